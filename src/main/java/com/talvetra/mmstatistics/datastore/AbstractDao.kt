/*
 * Gives each table's data-access class shared SQL plumbing. The table name and columns from a
 * TableHelper become lazily compiled insert, insert-or-replace, insert-or-ignore, update and
 * delete statements, plus select query strings. Subclasses supply how an entity is bound, read
 * from a cursor and keyed. Each write method binds and executes one shared statement per entity
 * while holding that statement's lock. If the calling thread already holds the database lock, the
 * writes run under it; otherwise they run in a transaction of their own.
 */
package com.talvetra.mmstatistics.datastore

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement

abstract class AbstractDao<T>(val db: SQLiteDatabase, tableHelper: TableHelper) {

    private val tableName: String = tableHelper.tableName
    private val columns: Array<Property> = tableHelper.columns
    /**
     * Only the primary-key columns, used to build the WHERE clause of the update and delete
     * statements.
     */
    private val pkColumns: Array<Property> = columns.filter { it.primaryKey }.toTypedArray()

    /**
     * Compiled on first use and then reused for every call. Its bindings are shared state, so each
     * write method synchronizes on the statement while binding and executing.
     */
    private val insertStatement: SQLiteStatement by lazy {
        db.compileStatement(createSqlInsert("INSERT INTO", tableName, columns))
    }

    private val insertOrReplaceStatement: SQLiteStatement by lazy {
        db.compileStatement(createSqlInsert("INSERT OR REPLACE INTO", tableName, columns))
    }

    private val insertOrIgnoreStatement: SQLiteStatement by lazy {
        db.compileStatement(createSqlInsert("INSERT OR IGNORE INTO", tableName, columns))
    }

    private val updateStatement: SQLiteStatement by lazy {
        db.compileStatement(createSqlUpdate(tableName, columns, pkColumns))
    }

    /**
     * Query text rather than a compiled statement, so subclasses can run it with rawQuery. The
     * table is aliased as "T".
     */
    protected val selectAll: String by lazy {
        createSqlSelect(tableName, "T", columns)
    }

    protected val countAll: String by lazy {
        createSqlSelectCountStar(tableName)
    }

    private val deleteStatement: SQLiteStatement by lazy {
        db.compileStatement(createSqlDelete(tableName, pkColumns))
    }

    /**
     * The offset is the cursor column index of the entity's first field; loadAsSequence always
     * passes 0.
     */
    protected abstract fun readEntity(cursor: Cursor, offset: Int): T
    protected abstract fun readEntity(cursor: Cursor, entity: T, offset: Int)
    protected abstract fun bindValues(stmt: SQLiteStatement, entity: T)
    /**
     * A null key makes update and delete throw, so entities must carry a key before those calls.
     */
    protected abstract fun getKey(entity: T): Long?
    protected abstract fun updateKeyAfterInsert(entity: T, rowId: Long)

    fun buildAllCursor(): Cursor {
        return db.rawQuery(selectAll, null)
    }

    // The cursor is closed once it has been read to the end.
    internal fun loadAsSequence(cursor: Cursor): Sequence<T> {
        // With three rows, the seed is the cursor on row 0 and the next two steps move it to rows
        // 1 and 2. The third step fails to move, closes the cursor and ends the sequence. Each
        // entity is read in map before the cursor moves again.
        return if (cursor.moveToFirst()) {
            generateSequence(cursor) {
                if (cursor.moveToNext()) {
                    cursor
                } else {
                    cursor.close()
                    null
                }
            }.map { readEntity(it, 0) }
        } else {
            cursor.close()
            emptySequence()
        }
    }

    /**
     * The vararg overloads wrap the arguments as an Iterable and delegate, so both forms share one
     * transaction path.
     */
    fun insert(vararg entities: T): Unit? {
        return insert(entities.asIterable())
    }

    fun insertOrReplace(vararg entities: T): Unit? {
        return insertOrReplace(entities.asIterable())
    }

    fun insertOrIgnore(vararg entities: T): Unit? {
        return insertOrIgnore(entities.asIterable())
    }

    fun update(vararg entities: T): Unit? {
        return update(entities.asIterable())
    }

    fun delete(vararg entities: T): Unit? {
        return delete(entities.asIterable())
    }

    fun insert(entities: Iterable<T>): Unit? {
        // The thread already holds the database lock, for example inside its own transaction. The
        // rows join that work, and committing or rolling back is left to the caller.
        if (db.isDbLockedByCurrentThread) {
            synchronized(insertStatement) {
                for (entity in entities) {
                    bindValues(insertStatement, entity)
                    updateKeyAfterInsert(entity, insertStatement.executeInsert())
                }
            }
        } else {
            // All rows in this call commit or roll back together.
            db.beginTransaction()
            try {
                synchronized(insertStatement) {
                    for (entity in entities) {
                        bindValues(insertStatement, entity)
                        updateKeyAfterInsert(entity, insertStatement.executeInsert())
                    }
                }
                // Reached only if every entity was written. An exception skips it, so
                // endTransaction rolls the whole batch back.
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
        return Unit
    }

    fun insertOrReplace(entities: Iterable<T>): Unit? {
        if (db.isDbLockedByCurrentThread) {
            synchronized(insertOrReplaceStatement) {
                for (entity in entities) {
                    bindValues(insertOrReplaceStatement, entity)
                    updateKeyAfterInsert(entity, insertOrReplaceStatement.executeInsert())
                }
            }
        } else {
            db.beginTransaction()
            try {
                synchronized(insertOrReplaceStatement) {
                    for (entity in entities) {
                        bindValues(insertOrReplaceStatement, entity)
                        updateKeyAfterInsert(entity, insertOrReplaceStatement.executeInsert())
                    }
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
        return Unit
    }

    fun insertOrIgnore(entities: Iterable<T>): Unit? {
        if (db.isDbLockedByCurrentThread) {
            synchronized(insertOrIgnoreStatement) {
                for (entity in entities) {
                    bindValues(insertOrIgnoreStatement, entity)
                    updateKeyAfterInsert(entity, insertOrIgnoreStatement.executeInsert())
                }
            }
        } else {
            db.beginTransaction()
            try {
                synchronized(insertOrIgnoreStatement) {
                    for (entity in entities) {
                        bindValues(insertOrIgnoreStatement, entity)
                        updateKeyAfterInsert(entity, insertOrIgnoreStatement.executeInsert())
                    }
                }
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
        return Unit
    }

    fun update(entities: Iterable<T>): Unit? {
        if (db.isDbLockedByCurrentThread) {
            synchronized(updateStatement) {
                for (entity in entities) {
                    bindValues(updateStatement, entity)
                    // The check runs per entity, so earlier entities in the loop have already been
                    // updated. They are undone only if the enclosing transaction rolls back.
                    val key = getKey(entity) ?: throw Exception("entity id can not be null for update")
                    // The key is bound as the parameter after all column values, so the update SQL
                    // must put its key placeholder there. With 4 columns, the key goes to index 5.
                    updateStatement.bindLong(columns.size + 1, key)
                    updateStatement.execute()
                }
            }
        } else {
            db.beginTransaction()
            try {
                synchronized(updateStatement) {
                    for (entity in entities) {
                        bindValues(updateStatement, entity)
                        val key = getKey(entity) ?: throw Exception("entity id can not be null for update")
                        updateStatement.bindLong(columns.size + 1, key)
                        updateStatement.execute()
                    }
                }
                // Reached only when every update ran, so a thrown null-key exception rolls back
                // all updates in this call.
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
        return Unit
    }

    fun delete(entities: Iterable<T>): Unit? {
        if (db.isDbLockedByCurrentThread) {
            synchronized(deleteStatement) {
                // All keys are collected before any row is deleted, so a single null key throws
                // before any delete runs. Only parameter 1 is bound, so one key value identifies
                // each row.
                for (id in entities.map { getKey(it) ?: throw Exception("entity id can not be null for delete") }) {
                    deleteStatement.bindLong(1, id)
                    deleteStatement.execute()
                }
            }
        } else {
            db.beginTransaction()
            try {
                synchronized(deleteStatement) {
                    for (id in entities.map { getKey(it) ?: throw Exception("entity id can not be null for delete") }) {
                        deleteStatement.bindLong(1, id)
                        deleteStatement.execute()
                    }
                }
                // Marks the batch for commit; without it endTransaction rolls back every delete in
                // this call.
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
        return Unit
    }
}
