/*
 * Declares the record_info table for TableHelper. It has an _id column and two String columns, KEY
 * and VALUE, with an Index over KEY. The companion builds one tableHelper that every caller
 * shares.
 */
package com.talvetra.mmstatistics.datastore.bean

import com.talvetra.mmstatistics.datastore.Index
import com.talvetra.mmstatistics.datastore.Property
import com.talvetra.mmstatistics.datastore.TableHelper

/**
 * The store's own facts (such as the last uploaded ids): one value a key.
 */
class RecordInfoDao {

    companion object {
        private const val TableName = "record_info"
        private val Id = Property(Long::class.java, "_id", true, false, true)
        private val Key = Property(String::class.java, "KEY")
        private val Value = Property(String::class.java, "VALUE")

        val tableHelper = TableHelper(
                TableName,
                arrayOf(
                        Id,
                        Key,
                        Value
                ),
                Index(true, Key)
        )
    }
}
