/*
 * Checks DataRepository against the local radio-browser server that StubServerRule starts before
 * each test: the popular and per-country lists, search with filters and paging, the ban rules, and
 * the three station databases. The first test stops the server halfway, so its second half checks
 * the lists DataRepository serves from the stations bundled with the app. The list and search
 * calls are suspend functions, run with runBlocking on the test thread.
 */
package com.ralvatec.radiogalaxy.io

import com.ralvatec.radiogalaxy.StubServerRule
import com.ralvatec.radiogalaxy.io.model.RadioStation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest {

    @get:Rule
    val stub = StubServerRule()

    @Test
    fun popularAndCountryListsComeFromTheApiThenFromTheBundleWhenItIsDown() = runBlocking {
        // The popular list is expected to be sorted by click count, highest first; the !! makes
        // the test fail on any station without a click count.
        val popular = DataRepository.getPopularStations()!!
        val clicks = popular.map { it.clickcount!!.toInt() }
        assertEquals(clicks.sortedDescending(), clicks)
        // Popular stations must already have passed the same ban check that
        // bannedStationsAndCountriesAreFiltered exercises.
        assertTrue(popular.none { DataRepository.isStationBanned(it) })
        // Country "France", offset 0, limit 5: the server result must hold exactly five stations,
        // all from that country.
        val french = DataRepository.getStationsByCountry("France", 0, 5)!!
        assertEquals(5, french.size)
        assertTrue(french.all { it.country == "France" })

        // From here the API cannot be reached, so the lists must come from the bundled stations:
        // 100 popular ones, in a fixed order.
        stub.server.stop()
        val bundled = DataRepository.getPopularStations()!!
        assertEquals(100, bundled.size)
        assertEquals("1LIVE", bundled.first().name)
        // The lowercase "france" still matches, so the offline country match ignores case, and the
        // result holds more than the limit of 5.
        val offline = DataRepository.getStationsByCountry("france", 0, 5)!!
        assertTrue(offline.size > 5 && offline.all { it.country == "France" })
        // A null country gives an empty list, not null.
        assertTrue(DataRepository.getStationsByCountry(null, 0, 5)!!.isEmpty())
    }

    @Test
    fun searchAppliesFiltersAndPages() = runBlocking {
        // With "Germany" and "pop" the results must all be from Germany and carry the pop tag,
        // sorted by name without regard to case; the last argument is the offset.
        val first = DataRepository.search("", "name", "Germany", null, "pop", true, false, 0)!!
        assertTrue(first.isNotEmpty())
        assertTrue(first.all { it.country == "Germany" && it.tags!!.contains("pop") })
        assertEquals(first.map { it.name!!.lowercase() }.sorted(), first.map { it.name!!.lowercase() })
        // Paging: the same query with an offset equal to the first page's size must return further
        // stations that share no uuid with the first page.
        val all = DataRepository.search("", "name", null, null, null, false, false, 0)!!
        val next = DataRepository.search("", "name", null, null, null, false, false, all.size)!!
        assertTrue(next.isNotEmpty() && next.none { s -> all.any { it.stationuuid == s.stationuuid } })
    }

    @Test
    fun bannedStationsAndCountriesAreFiltered() {
        // A station is banned by a match in its name or by its country; a null station is not
        // banned.
        assertTrue(DataRepository.isStationBanned(RadioStation().apply { name = "Radio SAM FM live" }))
        assertTrue(DataRepository.isStationBanned(RadioStation().apply { name = "X"; country = "Iran" }))
        assertFalse(DataRepository.isStationBanned(RadioStation().apply { name = "FIP"; country = "France" }))
        assertFalse(DataRepository.isStationBanned(null))
    }

    /**
     * All three databases expose the same radiosDao, so one loop runs the same checks on each.
     * isFavoriteEmpty returns null on an empty table and 1 once rows exist, and getAll lists the
     * newest insert first, "B" before "A".
     */
    @Test
    fun theThreeDatabasesStoreReadAndDeleteStations() {
        for (db in listOf(DataRepository.radiosDatabase, DataRepository.historyDatabase, DataRepository.ownStationsDatabase)) {
            val dao = db.radiosDao
            assertNull(dao.isFavoriteEmpty)
            dao.insert(RadioStation().apply { stationuuid = "a"; name = "A"; latitude = 1.5 })
            dao.insert(RadioStation().apply { stationuuid = "b"; name = "B" })
            assertEquals(1, dao.isFavoriteEmpty)
            assertEquals(listOf("B", "A"), dao.getAll.map { it.name })
            // latitude must come back exactly as stored, since the delta is 0.0.
            assertEquals(1.5, dao.getItemById("a")!!.latitude!!, 0.0)
            dao.deleteStationById("a")
            assertNull(dao.getItemById("a"))
            // Both delete paths are covered: by id, and by passing the stored row.
            dao.delete(dao.getItemById("b")!!)
            assertNull(dao.isFavoriteEmpty)
        }
        assertNotNull(DataRepository.radiosDatabase.openHelper.writableDatabase.path)
    }
}
