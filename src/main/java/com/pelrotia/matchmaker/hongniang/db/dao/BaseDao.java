/*
 * Gives subclasses a generic SQLite table access layer: a subclass supplies the table name, the
 * key column and the row-to-entity mapping (fromCursor and populate), and inherits query, count,
 * update and delete helpers. These helpers build SQL text by joining caller-supplied column names
 * with "=?" or operator placeholders and pass the matching values as bound arguments. Reads go
 * through rawQuery and close their cursor before returning; writes go through execSqlWithArgs or
 * execSql, which turn Date, Boolean and array arguments into storable values and refuse a
 * read-only database. Many helpers first call isClosed and return an empty list, null, false, 0 or
 * -1 when the handle is missing or closed. Each method other than the constructors, the abstract
 * hooks and three private static argument helpers starts by asking PatchProxy for a replacement
 * result.
 */
package com.pelrotia.matchmaker.hongniang.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.util.StringUtils;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * T is the entity type built from rows and PK the key type; a key is bound as text ("" + id or
 * id.toString()) or passed to execSqlWithArgs as an object, so its string form must match what the
 * key column stores.
 */
public abstract class BaseDao<T, PK extends Serializable> {
    /**
     * Concatenated into every generated statement, so it must be a plain table name that is valid
     * SQL.
     */
    protected final String tableName;
    /**
     * Shared by every helper; null or a closed handle makes isClosed report true, and most helpers
     * then quietly return a neutral result instead of throwing.
     */
    protected SQLiteDatabase database2;
    /**
     * Key column used by findById, loadById, deleteById, existsById, updateValue and updateValues;
     * defaults to "_id" unless the three-argument constructor overrides it.
     */
    private String idColumn;
    /**
     * Handed to every PatchProxy.proxy call; being static, one value serves all instances of every
     * subclass.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The null assignment to database2 is immediately overwritten by the argument, so the handle
     * ends up as whatever the caller passed, null included.
     */
    public BaseDao(SQLiteDatabase database, String tableName) {
        this.database2 = null;
        this.idColumn = "_id";
        this.tableName = tableName;
        this.database2 = database;
    }

    /**
     * Chains to the two-argument constructor first, which sets "_id", and only then replaces the
     * key column, so the custom name wins.
     */
    public BaseDao(SQLiteDatabase database, String tableName, String idColumn) {
        this(database, tableName);
        this.idColumn = idColumn;
    }

    // Hook for subclasses; does nothing by default.
    public void onSaved(T entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 15355, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    /**
     * Fills an existing entity from the cursor's current row; loadById calls it after moving to
     * the matching row, and implementations should read the row without moving the cursor.
     */
    public abstract void populate(T entity, Cursor cursor);

    /**
     * Builds a new entity from the cursor's current row. The list helpers call moveToNext
     * themselves between calls, so an implementation that moved the cursor would make rows be
     * skipped or repeated.
     */
    public abstract T fromCursor(Cursor cursor);

    /**
     * insert, update and delete are left to subclasses; none of the helpers in this class call
     * them.
     */
    public abstract void insert(T entity);

    public abstract void update(T entity);

    public abstract void delete(T entity);

    /**
     * Treats zero and negative values as "no date": getLong returns -1 for a missing column and
     * toMillis stores null as 0, so both come back as null here. A stored 1000 yields new
     * Date(1000).
     */
    public static Date toDate(long millis) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Long(millis)}, null, changeQuickRedirect, true, 15274, new Class[]{Long.TYPE}, Date.class);
        // When PatchProxy reports isSupported, its result replaces the whole method body; every
        // proxied method below follows this same pattern.
        if (proxy.isSupported) {
            return (Date) proxy.result;
        }
        if (millis <= 0) {
            return null;
        }
        return new Date(millis);
    }

    /**
     * Inverse of toDate: null becomes 0, so a null date survives the round trip null -> 0 -> null.
     * A date before the epoch would come back as null too, because toDate rejects values at or
     * below 0.
     */
    public static long toMillis(Date date) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{date}, null, changeQuickRedirect, true, 15273, new Class[]{Date.class}, Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        if (date == null) {
            return 0;
        }
        return date.getTime();
    }

    /**
     * Returns -1 when the cursor has no column of that name, so a missing column cannot be told
     * apart from a stored -1. getBoolean relies on this to read a missing column as false.
     */
    public static int getInt(Cursor cursor, String column) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, column}, null, changeQuickRedirect, true, 15275, new Class[]{Cursor.class, String.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        int columnIndex = cursor.getColumnIndex(column);
        if (columnIndex < 0) {
            return -1;
        }
        return cursor.getInt(columnIndex);
    }

    /**
     * Same missing-column rule as getInt: the result is -1, which getDate then maps to null
     * through toDate.
     */
    public static long getLong(Cursor cursor, String column) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, column}, null, changeQuickRedirect, true, 15276, new Class[]{Cursor.class, String.class}, Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        int columnIndex = cursor.getColumnIndex(column);
        if (columnIndex < 0) {
            return -1;
        }
        return cursor.getLong(columnIndex);
    }

    /**
     * Missing column gives null, the same value a NULL cell gives, so callers cannot tell the two
     * apart.
     */
    public static String getString(Cursor cursor, String column) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, column}, null, changeQuickRedirect, true, 15277, new Class[]{Cursor.class, String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        int columnIndex = cursor.getColumnIndex(column);
        if (columnIndex < 0) {
            return null;
        }
        return cursor.getString(columnIndex);
    }

    /**
     * Unlike the other numeric readers, a missing column gives 0.0 here rather than -1.
     */
    public static double getDouble(Cursor cursor, String column) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, column}, null, changeQuickRedirect, true, 15278, new Class[]{Cursor.class, String.class}, Double.TYPE);
        if (proxy.isSupported) {
            return ((Double) proxy.result).doubleValue();
        }
        int columnIndex = cursor.getColumnIndex(column);
        if (columnIndex < 0) {
            return 0.0d;
        }
        return cursor.getDouble(columnIndex);
    }

    /**
     * Built on getLong and toDate: a missing column (-1), a stored 0 or any negative value all
     * read as null.
     */
    public static Date getDate(Cursor cursor, String column) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, column}, null, changeQuickRedirect, true, 15279, new Class[]{Cursor.class, String.class}, Date.class);
        if (proxy.isSupported) {
            return (Date) proxy.result;
        }
        return toDate(getLong(cursor, column));
    }

    /**
     * Only an exact 1 counts as true; 0, 2 or the -1 returned for a missing column all read as
     * false. This matches execSqlWithArgs, which stores Boolean arguments as 1 or 0.
     */
    public static boolean getBoolean(Cursor cursor, String column) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, column}, null, changeQuickRedirect, true, 15280, new Class[]{Cursor.class, String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return getInt(cursor, column) == 1;
    }

    /**
     * A missing column gives -1.0f, in line with getInt and getLong.
     */
    public static float getFloat(Cursor cursor, String column) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, column}, null, changeQuickRedirect, true, 15281, new Class[]{Cursor.class, String.class}, Float.TYPE);
        if (proxy.isSupported) {
            return ((Float) proxy.result).floatValue();
        }
        int columnIndex = cursor.getColumnIndex(column);
        if (columnIndex < 0) {
            return -1.0f;
        }
        return cursor.getFloat(columnIndex);
    }

    /**
     * Reverses the comma join that execSqlWithArgs applies to Object[] arguments. A missing
     * column, NULL or empty string returns null rather than an empty array, so callers must check
     * for null.
     */
    public static String[] getStringArray(Cursor cursor, String column) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{cursor, column}, null, changeQuickRedirect, true, 15282, new Class[]{Cursor.class, String.class}, String[].class);
        if (proxy.isSupported) {
            return (String[]) proxy.result;
        }
        String value = getString(cursor, column);
        if (value != null && value.length() > 0) {
            return StringUtils.split(value, ",");
        }
        return null;
    }

    public SQLiteDatabase getDatabase2() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15283, new Class[0], SQLiteDatabase.class);
        if (proxy.isSupported) {
            return (SQLiteDatabase) proxy.result;
        }
        return this.database2;
    }

    /**
     * Writing entry point used by nearly all delete, update and insert helpers. Arguments are
     * rewritten in place, so the caller's array is changed: {new Date(1000), true, new
     * String[]{"a","b"}} becomes {1000L, 1, "a,b"}. Null entries and other types pass through
     * unchanged.
     */
    public void execSqlWithArgs(String sql, Object[] args) {
        if (PatchProxy.proxy(new Object[]{sql, args}, this, changeQuickRedirect, false, 15284, new Class[]{String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        // A missing or closed handle returns silently here, before checkWritable, so of
        // checkWritable's checks only the read-only one can actually throw on this path.
        if (isClosed()) {
            return;
        }
        // A read-only database throws a RuntimeException wrapping an SQLiteException rather than
        // returning quietly.
        checkWritable();
        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                if (args[i] != null && (args[i] instanceof Date)) {
                    args[i] = Long.valueOf(toMillis((Date) args[i]));
                } else if (args[i] != null && (args[i] instanceof Boolean)) {
                    args[i] = Integer.valueOf(((Boolean) args[i]).booleanValue() ? 1 : 0);
                } else if (args[i] != null && (args[i] instanceof Object[])) {
                    args[i] = StringUtils.join((Object[]) args[i], ",");
                }
            }
        }
        // Android binds each remaining argument to the '?' placeholders in order, so the array
        // length must equal the number of placeholders in sql.
        this.database2.execSQL(sql, args);
    }

    /**
     * Same open and writable checks as execSqlWithArgs but without arguments; deleteAll and
     * dropTable use it.
     */
    public void execSql(String sql) {
        if (PatchProxy.proxy(new Object[]{sql}, this, changeQuickRedirect, false, 15285, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isClosed()) {
            return;
        }
        checkWritable();
        this.database2.execSQL(sql);
    }

    /**
     * Single read path for the helpers; returns null when the handle is closed, so a caller that
     * has not checked isClosed itself may receive null.
     */
    public Cursor rawQuery(String sql, String[] selectionArgs) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{sql, selectionArgs}, this, changeQuickRedirect, false, 15286, new Class[]{String.class, String[].class}, Cursor.class);
        if (proxy.isSupported) {
            return (Cursor) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        return this.database2.rawQuery(sql, selectionArgs);
    }

    /**
     * Reads only the first row; the cursor is closed on both the empty and the found path.
     */
    public T consumeFirst(String sql, String[] selectionArgs) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{sql, selectionArgs}, this, changeQuickRedirect, false, 15287, new Class[]{String.class, String[].class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        Cursor cursor = rawQuery(sql, selectionArgs);
        // moveToFirst returns false when the result is empty, giving null instead of an entity.
        if (!cursor.moveToFirst()) {
            cursor.close();
            return null;
        }
        T entity = fromCursor(cursor);
        cursor.close();
        return entity;
    }

    /**
     * Shared by findColumnsWhere, findWhere, findWhereOrdered, findInOrdered and findInLimited. A
     * closed handle gives an empty list, never null.
     */
    public List<T> queryList(String sql, String[] selectionArgs) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{sql, selectionArgs}, this, changeQuickRedirect, false, 15288, new Class[]{String.class, String[].class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<T> list = new ArrayList<>();
        if (isClosed()) {
            return list;
        }
        Cursor cursor = rawQuery(sql, selectionArgs);
        // isClosed is checked again for every row, so if the database closes during iteration the
        // loop stops and the rows read so far are returned.
        while (!isClosed() && cursor != null && cursor.moveToNext()) {
            list.add(fromCursor(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * Equality filter with a mandatory sort. Fields {"sex","city"} with orderBy "age" and
     * ascending false build "select * from t where sex=? and city=?  order by age desc", and
     * values are bound in the same order as fields.
     */
    public List<T> findAllSorted(String[] fields, String[] values, String orderBy, boolean ascending) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fields, values, orderBy, new Byte(ascending ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15289, new Class[]{String[].class, String[].class, String.class, Boolean.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<T> list = new ArrayList<>();
        if (isClosed()) {
            return list;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ");
        sb.append(this.tableName);
        sb.append(" ");
        // Empty fields produce no where clause, so every row of the table is returned in the
        // requested order.
        if (fields.length > 0) {
            sb.append("where ");
            for (int i = 0; i < fields.length; i++) {
                sb.append(fields[i]);
                sb.append("=? ");
                if (i < fields.length - 1) {
                    sb.append("and ");
                }
            }
        }
        sb.append(" order by ");
        sb.append(orderBy);
        if (!ascending) {
            sb.append(" desc");
        } else {
            sb.append(" asc");
        }
        Cursor cursor = rawQuery(sb.toString(), values);
        while (cursor.moveToNext()) {
            list.add(fromCursor(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * SQLite reads "limit a,b" as offset a and row count b, so offset 20 and limit 10 return the
     * 21st to 30th rows of the sorted result.
     */
    public List<T> findPagedSorted(String[] fields, String[] values, String orderBy, boolean ascending, int offset, int limit) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fields, values, orderBy, new Byte(ascending ? (byte) 1 : (byte) 0), new Integer(offset), new Integer(limit)}, this, changeQuickRedirect, false, 15290, new Class[]{String[].class, String[].class, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<T> list = new ArrayList<>();
        if (isClosed()) {
            return list;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ");
        sb.append(this.tableName);
        sb.append(" ");
        if (fields.length > 0) {
            sb.append("where ");
            for (int i = 0; i < fields.length; i++) {
                sb.append(fields[i]);
                sb.append("=? ");
                if (i < fields.length - 1) {
                    sb.append("and ");
                }
            }
        }
        // A null orderBy leaves the query unsorted, so paging follows whatever order SQLite
        // returns rows in.
        if (orderBy != null) {
            sb.append(" order by ");
            sb.append(orderBy);
            if (ascending) {
                sb.append(" asc");
            } else {
                sb.append(" desc");
            }
        }
        sb.append(" limit ");
        sb.append(offset);
        sb.append(",");
        sb.append(limit);
        Cursor cursor = rawQuery(sb.toString(), values);
        while (cursor.moveToNext()) {
            list.add(fromCursor(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * Like findPagedSorted without an offset, but each field is compared with its own operator
     * through appendWhereClause, so operators and values must have the same length as fields.
     */
    public List<T> findWhereLimited(String[] fields, String[] operators, String[] values, String orderBy, boolean ascending, int limit) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fields, operators, values, orderBy, new Byte(ascending ? (byte) 1 : (byte) 0), new Integer(limit)}, this, changeQuickRedirect, false, 15292, new Class[]{String[].class, String[].class, String[].class, String.class, Boolean.TYPE, Integer.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<T> list = new ArrayList<>();
        if (isClosed()) {
            return list;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ");
        sb.append(this.tableName);
        sb.append(" ");
        appendWhereClause(fields, operators, values, sb);
        if (orderBy != null) {
            sb.append(" order by ");
            sb.append(orderBy);
            if (ascending) {
                sb.append(" asc");
            } else {
                sb.append(" desc");
            }
        }
        sb.append(" limit ");
        sb.append(limit);
        // values are bound in field order, matching the placeholders appendWhereClause wrote.
        Cursor cursor = rawQuery(sb.toString(), values);
        while (cursor.moveToNext()) {
            list.add(fromCursor(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * Combines per-field operators with paging: fields {"age"}, operators {">"}, values {"18"},
     * offset 0 and limit 20 give "where age > ? " plus " limit 0,20".
     */
    public List<T> findWhereLimitedPaged(String[] fields, String[] operators, String[] values, String orderBy, boolean ascending, int offset, int limit) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fields, operators, values, orderBy, new Byte(ascending ? (byte) 1 : (byte) 0), new Integer(offset), new Integer(limit)}, this, changeQuickRedirect, false, 15291, new Class[]{String[].class, String[].class, String[].class, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<T> list = new ArrayList<>();
        if (isClosed()) {
            return list;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ");
        sb.append(this.tableName);
        sb.append(" ");
        appendWhereClause(fields, operators, values, sb);
        if (orderBy != null) {
            sb.append(" order by ");
            sb.append(orderBy);
            if (ascending) {
                sb.append(" asc");
            } else {
                sb.append(" desc");
            }
        }
        sb.append(" limit ");
        sb.append(offset);
        sb.append(",");
        sb.append(limit);
        Cursor cursor = rawQuery(sb.toString(), values);
        while (cursor.moveToNext()) {
            list.add(fromCursor(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * Returns rows whose field is NULL or differs from excludedValue. The IS NULL test is needed
     * because in SQL a comparison such as NULL != 'x' is not true, so rows with NULL would
     * otherwise be dropped.
     */
    public List<T> findRangeLimited(String field, String excludedValue, String orderBy, boolean ascending, int offset, int limit) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{field, excludedValue, orderBy, new Byte(ascending ? (byte) 1 : (byte) 0), new Integer(offset), new Integer(limit)}, this, changeQuickRedirect, false, 15293, new Class[]{String.class, String.class, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<T> list = new ArrayList<>();
        if (isClosed()) {
            return list;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ");
        sb.append(this.tableName);
        sb.append(" ");
        sb.append("where ");
        sb.append(field);
        sb.append(" IS NULL OR ");
        sb.append(field);
        sb.append("!=?");
        if (orderBy != null) {
            sb.append(" order by ");
            sb.append(orderBy);
            if (ascending) {
                sb.append(" asc");
            } else {
                sb.append(" desc");
            }
        }
        sb.append(" limit ");
        sb.append(offset);
        sb.append(",");
        sb.append(limit);
        // Only excludedValue is bound; the other parts of the statement are literal text.
        Cursor cursor = rawQuery(sb.toString(), new String[]{excludedValue});
        while (cursor.moveToNext()) {
            list.add(fromCursor(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * Selects one column and reads it back by name through getString, so each list entry is that
     * column's text value, or null when the cell is NULL.
     */
    public List<String> queryColumnLimited(String column, String[] fields, String[] values, String orderBy, boolean ascending, int offset, int limit) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, fields, values, orderBy, new Byte(ascending ? (byte) 1 : (byte) 0), new Integer(offset), new Integer(limit)}, this, changeQuickRedirect, false, 15294, new Class[]{String.class, String[].class, String[].class, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<String> list = new ArrayList<>();
        if (isClosed()) {
            return list;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        sb.append(column);
        sb.append(" from ");
        sb.append(this.tableName);
        sb.append(" ");
        // Empty fields skip the where clause, so the page is taken from the whole table.
        if (fields.length > 0) {
            sb.append("where ");
            for (int i = 0; i < fields.length; i++) {
                sb.append(fields[i]);
                sb.append("=? ");
                if (i < fields.length - 1) {
                    sb.append("and ");
                }
            }
        }
        if (orderBy != null) {
            sb.append(" order by ");
            sb.append(orderBy);
            if (ascending) {
                sb.append(" asc");
            } else {
                sb.append(" desc");
            }
        }
        sb.append(" limit ");
        sb.append(offset);
        sb.append(",");
        sb.append(limit);
        Cursor cursor = rawQuery(sb.toString(), values);
        while (cursor.moveToNext()) {
            list.add(getString(cursor, column));
        }
        cursor.close();
        return list;
    }

    /**
     * Uses no isClosed check and no bound arguments. An aggregate without group by always yields
     * one row, so an empty table gives a single NULL, and the method returns null.
     */
    public String getMinValue(String column) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column}, this, changeQuickRedirect, false, 15303, new Class[]{String.class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        Cursor cursor = rawQuery("select min(" + column + ") from " + this.tableName, new String[0]);
        String minValue = cursor.moveToNext() ? cursor.getString(0) : null;
        cursor.close();
        return minValue;
    }

    /**
     * Equality filter with no ordering; empty fields return every row.
     */
    public List<T> findAllWhere(String[] fields, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fields, values}, this, changeQuickRedirect, false, 15301, new Class[]{String[].class, String[].class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<T> list = new ArrayList<>();
        if (isClosed()) {
            return list;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ");
        sb.append(this.tableName);
        sb.append(" ");
        if (fields.length > 0) {
            sb.append("where ");
            for (int i = 0; i < fields.length; i++) {
                sb.append(fields[i]);
                sb.append("=? ");
                if (i < fields.length - 1) {
                    sb.append("and ");
                }
            }
        }
        Cursor cursor = rawQuery(sb.toString(), values);
        // Unlike most helpers this one checks the cursor for null before reading and closing it.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                list.add(fromCursor(cursor));
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Reads column 0 of each row, so column may be any expression that yields one value. No
     * matching rows gives an empty array, not null.
     */
    public String[] queryColumn(String column, String[] fields, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, fields, values}, this, changeQuickRedirect, false, 15298, new Class[]{String.class, String[].class, String[].class}, String[].class);
        if (proxy.isSupported) {
            return (String[]) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        sb.append(column);
        sb.append(" from ");
        sb.append(this.tableName);
        sb.append(" ");
        if (fields.length > 0) {
            sb.append("where ");
            for (int i = 0; i < fields.length; i++) {
                sb.append(fields[i]);
                sb.append("=? ");
                if (i < fields.length - 1) {
                    sb.append("and ");
                }
            }
        }
        List<String> list = new ArrayList<>();
        Cursor cursor = rawQuery(sb.toString(), values);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list.toArray(new String[list.size()]);
    }

    /**
     * Same NULL-inclusive inequality as findRangeLimited, but returns one column as a string array
     * and does not check isClosed first.
     */
    public String[] queryColumnNotEqual(String column, String field, String value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, field, value}, this, changeQuickRedirect, false, 15300, new Class[]{String.class, String.class, String.class}, String[].class);
        if (proxy.isSupported) {
            return (String[]) proxy.result;
        }
        List<String> list = new ArrayList<>();
        Cursor cursor = rawQuery("select " + column + " from " + this.tableName + " where " + field + " IS NULL OR " + field + "!=?", new String[]{value});
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list.toArray(new String[list.size()]);
    }

    /**
     * The boolean here is named descending: true appends " desc", false " asc", the opposite sense
     * to the ascending flag in findPagedSorted.
     */
    public List<String> queryColumnPaged(String column, String[] fields, String[] values, String orderBy, boolean descending, int offset, int limit) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, fields, values, orderBy, new Byte(descending ? (byte) 1 : (byte) 0), new Integer(offset), new Integer(limit)}, this, changeQuickRedirect, false, 15295, new Class[]{String.class, String[].class, String[].class, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<String> list = new ArrayList<>();
        if (isClosed()) {
            return list;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        sb.append(column);
        sb.append(" from ");
        sb.append(this.tableName);
        sb.append(" ");
        if (fields.length > 0) {
            sb.append("where ");
            for (int i = 0; i < fields.length; i++) {
                sb.append(fields[i]);
                sb.append("=? ");
                if (i < fields.length - 1) {
                    sb.append("and ");
                }
            }
        }
        // orderBy is required here; unlike findPagedSorted it is appended without a null check.
        sb.append(" order by ");
        sb.append(orderBy);
        if (!descending) {
            sb.append(" asc");
        } else {
            sb.append(" desc");
        }
        sb.append(" limit ");
        sb.append(offset);
        sb.append(",");
        sb.append(limit);
        Cursor cursor = rawQuery(sb.toString(), values);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list;
    }

    /**
     * Passes "1=1" as an always-true condition so queryColumnOrdered can add its condition
     * unconditionally without changing which rows match.
     */
    public String[] queryColumnSorted(String column, String[] fields, String[] values, String orderBy, boolean descending) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, fields, values, orderBy, new Byte(descending ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15296, new Class[]{String.class, String[].class, String[].class, String.class, Boolean.TYPE}, String[].class);
        if (proxy.isSupported) {
            return (String[]) proxy.result;
        }
        return queryColumnOrdered(column, fields, values, "1=1", orderBy, descending);
    }

    /**
     * condition is raw SQL added after the equality tests; it may carry its own '?' placeholders
     * only if values supplies their arguments after those of fields.
     */
    public String[] queryColumnOrdered(String column, String[] fields, String[] values, String condition, String orderBy, boolean descending) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, fields, values, condition, orderBy, new Byte(descending ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15297, new Class[]{String.class, String[].class, String[].class, String.class, String.class, Boolean.TYPE}, String[].class);
        if (proxy.isSupported) {
            return (String[]) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        sb.append(column);
        sb.append(" from ");
        sb.append(this.tableName);
        sb.append(" ");
        if (fields.length > 0) {
            sb.append("where ");
            for (int i = 0; i < fields.length; i++) {
                sb.append(fields[i]);
                sb.append("=? ");
                if (i < fields.length - 1) {
                    sb.append("and ");
                }
            }
            // The parentheses keep an OR inside condition from escaping the AND: fields {"a"} with
            // "b=1 or c=2" gives "where a=?  AND (b=1 or c=2)".
            sb.append(" AND (");
            sb.append(condition);
            sb.append(")");
        } else {
            sb.append("where ");
            sb.append(condition);
        }
        sb.append(" order by ");
        sb.append(orderBy);
        if (!descending) {
            sb.append(" asc");
        } else {
            sb.append(" desc");
        }
        List<String> list = new ArrayList<>();
        Cursor cursor = rawQuery(sb.toString(), values);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list.toArray(new String[list.size()]);
    }

    /**
     * Per-field operator form of queryColumn; values must line up with the placeholders
     * appendWhereClause writes, one per field.
     */
    public String[] queryColumnWithConditions(String column, String[] fields, String[] operators, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, fields, operators, values}, this, changeQuickRedirect, false, 15299, new Class[]{String.class, String[].class, String[].class, String[].class}, String[].class);
        if (proxy.isSupported) {
            return (String[]) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        sb.append(column);
        sb.append(" from ");
        sb.append(this.tableName);
        sb.append(" ");
        appendWhereClause(fields, operators, values, sb);
        List<String> list = new ArrayList<>();
        Cursor cursor = rawQuery(sb.toString(), values);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        return list.toArray(new String[list.size()]);
    }

    /**
     * Returns the first column of the first matching row, or null for a closed handle or no match.
     * Without an order by, which row comes first among several matches is left to SQLite.
     */
    public String selectColumnValue(String column, String[] fields, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, fields, values}, this, changeQuickRedirect, false, 15325, new Class[]{String.class, String[].class, String[].class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        sb.append(column);
        sb.append(" from ");
        sb.append(this.tableName);
        sb.append(" ");
        // The where keyword is emitted separately from the loop; with empty fields the loop runs
        // zero times and the statement has no filter.
        if (fields.length > 0) {
            sb.append("where ");
        }
        for (int i = 0; i < fields.length; i++) {
            sb.append(fields[i]);
            sb.append("=? ");
            if (i < fields.length - 1) {
                sb.append("and ");
            }
        }
        Cursor cursor = rawQuery(sb.toString(), values);
        String value = cursor.moveToNext() ? cursor.getString(0) : null;
        cursor.close();
        return value;
    }

    /**
     * Returns -1 both for a closed handle and for no matching row, so a stored -1 looks the same
     * as "not found".
     */
    public int selectIntValue(String column, String[] fields, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, fields, values}, this, changeQuickRedirect, false, 15326, new Class[]{String.class, String[].class, String[].class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (isClosed()) {
            return -1;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        sb.append(column);
        sb.append(" from ");
        sb.append(this.tableName);
        sb.append(" ");
        if (fields.length > 0) {
            sb.append("where ");
        }
        for (int i = 0; i < fields.length; i++) {
            sb.append(fields[i]);
            sb.append("=? ");
            if (i < fields.length - 1) {
                sb.append("and ");
            }
        }
        Cursor cursor = rawQuery(sb.toString(), values);
        int value = cursor.moveToNext() ? cursor.getInt(0) : -1;
        cursor.close();
        return value;
    }

    /**
     * fuzzy switches "=" to LIKE and wraps each value in %, making it a substring match; matchAll
     * chooses "and" or "or" between terms. Fields {"name","city"}, values {"li","bj"}, fuzzy true
     * and matchAll false give "where name like ? or city like ?" with {"%li%","%bj%"}.
     */
    public List<T> findWhereAndOr(String[] fields, String[] values, boolean fuzzy, boolean matchAll) {
        String operator;
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fields, values, new Byte(fuzzy ? (byte) 1 : (byte) 0), new Byte(matchAll ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15302, new Class[]{String[].class, String[].class, Boolean.TYPE, Boolean.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        List<T> list = new ArrayList<>();
        if (isClosed()) {
            return list;
        }
        if (fuzzy) {
            operator = " like ";
        } else {
            operator = "=";
        }
        String joiner = matchAll ? " and " : " or ";
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ");
        sb.append(this.tableName);
        sb.append(" ");
        // The bound array is sized from fields, not values, so values must have at least as many
        // entries as fields; extra values are ignored.
        String[] args = new String[fields.length];
        if (fields.length > 0) {
            sb.append("where ");
            for (int i = 0; i < fields.length; i++) {
                sb.append(fields[i]);
                sb.append(operator);
                sb.append("?");
                args[i] = fuzzy ? "%" + values[i] + "%" : values[i];
                if (i < fields.length - 1) {
                    sb.append(joiner);
                }
            }
        }
        Cursor cursor = rawQuery(sb.toString(), args);
        while (cursor.moveToNext()) {
            list.add(fromCursor(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * Returns the requested columns of the first matching row as strings, in the same order as
     * columns. columns must hold at least one name, since the last entry is read unconditionally.
     */
    public String[] selectColumns(String[] columns, String[] fields, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{columns, fields, values}, this, changeQuickRedirect, false, 15327, new Class[]{String[].class, String[].class, String[].class}, String[].class);
        if (proxy.isSupported) {
            return (String[]) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        // Every column but the last is followed by a comma, giving "select a,b,c" for three
        // columns.
        for (int i = 0; i < columns.length - 1; i++) {
            sb.append(columns[i]);
            sb.append(",");
        }
        sb.append(columns[columns.length - 1]);
        sb.append(" from ");
        sb.append(this.tableName);
        sb.append(" ");
        if (fields.length > 0) {
            sb.append("where ");
        }
        for (int i = 0; i < fields.length; i++) {
            sb.append(fields[i]);
            sb.append("=? ");
            if (i < fields.length - 1) {
                sb.append("and ");
            }
        }
        Cursor cursor = rawQuery(sb.toString(), values);
        // The result always has columns.length slots; when no row matches, every slot stays null
        // rather than the method returning null.
        String[] result = new String[columns.length];
        if (cursor.moveToNext()) {
            for (int i = 0; i < columns.length; i++) {
                result[i] = cursor.getString(i);
            }
        }
        cursor.close();
        return result;
    }

    /**
     * Any exception from countWhere, such as an unknown column, is swallowed and reported as
     * false.
     */
    public boolean existsWhere(String[] fields, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fields, values}, this, changeQuickRedirect, false, 15360, new Class[]{String[].class, String[].class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (isClosed()) {
            return false;
        }
        try {
            return countWhere(fields, values) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A null id returns false without querying; otherwise the key's toString is compared against
     * idColumn.
     */
    public boolean existsById(PK id) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 15358, new Class[]{Serializable.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (id == null) {
            return false;
        }
        return existsField(this.idColumn, id.toString());
    }

    /**
     * Single-field form of existsWhere; errors are likewise turned into false.
     */
    public boolean existsField(String field, String value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{field, value}, this, changeQuickRedirect, false, 15359, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (isClosed()) {
            return false;
        }
        try {
            return countWhere(new String[]{field}, new String[]{value}) > 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Counts rows matching all equality pairs; empty fields count the whole table. The alias c is
     * not used, since the count is read from column 0.
     */
    public int countWhere(String[] fields, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fields, values}, this, changeQuickRedirect, false, 15362, new Class[]{String[].class, String[].class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (isClosed()) {
            return 0;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select count(*) c from ");
        sb.append(this.tableName);
        sb.append(" ");
        if (fields.length > 0) {
            sb.append("where ");
            for (int i = 0; i < fields.length; i++) {
                sb.append(fields[i]);
                sb.append("=? ");
                if (i < fields.length - 1) {
                    sb.append("and ");
                }
            }
        }
        int count = 0;
        Cursor cursor = rawQuery(sb.toString(), values);
        // count(*) always yields one row, so this branch is taken for any open database; 0 is the
        // value for no matches.
        if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        cursor.close();
        return count;
    }

    /**
     * Per-field operator form of countWhere; operators and values must each have one entry per
     * field.
     */
    public int countWithClauses(String[] fields, String[] operators, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fields, operators, values}, this, changeQuickRedirect, false, 15363, new Class[]{String[].class, String[].class, String[].class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (isClosed()) {
            return 0;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select count(*) c from ");
        sb.append(this.tableName);
        sb.append(" ");
        appendWhereClause(fields, operators, values, sb);
        int count = 0;
        Cursor cursor = rawQuery(sb.toString(), values);
        if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        cursor.close();
        return count;
    }

    /**
     * These three transaction methods pass straight to the handle without an isClosed check.
     * Android commits in endTransaction only if setTransactionSuccessful was called after
     * beginTransaction, so callers use begin, work, set successful, then end in a finally block.
     */
    public void setTransactionSuccessful() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15369, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.database2.setTransactionSuccessful();
    }

    public void beginTransaction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15367, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.database2.beginTransaction();
    }

    public void endTransaction() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15368, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.database2.endTransaction();
    }

    /**
     * Probes for a column by selecting it with "limit 0", which returns no rows. A missing column
     * makes SQLite reject the statement, which the catch below turns into false.
     */
    public boolean hasColumn(String column) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column}, this, changeQuickRedirect, false, 15357, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (isClosed()) {
            return false;
        }
        boolean found = false;
        Cursor cursor = null;
        try {
            // Goes through rawQuery, which may return null on a closed handle; the null check on
            // the next line covers that case.
            cursor = rawQuery("select " + column + " from " + this.tableName + " limit 0", new String[0]);
            if (cursor != null && cursor.getColumnIndex(column) != -1) {
                found = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable th) {
            if (cursor != null) {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
            throw th;
        }
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        return found;
    }

    /**
     * The common guard for most helpers: a null handle and a closed handle both count as closed.
     */
    private boolean isClosed() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15361, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (this.database2 == null || !this.database2.isOpen()) {
            return true;
        }
        return false;
    }

    /**
     * Used only by the write paths; it throws instead of returning quietly, unlike isClosed.
     */
    private void checkWritable() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15321, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        checkOpen();
        if (this.database2.isReadOnly()) {
            throw new RuntimeException(new SQLiteException("db is read only"));
        }
    }

    /**
     * Distinguishes a null handle from a closed one in its message; each case is wrapped in a
     * RuntimeException.
     */
    private void checkOpen() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15322, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.database2 == null) {
            throw new RuntimeException(new NullPointerException("db is null"));
        } else if (!this.database2.isOpen()) {
            throw new RuntimeException(new SQLiteException("db is already closed"));
        }
    }

    /**
     * The key is turned into text with "" + id, so a null key is bound as the string "null".
     * Returns the first matching row or null.
     */
    public T findById(PK id) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 15323, new Class[]{Serializable.class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        Cursor cursor = rawQuery("select * from " + this.tableName + " where " + this.idColumn + "=?", new String[]{"" + id});
        if (cursor.moveToNext()) {
            T entity = fromCursor(cursor);
            cursor.close();
            return entity;
        }
        cursor.close();
        return null;
    }

    /**
     * Fills the caller's entity through populate instead of creating one; the result says whether
     * a row with that key was found, and the entity is left unchanged when none was.
     */
    public boolean loadById(T entity, PK id) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{entity, id}, this, changeQuickRedirect, false, 15324, new Class[]{Object.class, Serializable.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean loaded = false;
        if (isClosed()) {
            return false;
        }
        Cursor cursor = rawQuery("select * from " + this.tableName + " where " + this.idColumn + "=?", new String[]{"" + id});
        if (cursor.moveToNext()) {
            populate(entity, cursor);
            loaded = true;
        }
        cursor.close();
        return loaded;
    }

    /**
     * The key is passed as an object, so if PK is a Date or Boolean, execSqlWithArgs converts it
     * to millis or 1/0 before binding.
     */
    public void deleteById(PK id) {
        if (PatchProxy.proxy(new Object[]{id}, this, changeQuickRedirect, false, 15328, new Class[]{Serializable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isClosed()) {
            return;
        }
        execSqlWithArgs("delete from " + this.tableName + " where " + this.idColumn + "=?", new Object[]{id});
    }

    /**
     * value must not be null, since its toString is taken; because a string is bound,
     * execSqlWithArgs's Date and Boolean conversions never apply here.
     */
    public void deleteValue(String field, Object value) {
        if (PatchProxy.proxy(new Object[]{field, value}, this, changeQuickRedirect, false, 15329, new Class[]{String.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isClosed()) {
            return;
        }
        execSqlWithArgs("delete from " + this.tableName + " where " + field + "=?", new Object[]{value.toString()});
    }

    /**
     * Conditions are joined with "and". Empty fields produce no where clause, so every row in the
     * table is deleted.
     */
    public void deleteValueAndOrs(String[] fields, Object[] values) {
        if (PatchProxy.proxy(new Object[]{fields, values}, this, changeQuickRedirect, false, 15330, new Class[]{String[].class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (isClosed()) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("delete from ");
        sb.append(this.tableName);
        sb.append(" ");
        if (fields.length > 0) {
            sb.append("where ");
            for (int i = 0; i < fields.length; i++) {
                sb.append(fields[i]);
                sb.append("=? ");
                if (i < fields.length - 1) {
                    sb.append("and ");
                }
            }
        }
        execSqlWithArgs(sb.toString(), values);
    }

    /**
     * placeholders writes one '?' per value and concatArgs binds each with String.valueOf, so
     * values reach SQL as text and execSqlWithArgs's Date and Boolean conversions do not apply to
     * them.
     */
    public void deleteValueIn(String field, Object[] values) {
        if (PatchProxy.proxy(new Object[]{field, values}, this, changeQuickRedirect, false, 15338, new Class[]{String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (isClosed()) {
            return;
        }
        execSqlWithArgs("delete from " + this.tableName + " where " + field + " in (" + placeholders(values) + ")", concatArgs(values));
    }

    /**
     * Removes every row but keeps the table; dropTable removes the table itself.
     */
    public void deleteAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15339, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isClosed()) {
            return;
        }
        execSql("delete from " + this.tableName);
    }

    /**
     * whereClause is raw SQL appended after "where"; its '?' placeholders must match args in count
     * and order.
     */
    public void execSqlWhere(String whereClause, Object[] args) {
        if (PatchProxy.proxy(new Object[]{whereClause, args}, this, changeQuickRedirect, false, 15337, new Class[]{String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (isClosed()) {
            return;
        }
        execSqlWithArgs("delete from " + this.tableName + " where " + whereClause, args);
    }

    /**
     * Sets column to an int that is written into the SQL text, for rows whose field is in keys.
     * Unlike most helpers it does not check isClosed, and it uses the handle directly rather than
     * execSqlWithArgs.
     */
    public void updateValueSet(String column, int value, String field, List<String> keys) {
        if (PatchProxy.proxy(new Object[]{column, new Integer(value), field, keys}, this, changeQuickRedirect, false, 15331, new Class[]{String.class, Integer.TYPE, String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (keys == null || keys.isEmpty()) {
            return;
        }
        int size = keys.size();
        // Keys are processed in batches of at most 500.
        int batchCount = (size + 500 - 1) / 500;
        for (int batch = 0; batch < batchCount; batch++) {
            // subList is a view of keys, so keys must not be resized while the batches run.
            List<String> subList = keys.subList(batch * 500, Math.min((batch * 500) + 500, size));
            StringBuilder sb = new StringBuilder("UPDATE " + this.tableName + " SET " + column + "=" + value + " WHERE " + field + " IN (");
            for (int i = 0; i < subList.size(); i++) {
                sb.append("?");
                if (i < subList.size() - 1) {
                    sb.append(",");
                }
            }
            sb.append(")");
            // Each batch runs in its own transaction, so a failure rolls back only that batch and
            // earlier batches stay applied.
            this.database2.beginTransaction();
            try {
                SQLiteStatement statement = this.database2.compileStatement(sb.toString());
                try {
                    // Only the first placeholder is bound; the statement runs once per key.
                    for (int i = 0; i < subList.size(); i++) {
                        statement.bindString(1, subList.get(i));
                        statement.execute();
                    }
                } finally {
                    statement.close();
                }
                // Marked successful only after every key in the batch has executed, so an
                // exception part-way skips this and the batch is rolled back.
                this.database2.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                this.database2.endTransaction();
            }
        }
    }

    /**
     * Batched delete by key with the same structure as updateValueSet: batches of 500, one
     * transaction each, failures printed and that batch rolled back.
     */
    public void deleteValueSet(String field, List<String> keys) {
        if (PatchProxy.proxy(new Object[]{field, keys}, this, changeQuickRedirect, false, 15332, new Class[]{String.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (keys == null || keys.isEmpty()) {
            return;
        }
        int size = keys.size();
        // Keys are processed in batches of at most 500.
        int batchCount = (size + 500 - 1) / 500;
        for (int batch = 0; batch < batchCount; batch++) {
            List<String> subList = keys.subList(batch * 500, Math.min((batch * 500) + 500, size));
            // The IN list is sized to the batch, for example 201 placeholders for the last batch
            // of 1201 keys.
            StringBuilder sb = new StringBuilder("DELETE FROM " + this.tableName + " WHERE " + field + " IN (");
            for (int i = 0; i < subList.size(); i++) {
                sb.append("?");
                if (i < subList.size() - 1) {
                    sb.append(",");
                }
            }
            sb.append(")");
            this.database2.beginTransaction();
            try {
                SQLiteStatement statement = this.database2.compileStatement(sb.toString());
                try {
                    // Only the first placeholder is bound; the statement runs once per key.
                    for (int i = 0; i < subList.size(); i++) {
                        statement.bindString(1, subList.get(i));
                        statement.execute();
                    }
                } finally {
                    statement.close();
                }
                // As in updateValueSet, reaching this line commits the batch; an exception skips
                // it and endTransaction rolls the batch back.
                this.database2.setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                this.database2.endTransaction();
            }
        }
    }

    /**
     * Returns null for a closed handle, unlike the filtered list helpers, which return an empty
     * list, so callers must check for null.
     */
    public List<T> findAll() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15335, new Class[0], List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        List<T> list = new ArrayList<>();
        Cursor cursor = rawQuery("select * from " + this.tableName, new String[0]);
        while (cursor.moveToNext()) {
            list.add(fromCursor(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * Ascending order appends nothing and relies on SQL's default ascending sort; only the
     * descending case adds a keyword. A closed handle returns null, as in findAll.
     */
    public List<T> findAllOrdered(String orderBy, boolean ascending) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{orderBy, new Byte(ascending ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15336, new Class[]{String.class, Boolean.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        List<T> list = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ");
        sb.append(this.tableName);
        sb.append(" order by ");
        sb.append(orderBy);
        if (!ascending) {
            sb.append(" desc");
        }
        Cursor cursor = rawQuery(sb.toString(), new String[0]);
        while (cursor.moveToNext()) {
            list.add(fromCursor(cursor));
        }
        cursor.close();
        return list;
    }

    /**
     * Selects only the named columns but still maps rows through fromCursor, so the get* readers
     * see the absent columns as missing and return -1, 0.0 or null for them. columns must not be
     * empty.
     */
    public List<T> findColumnsWhere(String whereClause, String[] args, String... columns) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{whereClause, args, columns}, this, changeQuickRedirect, false, 15318, new Class[]{String.class, String[].class, String[].class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        // More than one name is joined with commas, for example "select a,b,c"; a single name is
        // appended as is.
        if (columns.length > 1) {
            for (int i = 0; i < columns.length; i++) {
                if (i < columns.length - 1) {
                    sb.append(columns[i]);
                    sb.append(",");
                } else {
                    sb.append(columns[i]);
                }
            }
        } else {
            sb.append(columns[0]);
        }
        sb.append(" from ");
        sb.append(this.tableName);
        sb.append(" where ");
        sb.append(whereClause);
        return queryList(sb.toString(), args);
    }

    /**
     * whereClause is raw SQL and args fill its '?' placeholders; queryList supplies the
     * closed-handle check.
     */
    public List<T> findWhere(String whereClause, String[] args) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{whereClause, args}, this, changeQuickRedirect, false, 15316, new Class[]{String.class, String[].class}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        return queryList("select * from " + this.tableName + " where " + whereClause, args);
    }

    /**
     * An empty or null orderBy, as judged by StringUtils.isEmpty, leaves the result unsorted.
     */
    public List<T> findWhereOrdered(String whereClause, String[] args, String orderBy, boolean ascending) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{whereClause, args, orderBy, new Byte(ascending ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15317, new Class[]{String.class, String[].class, String.class, Boolean.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("select * from ");
        buffer.append(this.tableName);
        buffer.append(" where ");
        buffer.append(whereClause);
        if (!StringUtils.isEmpty(orderBy)) {
            buffer.append(" order by ");
            buffer.append(orderBy);
            if (ascending) {
                buffer.append(" asc");
            } else {
                buffer.append(" desc");
            }
        }
        return queryList(buffer.toString(), args);
    }

    /**
     * Matches rows whose field is in values. placeholders and concatArgs both follow values, so
     * the '?' count and the bound texts always agree; each value is bound as String.valueOf text.
     */
    public List<T> findInOrdered(String field, Object[] values, String orderBy, boolean ascending) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{field, values, orderBy, new Byte(ascending ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 15319, new Class[]{String.class, Object[].class, String.class, Boolean.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("select * from ");
        buffer.append(this.tableName);
        buffer.append(" where ");
        buffer.append(field);
        buffer.append(" in (");
        buffer.append(placeholders(values));
        buffer.append(")");
        if (!StringUtils.isEmpty(orderBy)) {
            buffer.append(" order by ");
            buffer.append(orderBy);
            if (ascending) {
                buffer.append(" asc");
            } else {
                buffer.append(" desc");
            }
        }
        return queryList(buffer.toString(), concatArgs(values));
    }

    /**
     * IN-list lookup with optional sort and paging; offset 0 and limit 50 append " limit 0,50".
     */
    public List<T> findInLimited(String field, Object[] values, String orderBy, boolean ascending, int offset, int limit) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{field, values, orderBy, new Byte(ascending ? (byte) 1 : (byte) 0), new Integer(offset), new Integer(limit)}, this, changeQuickRedirect, false, 15320, new Class[]{String.class, Object[].class, String.class, Boolean.TYPE, Integer.TYPE, Integer.TYPE}, List.class);
        if (proxy.isSupported) {
            return (List) proxy.result;
        }
        StringBuffer buffer = new StringBuffer();
        buffer.append("select * from ");
        buffer.append(this.tableName);
        buffer.append(" where ");
        buffer.append(field);
        buffer.append(" in (");
        buffer.append(placeholders(values));
        buffer.append(")");
        if (!StringUtils.isEmpty(orderBy)) {
            buffer.append(" order by ");
            buffer.append(orderBy);
            if (ascending) {
                buffer.append(" asc");
            } else {
                buffer.append(" desc");
            }
        }
        buffer.append(" limit ");
        buffer.append(offset);
        buffer.append(",");
        buffer.append(limit);
        return queryList(buffer.toString(), concatArgs(values));
    }

    /**
     * No isClosed check is made here, so on a closed handle rawQuery's null result reaches the
     * moveToFirst call.
     */
    public int countIn(String field, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{field, values}, this, changeQuickRedirect, false, 15364, new Class[]{String.class, String[].class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        Cursor cursor = rawQuery("select count(*) c from " + this.tableName + " where " + field + " in (" + placeholders(values) + ") ;", concatArgs(values));
        int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return count;
    }

    /**
     * inValues are bound before values, matching their order in the SQL. inField "id", inValues
     * {"1","2"}, fields {"state"}, values {"0"} give "where id in (?,?)  and state=? " with args
     * {"1","2","0"}.
     */
    public int countWhereIn(String inField, String[] inValues, String[] fields, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inField, inValues, fields, values}, this, changeQuickRedirect, false, 15365, new Class[]{String.class, String[].class, String[].class, String[].class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select count(*) c from ");
        sb.append(this.tableName);
        sb.append(" where ");
        sb.append(inField);
        sb.append(" in (");
        sb.append(placeholders(inValues));
        sb.append(") ");
        if (fields.length > 0) {
            sb.append(" and ");
        }
        for (int i = 0; i < fields.length; i++) {
            sb.append(fields[i]);
            sb.append("=? ");
            if (i < fields.length - 1) {
                sb.append(" and ");
            }
        }
        Cursor cursor = rawQuery(sb.toString(), concatArgs(inValues, values));
        int count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return count;
    }

    /**
     * Adds up column over matching rows and reads the total with getInt, so a sum beyond the int
     * range does not come back intact.
     */
    public int sumWhere(String column, String[] fields, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, fields, values}, this, changeQuickRedirect, false, 15340, new Class[]{String.class, String[].class, String[].class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        if (isClosed()) {
            return 0;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select sum(");
        sb.append(column);
        sb.append(") s from ");
        sb.append(this.tableName);
        sb.append(" ");
        if (fields.length > 0) {
            sb.append("where ");
            for (int i = 0; i < fields.length; i++) {
                sb.append(fields[i]);
                sb.append("=? ");
                if (i < fields.length - 1) {
                    sb.append("and ");
                }
            }
        }
        int sum = 0;
        Cursor cursor = rawQuery(sb.toString(), values);
        if (cursor.moveToFirst()) {
            sum = cursor.getInt(0);
        }
        cursor.close();
        return sum;
    }

    /**
     * Every inFields[i] gets an IN list built from inValues[i], and the where keyword is always
     * written, so at least one in-field is expected.
     */
    public int countWhereInMulti(String[] inFields, String[][] inValues, String[] fields, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inFields, inValues, fields, values}, this, changeQuickRedirect, false, 15366, new Class[]{String[].class, String[][].class, String[].class, String[].class}, Integer.TYPE);
        if (proxy.isSupported) {
            return ((Integer) proxy.result).intValue();
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select count(*) c from ");
        sb.append(this.tableName);
        sb.append(" where ");
        for (int i = 0; i < inFields.length; i++) {
            if (i > 0) {
                sb.append(" and ");
            }
            sb.append(inFields[i]);
            sb.append(" in (");
            sb.append(placeholders(inValues[i]));
            sb.append(") ");
        }
        if (fields.length > 0) {
            sb.append(" and ");
        }
        for (int i = 0; i < fields.length; i++) {
            sb.append(fields[i]);
            sb.append("=? ");
            if (i < fields.length - 1) {
                sb.append(" and ");
            }
        }
        int count = 0;
        // Packs each IN group followed by the equality values into one array so concatArgs
        // flattens them in placeholder order: {"a","b"}, {"c"} and {"0"} give {"a","b","c","0"}.
        Object[][] groups = new Object[inFields.length + 1][];
        System.arraycopy(inValues, 0, groups, 0, inFields.length);
        groups[inFields.length] = values;
        Cursor cursor = rawQuery(sb.toString(), concatArgs(groups));
        if (cursor.moveToFirst()) {
            count = cursor.getInt(0);
        }
        cursor.close();
        return count;
    }

    /**
     * Set values are bound first, then where values, matching placeholder order: fields {"a","b"}
     * with whereFields {"id"} give "update t set a=? , b=?  where id=? " and args {va, vb,
     * idValue}. Empty whereFields update every row.
     */
    public void updateWhere(String[] fields, Object[] values, String[] whereFields, Object[] whereValues) {
        if (PatchProxy.proxy(new Object[]{fields, values, whereFields, whereValues}, this, changeQuickRedirect, false, 15344, new Class[]{String[].class, Object[].class, String[].class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (isClosed()) {
            return;
        }
        // Mismatched lengths throw an SQLiteException, which is unchecked, before any SQL runs.
        if (fields.length != values.length) {
            throw new SQLiteException("fields.length != values.length");
        } else if (whereFields.length != whereValues.length) {
            throw new SQLiteException("whereFields.length != wherevalues.length");
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("update ");
            sb.append(this.tableName);
            sb.append(" set ");
            Object[] args = new Object[fields.length + whereFields.length];
            for (int i = 0; i < fields.length; i++) {
                args[i] = values[i];
                sb.append(fields[i]);
                sb.append("=? ");
                if (i < fields.length - 1) {
                    sb.append(", ");
                }
            }
            if (whereFields.length > 0) {
                sb.append(" where ");
            }
            for (int i = 0; i < whereFields.length; i++) {
                args[fields.length + i] = whereValues[i];
                sb.append(whereFields[i]);
                sb.append("=? ");
                if (i < whereFields.length - 1) {
                    sb.append("and ");
                }
            }
            execSqlWithArgs(sb.toString(), args);
        }
    }

    /**
     * Same layout as updateWhere, but each where field must differ from its value. In SQL a NULL
     * never satisfies "!=?", so rows with NULL in a where field are not updated.
     */
    public void updateWhereNotEqual(String[] fields, Object[] values, String[] whereFields, Object[] whereValues) {
        if (PatchProxy.proxy(new Object[]{fields, values, whereFields, whereValues}, this, changeQuickRedirect, false, 15353, new Class[]{String[].class, Object[].class, String[].class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (isClosed()) {
            return;
        }
        if (fields.length != values.length) {
            throw new SQLiteException("fields.length != values.length");
        } else if (whereFields.length != whereValues.length) {
            throw new SQLiteException("whereFields.length != wherevalues.length");
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("update ");
            sb.append(this.tableName);
            sb.append(" set ");
            Object[] args = new Object[fields.length + whereFields.length];
            for (int i = 0; i < fields.length; i++) {
                args[i] = values[i];
                sb.append(fields[i]);
                sb.append("=? ");
                if (i < fields.length - 1) {
                    sb.append(", ");
                }
            }
            if (whereFields.length > 0) {
                sb.append(" where ");
            }
            for (int i = 0; i < whereFields.length; i++) {
                args[fields.length + i] = whereValues[i];
                sb.append(whereFields[i]);
                sb.append("!=? ");
                if (i < whereFields.length - 1) {
                    sb.append("and ");
                }
            }
            execSqlWithArgs(sb.toString(), args);
        }
    }

    /**
     * Map iteration order decides the column order, but each key stays paired with its own value,
     * so the statement is right for any order. Closed handles are handled by updateWhere.
     */
    public void updateValueMap(Map<String, Object> values, String[] whereFields, Object[] whereValues) {
        if (PatchProxy.proxy(new Object[]{values, whereFields, whereValues}, this, changeQuickRedirect, false, 15343, new Class[]{Map.class, String[].class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        String[] fields = new String[values.size()];
        Object[] fieldValues = new Object[values.size()];
        int i = 0;
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            fields[i] = entry.getKey();
            fieldValues[i] = entry.getValue();
            i++;
        }
        updateWhere(fields, fieldValues, whereFields, whereValues);
    }

    /**
     * Splits the map into parallel arrays the same way as updateValueMap, then inserts them as one
     * row.
     */
    public void insertValueMap(Map<String, Object> values) {
        if (PatchProxy.proxy(new Object[]{values}, this, changeQuickRedirect, false, 15345, new Class[]{Map.class}, Void.TYPE).isSupported) {
            return;
        }
        String[] fields = new String[values.size()];
        Object[] fieldValues = new Object[values.size()];
        int i = 0;
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            fields[i] = entry.getKey();
            fieldValues[i] = entry.getValue();
            i++;
        }
        insertValue(fields, fieldValues);
    }

    /**
     * Field order and value order must match; a length mismatch throws before any SQL is built.
     * Fields {"a","b"} give "insert into t (a, b) values (?,?) ".
     */
    public void insertValue(String[] fields, Object[] values) {
        if (PatchProxy.proxy(new Object[]{fields, values}, this, changeQuickRedirect, false, 15346, new Class[]{String[].class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (fields.length != values.length) {
            throw new SQLiteException("fields.length != values.length");
        }
        StringBuilder sb = new StringBuilder();
        StringBuilder placeholders = new StringBuilder();
        sb.append("insert into ");
        sb.append(this.tableName);
        sb.append(" (");
        for (int i = 0; i < fields.length; i++) {
            sb.append(fields[i]);
            placeholders.append("?");
            if (i < fields.length - 1) {
                sb.append(", ");
                placeholders.append(",");
            }
        }
        sb.append(") values (");
        sb.append(placeholders);
        sb.append(") ");
        execSqlWithArgs(sb.toString(), values);
    }

    /**
     * Single-column update by key; the key is passed as an object, so execSqlWithArgs converts it
     * if it is a Date or Boolean.
     */
    public void updateValue(String field, Object value, PK id) {
        if (PatchProxy.proxy(new Object[]{field, value, id}, this, changeQuickRedirect, false, 15341, new Class[]{String.class, Object.class, Serializable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isClosed()) {
            return;
        }
        updateWhere(new String[]{field}, new Object[]{value}, new String[]{this.idColumn}, new Object[]{id});
    }

    /**
     * Updates several columns of the row with this key; fields and values must have equal lengths
     * or updateWhere throws.
     */
    public void updateValues(String[] fields, Object[] values, PK id) {
        if (PatchProxy.proxy(new Object[]{fields, values, id}, this, changeQuickRedirect, false, 15342, new Class[]{String[].class, Object[].class, Serializable.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isClosed()) {
            return;
        }
        updateWhere(fields, values, new String[]{this.idColumn}, new Object[]{id});
    }

    /**
     * withArgs keeps value as an object, so a Date or Boolean value is still converted by
     * execSqlWithArgs, while inValues are bound as text.
     */
    public void updateValueIn(String field, Object value, String inField, Object[] inValues) {
        if (PatchProxy.proxy(new Object[]{field, value, inField, inValues}, this, changeQuickRedirect, false, 15352, new Class[]{String.class, Object.class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        execSqlWithArgs("update " + this.tableName + " set " + field + "=? where " + inField + " in (" + placeholders(inValues) + ")", withArgs(new Object[]{value}, inValues));
    }

    /**
     * Each where field is written as "field=? and ", so the IN clause closes the chain and
     * whereValues must have one entry per where field.
     */
    public void updateValueWhereIn(String field, Object value, Object[] whereFields, Object[] whereValues, String inField, Object[] inValues) {
        if (PatchProxy.proxy(new Object[]{field, value, whereFields, whereValues, inField, inValues}, this, changeQuickRedirect, false, 15350, new Class[]{String.class, Object.class, Object[].class, Object[].class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("update ");
        sb.append(this.tableName);
        sb.append(" set ");
        sb.append(field);
        sb.append("=? where ");
        for (Object whereField : whereFields) {
            sb.append(whereField);
            sb.append("=? and ");
        }
        sb.append(inField);
        sb.append(" in (");
        sb.append(placeholders(inValues));
        sb.append(")");
        // The new value comes first, followed by the where values.
        Object[] args = new Object[whereValues.length + 1];
        for (int i = 0; i < args.length; i++) {
            if (i == 0) {
                args[i] = value;
            } else {
                args[i] = whereValues[i - 1];
            }
        }
        // The IN values go last, after the new value and the where values, matching their position
        // in the SQL.
        execSqlWithArgs(sb.toString(), withArgs(args, inValues));
    }

    /**
     * Several IN conditions joined with "and" set one column. The args are built by appending each
     * group in turn: value v with groups {"1","2"} and {"x"} gives {v, "1", "2", "x"}.
     */
    public void updateMultiValues(String field, Object value, Object[] inFields, Object[][] inValues) {
        if (PatchProxy.proxy(new Object[]{field, value, inFields, inValues}, this, changeQuickRedirect, false, 15349, new Class[]{String.class, Object.class, Object[].class, Object[][].class}, Void.TYPE).isSupported) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("update ");
        sb.append(this.tableName);
        sb.append(" set ");
        sb.append(field);
        sb.append("=? where ");
        for (int i = 0; i < inFields.length; i++) {
            if (i > 0) {
                sb.append(" and ");
            }
            sb.append(inFields[i]);
            sb.append(" in (");
            sb.append(placeholders(inValues[i]));
            sb.append(")");
        }
        Object[] args = new Object[]{value};
        for (int i = 0; i < inFields.length; i++) {
            args = withArgs(args, inValues[i]);
        }
        execSqlWithArgs(sb.toString(), args);
    }

    /**
     * Changes field from oldValue to newValue only on rows that currently hold oldValue and whose
     * inField is in the list; newValue and oldValue stay objects, the list becomes text.
     */
    public void replaceValueIn(String field, Object newValue, Object oldValue, String inField, Object[] inValues) {
        if (PatchProxy.proxy(new Object[]{field, newValue, oldValue, inField, inValues}, this, changeQuickRedirect, false, 15347, new Class[]{String.class, Object.class, Object.class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        execSqlWithArgs("update " + this.tableName + " set " + field + "=? where " + field + "=? and " + inField + " in (" + placeholders(inValues) + ")", withArgs(new Object[]{newValue, oldValue}, inValues));
    }

    /**
     * Like replaceValueIn, but the condition checks a second column (whereField) rather than the
     * column being set.
     */
    public void updateFieldsIn(String field, Object value, Object whereField, Object whereValue, String inField, Object[] inValues) {
        if (PatchProxy.proxy(new Object[]{field, value, whereField, whereValue, inField, inValues}, this, changeQuickRedirect, false, 15348, new Class[]{String.class, Object.class, Object.class, Object.class, String.class, Object[].class}, Void.TYPE).isSupported) {
            return;
        }
        execSqlWithArgs("update " + this.tableName + " set " + field + "=? where " + whereField + "=? and " + inField + " in (" + placeholders(inValues) + ")", withArgs(new Object[]{value, whereValue}, inValues));
    }

    /**
     * Rewrites every row where field equals oldValue. A null oldValue matches no rows, since "=?"
     * with NULL is never true in SQL.
     */
    public void replaceValue(String field, Object newValue, Object oldValue) {
        if (PatchProxy.proxy(new Object[]{field, newValue, oldValue}, this, changeQuickRedirect, false, 15351, new Class[]{String.class, Object.class, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        execSqlWithArgs("update " + this.tableName + " set " + field + "=? where " + field + "=?", new Object[]{newValue, oldValue});
    }

    /**
     * Returns the first row matching all equality pairs, or null; empty fields return the first
     * row of the table.
     */
    public T findFirstWhere(String[] fields, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{fields, values}, this, changeQuickRedirect, false, 15334, new Class[]{String[].class, String[].class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ");
        sb.append(this.tableName);
        sb.append(" ");
        if (fields.length > 0) {
            sb.append("where ");
            for (int i = 0; i < fields.length; i++) {
                sb.append(fields[i]);
                sb.append("=? ");
                if (i < fields.length - 1) {
                    sb.append("and ");
                }
            }
        }
        Cursor cursor = rawQuery(sb.toString(), values);
        if (cursor.moveToNext()) {
            T entity = fromCursor(cursor);
            cursor.close();
            return entity;
        }
        cursor.close();
        return null;
    }

    /**
     * value must not be null, since its toString is bound; returns the first matching row or null.
     */
    public T findByValue(String field, Object value) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{field, value}, this, changeQuickRedirect, false, 15333, new Class[]{String.class, Object.class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        Cursor cursor = rawQuery("select * from " + this.tableName + " where " + field + "=?", new String[]{value.toString()});
        T entity = cursor.moveToFirst() ? fromCursor(cursor) : null;
        cursor.close();
        return entity;
    }

    /**
     * Delegates with empty filters, so the subquery takes the maximum over the whole table.
     */
    public T findLatestOf(String column) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column}, this, changeQuickRedirect, false, 15304, new Class[]{String.class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        return findLatestWhere(column, new String[0], new String[0]);
    }

    /**
     * Minimum counterpart of findLatestOf, also over the whole table.
     */
    public T findMinRecord(String column) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column}, this, changeQuickRedirect, false, 15312, new Class[]{String.class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        return findMinWhere(column, new String[0], new String[0]);
    }

    /**
     * Finds max(column) among the filtered rows in a subquery, then the outer select takes the
     * first row whose column equals that maximum. The fields filter applies only inside the
     * subquery.
     */
    public T findLatestWhere(String column, String[] fields, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, fields, values}, this, changeQuickRedirect, false, 15305, new Class[]{String.class, String[].class, String[].class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ");
        sb.append(this.tableName);
        sb.append(" where ");
        sb.append(column);
        sb.append("=(select max(");
        sb.append(column);
        sb.append(") from ");
        sb.append(this.tableName);
        sb.append(" ");
        if (fields.length > 0) {
            sb.append("where ");
            for (int i = 0; i < fields.length; i++) {
                sb.append(fields[i]);
                sb.append("=? ");
                if (i < fields.length - 1) {
                    sb.append("and ");
                }
            }
        }
        sb.append(")");
        Cursor cursor = rawQuery(sb.toString(), values);
        // try/finally closes the cursor even if fromCursor throws; the same pattern is used by the
        // other max and min lookups below.
        try {
            if (cursor.moveToFirst()) {
                return fromCursor(cursor);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Same shape as findLatestWhere with min in place of max; no rows, or a NULL minimum, give
     * null because nothing equals NULL.
     */
    public T findMinWhere(String column, String[] fields, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, fields, values}, this, changeQuickRedirect, false, 15313, new Class[]{String.class, String[].class, String[].class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ");
        sb.append(this.tableName);
        sb.append(" where ");
        sb.append(column);
        sb.append("=(select min(");
        sb.append(column);
        sb.append(") from ");
        sb.append(this.tableName);
        sb.append(" ");
        if (fields.length > 0) {
            sb.append("where ");
            for (int i = 0; i < fields.length; i++) {
                sb.append(fields[i]);
                sb.append("=? ");
                if (i < fields.length - 1) {
                    sb.append("and ");
                }
            }
        }
        sb.append(")");
        Cursor cursor = rawQuery(sb.toString(), values);
        try {
            if (cursor.moveToFirst()) {
                return fromCursor(cursor);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The maximum is taken over rows whose inField is in inValues, and those values fill the
     * subquery's IN list.
     */
    public T findLatestIn(String column, String inField, String[] inValues) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, inField, inValues}, this, changeQuickRedirect, false, 15307, new Class[]{String.class, String.class, String[].class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ");
        sb.append(this.tableName);
        sb.append(" where ");
        sb.append(column);
        sb.append("=(select max(");
        sb.append(column);
        sb.append(") from ");
        sb.append(this.tableName);
        sb.append(" ");
        sb.append("where ");
        sb.append(inField);
        sb.append(" in (");
        sb.append(placeholders(inValues));
        sb.append("))");
        Cursor cursor = rawQuery(sb.toString(), concatArgs(inValues));
        try {
            if (cursor.moveToFirst()) {
                return fromCursor(cursor);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * The single equality value is bound before the IN values, in the same order as their
     * placeholders in the subquery.
     */
    public T findLatestInList(String column, String field, String value, String inField, String[] inValues) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, field, value, inField, inValues}, this, changeQuickRedirect, false, 15308, new Class[]{String.class, String.class, String.class, String.class, String[].class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ");
        sb.append(this.tableName);
        sb.append(" where ");
        sb.append(column);
        sb.append("=(select max(");
        sb.append(column);
        sb.append(") from ");
        sb.append(this.tableName);
        sb.append(" ");
        sb.append("where ");
        sb.append(field);
        sb.append("=?");
        sb.append(" and ");
        sb.append(inField);
        sb.append(" in (");
        sb.append(placeholders(inValues));
        sb.append("))");
        Cursor cursor = rawQuery(sb.toString(), concatArgs(new Object[]{value}, inValues));
        try {
            if (cursor.moveToFirst()) {
                return fromCursor(cursor);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Per-field operators narrow the subquery through appendWhereClause; the closing parenthesis
     * for the subquery is added after it.
     */
    public T findLatestWithClause(String column, String[] fields, String[] operators, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, fields, operators, values}, this, changeQuickRedirect, false, 15306, new Class[]{String.class, String[].class, String[].class, String[].class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ");
        sb.append(this.tableName);
        sb.append(" where ");
        sb.append(column);
        sb.append("=(select max(");
        sb.append(column);
        sb.append(") from ");
        sb.append(this.tableName);
        sb.append(" ");
        appendWhereClause(fields, operators, values, sb);
        sb.append(")");
        Cursor cursor = rawQuery(sb.toString(), values);
        try {
            if (cursor.moveToFirst()) {
                return fromCursor(cursor);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Returns column from the row holding the largest maxColumn among rows matching the equality
     * filters, as a string, or null when there is no match.
     */
    public String selectMaxColumn(String column, String maxColumn, String[] fields, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, maxColumn, fields, values}, this, changeQuickRedirect, false, 15315, new Class[]{String.class, String.class, String[].class, String[].class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        sb.append(column);
        sb.append(" from ");
        sb.append(this.tableName);
        sb.append(" where ");
        sb.append(maxColumn);
        sb.append("=");
        sb.append("(select max(");
        sb.append(maxColumn);
        sb.append(") from ");
        sb.append(this.tableName);
        sb.append(" ");
        if (fields.length > 0) {
            sb.append("where ");
        }
        for (int i = 0; i < fields.length; i++) {
            sb.append(fields[i]);
            sb.append("=? ");
            if (i < fields.length - 1) {
                sb.append("and ");
            }
        }
        sb.append(")");
        Cursor cursor = rawQuery(sb.toString(), values);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(0);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Operator-based variant of selectMaxColumn; values must line up one per field with operators.
     */
    public String selectMaxColumnWhere(String column, String maxColumn, String[] fields, String[] operators, String[] values) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, maxColumn, fields, operators, values}, this, changeQuickRedirect, false, 15314, new Class[]{String.class, String.class, String[].class, String[].class, String[].class}, String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select ");
        sb.append(column);
        sb.append(" from ");
        sb.append(this.tableName);
        sb.append(" where ");
        sb.append(maxColumn);
        sb.append("=");
        sb.append("(select max(");
        sb.append(maxColumn);
        sb.append(") from ");
        sb.append(this.tableName);
        sb.append(" ");
        appendWhereClause(fields, operators, values, sb);
        sb.append(")");
        Cursor cursor = rawQuery(sb.toString(), values);
        try {
            if (cursor.moveToFirst()) {
                return cursor.getString(0);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Each field becomes "field = ? and ", and the IN clause ends the chain, so the subquery's
     * where clause is valid even with no fields.
     */
    public T findLatestWhereIn(String column, String[] fields, String[] values, String inField, String[] inValues) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, fields, values, inField, inValues}, this, changeQuickRedirect, false, 15309, new Class[]{String.class, String[].class, String[].class, String.class, String[].class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("select * from ");
        sb.append(this.tableName);
        sb.append(" where ");
        sb.append(column);
        sb.append("=(select max(");
        sb.append(column);
        sb.append(") from ");
        sb.append(this.tableName);
        sb.append(" ");
        sb.append("where ");
        for (int i = 0; i < fields.length; i++) {
            sb.append(fields[i]);
            sb.append(" = ");
            sb.append("?");
            sb.append(" ");
            sb.append("and ");
        }
        sb.append(inField);
        sb.append(" in (");
        sb.append(placeholders(inValues));
        sb.append("))");
        // Only the first fields.length entries of values are copied, so values may be longer than
        // fields but not shorter, or arraycopy throws.
        String[] fieldValues = new String[fields.length];
        System.arraycopy(values, 0, fieldValues, 0, fields.length);
        Cursor cursor = rawQuery(sb.toString(), concatArgs(fieldValues, inValues));
        try {
            if (cursor.moveToFirst()) {
                return fromCursor(cursor);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Uses a plain "!=?" without the IS NULL test of findRangeLimited, so rows whose field is NULL
     * are left out of the maximum.
     */
    public T findLatestExcluding(String column, String field, String excludedValue) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, field, excludedValue}, this, changeQuickRedirect, false, 15310, new Class[]{String.class, String.class, String.class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        Cursor cursor = rawQuery("select * from " + this.tableName + " where " + column + "=(select max(" + column + ") from " + this.tableName + " where " + field + "!=? )", new String[]{excludedValue});
        try {
            if (cursor.moveToFirst()) {
                return fromCursor(cursor);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Adds an equality match on a second column; excludedValue and matchValue are bound in that
     * order.
     */
    public T findLatestExcludingWhere(String column, String field, String excludedValue, String matchField, String matchValue) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{column, field, excludedValue, matchField, matchValue}, this, changeQuickRedirect, false, 15311, new Class[]{String.class, String.class, String.class, String.class, String.class}, Object.class);
        if (proxy.isSupported) {
            return (T) proxy.result;
        }
        if (isClosed()) {
            return null;
        }
        Cursor cursor = rawQuery("select * from " + this.tableName + " where " + column + "=(select max(" + column + ") from " + this.tableName + " where " + field + "!=? and " + matchField + "=? )", new String[]{excludedValue, matchValue});
        try {
            if (cursor.moveToFirst()) {
                return fromCursor(cursor);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Writes "field op ? " for each field joined by "and": fields {"age","age"} with operators
     * {">=","<"} give "where age >= ? and age < ? ". Empty fields write nothing, leaving the
     * statement unfiltered.
     */
    private void appendWhereClause(String[] fields, String[] operators, String[] values, StringBuilder sb) {
        if (PatchProxy.proxy(new Object[]{fields, operators, values, sb}, this, changeQuickRedirect, false, 15370, new Class[]{String[].class, String[].class, String[].class, StringBuilder.class}, Void.TYPE).isSupported) {
            return;
        }
        if (fields.length > 0) {
            sb.append("where ");
            for (int i = 0; i < fields.length; i++) {
                sb.append(fields[i]);
                sb.append(" ");
                sb.append(operators[i]);
                sb.append(" ");
                sb.append("?");
                sb.append(" ");
                if (i < fields.length - 1) {
                    sb.append("and ");
                }
            }
        }
    }

    /**
     * Builds a comma-separated list of '?', one per value: three values give "?,?,?"; null or an
     * empty array gives "".
     */
    private static String placeholders(Object[] values) {
        StringBuilder sb = new StringBuilder();
        int count = values == null ? 0 : values.length;
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append("?");
        }
        return sb.toString();
    }

    /**
     * Flattens the groups in order into strings, skipping null groups. A null element inside a
     * group becomes the text "null" through String.valueOf, not an SQL NULL.
     */
    private static String[] concatArgs(Object[]... groups) {
        List<String> args = new ArrayList<>();
        for (Object[] group : groups) {
            if (group != null) {
                for (Object value : group) {
                    args.add(String.valueOf(value));
                }
            }
        }
        return args.toArray(new String[args.size()]);
    }

    /**
     * Keeps the leading arguments as objects, so execSqlWithArgs can still convert a Date or
     * Boolean among them, and appends the other values as strings from concatArgs.
     */
    private static Object[] withArgs(Object[] leading, Object[] values) {
        String[] rest = concatArgs(values);
        Object[] args = new Object[leading.length + rest.length];
        System.arraycopy(leading, 0, args, 0, leading.length);
        System.arraycopy(rest, 0, args, leading.length, rest.length);
        return args;
    }

    /**
     * Looks for a declared field on clazz and then on each superclass in turn, returning null when
     * no class up the chain declares it.
     */
    private Field findField(Class clazz, String name) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{clazz, name}, this, changeQuickRedirect, false, 15354, new Class[]{Class.class, String.class}, Field.class);
        if (proxy.isSupported) {
            return (Field) proxy.result;
        }
        Field field = null;
        try {
            field = clazz.getDeclaredField(name);
        } catch (NoSuchFieldException e) {
            // Looked up in the superclass below.
        }
        // Recursion ends at Object, whose superclass is null, so the search always terminates.
        if (field == null && clazz.getSuperclass() != null) {
            return findField(clazz.getSuperclass(), name);
        }
        return field;
    }

    /**
     * IF EXISTS makes dropping an absent table a no-op; it runs through execSql, so a read-only
     * database still throws.
     */
    public void dropTable() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15356, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isClosed()) {
            return;
        }
        execSql("DROP TABLE IF EXISTS " + this.tableName);
    }
}
