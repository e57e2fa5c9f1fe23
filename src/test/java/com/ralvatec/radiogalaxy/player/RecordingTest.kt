/*
 * Robolectric tests of recording a playing station. record starts playback of station 4 from
 * MainActivity, toggles the record button in RadioStationActivity for about three seconds, then
 * returns what RecordingsManager lists and checks the bytes of each file. The first two tests run
 * that path once into a single file and once split per stream title. The third writes sixteen
 * files straight into the record directory, with size, modification time and a stored value each
 * derived from key. It then steps RecordsActivity through every order and direction before playing
 * the top row.
 */
package com.ralvatec.radiogalaxy.player

import android.content.Context.MODE_PRIVATE
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.main.MainActivity
import com.ralvatec.radiogalaxy.ui.radio.RadioStationActivity
import com.ralvatec.radiogalaxy.ui.records.*
import com.ralvatec.radiogalaxy.utils.Utils
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecordingTest : PlayerTest() {
    /**
     * One 384-byte frame with four fixed leading bytes and zeros after; each recorded file must be
     * a run of copies of it.
     */
    private val frame = ByteArray(384).also { byteArrayOf(-1, -5, -108, -60).copyInto(it) }

    /** Records 3 s (a title a second); each file must hold just the audio. */
    private fun record(perSong: Boolean): List<DataRecording> {
        // Per-song mode is set before playback starts, and a new title every 1000 ms makes three
        // seconds span several titles.
        DataRepository.setCreateRecordPerSong(perSong)
        stub.server.setTitleIntervalMillis(1000)
        buildActivity(MainActivity::class.java).setup().get().playRadioStation(station(4))
        waitFor { playing() }
        shadowOf(getApplication()).grantPermissions(Utils.getWriteStoragePermissions())
        val button = buildActivity(RadioStationActivity::class.java).setup().get().v<View>(R.id.btnRecordAnimation)
        button.performClick()
        // 60 rounds, each calling idle(50) and sleeping 50 ms, keep recording on for at least 3 s
        // of real time.
        repeat(60) { idle(50); Thread.sleep(50) }
        button.performClick()
        assertFalse(PlayerServiceUtil.isRecording())
        return runBlocking { RecordingsManager.getRecordings(getApplication()) }.onEach {
            val b = File(it.path!!).readBytes()
            // The length must equal the listed sizeLong, and byte i must equal frame[(i + s) %
            // 384] for one start s in 0..383. A file that begins mid-frame, for example at s =
            // 100, still passes, but any byte that differs fails.
            assertTrue(b.size.toLong() == it.sizeLong && (0..383).any { s -> b.indices.all { i -> b[i] == frame[(i + s) % 384] } })
        }
    }

    @Test
    fun recordingWritesStreamBytesToAListedFile() {
        val files = record(false)
        // One file over 20000 bytes (more than 52 frames), named starting with the station name.
        assertTrue(files.size == 1 && files[0].sizeLong > 20000 && files[0].name!!.startsWith(station(4).name!!))
    }

    @Test
    fun recordingPerSongStartsAFilePerTitle() {
        // The word after "Track " is read as the title; distinct words show that a separate file
        // was opened for each title.
        val tracks = record(true).map { it.name!!.substringAfter("Track ").substringBefore(" ") }
        assertTrue(tracks.size > 1 && tracks.toSet().size == tracks.size)
    }

    @Test
    fun recordsListSortsEachWayAndPlaysARecording() {
        // Multiplying by an odd factor modulo 16 permutes 0..15, so each order ranks the files
        // differently. For example order 0 with i = 3 gives 21 % 16 = 5.
        fun key(order: Int, i: Int) = i * intArrayOf(7, 1, 3, 5)[order] % 16
        val dir = RecordingsManager.getRecordDir(getApplication(), false).apply { mkdirs() }
        for (i in 0..15) {
            val f = File(dir, "${'a' + i}.mp3")
            // Size is 384 × (4k + 1) bytes with k = key(3, i), so all sizes are whole frames and
            // distinct; k = 2 gives 3456 bytes.
            f.writeBytes(ByteArray(384 * (key(3, i) * 4 + 1)) { frame[it % 384] })
            f.setLastModified(key(0, i) * 60000L + 1)
            // Per-file value stored under the file name in recordings_info, key(2, i) × 1000;
            // commit writes it synchronously before the activity is built.
            getApplication().getSharedPreferences("recordings_info", MODE_PRIVATE).edit().putLong(f.name, key(2, i) * 1000L).commit()
        }
        val activity = buildActivity(RecordsActivity::class.java).setup().get()
        fun row(p: Int) = activity.v<RecyclerView>(R.id.rv_items).findViewHolderForAdapterPosition(p)?.itemView
        fun tv(p: Int, id: Int) = row(p)?.findViewById<TextView>(id)
        for (step in 0..7) {
            if (step % 2 == 0) {
                activity.v<View>(R.id.btnOrderBy).performClick()
                idle()
                dialog(activity).listView.performItemClick(null, step / 2, 0)
            } else activity.v<View>(R.id.btnChangeSort).performClick()
            // desc holds for steps 0, 3, 4 and 7: the list starts descending, each odd step flips
            // the direction, and choosing a new order keeps the current one.
            val desc = (step + 1) % 4 < 2
            val sorted = (0..15).sortedBy { key(step / 2, it) }.map { "${'a' + it}.mp3" }
            // Only the top three rows are compared. At step 0, key(0) values 15, 14 and 13 come
            // from i = 9, 2 and 11, so the expected rows are j.mp3, c.mp3 and l.mp3.
            waitFor { (0..2).map { tv(it, R.id.tv_record_name)?.text.toString() } == (if (desc) sorted.reversed() else sorted).take(3) }
        }
        row(0)!!.findViewById<View>(R.id.btn_record_play).performClick()
        // Playing the top row must show a progress text containing "/" and later hide it again.
        waitFor { tv(0, R.id.tv_record_progress)?.text?.contains("/") == true }
        waitFor { tv(0, R.id.tv_record_progress)?.visibility == View.GONE }
    }
}
