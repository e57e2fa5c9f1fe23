package com.ralvatec.radiogalaxy.io.model

/**
 * A music genre from the bundled genres.json: the name shown to the user and the radio-browser
 * tag that lists its stations.
 */
data class Genre(
    val name: String = "",
    val tag: String = ""
)
