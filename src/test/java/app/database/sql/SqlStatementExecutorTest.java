/*
 * Runs SqlStatementExecutor.execute against an in-memory SQLite table wrapped in greenDAO's
 * StandardDatabase. The builder's UPDATE uses numbered parameters, so the test passes only if
 * condition values bind as ?1 and changed values as ?2. A second call, made inside a transaction
 * that ends without being marked successful, must leave the row unchanged.
 */
package app.database.sql;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SqlStatementExecutorTest {
    /**
     * Plain greenDAO column metadata: ordinal, type, field name, primary-key flag and column name.
     * The builder below reads only the column name.
     */
    private static final Property ID = new Property(0, long.class, "id", true, "ID");
    private static final Property NAME = new Property(1, String.class, "name", false, "NAME");

    private static String nameOf(SQLiteDatabase raw, long id) {
        try (Cursor c = raw.rawQuery("SELECT NAME FROM T WHERE ID = ?", new String[]{String.valueOf(id)})) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    @Test
    public void conditionValuesBindBeforeChangedValues() {
        // create(null) opens an in-memory database that exists only while this connection is open.
        SQLiteDatabase raw = SQLiteDatabase.create(null);
        raw.execSQL("CREATE TABLE T (ID INTEGER, NAME TEXT)");
        raw.execSQL("INSERT INTO T VALUES (1, 'a'), (2, 'b')");
        final Database db = new StandardDatabase(raw);
        StatementBuilder builder = new StatementBuilder() {
            @Override
            public DatabaseStatement getStatement(Property[] columns, Property[] changedColumn) {
                // Worked example: with condition ID 2 and change NAME changed, binding in the
                // wrong order would run SET NAME = 2 WHERE ID = 'changed'. That matches no row,
                // and row 2 would keep b.
                return db.compileStatement("UPDATE T SET " + changedColumn[0].columnName + " = ?2 WHERE "
                        + columns[0].columnName + " = ?1");
            }

            @Override
            public DatabaseStatement getStatementWithProperty(Property[] conditions, Property[] columns,
                    Property fieldProperty, Object[] fieldValues) {
                // Throws so the test fails if execute takes the property-based path for these
                // arguments.
                throw new UnsupportedOperationException();
            }
        };

        SqlStatementExecutor.execute(db, builder, false, new Property[]{ID}, new Object[]{2L},
                new Property[]{NAME}, new Object[]{"changed"});
        assertEquals("a", nameOf(raw, 1));
        assertEquals("changed", nameOf(raw, 2));

        // The transaction is ended without setTransactionSuccessful, so SQLite rolls back whatever
        // execute wrote inside it, and row 1 keeps a.
        raw.beginTransaction();
        SqlStatementExecutor.execute(db, builder, true, new Property[]{ID}, new Object[]{1}, new Property[]{NAME},
                new Object[]{"in-tx"});
        raw.endTransaction();
        assertEquals("a", nameOf(raw, 1));
    }
}
