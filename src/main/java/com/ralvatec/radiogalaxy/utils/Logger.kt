package com.ralvatec.radiogalaxy.utils

import android.util.Log

/**
 * Thin wrapper over android.util.Log with the app's tag.
 */
object Logger {
    private const val TAG = "RadioGalaxy"

    /**
     * Logs an error message.
     */
    fun e(message: String) {
        Log.e(TAG, message)
    }

    /**
     * Logs an informational message.
     */
    fun i(message: String) {
        Log.i(TAG, message)
    }
}
