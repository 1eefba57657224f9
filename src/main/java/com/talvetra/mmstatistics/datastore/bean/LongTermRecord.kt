package com.talvetra.mmstatistics.datastore.bean

/**
 * A statistics event kept until it expires (table of LongTermRecordDao); same fields as Record.
 */
class LongTermRecord(
    var id: Long? = null,
    var key: String = "",
    var value: ByteArray? = null,
    var lastUpdateTime: Long = 0L,
    var isUploaded: Boolean = false
)
