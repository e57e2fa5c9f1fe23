/*
 * Starts MainActivity from the manifest and checks the bottom navigation: it is visible, the title
 * follows the selected tab, and the search button is hidden on the settings tab. The records tab
 * is switched on in DataRepository before the activity is built, and the main looper is idled
 * after each tab change so the title update has run.
 */
package com.ralvatec.radiogalaxy.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.RadioGalaxyApplication
import com.ralvatec.radiogalaxy.io.DataRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsFromManifestWithBottomNavigationAndTitlePerTab() {
        // The application object is the app's own class, so its start-up code has run before the
        // activity is built.
        assertTrue(RuntimeEnvironment.getApplication() is RadioGalaxyApplication)
        DataRepository.setShowRadioRecordsTab(true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        val title = activity.findViewById<TextView>(R.id.tvTitle)
        assertEquals(View.VISIBLE, navigation.visibility)
        // Search is the tab the activity opens on.
        assertEquals(activity.getString(R.string.tab_search), title.text.toString())

        navigation.selectedItemId = R.id.navigation_settings
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.tab_settings), title.text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnSearch).visibility)
        navigation.selectedItemId = R.id.navigation_records
        shadowOf(Looper.getMainLooper()).idle()
        // The records tab title is compared with the literal "Records" rather than with a string
        // resource.
        assertEquals("Records", title.text.toString())
    }
}
