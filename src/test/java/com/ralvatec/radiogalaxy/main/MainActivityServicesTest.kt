/*
 * Drives MainActivity under Robolectric while StubServerRule runs the local server: favourites
 * sync through sign-in and a bottom sheet, opening a shared station link, the ad-free purchase and
 * the rating dialog. start() builds and sets up the activity and then idles the main looper once.
 * Steps that finish on other threads are awaited with idleUntil, which polls rather than waiting a
 * fixed time. newResultIntentForTest, grantPurchaseForTest and backdateForTest are called on the
 * sign-in, billing and rating classes to put them in the state each test needs.
 */
package com.ralvatec.radiogalaxy.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import com.android.billingclient.api.BillingClient
import com.google.android.gms.auth.api.identity.SignInClient
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.RadioGalaxyApplication
import com.ralvatec.radiogalaxy.StubServerRule
import com.ralvatec.radiogalaxy.idleUntil
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.utils.Utils
import com.suddenh4x.ratingdialog.AppRating
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityServicesTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * idleUntil { true } runs the main looper once and returns, which flushes the work that setup
     * posted.
     */
    private fun start(intent: Intent? = null) =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idleUntil { true } }

    /**
     * The sheet is looked up by its fragment tag on every poll, because its view only exists once
     * the fragment has been added and laid out.
     */
    private fun choose(main: MainActivity, choice: Int) {
        val sheet = { main.supportFragmentManager.findFragmentByTag("SyncFavoritesBottomSheet")?.view }
        idleUntil { sheet() != null }
        sheet()!!.findViewById<View>(choice).performClick()
    }

    @Test
    fun favouritesExportThenImportAfterSignIn() {
        // One favourite is inserted directly, so the export has something to upload and the import
        // later has something to restore.
        val dao = DataRepository.radiosDatabase.radiosDao
        dao.insert(RadioStation().apply { stationuuid = "fav-1"; name = "Fav"; urlResolved = "http://x/s" })
        val main = start().get()
        // With no account, the first sync tap starts one-tap sign-in. It shows up as an
        // IntentSender request with REQ_ONE_TAP, and its result is delivered by hand, after which
        // the sheet opens.
        main.findViewById<View>(R.id.btnSync).performClick()
        idleUntil { shadowOf(main).lastIntentSenderRequest != null }
        assertEquals(MainActivity.REQ_ONE_TAP, shadowOf(main).lastIntentSenderRequest.requestCode)
        shadowOf(main).callOnActivityResult(MainActivity.REQ_ONE_TAP, Activity.RESULT_OK, SignInClient.newResultIntentForTest("token", "id", "User"))
        choose(main, R.id.browse_sync_upload)
        // The upload ends asynchronously; a positive last-export time shows that it has finished.
        idleUntil { DataRepository.getLastExportTime() > 0 }

        // After the favourite is deleted locally, a second sync tap goes straight to the sheet
        // with no new sign-in result. The download must bring the row back with its urlResolved
        // intact.
        dao.deleteStationById("fav-1")
        main.findViewById<View>(R.id.btnSync).performClick()
        choose(main, R.id.browse_sync_download)
        idleUntil { dao.getItemById("fav-1") != null }
        assertEquals("http://x/s", dao.getItemById("fav-1")?.urlResolved)
        assertTrue(DataRepository.getLastExportTime() > 0 && DataRepository.getLastImportTime() > 0)
    }

    @Test
    fun sharedStationLinkResolvesAndPlays() {
        // The current station is cleared so that the check below cannot pass on a station left
        // over from another test.
        RadioGalaxyApplication.currentStation = null
        val station = runBlocking { DataRepository.getRadioStationsForMap() }.first()
        val main = start().get()
        // Sharing opens a chooser whose inner intent carries text with a link after ": ". That
        // link is opened as an ACTION_VIEW intent in a new MainActivity.
        Utils.shareRadioStation(station, main)
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        start(Intent(Intent.ACTION_VIEW, Uri.parse(text.substringAfter(": "))))
        // The link must resolve to the same station uuid and make it the current station.
        idleUntil { RadioGalaxyApplication.currentStation != null }
        assertEquals(station.stationuuid, RadioGalaxyApplication.currentStation?.stationuuid)
    }

    @Test
    fun unpaidPurchaseKeepsAdsAndAGrantedOneRemovesThem() {
        val app = start()
        // Without a granted purchase, tapping the ad-free button leaves the app with ads and keeps
        // the button visible.
        app.get().findViewById<View>(R.id.btnAddFree).performClick()
        idleUntil { true }
        assertFalse(DataRepository.isAdFreeVersion())
        assertEquals(View.VISIBLE, app.get().findViewById<View>(R.id.btnAddFree).visibility)
        // shown() counts every dialog shown so far. Another activity that is only started, paused
        // and stopped adds none.
        fun shown() = ShadowDialog.getShownDialogs().size
        val before = shown()
        start().pause().stop()
        assertEquals(before, shown())
        // Bringing the first activity back to the foreground shows a dialog, which is then
        // dismissed.
        app.pause().stop().start()
        ShadowDialog.getLatestDialog().apply { assertTrue(isShowing) }.dismiss()

        // Once the purchase is granted, a new activity reports the ad-free version and hides the
        // button.
        BillingClient.grantPurchaseForTest("add_free_version")
        val free = start()
        assertTrue(DataRepository.isAdFreeVersion())
        assertEquals(View.GONE, free.get().findViewById<View>(R.id.btnAddFree).visibility)
        app.pause().stop()
        free.pause().stop().start()
        // The +1 is the dialog dismissed above, so restarting the ad-free activity shows no
        // dialog.
        assertEquals(before + 1, shown())
    }

    @Test
    fun ratingDialogShowsOnlyOnceLaunchesAndDaysAreMet() {
        // Two launches must not show the rating dialog; the third, after
        // AppRating.backdateForTest, must show it.
        start()
        start()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        AppRating.backdateForTest(RuntimeEnvironment.getApplication(), 1)
        start()
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing })
    }
}
