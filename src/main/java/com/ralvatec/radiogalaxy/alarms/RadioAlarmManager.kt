package com.ralvatec.radiogalaxy.alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvatec.radiogalaxy.io.model.RadioStationAlarm
import com.ralvatec.radiogalaxy.utils.Logger
import java.util.Calendar

/**
 * The user's alarms (RadioStationAlarm), kept as JSON in shared preferences. Each alarm is
 * scheduled with AlarmManager.setExactAndAllowWhileIdle at its hour and minute (inexact while the
 * app may not schedule exact alarms): on its week days when repeating (every day when none is
 * chosen), else once. [AlarmReceiver] runs a fired alarm and calls [onAlarmFired], which schedules
 * a repeating alarm's next day.
 */
class RadioAlarmManager(context: Context) {

    private val context: Context = context.applicationContext
    private val preferences = this.context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val alarms = ArrayList<RadioStationAlarm>()

    init {
        load()
        scheduleAll()
    }

    /** The alarms, in the order they were added. */
    val list: List<RadioStationAlarm>
        get() = ArrayList(alarms)

    fun getAlarm(id: Int): RadioStationAlarm? = alarms.firstOrNull { it.id == id }

    /** Adds [alarm] with a new id (written into it) and schedules it. */
    fun addAlarm(alarm: RadioStationAlarm) {
        if (alarm.id <= 0 || getAlarm(alarm.id) != null) {
            alarm.id = (alarms.maxOfOrNull { it.id } ?: 0) + 1
        }
        alarms.add(alarm)
        save()
        clearTrigger(alarm.id)
        schedule(alarm)
    }

    /** Replaces the alarm with the same id (adds it when there is none) and schedules it anew. */
    fun updateAlarm(alarm: RadioStationAlarm) {
        val index = alarms.indexOfFirst { it.id == alarm.id }
        if (index < 0) {
            addAlarm(alarm)
            return
        }
        cancel(alarm.id)
        alarms[index] = alarm
        save()
        clearTrigger(alarm.id)
        schedule(alarm)
    }

    /** Removes the alarm with [alarm]'s id and cancels it. */
    fun removeAlarm(alarm: RadioStationAlarm) {
        removeAlarm(alarm.id)
    }

    /** Removes the alarm [id] and cancels it. */
    fun removeAlarm(id: Int) {
        cancel(id)
        clearTrigger(id)
        if (alarms.removeAll { it.id == id }) save()
    }

    /**
     * Called when [alarm] fired: a repeating alarm is scheduled for its next day, a single one is
     * marked as done.
     */
    fun onAlarmFired(alarm: RadioStationAlarm) {
        if (alarm.repeating) {
            schedule(alarm, System.currentTimeMillis() + 1000)
        } else {
            preferences.edit().putLong(TRIGGER_PREFIX + alarm.id, DONE).apply()
        }
    }

    /**
     * Schedules every alarm (at start and after a reboot). A single alarm whose time passed is not
     * scheduled again.
     */
    fun scheduleAll() {
        val now = System.currentTimeMillis()
        for (alarm in alarms) {
            val stored = preferences.getLong(TRIGGER_PREFIX + alarm.id, NONE)
            if (alarm.repeating || stored == NONE) {
                schedule(alarm)
            } else if (stored > now) {
                setAlarm(alarm.id, stored)
            } else if (stored != DONE) {
                preferences.edit().putLong(TRIGGER_PREFIX + alarm.id, DONE).apply()
            }
        }
    }

    /** Time (epoch ms) at which the alarm's id is scheduled, or null when it is not. */
    fun getScheduledTime(id: Int): Long? {
        val stored = preferences.getLong(TRIGGER_PREFIX + id, NONE)
        return if (stored > 0) stored else null
    }

    private fun schedule(alarm: RadioStationAlarm, after: Long = System.currentTimeMillis()) {
        val time = nextTriggerTime(alarm, after) ?: return
        setAlarm(alarm.id, time)
    }

    private fun setAlarm(id: Int, time: Long) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = pendingIntent(id)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
            } else {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
            }
            preferences.edit().putLong(TRIGGER_PREFIX + id, time).apply()
        } catch (e: SecurityException) {
            Logger.e("Cannot schedule alarm $id: $e")
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent)
            preferences.edit().putLong(TRIGGER_PREFIX + id, time).apply()
        }
    }

    private fun cancel(id: Int) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = pendingIntent(id)
        alarmManager.cancel(pendingIntent)
        pendingIntent.cancel()
    }

    private fun clearTrigger(id: Int) {
        preferences.edit().remove(TRIGGER_PREFIX + id).apply()
    }

    private fun pendingIntent(id: Int): PendingIntent {
        val intent = Intent(context, AlarmReceiver::class.java)
            .setAction(AlarmReceiver.ACTION_ALARM)
            .putExtra(AlarmReceiver.EXTRA_ALARM_ID, id)
        return PendingIntent.getBroadcast(
            context,
            id,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun load() {
        alarms.clear()
        val json = preferences.getString(KEY_ALARMS, null) ?: return
        try {
            val loaded: List<RadioStationAlarm>? = Gson().fromJson(
                json,
                object : TypeToken<List<RadioStationAlarm>>() {}.type
            )
            loaded?.let { alarms.addAll(it) }
        } catch (e: Exception) {
            Logger.e("Cannot read the alarms: $e")
        }
    }

    private fun save() {
        preferences.edit().putString(KEY_ALARMS, Gson().toJson(alarms)).apply()
    }

    companion object {
        private const val PREF_NAME = "radio_alarms"
        private const val KEY_ALARMS = "key_alarms"
        private const val TRIGGER_PREFIX = "trigger_"
        private const val NONE = 0L
        private const val DONE = -1L

        /**
         * Next time after [after] (epoch ms) at [alarm]'s hour and minute, on one of its week days
         * (0 = Sunday .. 6 = Saturday) when it repeats and has days; null when there is none.
         */
        fun nextTriggerTime(alarm: RadioStationAlarm, after: Long): Long? {
            val days = alarm.weekDays?.filter { it in 0..6 }?.toSet().orEmpty()
            val base = Calendar.getInstance().apply {
                timeInMillis = after
                set(Calendar.HOUR_OF_DAY, alarm.hour)
                set(Calendar.MINUTE, alarm.minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            for (offset in 0..7) {
                val day = base.clone() as Calendar
                day.add(Calendar.DAY_OF_YEAR, offset)
                day.set(Calendar.HOUR_OF_DAY, alarm.hour)
                day.set(Calendar.MINUTE, alarm.minute)
                if (day.timeInMillis <= after) continue
                if (!alarm.repeating || days.isEmpty()) return day.timeInMillis
                if (day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY in days) return day.timeInMillis
            }
            return null
        }
    }
}
