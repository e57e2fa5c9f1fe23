package com.ralvatec.radiogalaxy.main

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.player.PlayerServiceUtil
import com.ralvatec.radiogalaxy.utils.formatMinutesWithoutLeadingZero

/**
 * Shows the time left on the running sleep timer, every second, and lets the user cancel it.
 * [onChanged] runs when the timer was cancelled, ran out, or the dialog closes.
 */
class SleepTimerDialog(private val onChanged: () -> Unit = {}) : DialogFragment() {

    private val handler = Handler(Looper.getMainLooper())
    private val tick = object : Runnable {
        override fun run() {
            val left = PlayerServiceUtil.timerSeconds
            val alertDialog = dialog as? AlertDialog ?: return
            if (left <= 0) {
                dismissAllowingStateLoss()
                return
            }
            alertDialog.setMessage(timeLeftText(left))
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.player_sleep_timer_title)
            .setMessage(timeLeftText(PlayerServiceUtil.timerSeconds))
            .setPositiveButton(R.string.player_sleep_timer_cancel) { _, _ ->
                PlayerServiceUtil.cancelSleepTimer()
            }
            .setNegativeButton(R.string.player_timer_close, null)
            .create()
    }

    override fun onStart() {
        super.onStart()
        handler.post(tick)
    }

    override fun onStop() {
        handler.removeCallbacks(tick)
        super.onStop()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onChanged()
    }

    private fun timeLeftText(seconds: Long): String =
        getString(R.string.player_sleep_timer_left, formatMinutesWithoutLeadingZero(seconds))
}
