package com.ralvatec.radiogalaxy.io.model

/**
 * A language as listed by the radio-browser API (`json/languages`), with its station count.
 */
data class Language(
    val name: String = "",
    val iso_639: String? = null,
    val stationcount: Int? = null
)
