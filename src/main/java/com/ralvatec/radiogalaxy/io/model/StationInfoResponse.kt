package com.ralvatec.radiogalaxy.io.model

/**
 * Answer of the radio-browser click endpoint (`json/url/{uuid}`): the station's resolved stream
 * address in [url].
 */
data class StationInfoResponse(
    val ok: Boolean? = null,
    val message: String? = null,
    val stationuuid: String? = null,
    val name: String? = null,
    val url: String? = null
)
