/*
 * Closed set of store requests: nothing, one Record or one LongTermRecord, so a when over them
 * needs no else branch.
 */
package com.talvetra.mmstatistics.datastore

import com.talvetra.mmstatistics.datastore.bean.LongTermRecord
import com.talvetra.mmstatistics.datastore.bean.Record

sealed class StoreAction {

    object Empty : StoreAction()

    class RecordAction(val record: Record) : StoreAction()

    class LongTermRecordAction(val record: LongTermRecord) : StoreAction()
}
