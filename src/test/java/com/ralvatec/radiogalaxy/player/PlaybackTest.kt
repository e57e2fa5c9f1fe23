/*
 * Plays stations through PlayerService and the app's screens: tapping a row, the grid's playing
 * marker, the sleep timer, shortcut intents, auto-play, the mini player and the dark theme. Before
 * each test, PlayerTest registers an MP3 decoder in Robolectric's codec shadows that turns every
 * input buffer into 2304 zero bytes, so streams from the local server decode to silence; the
 * service is then created, and it is destroyed after the test. waitFor polls a condition, and
 * playing() needs both the Playing state and a non-empty metadata title.
 */
package com.ralvatec.radiogalaxy.player

import android.content.Intent
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaFormat
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.*
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.*
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralvatec.radiogalaxy.*
import com.ralvatec.radiogalaxy.RadioGalaxyApplication.Companion.currentStation
import com.ralvatec.radiogalaxy.RadioGalaxyApplication.Companion.playerStatus
import com.ralvatec.radiogalaxy.io.*
import com.ralvatec.radiogalaxy.main.MainActivity
import com.ralvatec.radiogalaxy.player.RadioPlayer.PlayState
import com.ralvatec.radiogalaxy.ui.radio.RadioStationActivity
import java.time.Duration.ofMillis
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.Robolectric.*
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

fun idle(ms: Long = 0) = shadowOf(getMainLooper()).idleFor(ofMillis(ms))

/**
 * v throws at once when the id has no view, so a wrong id fails at the lookup.
 */
fun <T : View> FragmentActivity.v(id: Int) = findViewById<T>(id)!!

/**
 * Each round moves the looper clock on by 50 ms and also sleeps 50 ms of real time for work on
 * other threads. check fails after 600 rounds.
 */
fun waitFor(cond: () -> Boolean) {
    var n = 0
    while (!cond()) {
        check(n++ < 600)
        idle(50)
        Thread.sleep(50)
    }
}

/** Player service, a silent MP3 decoder, no stream urls of earlier servers. */
open class PlayerTest {
    @get:Rule
    val stub = StubServerRule()
    /**
     * The field initialiser runs for each test, so the decoder cache is cleared and the codec is
     * registered before the service is created.
     */
    private val service = buildService(PlayerService::class.java).also {
        MediaCodecUtil.clearDecoderInfoCache()
        (DataRepository::class.java.getDeclaredField("streamSavedInformation").apply { isAccessible = true }.get(DataRepository) as HashMap<*, *>).clear()
        val caps = MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(MediaFormat.createAudioFormat("audio/mpeg", 48000, 1)).build()
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("mp3").setCapabilities(caps).build())
        // CodecConfig(4096, 2304) sets the input and output buffer sizes. The callback marks the
        // whole input as read and writes a full output buffer of zeros.
        ShadowMediaCodec.addDecoder("mp3", ShadowMediaCodec.CodecConfig(4096, 2304) { i, o -> i.position(i.limit()); o.put(ByteArray(2304)) })
    }.create()

    @After
    fun end() {
        // The cache is cleared again so the next test's registration is picked up afresh.
        service.destroy()
        MediaCodecUtil.clearDecoderInfoCache()
    }

    /**
     * title > "" compares strings, so it holds for any non-empty title.
     */
    fun playing() = playerStatus.value == PlayState.Playing && PlayerServiceUtil.getMetadataLive().title > ""
    fun station(i: Int) = runBlocking { DataRepository.getPopularStations()!![i] }
    /**
     * The last fragment added is taken to be the dialog; the cast fails if it is some other
     * fragment.
     */
    fun dialog(a: FragmentActivity) = (a.supportFragmentManager.fragments.last() as DialogFragment).dialog as AlertDialog
}

@RunWith(RobolectricTestRunner::class)
class PlaybackTest : PlayerTest() {
    private fun main(i: Intent? = null) = buildActivity(MainActivity::class.java, i).setup()

    @Test
    fun tappingAStationPlaysItShowsTitleKeepsHistoryAndStops() {
        val main = main().get()
        // row() looks up position 0 again on each call, because the holder only exists once the
        // list has loaded and been laid out.
        fun row() = main.v<RecyclerView>(R.id.recycler_menu_items).findViewHolderForAdapterPosition(0)
        waitFor { row() != null }
        row()!!.itemView.findViewById<View>(R.id.cardView).performClick()
        waitFor { playing() }
        val station = currentStation!!
        val title = PlayerServiceUtil.getMetadataLive().title
        // The title starts with the station name and must also appear in tvStatusInfo. The station
        // must be in the history database, and the title must head TrackHistoryRepository.
        assertTrue(title.startsWith(station.name!!))
        waitFor { main.v<TextView>(R.id.tvStatusInfo).text == title }
        assertNotNull(DataRepository.historyDatabase.radiosDao.getItemById(station.stationuuid!!))
        assertEquals(title, TrackHistoryRepository.getHistory()[0].title)
        main.v<View>(R.id.container).performClick()
        // Robolectric records the started intent instead of launching the activity, so
        // RadioStationActivity is built from it by hand.
        val screen = buildActivity(RadioStationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals(title, screen.v<TextView>(R.id.tvRadioInfo).text.toString())
        main.v<View>(R.id.btnPlayPause).performClick()
        waitFor { playerStatus.value == PlayState.Idle }
    }

    @Test
    fun gridMarksNoRowReboundToAnotherStation() {
        // Grid mode is set before the activity is built, because showStations picks the adapter
        // and layout manager when it runs.
        DataRepository.setGridMode(true)
        val main = main().get()
        val list = main.v<RecyclerView>(R.id.recycler_menu_items)
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!
        row.itemView.findViewById<View>(R.id.cardView).performClick()
        waitFor { playing() }
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(row, 1)
        repeat(2) { main.v<View>(R.id.btnPlayPause).performClick() }
        waitFor { playing() }
        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.container_playing_station).visibility)
    }

    @Test
    fun sleepTimerStopsPlayback() {
        val main = main().get()
        main.playRadioStation(station(1))
        waitFor { playing() }
        main.v<View>(R.id.btnSleep).performClick()
        idle()
        // Accepting the dialog sets a 1800-second timer and swaps the button icon.
        dialog(main).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(1800L, PlayerServiceUtil.timerSeconds)
        val icon = { shadowOf(main.v<ImageView>(R.id.btnSleep).drawable).createdFromResId }
        assertEquals(R.drawable.icon_sleep_remove, icon())
        // Moving the looper clock on by 1,800,000 ms, which is 1800 s, lets the timer expire:
        // playback becomes Idle and the icon goes back.
        idle(1800000)
        assertEquals(PlayState.Idle, playerStatus.value)
        assertEquals(R.drawable.icon_sleep, icon())
    }

    @Test
    fun shortcutPlaysStationByIdUnknownIdShowsError() {
        val id = station(3).stationuuid
        // Launching with ACTION_PLAY_STATION and EXTRA_STATION_ID plays that station. A new intent
        // with the unknown id "nope" must show the not-found toast in tvMessage.
        val intent = Intent(MainActivity.ACTION_PLAY_STATION).putExtra(MainActivity.EXTRA_STATION_ID, id)
        val main = main(intent)
        waitFor { playing() && currentStation!!.stationuuid == id }
        main.newIntent(intent.putExtra(MainActivity.EXTRA_STATION_ID, "nope"))
        waitFor { ShadowToast.showedCustomToast(main.get().getString(R.string.toast_message_radio_not_found), R.id.tvMessage) }
    }

    @Test
    fun autoPlayStartsTheLastPlayedStation() {
        val id = station(2).stationuuid!!
        // With auto-play on and a stored last-played id, only starting the activity must play that
        // station.
        DataRepository.setAutoPlay(true)
        DataRepository.setLastPlayedStation(id)
        main()
        waitFor { playing() && currentStation!!.stationuuid == id }
    }

    @Test
    fun miniPlayerNamesTheTappedStationWhileConnecting() {
        val main = main().get()
        val next = station(2)
        main.playRadioStation(station(1))
        waitFor { playing() }
        main.playRadioStation(next)
        // The check runs right after the call, while the new station is still connecting, so the
        // mini player must already show its name.
        assertEquals(next.name, main.v<TextView>(R.id.tvStationDetails).text.toString())
    }

    @Test
    fun darkThemeRecreatesTheScreensAndPlays() {
        // AppCompat re-creates every activity it still lists on a night-mode change, also those
        // that earlier tests in this JVM left behind.
        (AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }.get(null) as MutableSet<*>).clear()
        // dark() tests the night bit of the configuration's uiMode.
        fun FragmentActivity.dark() = resources.configuration.uiMode and UI_MODE_NIGHT_YES != 0
        fun FragmentActivity.switch() {
            v<View>(R.id.navigation_settings).performClick()
            idle()
            v<View>(R.id.switchDarkTheme).performClick()
            idle()
        }
        // Switching in the first activity makes it dark, and a later activity starts dark with a
        // near-black container. Switching back from the later activity must also turn the first
        // one light again.
        val first = main()
        first.get().switch()
        assertTrue(first.get().dark() && first.get().v<CompoundButton>(R.id.switchDarkTheme).isChecked)
        val main = main().get()
        assertTrue(Color.luminance((main.v<View>(R.id.container).background as ColorDrawable).color) < .1f)
        main.playRadioStation(station(1))
        waitFor { playing() }
        main.v<View>(R.id.container).performClick()
        assertTrue(main.dark() && buildActivity(RadioStationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get().dark())
        main.switch()
        assertFalse(first.get().dark())
    }
}
