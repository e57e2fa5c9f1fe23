package com.ralvatec.radiogalaxy.main

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ralvatec.radiogalaxy.R

/**
 * Picks a duration in hours and minutes and hands it to [onSet] in seconds. A zero duration is not
 * handed over.
 */
class TimerSetDialog(private val onSet: (Int) -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_duration_picker, null)
        val hours = view.findViewById<NumberPicker>(R.id.picker_hours)
        val minutes = view.findViewById<NumberPicker>(R.id.picker_minutes)
        hours.minValue = 0
        hours.maxValue = 23
        minutes.minValue = 0
        minutes.maxValue = 59
        hours.value = savedInstanceState?.getInt(KEY_HOURS) ?: DEFAULT_HOURS
        minutes.value = savedInstanceState?.getInt(KEY_MINUTES) ?: DEFAULT_MINUTES

        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.player_recording_duration_title)
            .setView(view)
            .setPositiveButton(R.string.player_timer_set) { _, _ ->
                val seconds = hours.value * 3600 + minutes.value * 60
                if (seconds > 0) onSet(seconds)
            }
            .setNegativeButton(R.string.player_timer_close, null)
            .create()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        (dialog as? AlertDialog)?.let {
            it.findViewById<NumberPicker>(R.id.picker_hours)?.let { p -> outState.putInt(KEY_HOURS, p.value) }
            it.findViewById<NumberPicker>(R.id.picker_minutes)?.let { p -> outState.putInt(KEY_MINUTES, p.value) }
        }
    }

    companion object {
        private const val KEY_HOURS = "hours"
        private const val KEY_MINUTES = "minutes"
        private const val DEFAULT_HOURS = 1
        private const val DEFAULT_MINUTES = 0

        /** Shows the picker; [onSet] gets the chosen duration in seconds. */
        fun show(fragmentManager: FragmentManager, onSet: (Int) -> Unit) {
            TimerSetDialog(onSet).show(fragmentManager, TimerSetDialog::class.java.simpleName)
        }
    }
}
