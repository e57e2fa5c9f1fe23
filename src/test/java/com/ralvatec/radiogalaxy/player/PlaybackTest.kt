package com.ralvatec.radiogalaxy.player

import android.content.Intent
import android.media.MediaFormat
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.RadioGalaxyApplication.Companion.currentStation
import com.ralvatec.radiogalaxy.RadioGalaxyApplication.Companion.playerStatus
import com.ralvatec.radiogalaxy.StubServerRule
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.TrackHistoryRepository
import com.ralvatec.radiogalaxy.main.MainActivity
import com.ralvatec.radiogalaxy.player.RadioPlayer.PlayState
import com.ralvatec.radiogalaxy.ui.radio.RadioStationActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowToast

fun waitFor(cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 30000
    while (!cond()) {
        check(System.currentTimeMillis() < end) { "timed out in ${playerStatus.value}" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}

/** The host's MP3 decoder (Robolectric has none): each frame gives 1152 silent samples. */
fun addMp3Decoder() {
    val format = MediaFormat().apply { setString(MediaFormat.KEY_MIME, "audio/mpeg") }
    val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build()
    ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("mp3").setCapabilities(caps).build())
    ShadowMediaCodec.addDecoder("mp3", ShadowMediaCodec.CodecConfig(4096, 2304) { i, o -> i.position(i.limit()); o.put(ByteArray(2304)) })
}

fun title() = PlayerServiceUtil.getMetadataLive().title

fun playing() = playerStatus.value == PlayState.Playing && title().isNotBlank()

fun station(i: Int = 0) = runBlocking { DataRepository.getPopularStations()!![i] }

@RunWith(RobolectricTestRunner::class)
class PlaybackTest {
    @get:Rule
    val stub = StubServerRule()
    private val service = Robolectric.buildService(PlayerService::class.java).also { addMp3Decoder() }.create()

    @After
    fun end() {
        service.destroy()
    }

    private fun main(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    @Test
    fun tappingAStationPlaysItShowsItsTitleKeepsHistoryAndStops() {
        val main = main().get()
        var row: RecyclerView.ViewHolder? = null
        waitFor { main.findViewById<RecyclerView>(R.id.recycler_menu_items)?.findViewHolderForAdapterPosition(0).also { row = it } != null }
        row!!.itemView.findViewById<View>(R.id.cardView).performClick()
        waitFor { playing() }
        val station = currentStation!!
        val title = title()
        assert(title.startsWith(station.name!!))
        waitFor { main.findViewById<TextView>(R.id.tvStatusInfo).text == title }
        assertEquals(station.name, DataRepository.historyDatabase.radiosDao.getItemById(station.stationuuid!!)!!.name)
        assertEquals(title, TrackHistoryRepository.getHistory()[0].title)
        main.findViewById<View>(R.id.container).performClick()
        val screen = Robolectric.buildActivity(RadioStationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(title, screen.findViewById<TextView>(R.id.tvRadioInfo).text.toString())
        main.findViewById<View>(R.id.btnPlayPause).performClick()
        waitFor { playerStatus.value == PlayState.Idle }
    }

    @Test
    fun sleepTimerStopsPlayback() {
        val main = main().get()
        main.playRadioStation(station())
        waitFor { playing() }
        main.findViewById<View>(R.id.btnSleep).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (main.supportFragmentManager.fragments.last() as DialogFragment).dialog as AlertDialog
        dialog.findViewById<NumberPicker>(R.id.picker_minutes)!!.value = 1
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(60L, PlayerServiceUtil.timerSeconds)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(PlayState.Idle, playerStatus.value)
    }

    @Test
    fun shortcutPlaysStationByIdAndUnknownIdShowsError() {
        val id = station(3).stationuuid
        val main = main(Intent(MainActivity.ACTION_PLAY_STATION).putExtra(MainActivity.EXTRA_STATION_ID, id))
        waitFor { playing() }
        assertEquals(id, currentStation!!.stationuuid)
        main.newIntent(Intent(MainActivity.ACTION_PLAY_STATION).putExtra(MainActivity.EXTRA_STATION_ID, "nope"))
        waitFor { ShadowToast.shownToastCount() > 0 }
        val text = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tvMessage).text
        assertEquals(main.get().getString(R.string.toast_message_radio_not_found), text.toString())
    }
}
