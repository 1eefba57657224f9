/*
 * Uploads pending event records from a normal table and a long-term table in batches. Each batch
 * reads the id range above the stored upload marks, packs the events into a gzip-compressed
 * protobuf file and passes that file to the uploader. On success it saves new marks and deletes
 * the uploaded rows. The marks in infoDao are the state shared between batches, and each batch
 * re-reads them before the next one starts.
 */
package com.talvetra.mmstatistics.datastore

import com.talvetra.mmstatistics.MMStatistics
import com.talvetra.mmstatistics.helper.CompressMode
import com.talvetra.mmstatistics.helper.UseMode
import com.talvetra.mts.datatransfer.protobuf.ClientEventsPack
import com.talvetra.mts.datatransfer.protobuf.GenericEvent
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.util.UUID
import java.util.zip.GZIPOutputStream

internal suspend fun EventDataStore.uploadAsync(minUploadCount: Int) {
    if (!MMStatistics.canUpload()) {
        return
    }
    val currentMaxId = eventRecordDao.maxId()
    val currentMaxLongTermId = longTermRecordDao.maxId()
    // A maxId of -1 in both tables is treated as having nothing to upload.
    if (currentMaxId == -1L && currentMaxLongTermId == -1L) {
        return
    }
    // If either mark is missing, nothing is uploaded.
    var lastUploadId = infoDao.getLongInfo("KEY_LAST_UPLOAD_ID") ?: return
    var lastLongTermId = infoDao.getLongInfo("KEY_LAST_UPLOAD_LONG_TERM_ID") ?: return
    // Example: with maxId 2500 and mark 500, plus long-term max 10 and mark 20, the count is 2000
    // + 0 = 2000.
    val recordCount = (currentMaxId - lastUploadId).coerceAtLeast(0L) +
            (currentMaxLongTermId - lastLongTermId).coerceAtLeast(0L)
    if (recordCount == 0L || recordCount < minUploadCount) {
        return
    }

    // Pending records are uploaded in batches of at most 1000 per table
    val batchCount = (recordCount / 1000L + 1L).toInt()
    repeat(batchCount) {
        // Cursors are rebuilt each round from the updated marks, but their upper bounds stay at
        // the maxima read at the start.
        val normalCursor = eventRecordDao.buildRangeCursor(lastUploadId, currentMaxId, 1000L)
        val longTermCursor = longTermRecordDao.buildRangeCursor(lastLongTermId, currentMaxLongTermId, 1000L)
        try {
            val events = eventRecordDao.loadAsSequence(normalCursor) + longTermRecordDao.loadAsSequence(longTermCursor)
            val logsDir = File(rootDir, "mm_statistics")
            if (!logsDir.exists()) logsDir.mkdirs()
            // A random name keeps each batch file separate.
            val file = File(logsDir, "_" + UUID.randomUUID())
            val useMode = UseMode.CreateThenDelete
            when (useMode) {
                UseMode.CreateThenDelete -> try {
                    if (file.exists()) {
                        file.delete()
                    }
                    file.createNewFile()
                    if (file.exists()) {
                        var maxId = -1L
                        var maxLongTermId = -1L
                        val compressMode = CompressMode.GZIP
                        val stream: OutputStream = when (compressMode) {
                            CompressMode.None -> FileOutputStream(file)
                            CompressMode.GZIP -> GZIPOutputStream(FileOutputStream(file))
                        }
                        stream.use { os ->
                            val pack = ClientEventsPack.newBuilder()
                            pack.setCommonHeader(MMStatistics.environment.buildCommonHeader())
                            // The highest ids are tracked before null events are filtered out, so
                            // those events are still counted as uploaded.
                            events.map { et ->
                                if (et.id > maxId) maxId = et.id
                                if (et.longTermId > maxLongTermId) maxLongTermId = et.longTermId
                                et
                            }.map { it.genericEvent }
                                    .filterNotNull()
                                    .forEach { event: GenericEvent -> pack.addEvents(event) }
                            pack.build().writeTo(os)
                        }
                        // Stop uploading when nothing was written or the upload failed
                        if ((maxId >= 0L || maxLongTermId >= 0L) && MMStatistics.uploader(file)) {
                            if (maxId >= 0L) {
                                infoDao.saveInfo("KEY_LAST_UPLOAD_ID", maxId)
                            }
                            if (maxLongTermId >= 0L) {
                                infoDao.saveInfo("KEY_LAST_UPLOAD_LONG_TERM_ID", maxLongTermId)
                            }
                        } else {
                            return
                        }
                        // Re-reading the saved marks moves the next batch's cursors past the rows
                        // just uploaded.
                        lastUploadId = infoDao.getLongInfo("KEY_LAST_UPLOAD_ID")
                                ?: return
                        lastLongTermId = infoDao.getLongInfo("KEY_LAST_UPLOAD_LONG_TERM_ID")
                                ?: return
                        eventRecordDao.delete(-1L, lastUploadId)
                        longTermRecordDao.delete(lastLongTermId)
                    }
                } finally {
                    // The temporary file is deleted on success, on failure and on exceptions.
                    file.delete()
                }
                else -> {
                }
            }
        } finally {
            // Each cursor is closed in its own try, so a failing close does not keep the other
            // cursor from closing.
            try {
                normalCursor.close()
            } catch (e: Exception) {
            }
            try {
                longTermCursor.close()
            } catch (e: Exception) {
            }
        }
    }
}
