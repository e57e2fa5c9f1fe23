package com.ralvatec.radiogalaxy.io.model

/**
 * A country as listed by the radio-browser API (`json/countries`), with its station count.
 */
data class Country(
    val name: String? = null,
    val iso_3166_1: String? = null,
    val stationcount: Int? = null
)
