package com.ralvatec.radiogalaxy.ui.records

import android.content.Context
import android.media.MediaMetadataRetriever
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes the bytes of a [Recordable] into a file and lists the recordings. One recording runs at a
 * time; its file lies in the app's storage, or in the app's external storage when
 * DataRepository.isUseExternalStorage() is set. With DataRepository.isCreateRecordPerSong() a new
 * file starts at every new song title in the stream.
 *
 * [write] and [onStreamTitle] are called on the player's loading thread, the other members on the
 * main thread; all of them share one lock.
 */
class RecordingsManager {

    /** Start of the current recording file, in epoch milliseconds (0 when none ran yet). */
    @Volatile
    var startRecordingTime: Long = 0
        private set

    /** Bytes written into the current recording file. */
    @Volatile
    var bytesRecorded: Long = 0
        private set

    private val lock = Any()
    private var running: RunningRecordingInfo? = null
    private var runningFile: File? = null
    private var appContext: Context? = null

    /** File name (without folder) of the running recording, or null. */
    val currentFileName: String?
        get() = synchronized(lock) { running?.fileName }

    fun isRecording(): Boolean = synchronized(lock) { running != null }

    /**
     * Starts recording [recordable] into a new file. Returns false when it cannot record or the file
     * cannot be created; true when recording runs (also when it already ran).
     */
    fun record(context: Context, recordable: Recordable): Boolean {
        if (!recordable.canRecord()) return false
        synchronized(lock) {
            if (running != null) return true
            appContext = context.applicationContext
            if (!openFile(recordable, recordable.getRecordTitle())) return false
        }
        recordable.startRecording(this)
        return true
    }

    /** Stops the running recording and closes its file. Does nothing when none runs. */
    fun stopRecording() {
        val recordable = synchronized(lock) { running?.recordable } ?: return
        recordable.stopRecording()
        synchronized(lock) { closeFile() }
    }

    /** Appends received stream bytes to the running recording. */
    fun write(buffer: ByteArray, offset: Int, length: Int) {
        if (length <= 0) return
        synchronized(lock) {
            val info = running ?: return
            try {
                info.outputStream?.write(buffer, offset, length)
                info.bytesWritten += length
                bytesRecorded += length
            } catch (e: IOException) {
                Logger.e("Recording write failed: $e")
                val recordable = info.recordable
                closeFile()
                recordable?.stopRecording()
            }
        }
    }

    /**
     * Called when the stream's data reaches a new song title. With one file per song, the running
     * file is closed and a new one, named after the title, takes the following bytes. The first
     * title seen after the start only names the running file's song.
     */
    fun onStreamTitle(title: String) {
        synchronized(lock) {
            val info = running ?: return
            if (title == info.title) return
            if (info.title.isNullOrBlank() || !DataRepository.isCreateRecordPerSong()) {
                info.title = title
                return
            }
            val recordable = info.recordable ?: return
            closeFile()
            if (!openFile(recordable, title)) {
                recordable.stopRecording()
            }
        }
    }

    /** Must hold [lock]. */
    private fun openFile(recordable: Recordable, title: String?): Boolean {
        val context = appContext ?: return false
        return try {
            val dir = getRecordDir(context, DataRepository.isUseExternalStorage())
            if (!dir.exists() && !dir.mkdirs()) {
                Logger.e("Cannot create the recordings folder $dir")
                return false
            }
            val songTitle = if (DataRepository.isCreateRecordPerSong()) title else null
            val file = uniqueFile(
                dir,
                buildFileName(recordable.getRecordName(), songTitle, Date()),
                recordable.getRecordExtension()
            )
            val info = RunningRecordingInfo()
            info.recordable = recordable
            info.fileName = file.name
            info.title = title
            info.outputStream = BufferedOutputStream(FileOutputStream(file))
            running = info
            runningFile = file
            startRecordingTime = System.currentTimeMillis()
            bytesRecorded = 0
            true
        } catch (e: IOException) {
            Logger.e("Cannot start recording: $e")
            false
        }
    }

    /** Must hold [lock]. Closes the running file and keeps its duration for the list. */
    private fun closeFile() {
        val info = running ?: return
        running = null
        try {
            info.outputStream?.flush()
            info.outputStream?.close()
        } catch (e: IOException) {
            Logger.e("Closing the recording failed: $e")
        }
        info.outputStream = null
        val context = appContext
        val name = info.fileName
        if (context != null && name != null) {
            val duration = System.currentTimeMillis() - startRecordingTime
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
                .edit().putLong(name, duration).apply()
        }
        runningFile = null
    }

    companion object {
        /** Folder name of the recordings, inside the app's files folder (internal or external). */
        const val RECORDS_DIR = "records"
        private const val PREF_NAME = "recordings_info"
        private const val MAX_NAME_LENGTH = 120

        /**
         * Folder of the recordings: files/records in the app's storage, or in the app's external
         * storage when [external] (the app's storage when no external storage is mounted).
         */
        fun getRecordDir(context: Context, external: Boolean): File {
            val base = if (external) context.getExternalFilesDir(null) ?: context.filesDir else context.filesDir
            return File(base, RECORDS_DIR)
        }

        /**
         * Lists the recordings of both folders (app storage and external), newest first. The file
         * being written is included; callers filter it by name.
         */
        suspend fun getRecordings(context: Context): List<DataRecording> = withContext(Dispatchers.IO) {
            val preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            val dirs = listOf(getRecordDir(context, false), getRecordDir(context, true))
                .distinctBy { it.absolutePath }
            val result = ArrayList<DataRecording>()
            for (dir in dirs) {
                val files = dir.listFiles() ?: continue
                for (file in files) {
                    if (!file.isFile) continue
                    result.add(
                        DataRecording(
                            name = file.name,
                            time = Date(file.lastModified()),
                            durationLong = readDuration(file, preferences.getLong(file.name, 0)),
                            sizeLong = file.length(),
                            path = file.absolutePath
                        )
                    )
                }
            }
            result.sortByDescending { it.time?.time ?: 0 }
            result
        }

        /** Duration in ms read from the file, else the recorded wall-clock duration. */
        private fun readDuration(file: File, recordedDuration: Long): Long {
            var retriever: MediaMetadataRetriever? = null
            try {
                retriever = MediaMetadataRetriever()
                retriever.setDataSource(file.absolutePath)
                val value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull()
                if (value != null && value > 0) return value
            } catch (e: Exception) {
                // Not a readable media file here; fall back to the recorded duration
            } finally {
                try {
                    retriever?.release()
                } catch (e: Exception) {
                }
            }
            return recordedDuration
        }

        /**
         * "<station> <yyyy-MM-dd HH-mm-ss>" or, with a song title, "<station> - <title>
         * <yyyy-MM-dd HH-mm-ss>", with characters that file systems refuse replaced by '_'.
         */
        internal fun buildFileName(station: String, title: String?, date: Date): String {
            val time = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US).format(date)
            val stationPart = station.ifBlank { "Radio" }
            val base = if (title.isNullOrBlank()) stationPart else "$stationPart - $title"
            val clean = base.replace(Regex("[\\\\/:*?\"<>|\\p{Cntrl}]"), "_").trim()
            return clean.take(MAX_NAME_LENGTH).trim() + " " + time
        }

        private fun uniqueFile(dir: File, baseName: String, extension: String): File {
            var file = File(dir, "$baseName.$extension")
            var index = 1
            while (file.exists()) {
                file = File(dir, "$baseName ($index).$extension")
                index++
            }
            return file
        }
    }
}
