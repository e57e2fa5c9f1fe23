/*
 * A mutable holder for one in-progress recording: its source, names, byte count and stream.
 */
package com.ralvatec.radiogalaxy.ui.records

import java.io.OutputStream

class RunningRecordingInfo {
    var recordable: Recordable? = null
    var fileName: String? = null
    var title: String? = null
    var bytesWritten: Long = 0
    var outputStream: OutputStream? = null
}
