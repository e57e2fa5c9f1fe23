package com.ralvatec.radiogalaxy.io.model

/**
 * Server statistics from the radio-browser API (`json/stats`). Field names follow the API's JSON.
 */
data class StatsResponse(
    val supported_version: Int? = null,
    val software_version: String? = null,
    val status: String? = null,
    val stations: Int? = null,
    val stations_broken: Int? = null,
    val tags: Int? = null,
    val clicks_last_hour: Int? = null,
    val clicks_last_day: Int? = null,
    val languages: Int? = null,
    val countries: Int? = null
)
