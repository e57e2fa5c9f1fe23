package com.ralvatec.radiogalaxy.main

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.NumberPicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.player.PlayerServiceUtil

/**
 * Sets the sleep timer: hours and minutes, preset with the last choice (DataRepository's last
 * hour / minute values). On set the choice is kept, the player service's timer starts and [onSet]
 * runs.
 */
class SleepTimerSetDialog(private val onSet: () -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_duration_picker, null)
        val hours = view.findViewById<NumberPicker>(R.id.picker_hours)
        val minutes = view.findViewById<NumberPicker>(R.id.picker_minutes)
        hours.minValue = 0
        hours.maxValue = 23
        minutes.minValue = 0
        minutes.maxValue = 59
        hours.value = DataRepository.getLastHourValue().coerceIn(0, 23)
        minutes.value = DataRepository.getLastMinuteValue().coerceIn(0, 59)
        if (hours.value == 0 && minutes.value == 0) minutes.value = DEFAULT_MINUTES

        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.player_sleep_timer_title)
            .setView(view)
            .setPositiveButton(R.string.player_timer_set) { _, _ ->
                val seconds = hours.value * 3600L + minutes.value * 60L
                if (seconds > 0) {
                    DataRepository.setLastHourValue(hours.value)
                    DataRepository.setLastMinuteValue(minutes.value)
                    PlayerServiceUtil.setSleepTimer(seconds)
                }
                onSet()
            }
            .setNegativeButton(R.string.player_timer_close, null)
            .create()
    }

    private companion object {
        const val DEFAULT_MINUTES = 30
    }
}
