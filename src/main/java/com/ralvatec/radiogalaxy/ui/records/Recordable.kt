package com.ralvatec.radiogalaxy.ui.records

/**
 * A source whose bytes can be recorded into a file by [RecordingsManager]: while recording, it
 * hands every byte it receives to [RecordingsManager.write].
 */
interface Recordable {
    /** Name of what is recorded (the station), used in the file name. */
    fun getRecordName(): String

    /** Title of the song at the current read position, or an empty string. */
    fun getRecordTitle(): String

    /** File extension of the recorded data, without the dot, e.g. "mp3". */
    fun getRecordExtension(): String

    /** True when data is flowing, so that recording can start. */
    fun canRecord(): Boolean

    /** Starts handing the received bytes to [manager]. */
    fun startRecording(manager: RecordingsManager)

    /** Stops handing bytes over. */
    fun stopRecording()
}
