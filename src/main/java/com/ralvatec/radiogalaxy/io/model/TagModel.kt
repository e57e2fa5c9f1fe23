package com.ralvatec.radiogalaxy.io.model

/**
 * A tag as listed by the radio-browser API (`json/tags`), with its station count.
 */
data class TagModel(
    val name: String? = null,
    val stationcount: Int? = null
)
