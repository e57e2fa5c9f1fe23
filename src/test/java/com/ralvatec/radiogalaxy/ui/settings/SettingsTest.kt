/*
 * Robolectric tests of the settings area: switches and buffer size that survive a restart,
 * language switching, retry on the statistics screen, and own stations kept in step with a
 * Firebase database. tap clicks and then idles the main looper, and sheet looks up a view in the
 * latest dialog. waitFor polls about 300 rounds before a final assert. restart builds the
 * MainActivity that a finishing one started and checks that it reopens on the settings tab.
 */
package com.ralvatec.radiogalaxy.ui.settings

import android.app.Activity
import android.os.Looper
import android.view.*
import android.widget.*
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.StubServerRule
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.database.*
import com.ralvatec.radiogalaxy.io.*
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.main.MainActivity
import com.ralvatec.radiogalaxy.stubs.server.RadioBrowserStubServer
import java.io.File
import java.net.URL
import org.junit.Assert.*
import org.junit.*
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val stub = StubServerRule()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun <V : View> sheet(id: Int) = ShadowDialog.getLatestDialog().findViewById<V>(id)
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick().also { idle() }

    private fun waitFor(done: () -> Boolean) {
        // Up to 300 rounds of idle plus a 50 ms sleep, roughly 15 s; done is asserted once more
        // afterwards.
        repeat(300) { if (!done()) idle().also { Thread.sleep(50) } }
        assertTrue(done())
    }

    /**
     * old must be finishing and must have started the intent for its replacement;
     * nextStartedActivity consumes that intent.
     */
    private fun restart(old: MainActivity): MainActivity {
        assertTrue(old.isFinishing)
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(old).nextStartedActivity).setup().get().also {
            idle()
            assertEquals(R.id.navigation_settings, it.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId)
        }
    }

    @Test
    fun settingsAreStoredUsedAndRestart() {
        var main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.tap(R.id.navigation_settings)
        main.tap(R.id.switchKeepScreenOn)
        main.tap(R.id.btnPickBuffer)
        // Seek bar position 9 must be saved as a buffer size of 10000.
        sheet<SeekBar>(R.id.seekbarBufferSize).progress = 9
        sheet<View>(R.id.btnSave).performClick()
        assertEquals(10_000, DataRepository.getBufferSize())
        main.tap(R.id.switchGridMode)
        main = restart(main)
        // Keep-screen-on must be applied to the window of the restarted activity.
        assertTrue(main.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0)

        fun pick(i: Int) = main.tap(R.id.btnPickLanguage).also {
            (sheet<View>(R.id.tv_language_name).parent.parent as ViewGroup).getChildAt(i).performClick()
            main = restart(main)
        }
        fun texts() = listOf(R.id.tvTitle, R.id.switchDarkTheme).map { main.findViewById<TextView>(it).text.toString() } +
            main.findViewById<BottomNavigationView>(R.id.navigation).menu.findItem(R.id.navigation_favorite).title.toString()
        pick(1)
        // Row 1 switches to German; the title, the dark-theme switch and the favourites tab must
        // all read in German.
        assertEquals(listOf("Einstellungen", "Dunkles Design", "Favoriten"), texts())
        // A MainActivity built afresh, not through restart, must still use German.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Sender", main.findViewById<TextView>(R.id.tvTitle).text.toString())
        main.tap(R.id.navigation_settings)
        pick(0)
        assertEquals(listOf("Settings", "Dark theme", "Favorites"), texts())
    }

    @Test
    fun statisticsRetryShowsServerCounts() {
        // Stopping the server before the screen loads makes the first load fail, so the retry
        // block shows.
        stub.server.stop()
        val stats = Robolectric.buildActivity(StatisticsActivity::class.java).setup().get()
        val failure = stats.findViewById<View>(R.id.btnRetry).parent as View
        waitFor { failure.isShown }
        // A fresh server goes into the rule's field and ApiClient is pointed at it before
        // retrying.
        stub.server = RadioBrowserStubServer.start(0, File("src/main/assets/radio_stations.json"))
        ApiClient.baseUrl = stub.server.baseUrl
        stats.tap(R.id.btnRetry)
        waitFor { !failure.isShown && stats.statisticsViewModel.stations.get() != "" }
        // The shown country count must match the countries field of the stub's json/stats
        // response.
        assertTrue(URL(stub.server.baseUrl + "json/stats").readText().contains("\"countries\":${stats.statisticsViewModel.countries.get()}"))
    }

    @Test
    fun ownStationsAreAddedSyncedAndRemoved() {
        // Saving while signed in must put Mine into the user's remote list, which the later sync
        // and the final check rely on.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("token", null))
        val add = Robolectric.buildActivity(AddRadioStationActivity::class.java).setup().get()
        val url = add.findViewById<EditText>(R.id.browse_add_url)
        add.findViewById<EditText>(R.id.browse_add_name).setText("Mine")
        add.tap(R.id.browse_add_save)
        // A name without a URL must set the url-required error and keep the screen open.
        assertEquals(add.getString(R.string.browse_error_url_required), url.error)
        url.setText("http://h/s")
        add.tap(R.id.browse_add_save)
        assertTrue(add.isFinishing)
        // The local copy is deleted and the user signed out, so only a sync from the remote copy
        // can refill the list.
        DataRepository.ownStationsDatabase.radiosDao.deleteAll()
        FirebaseAuth.getInstance().signOut()

        val my = Robolectric.buildActivity(MyRadioStationsActivity::class.java).setup().get()
        val list = my.findViewById<RecyclerView>(R.id.rv_items)
        shadowOf(my).clickMenuItem(R.id.action_google_sync)
        // The one-tap sign-in result is delivered directly with a test result intent.
        shadowOf(my).callOnActivityResult(MainActivity.REQ_ONE_TAP, Activity.RESULT_OK, SignInClient.newResultIntentForTest("token", "id", "User"))
        waitFor { list.childCount == 1 }
        val remote = FirebaseDatabase.getInstance().getReference("users")
            .child(FirebaseAuth.getInstance().currentUser!!.uid).child("stations")
        // setValue replaces the remote list with r1 alone. The next sync must show both stations,
        // and removing the first row must leave only Mine remotely, so sync must push the local
        // station back.
        remote.setValue(listOf(RadioStation().apply { stationuuid = "r1"; name = "Remote"; this.url = "http://h/r" }))
        shadowOf(my).clickMenuItem(R.id.action_google_sync)
        waitFor { list.childCount == 2 }
        my.tap(R.id.btn_more)
        sheet<View>(R.id.browse_menu_remove).performClick().also { idle() }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { list.childCount == 1 }
        var left: Any? = null
        // One read of the remote list; Firebase returns it as a list of maps.
        remote.addListenerForSingleValueEvent(object : MainActivity.SimpleEventListener() {
            override fun onDataChange(snapshot: DataSnapshot) { left = snapshot.value }
        })
        idle()
        assertEquals("Mine", ((left as List<*>).single() as Map<*, *>)["name"])
        assertNull(DataRepository.ownStationsDatabase.radiosDao.getItemById("r1"))
    }
}
