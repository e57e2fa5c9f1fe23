/*
 * Turns broadcasts into alarm work. Boot and package-replaced broadcasts reschedule every stored
 * alarm. An alarm broadcast looks its alarm up by id, lets the manager record or reschedule it,
 * then picks a stream address and hands PlayerService an intent carrying the station and the play,
 * mute and record flags.
 */
package com.ralvatec.radiogalaxy.alarms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralvatec.radiogalaxy.RadioGalaxyApplication
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.player.PlayerService
import com.ralvatec.radiogalaxy.utils.Logger
import com.ralvatec.radiogalaxy.utils.toJson

/**
 * Receives the alarms scheduled by [RadioAlarmManager] ([ACTION_ALARM] with [EXTRA_ALARM_ID]): plays
 * the alarm's station when isAlarm, starts recording it when isStartRecording (a recording without
 * isAlarm plays muted), and stops that recording after recordingDurationSeconds when
 * isStopRecording. After a reboot (ACTION_BOOT_COMPLETED) it schedules the alarms again.
 */
class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val manager = RadioGalaxyApplication.radioAlarmManager
        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED -> manager.scheduleAll()
            ACTION_ALARM -> {
                // A missing extra reads as -1, and an id with no stored alarm gives null, so the
                // receiver stops here without playing anything.
                val alarm = manager.getAlarm(intent.getIntExtra(EXTRA_ALARM_ID, -1)) ?: return
                // This runs before the checks below, so a repeating alarm is rescheduled and a
                // single one is marked done even when nothing ends up playing.
                manager.onAlarmFired(alarm)
                if (!alarm.isAlarm && !alarm.isStartRecording) return
                val station = alarm.station ?: return
                // The address is taken in this order: the cached stream for the station's uuid,
                // then urlResolved, then url. Blank candidates are skipped, so a blank cached
                // address with a non-blank urlResolved plays urlResolved. The final url is not
                // filtered, hence the check below.
                val url = station.stationuuid?.let { DataRepository.getCachedStreamUrl(it)?.url }
                    ?.takeIf { it.isNotBlank() }
                    ?: station.urlResolved?.takeIf { it.isNotBlank() }
                    ?: station.url
                if (url.isNullOrBlank()) {
                    Logger.e("Alarm ${alarm.id}: the station has no stream address")
                    return
                }
                val playIntent = Intent(PlayerService.ACTION_PLAY)
                    .putExtra(PlayerService.EXTRA_URL, url)
                    .putExtra(PlayerService.EXTRA_NAME, station.name)
                    .putExtra(PlayerService.EXTRA_STATION_UUID, station.stationuuid)
                    .putExtra(PlayerService.EXTRA_FAVICON, station.favicon)
                    .putExtra(PlayerService.EXTRA_STATION_JSON, station.toJson())
                    .putExtra(PlayerService.EXTRA_MUTED, !alarm.isAlarm)
                    .putExtra(PlayerService.EXTRA_RECORD, alarm.isStartRecording)
                // A stop time is sent only when recording starts, stopping is requested and the
                // duration is positive. Otherwise this intent sets no end for the recording.
                if (alarm.isStartRecording && alarm.isStopRecording && alarm.recordingDurationSeconds > 0) {
                    playIntent.putExtra(PlayerService.EXTRA_STOP_RECORDING_SECONDS, alarm.recordingDurationSeconds)
                }
                PlayerService.deliver(context, playIntent)
            }
        }
    }

    companion object {
        const val ACTION_ALARM = "com.ralvatec.radiogalaxy.alarms.ACTION_ALARM"
        const val EXTRA_ALARM_ID = "alarm_id"
    }
}
