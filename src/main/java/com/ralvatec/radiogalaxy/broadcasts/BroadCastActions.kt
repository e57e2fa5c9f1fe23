package com.ralvatec.radiogalaxy.broadcasts

/**
 * Actions of the broadcasts the player service sends. They are sent to the app's own package only
 * (Intent.setPackage), so receivers may be registered as not exported.
 */
object BroadCastActions {
    /** The sleep timer changed or ticked; extra [EXTRA_TIMER_SECONDS] holds the seconds left. */
    const val PLAYER_SERVICE_TIMER_UPDATE = "com.ralvatec.radiogalaxy.PLAYER_SERVICE_TIMER_UPDATE"

    /** The play state changed; extra [EXTRA_PLAY_STATE] holds the RadioPlayer.PlayState name. */
    const val PLAYER_SERVICE_STATUS_UPDATE = "com.ralvatec.radiogalaxy.PLAYER_SERVICE_STATUS_UPDATE"

    /** The stream's metadata (title or stream name) changed; extra [EXTRA_TITLE] holds the title. */
    const val PLAYER_SERVICE_META_UPDATE = "com.ralvatec.radiogalaxy.PLAYER_SERVICE_META_UPDATE"

    const val EXTRA_TIMER_SECONDS = "timer_seconds"
    const val EXTRA_PLAY_STATE = "play_state"
    const val EXTRA_TITLE = "title"
}
