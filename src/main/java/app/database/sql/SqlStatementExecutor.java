/*
 * Binds positional values to a prepared SQLite statement obtained from a StatementBuilder and
 * executes it, deciding whether to wrap the call in its own transaction. Both public entry points
 * fetch a statement for the given columns. If the current thread already holds the database lock,
 * they bind and execute directly; otherwise they open a transaction, mark it successful and end it
 * around the bind-and-execute. The two private binders share one type mapping and one index
 * layout: the first array fills placeholders 1..n and the second continues from n+1, so the
 * statement's placeholders must appear in that order.
 */
package app.database.sql;

import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * Description : SQL语句执行器，在此处进行参数的绑定
 *
 */
public class SqlStatementExecutor {

    /**
     * Passes columnValues as the leading bound values and changedValues after them, the same
     * columns-then-changedColumn order handed to getStatement. The raw SQLiteStatement binder is
     * used only on the already-locked path; the path that opens its own transaction always binds
     * through the DatabaseStatement wrapper.
     */
    public static void execute(Database db, StatementBuilder builder, boolean isRawDatabase, Property[]
            columns, Object[] columnValues, Property[] changedColumn, Object[] changedValues) {
        DatabaseStatement statement = builder.getStatement
                (columns, changedColumn);
        // When this thread already holds the lock, a caller's transaction is in progress, so no
        // nested transaction is started and commit or rollback stays with that caller.
        if (db.isDbLockedByCurrentThread()) {
            //如果已经在事务内，则直接执行
            synchronized (statement) {
                if (isRawDatabase) {
                    bindRawArguments((SQLiteStatement) statement.getRawStatement(), columnValues,
                            changedValues);
                } else {
                    bindArguments(statement, columnValues, changedValues);
                }
            }
        } else {
            //未在事务内，则开启新的事务执行
            db.beginTransaction();
            try {
                // Locking the statement object keeps another thread holding the same object from
                // rebinding its slots between these binds and the execute call.
                synchronized (statement) {
                    bindArguments(statement, columnValues, changedValues);
                }
                // Reached only if binding and execute return normally; an exception skips it, so
                // the endTransaction in finally rolls the work back while still closing the
                // transaction.
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Same flow as execute, but the statement is chosen from conditions, columns and a single
     * fieldProperty with its fieldValues. conditionValues are bound first and columnsValues after
     * them; fieldValues go only to the builder and are not bound here.
     */
    public static void executeWithProperty(Database db, StatementBuilder builder,
            boolean isRaw, Property[] conditions, Object[] conditionValues, Property[] columns,
            Object[] columnsValues, Property fieldProperty, Object[] fieldValues) {
        DatabaseStatement statement = builder.getStatementWithProperty
                (conditions, columns, fieldProperty, fieldValues);
        if (db.isDbLockedByCurrentThread()) {
            //如果已经在事务内，则直接执行
            synchronized (statement) {
                if (isRaw) {
                    bindRawArguments((SQLiteStatement) statement.getRawStatement(),
                            conditionValues, columnsValues);
                } else {
                    bindArguments(statement, conditionValues, columnsValues);
                }
            }
        } else {
            //未在事务内，则开启新的事务执行
            db.beginTransaction();
            try {
                synchronized (statement) {
                    bindArguments(statement, conditionValues, columnsValues);
                }
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Maps each value to the matching SQLiteStatement call: Float and Double as double, Integer
     * and Long as long, Boolean as 1 or 0, Date as its epoch milliseconds from getTime, String as
     * text, null as SQL NULL. A value of any other type leaves its slot unbound. conditionValues
     * must be non-null because its length is read, while a null changedValues just skips the
     * second loop.
     */
    private static void bindRawArguments(SQLiteStatement rawStatement,
            Object[] conditionValues, Object[] changedValues) {
        int size = conditionValues.length;
        for (int j = 0; j < size; j++) {
            if (conditionValues[j] == null) {
                rawStatement.bindNull(j + 1);
            } else if (conditionValues[j] instanceof Float) {
                rawStatement.bindDouble(j + 1, (Float) conditionValues[j]);
            } else if (conditionValues[j] instanceof Double) {
                rawStatement.bindDouble(j + 1, (Double) conditionValues[j]);
            } else if (conditionValues[j] instanceof String) {
                rawStatement.bindString(j + 1, (String) conditionValues[j]);
            } else if (conditionValues[j] instanceof Integer) {
                rawStatement.bindLong(j + 1, (Integer) conditionValues[j]);
            } else if (conditionValues[j] instanceof Long) {
                rawStatement.bindLong(j + 1, (Long) conditionValues[j]);
            } else if (conditionValues[j] instanceof Boolean) {
                rawStatement.bindLong(j + 1, (Boolean) conditionValues[j] ? 1 : 0);
            } else if (conditionValues[j] instanceof Date) {
                rawStatement.bindLong(j + 1, ((Date) conditionValues[j]).getTime());
            }
        }
        if (changedValues != null) {
            int changedValuesSize = changedValues.length;
            for (int i = 0; i < changedValuesSize; i++) {
                if (changedValues[i] == null) {
                    // Offsets the index by the first array's length because SQLite indexes start
                    // at 1: with 2 condition values and 3 changed values, the changed ones land on
                    // placeholders 3, 4 and 5.
                    rawStatement.bindNull(i + 1 + size);
                } else if (changedValues[i] instanceof String) {
                    rawStatement.bindString(i + 1 + size, (String) changedValues[i]);
                } else if (changedValues[i] instanceof Float) {
                    rawStatement.bindDouble(i + 1 + size, (Float) changedValues[i]);
                } else if (changedValues[i] instanceof Double) {
                    rawStatement.bindDouble(i + 1 + size, (Double) changedValues[i]);
                } else if (changedValues[i] instanceof Integer) {
                    rawStatement.bindLong(i + 1 + size, (Integer) changedValues[i]);
                } else if (changedValues[i] instanceof Long) {
                    rawStatement.bindLong(i + 1 + size, (Long) changedValues[i]);
                } else if (changedValues[i] instanceof Boolean) {
                    rawStatement.bindLong(i + 1 + size, ((Boolean) changedValues[i]) ? 1 : 0);
                } else if (changedValues[i] instanceof Date) {
                    rawStatement.bindLong(i + 1 + size, ((Date) changedValues[i]).getTime());
                }
            }
        }
        rawStatement.execute();
    }

    /**
     * Same mapping and index layout as bindRawArguments, but the calls go through greenDAO's
     * DatabaseStatement interface instead of casting to the platform SQLiteStatement.
     */
    private static void bindArguments(DatabaseStatement statement, Object[] conditionValues,
            Object[] changedValues) {
        int size = conditionValues.length;
        for (int j = 0; j < size; j++) {
            if (conditionValues[j] == null) {
                statement.bindNull(j + 1);
            } else if (conditionValues[j] instanceof Float) {
                statement.bindDouble(j + 1, (Float) conditionValues[j]);
            } else if (conditionValues[j] instanceof Double) {
                statement.bindDouble(j + 1, (Double) conditionValues[j]);
            } else if (conditionValues[j] instanceof String) {
                statement.bindString(j + 1, (String) conditionValues[j]);
            } else if (conditionValues[j] instanceof Integer) {
                statement.bindLong(j + 1, (Integer) conditionValues[j]);
            } else if (conditionValues[j] instanceof Long) {
                statement.bindLong(j + 1, (Long) conditionValues[j]);
            } else if (conditionValues[j] instanceof Boolean) {
                statement.bindLong(j + 1, (Boolean) conditionValues[j] ? 1 : 0);
            } else if (conditionValues[j] instanceof Date) {
                statement.bindLong(j + 1, ((Date) conditionValues[j]).getTime());
            }
        }
        if (changedValues != null) {
            int changedValuesSize = changedValues.length;
            for (int i = 0; i < changedValuesSize; i++) {
                if (changedValues[i] == null) {
                    statement.bindNull(i + 1 + size);
                } else if (changedValues[i] instanceof String) {
                    statement.bindString(i + 1 + size, (String) changedValues[i]);
                } else if (changedValues[i] instanceof Float) {
                    statement.bindDouble(i + 1 + size, (Float) changedValues[i]);
                } else if (changedValues[i] instanceof Double) {
                    statement.bindDouble(i + 1 + size, (Double) changedValues[i]);
                } else if (changedValues[i] instanceof Integer) {
                    statement.bindLong(i + 1 + size, (Integer) changedValues[i]);
                } else if (changedValues[i] instanceof Long) {
                    statement.bindLong(i + 1 + size, (Long) changedValues[i]);
                } else if (changedValues[i] instanceof Boolean) {
                    statement.bindLong(i + 1 + size, ((Boolean) changedValues[i]) ? 1 : 0);
                } else if (changedValues[i] instanceof Date) {
                    statement.bindLong(i + 1 + size, ((Date) changedValues[i]).getTime());
                }
            }
        }
        statement.execute();

    }

}
