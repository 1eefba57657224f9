package com.talvetra.mmstatistics.datastore.bean

/**
 * One stored statistics event (table "record"): its key, its encoded bytes, when it was last
 * written and whether it was uploaded. id is null until the row is inserted.
 */
class Record(
    var id: Long? = null,
    var key: String = "",
    var value: ByteArray? = null,
    var lastUpdateTime: Long = 0L,
    var isUploaded: Boolean = false
)
