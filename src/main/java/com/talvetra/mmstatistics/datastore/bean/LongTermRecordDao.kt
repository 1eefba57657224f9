/*
 * Maps LongTermRecord objects to rows of the long_term_record table and reads them back, with
 * extra queries for paging by id and for purging old rows. The companion's column list fixes the
 * column order, which bindValues uses for statement indexes 1 to 5 and readEntity uses for cursor
 * offsets 0 to 4. A caller can read maxId, page up to it with buildRangeCursor, and then call
 * delete with the same bound, which removes only rows already past the ten-day age limit.
 */
package com.talvetra.mmstatistics.datastore.bean

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement
import com.talvetra.mmstatistics.datastore.AbstractDao
import com.talvetra.mmstatistics.datastore.Index
import com.talvetra.mmstatistics.datastore.Property
import com.talvetra.mmstatistics.datastore.TableHelper

class LongTermRecordDao(db: SQLiteDatabase) : AbstractDao<LongTermRecord>(db, tableHelper) {

    companion object {
        /**
         * Ten days in milliseconds: 1000*60*60*24*10 = 864,000,000, which still fits in an Int.
         */
        const val EXPIRE_TIME = 1000 * 60 * 60 * 24 * 10
        private const val TableName = "long_term_record"
        private val Id = Property(Long::class.java, "_id", true, false, true)
        private val Key = Property(String::class.java, "KEY")
        private val Value = Property(ByteArray::class.java, "VALUE")
        private val LastUpdateTime =
                Property(Long::class.java, "LAST_UPDATE_TIME")
        private val IsUploaded = Property(Boolean::class.java, "IS_UPLOADED")

        /**
         * Reordering this array shifts every bind index and cursor offset used in bindValues and
         * readEntity.
         */
        val tableHelper = TableHelper(
                TableName,
                arrayOf(
                        Id,
                        Key,
                        Value,
                        LastUpdateTime,
                        IsUploaded
                ),
                Index(true, Key)
        )

    }


    fun buildRangeCursor(
            from: Long,
            to: Long,
            limit: Long = 10000
    ): Cursor {
        // Selects ids in the half-open range (from, to], capped at limit rows; columns are
        // qualified with the T alias used by selectAll.
        val sql = "$selectAll WHERE T.${Id.columnName} > ? and T.${Id.columnName} <= ? limit ?"
        return db.rawQuery(
                sql,
                arrayOf(from.toString(), to.toString(), limit.toString())
        )
    }

    fun delete(to: Long) {
        // A row is removed only when it is both older than the expiry cutoff and has an id no
        // greater than to; for example, with to = 500 a row with id 400 updated yesterday
        // survives.
        db.compileStatement("DELETE FROM \"$TableName\" WHERE ${LastUpdateTime.columnName} < ${getExpireTime()} and ${Id.columnName} <= $to ").execute()
    }

    fun getExpireTime(): Long {
        // Cutoff for delete: at now = 1,000,000,000,000 this gives 999,136,000,000, and rows
        // updated before that count as expired.
        return System.currentTimeMillis() - EXPIRE_TIME
    }


    fun maxId(): Long {
        return try {
            // On an empty table simpleQueryForLong throws, so the catch returns -1, which callers
            // receive as the highest id.
            return db.compileStatement("SELECT ${Id.columnName} FROM $TableName order by ${Id.columnName} desc limit 1").simpleQueryForLong()
        } catch (e: Exception) {
            -1L
        }
    }

    override fun bindValues(stmt: SQLiteStatement, entity: LongTermRecord) {
        entity.run {
            // Clearing first means a null id or value leaves its slot unbound, so SQLite writes
            // NULL there instead of a value from the previous entity.
            stmt.clearBindings()
            id?.let {
                stmt.bindLong(1, it)
            }
            stmt.bindString(2, key)
            value?.let {
                stmt.bindBlob(3, it)
            }
            stmt.bindLong(4, lastUpdateTime)
            // The Boolean is stored as 0 or 1; readEntity treats any nonzero value as true.
            stmt.bindLong(5, if (isUploaded) 1 else 0)
        }
    }

    override fun getKey(entity: LongTermRecord): Long? {
        return entity.id
    }

    override fun updateKeyAfterInsert(entity: LongTermRecord, rowId: Long) {
        entity.id = rowId
    }

    override fun readEntity(cursor: Cursor, offset: Int): LongTermRecord {
        return LongTermRecord().apply {
            readEntity(cursor, this, offset)
        }
    }

    override fun readEntity(cursor: Cursor, entity: LongTermRecord, offset: Int) {
        entity.run {
            // Offsets are relative, so the same mapping works when the record's columns start
            // partway through a wider row.
            id = if (cursor.isNull(offset + 0)) null else cursor.getLong(offset + 0)
            key = cursor.getString(offset + 1)
            value = if (cursor.isNull(offset + 2)) null else cursor.getBlob(offset + 2)
            lastUpdateTime = cursor.getLong(offset + 3)
            isUploaded = cursor.getLong(offset + 4) != 0L
        }
    }
}
