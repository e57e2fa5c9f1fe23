package com.ralvatec.radiogalaxy.utils

import android.content.Context

/**
 * Holds the application context for code that has no context of its own. Set once at start-up by
 * the Application class.
 */
object ContextKeeper {
    lateinit var appContext: Context
}
