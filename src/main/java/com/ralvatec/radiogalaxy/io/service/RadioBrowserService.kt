package com.ralvatec.radiogalaxy.io.service

import com.ralvatec.radiogalaxy.io.model.Country
import com.ralvatec.radiogalaxy.io.model.Language
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.io.model.StatsResponse
import com.ralvatec.radiogalaxy.io.model.TagModel
import com.ralvatec.radiogalaxy.utils.AppConfiguration
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The radio-browser JSON API, as the app calls it. Lists are paged by `offset`, with
 * [AppConfiguration.PAGINATION_PAGE_SIZE] stations per page where the caller gives no limit.
 */
interface RadioBrowserService {

    /** The 100 most clicked working stations. */
    @GET("json/stations/topclick?limit=100&hidebroken=true")
    suspend fun getPopularStations(): List<RadioStation>?

    /** Working stations whose country is exactly [country] (case-insensitive), most voted first. */
    @GET("json/stations/bycountryexact/{country}?order=votes&reverse=true&hidebroken=true")
    suspend fun getStationsByCountry(
        @Path("country") country: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): List<RadioStation>?

    /**
     * Stations listed by [parameterName] (e.g. "bytag", "bycountry") for [parameterValue], one page
     * from [offset].
     */
    @GET("json/stations/{parameterName}/{parameterValue}?hidebroken=true&limit=${AppConfiguration.PAGINATION_PAGE_SIZE}")
    suspend fun getStationsByParameter(
        @Path("parameterName") parameterName: String,
        @Path("parameterValue") parameterValue: String,
        @Query("order") order: String,
        @Query("reverse") reverse: Boolean,
        @Query("offset") offset: Int
    ): List<RadioStation>

    /** Search by name part; null filters are left out of the request. One page from [offset]. */
    @GET("json/stations/search?limit=${AppConfiguration.PAGINATION_PAGE_SIZE}")
    suspend fun search(
        @Query("name") name: String,
        @Query("order") order: String,
        @Query("country") country: String?,
        @Query("language") language: String?,
        @Query("tag") tag: String?,
        @Query("hidebroken") hidebroken: Boolean,
        @Query("reverse") reverse: Boolean,
        @Query("offset") offset: Int
    ): List<RadioStation>

    /** The station with this uuid, as a list of at most one. */
    @GET("json/stations/byuuid/{uuid}")
    suspend fun getStationById(@Path("uuid") uuid: String): List<RadioStation>

    /** Adds a vote to the station; throws on an HTTP error. */
    @GET("json/vote/{uuid}")
    suspend fun voteForStation(@Path("uuid") uuid: String)

    /** Languages, with their station counts, most used first. */
    @GET("json/languages?order=stationcount&reverse=true&hidebroken=true")
    suspend fun getLanguages(): List<Language>

    /** Tags, with their station counts, most used first. */
    @GET("json/tags?order=stationcount&reverse=true&hidebroken=true")
    suspend fun getTags(): List<TagModel>

    /** Countries, with their station counts, by name. */
    @GET("json/countries?hidebroken=true")
    suspend fun getCountries(): List<Country>

    /** Server statistics. */
    @GET("json/stats")
    suspend fun getStats(): StatsResponse
}
