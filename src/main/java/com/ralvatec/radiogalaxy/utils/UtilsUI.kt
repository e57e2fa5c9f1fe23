package com.ralvatec.radiogalaxy.utils

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Shows a short error snackbar on the activity's root view and does nothing when the activity is
 * null.
 */
object UtilsUI {

    /**
     * shows error message in snackbar
     */
    fun showErrorInSnackBar(
        activity: Activity?,
        errorMessage: String
    ) {
        if (activity == null) return
        // The root view of the content frame is the window's top view, which is where the snackbar
        // is attached.
        val snackBar: Snackbar =
            Snackbar.make(
                activity.findViewById<View>(android.R.id.content).rootView,
                errorMessage,
                Snackbar.LENGTH_SHORT
            )
        snackBar.show()
    }
}
