package com.ralvatec.radiogalaxy.ui.records

import java.util.Date

/**
 * One recording file: [name] is the file name, [time] its last change, [durationLong] its
 * length in milliseconds (0 when unknown), [sizeLong] its size in bytes and [path] the absolute
 * file path.
 */
data class DataRecording(
    var name: String? = null,
    var time: Date? = null,
    var durationLong: Long = 0,
    var sizeLong: Long = 0,
    var path: String? = null
)
