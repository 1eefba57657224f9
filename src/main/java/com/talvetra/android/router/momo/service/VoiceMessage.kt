/*
 * Links a recording's file id to its audio file and keeps status and error codes in the companion,
 * with a mutable listener and duration.
 */
package com.talvetra.android.router.momo.service

import java.io.File

class VoiceMessage(val fileUUID: String, val audioFile: File) {
    companion object {
        const val STATUS_IDLE = 0
        const val STATUS_RECORDING = 1
        const val STATUS_PAUSED = 2
        const val STATUS_SENT = 3
        const val STATUS_FAILED = 4

        // error id
        const val ERROR_NETWORK = -1
        const val ERROR_FILE = -2
        const val ERROR_TIMEOUT = -3
    }

    var listener: EventReporter? = null

    /**
     * Stays null until it is set, so readers must handle a missing duration.
     */
    var duration: Long? = null

}
