package com.ralvatec.radiogalaxy.io.model

/**
 * A scheduled alarm or recording of a station, stored with Gson. [weekDays] holds weekday indexes,
 * 0 = Sunday through 6 = Saturday; [id] identifies the alarm across edits.
 */
class RadioStationAlarm {
    var id: Int = 0
    var name: String? = null
    var isAlarm: Boolean = false
    var isStartRecording: Boolean = false
    var isStopRecording: Boolean = false
    var repeating: Boolean = false
    var weekDays: ArrayList<Int>? = ArrayList()
    var hour: Int = 0
    var minute: Int = 0
    var station: RadioStation? = null
    var recordingDurationSeconds: Int = 0
}
