/*
 * Robolectric tests of the browsing screens against a stub radio-browser server from
 * StubServerRule: the home pager, search with filters, tag lists, the country picker, favourites
 * and history. main builds MainActivity only on first use. until idles the main looper and sleeps
 * until a condition holds or 15 s pass. rows reads station objects from a RadioStationsBaseAdapter
 * rather than from views, so items that are not laid out count too.
 */
package com.ralvatec.radiogalaxy.ui

import android.app.Activity
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.StubServerRule
import com.ralvatec.radiogalaxy.coreui.draganddrop.ItemTouchHelperAdapter
import com.ralvatec.radiogalaxy.io.*
import com.ralvatec.radiogalaxy.io.model.*
import com.ralvatec.radiogalaxy.main.MainActivity
import com.ralvatec.radiogalaxy.main.PickItemActivity
import com.ralvatec.radiogalaxy.stubs.server.RadioBrowserStubServer
import com.ralvatec.radiogalaxy.ui.search.*
import com.ralvatec.radiogalaxy.ui.stations.adapters.RadioStationsBaseAdapter
import java.io.File
import java.time.Duration
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BrowseTest {

    @get:Rule
    val stub = StubServerRule()

    /**
     * Lazy, so a test can start its own server and set ApiClient.baseUrl before MainActivity
     * exists; the home test first touches main only after doing so.
     */
    private val main by lazy { buildActivity(MainActivity::class.java).setup().get() }

    /**
     * Each round advances the looper clock 50 ms and sleeps 50 ms so work on other threads can
     * progress; check throws IllegalStateException once 15000 ms pass with c still false.
     */
    private fun until(c: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!c()) {
            check(System.currentTimeMillis() < end)
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    /**
     * A null list, no adapter or an adapter of another type gives an empty list; getItem must not
     * return null below itemCount.
     */
    private fun rows(rv: RecyclerView?) =
        (rv?.adapter as? RadioStationsBaseAdapter)?.run { (0 until itemCount).map { getItem(it)!! } } ?: emptyList()

    private fun <T : View> Activity.v(id: Int) = findViewById<T>(id)
    private fun list() = main.v<RecyclerView>(R.id.recycler_menu_items)
    private fun tab(id: Int) { main.v<BottomNavigationView>(R.id.navigation).selectedItemId = id }

    @Test
    fun homeListsLoadCountryPagesErrorWhenDown() {
        val all = JsonParser.parseString(File("src/main/assets/radio_stations.json").readText()).asJsonArray
        // All bundled stations are relabelled to one country, and the stub server is started with
        // this edited copy so a country page has enough stations to page.
        all.forEach { it.asJsonObject.addProperty("country", "The United States Of America") }
        val server = RadioBrowserStubServer.start(0, all.toString().byteInputStream())
        ApiClient.baseUrl = server.baseUrl
        // The home fragment is the nav host's first child; ViewPager2 tags its pages f0, f1 and so
        // on in its child fragment manager.
        val home = main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments[0]
        fun page(i: Int) = home.childFragmentManager.findFragmentByTag("f$i")?.view
        fun list(i: Int) = page(i)?.findViewById<RecyclerView>(R.id.recycler_menu_items)
        until { rows(list(0)).size > 30 }
        main.v<ViewPager2>(R.id.vp_items).currentItem = 1
        // Page 1 first loads exactly 30 rows; scrolling to the last of them must fetch more.
        until { rows(list(1)).size == 30 }
        list(1)!!.scrollToPosition(29)
        until { rows(list(1)).size > 30 }
        server.stop()
        // With the server stopped and an unknown country set, retry must end with the error
        // container visible.
        DataRepository.setUserCountry("Nowhere")
        page(1)!!.findViewById<View>(R.id.btnRetry).performClick()
        until { page(1)!!.findViewById<View>(R.id.containerError).visibility == View.VISIBLE }
    }

    @Test
    fun searchWithRemovableFilterChip() {
        val s = buildActivity(SearchActivity::class.java).setup().get()
        s.v<View>(R.id.btnFilter).performClick()
        val f = FilterModel().apply { country = "Germany"; tag = "pop" }
        // The filter screen is not run; its result is fed straight back with a FilterModel for
        // Germany and pop.
        shadowOf(s).receiveResult(shadowOf(s).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra(FilterActivity.FILTER, f))
        val rv = s.v<RecyclerView>(R.id.rv_items)
        until { rows(rv).isNotEmpty() && rows(rv).all { it.country == "Germany" && "pop" in it.tags!! } }
        assertEquals("Germany", s.v<TextView>(R.id.tvCountryFilter).text.toString())
        // Removing the country chip must bring in other countries while every row still has the
        // pop tag.
        s.v<View>(R.id.btnCountryRemove).performClick()
        until { rows(rv).any { it.country != "Germany" } }
        assertTrue(rows(rv).all { "pop" in it.tags!! })
    }

    @Test
    fun listByTagInVoteOrderBothWays() {
        val host = buildActivity(FragmentActivity::class.java).get()
        StationsListActivity.openStationList(host, "Pop", "bytag", "pop")
        // openStationList starts the list from a bare host activity, and the intent it started is
        // used to build StationsListActivity.
        val l = buildActivity(StationsListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val rv = l.v<RecyclerView>(R.id.rv_items)
        fun votes() = rows(rv).map { it.votes!!.toInt() }
        until { votes().size > 1 && votes() == votes().sortedDescending() && rows(rv).all { "pop" in it.tags!! } }
        l.v<View>(R.id.btnChangeSort).performClick()
        // After the sort button the votes must ascend; first < last stops a list of equal votes
        // from passing both checks.
        until { votes().size > 1 && votes() == votes().sorted() && votes().first() < votes().last() }
    }

    @Test
    fun pickedCountryReturnsToFilter() {
        val f = buildActivity(FilterActivity::class.java, Intent().putExtra(FilterActivity.FILTER, FilterModel())).setup().get()
        // The click is retried on every round until a request for a result has been started.
        until { f.v<View>(R.id.btnPickCountry).performClick(); shadowOf(f).peekNextStartedActivityForResult() != null }
        val req = shadowOf(f).nextStartedActivityForResult
        val pick = buildActivity(PickItemActivity::class.java, req.intent).setup().get()
        pick.v<EditText>(R.id.et_search_bar).setText("germ")
        val rv = pick.v<RecyclerView>(R.id.rv_items)
        until { rv.adapter!!.itemCount == 1 && rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The picker's result code and intent are passed back to the filter screen by hand.
        shadowOf(f).receiveResult(req.intent, shadowOf(pick).resultCode, shadowOf(pick).resultIntent)
        assertEquals("Germany", f.v<TextView>(R.id.tvCountryValue).text.toString())
        f.v<View>(R.id.btnApply).performClick()
        assertEquals("Germany", shadowOf(f).resultIntent.getParcelableExtra<FilterModel>(FilterActivity.FILTER)!!.country)
    }

    @Test
    fun favouritesFromRowMenuKeepDraggedOrder() {
        until { rows(list()).size > 1 }
        val ids = rows(list()).take(2).map { it.stationuuid!! }
        fun sheet() = main.supportFragmentManager.findFragmentByTag("RadioMenuBottomSheet")?.view
        for (i in 0..1) {
            list().findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.btn_more).performClick()
            until { sheet() != null }
            sheet()!!.findViewById<View>(R.id.browse_menu_favorite).performClick()
            until { sheet() == null }
        }
        tab(R.id.navigation_favorite)
        // Two stations favourited in row order must appear reversed, the last added first.
        until { rows(list()).map { it.stationuuid } == ids.reversed() }
        (list().adapter as ItemTouchHelperAdapter).onItemMove(0, 1)
        assertEquals(listOf(0, 1), ids.map { DataRepository.getFavoriteStationOrder(it) })
        tab(R.id.navigation_search)
        tab(R.id.navigation_favorite)
        until { rows(list()).map { it.stationuuid } == ids }
    }

    @Test
    fun historyListsEmptiedByDeleteButton() {
        // Two stations are put straight into the history database and one track into the track
        // history. The list must show h2 before h1.
        for (id in listOf("h1", "h2")) DataRepository.historyDatabase.radiosDao.insert(RadioStation().apply { stationuuid = id })
        TrackHistoryRepository.addTrack("Song A", "h1")
        tab(R.id.navigation_recorded)
        until { rows(list()).map { it.stationuuid } == listOf("h2", "h1") }
        main.v<ViewPager2>(R.id.vp_items).currentItem = 1
        val tracks = { main.v<RecyclerView>(R.id.browse_rv_tracks) }
        until { tracks()?.adapter?.itemCount == 1 }
        // Confirmed delete must clear both tracks and stations and show the empty-tracks view.
        main.v<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(BUTTON_POSITIVE).performClick()
        until { tracks().adapter!!.itemCount == 0 && rows(list()).isEmpty() }
        assertEquals(View.VISIBLE, main.v<View>(R.id.browse_tracks_empty).visibility)
    }
}
