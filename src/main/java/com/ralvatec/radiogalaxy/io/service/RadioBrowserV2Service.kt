package com.ralvatec.radiogalaxy.io.service

import com.ralvatec.radiogalaxy.io.model.StationInfoResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The radio-browser click endpoint: counts a click on the station and answers its resolved stream
 * address.
 */
interface RadioBrowserV2Service {

    /** The resolved stream of the station with this uuid. */
    @GET("json/url/{uuid}")
    suspend fun getStationById(@Path("uuid") stationId: String): Response<StationInfoResponse>
}
