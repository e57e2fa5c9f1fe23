package com.ralvatec.radiogalaxy.player

/**
 * Live metadata of the playing stream: [title] is the current song title (empty when unknown) and
 * [streamName] the stream's own name, if it sends one.
 */
data class StreamLiveInfo(
    val title: String = "",
    val streamName: String? = null
)
