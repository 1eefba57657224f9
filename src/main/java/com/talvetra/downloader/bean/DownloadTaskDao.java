/*
 * Maps DownloadTask objects to rows of the DOWNLOAD_TASK table for greenDAO and back. The static
 * createTable and dropTable build and remove the table. bindValues writes an entity's fields into
 * a statement at bind positions 1 to 8, and readEntity reads them back from a cursor starting at a
 * given offset, so both must follow the column order in Properties. The DownloadInfo array is the
 * only field that needs conversion: downloadInfosConverter turns it into a text column and back.
 * The key is the taskID text itself rather than a SQLite row id.
 */
package com.talvetra.downloader.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOWNLOAD_TASK": one row a DownloadTask, keyed by its taskID.
 */
public class DownloadTaskDao extends AbstractDao<DownloadTask, String> {

    public static final String TABLENAME = "DOWNLOAD_TASK";

    /** The columns, in table order (greenDAO reads them by reflection). */
    public static class Properties {
        /**
         * Ordinal 0 is the only property whose primary-key argument is true. Each ordinal must
         * match the cursor position readEntity uses (offset plus ordinal) and the bind position in
         * bindValues (ordinal plus one).
         */
        public final static Property TaskID = new Property(0, String.class, "taskID", true, "TASK_ID");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property SavePath = new Property(2, String.class, "savePath", false, "SAVE_PATH");
        public final static Property TotalNum = new Property(3, long.class, "totalNum", false, "TOTAL_NUM");
        public final static Property CompleteNum = new Property(4, long.class, "completeNum", false, "COMPLETE_NUM");
        public final static Property CurrentStatus = new Property(5, int.class, "currentStatus", false, "CURRENT_STATUS");
        /**
         * Stored as text even though the entity field is a DownloadInfo array;
         * downloadInfosConverter bridges the two.
         */
        public final static Property DownloadInfos = new Property(6, String.class, "downloadInfos", false, "DOWNLOAD_INFOS");
        public final static Property CreateTime = new Property(7, long.class, "createTime", false, "CREATE_TIME");
    }

    /**
     * A single converter serves both directions: it serializes in bindValues and parses in
     * readEntity.
     */
    private final DownloadInfoConvert downloadInfosConverter = new DownloadInfoConvert();

    public DownloadTaskDao(DaoConfig config) {
        super(config);
    }

    public DownloadTaskDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * With ifNotExists the statement succeeds on a database that already has the table. Columns of
     * primitive fields are NOT NULL, while URL, SAVE_PATH and DOWNLOAD_INFOS may hold NULL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_TASK\" (" +
                "\"TASK_ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"URL\" TEXT," +
                "\"SAVE_PATH\" TEXT," +
                "\"TOTAL_NUM\" INTEGER NOT NULL ," +
                "\"COMPLETE_NUM\" INTEGER NOT NULL ," +
                "\"CURRENT_STATUS\" INTEGER NOT NULL ," +
                "\"DOWNLOAD_INFOS\" TEXT," +
                "\"CREATE_TIME\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_TASK\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadTask entity) {
        // Clears the previous entity's values first, so a field skipped because it is null is
        // stored as NULL and not as the last row's value.
        stmt.clearBindings();
        stmt.bindString(1, entity.taskID);
        if (entity.url != null) stmt.bindString(2, entity.url);
        if (entity.savePath != null) stmt.bindString(3, entity.savePath);
        stmt.bindLong(4, entity.totalNum);
        stmt.bindLong(5, entity.completeNum);
        stmt.bindLong(6, entity.currentStatus);
        // When the converter gives null, position 7 stays unbound and the column is NULL.
        // readEntity then reads that back as a null array.
        String infos = downloadInfosConverter.convertToDatabaseValue(entity.downloadInfos);
        if (infos != null) stmt.bindString(7, infos);
        stmt.bindLong(8, entity.createTime);
    }

    /**
     * Same binding as the DatabaseStatement overload, written for the platform SQLiteStatement;
     * the two overloads must stay in step.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadTask entity) {
        stmt.clearBindings();
        stmt.bindString(1, entity.taskID);
        if (entity.url != null) stmt.bindString(2, entity.url);
        if (entity.savePath != null) stmt.bindString(3, entity.savePath);
        stmt.bindLong(4, entity.totalNum);
        stmt.bindLong(5, entity.completeNum);
        stmt.bindLong(6, entity.currentStatus);
        String infos = downloadInfosConverter.convertToDatabaseValue(entity.downloadInfos);
        if (infos != null) stmt.bindString(7, infos);
        stmt.bindLong(8, entity.createTime);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.getString(offset);
    }

    @Override
    public DownloadTask readEntity(Cursor cursor, int offset) {
        DownloadTask entity = new DownloadTask();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, DownloadTask entity, int offset) {
        // offset is where this entity's columns begin in the cursor row. The nullable columns are
        // checked with isNull so that they come back as null.
        entity.taskID = cursor.getString(offset);
        entity.url = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.savePath = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.totalNum = cursor.getLong(offset + 3);
        entity.completeNum = cursor.getLong(offset + 4);
        entity.currentStatus = cursor.getInt(offset + 5);
        entity.downloadInfos = cursor.isNull(offset + 6) ? null
                : downloadInfosConverter.convertToEntityProperty(cursor.getString(offset + 6));
        entity.createTime = cursor.getLong(offset + 7);
    }

    /**
     * The key is taskID and not the SQLite row id, so the rowId from the insert is ignored and the
     * entity keeps its own key.
     */
    @Override
    protected final String updateKeyAfterInsert(DownloadTask entity, long rowId) {
        return entity.taskID;
    }

    @Override
    public String getKey(DownloadTask entity) {
        return entity != null ? entity.taskID : null;
    }

    @Override
    public boolean hasKey(DownloadTask entity) {
        // An entity counts as keyed only once taskID is set; TASK_ID is NOT NULL in the table.
        return entity.taskID != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
