/*
 * Robolectric test of the station map. It opens RadioMapActivity from MainActivity's map button,
 * waits for markers and checks that the clusters together hold exactly the stations DataRepository
 * gives for the map. Tapping a cluster of several stations opens a bottom sheet whose first card
 * must play its most-voted station. Granting coarse location must enable the my-location layer.
 */
package com.ralvatec.radiogalaxy.ui.map

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.maps.android.clustering.Cluster
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.RadioGalaxyApplication
import com.ralvatec.radiogalaxy.StubServerRule
import com.ralvatec.radiogalaxy.idleUntil
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RadioMapActivityTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun mapButtonShowsClustersOfBundledStationsAndATapInTheSheetPlays() {
        // Cleared first, because the later wait treats any non-null current station as the one
        // tapped.
        RadioGalaxyApplication.currentStation = null
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.btnMap).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(RadioMapActivity::class.java.name, intent.component!!.className)
        val controller = Robolectric.buildActivity(RadioMapActivity::class.java, intent).setup()
        val activity = controller.get()
        var map: GoogleMap? = null
        (activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        idleUntil { map!!.markers.isNotEmpty() }

        @Suppress("UNCHECKED_CAST")
        val clusters = map!!.markers.map { it.tag as Cluster<RadioClusterItem> }
        val expected = runBlocking { DataRepository.getRadioStationsForMap() }.map { it.stationuuid }
        // Both sides are sorted because marker order need not follow repository order.
        assertEquals(expected.sortedBy { it }, clusters.flatMap { c -> c.items.map { it.radioStation.stationuuid } }.sortedBy { it })

        val cluster = clusters.first { it.size > 1 }
        // Relies on markers and clusters sharing index order.
        map!!.performMarkerClick(map!!.markers[clusters.indexOf(cluster)])
        val sheet = { activity.supportFragmentManager.findFragmentByTag("RadioListBottomSheet")?.view }
        idleUntil { sheet() != null }
        val list = sheet()!!.findViewById<RecyclerView>(R.id.rv_items)
        assertEquals(cluster.size, list.adapter!!.itemCount)
        list.measure(0, 0)
        // The sheet's list is measured and laid out by hand so that child 0 exists to click.
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).findViewById<View>(R.id.cardView).performClick()
        idleUntil { RadioGalaxyApplication.currentStation != null }
        // Votes that do not parse become null and sort last when descending.
        val top = cluster.items.map { it.radioStation }.sortedByDescending { it.votes?.toLongOrNull() }.first()
        assertEquals(top.stationuuid, RadioGalaxyApplication.currentStation?.stationuuid)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.container_player).visibility)

        shadowOf(activity.application).grantPermissions(ACCESS_COARSE_LOCATION)
        val asked = shadowOf(activity).lastRequestedPermission
        // The first requested permission is reported denied and the second granted, so one grant
        // must be enough to enable location.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PERMISSION_DENIED, PERMISSION_GRANTED))
        idleUntil { map!!.isMyLocationEnabled }
        assertTrue(map!!.isMyLocationEnabled)
        controller.recreate()
    }
}
