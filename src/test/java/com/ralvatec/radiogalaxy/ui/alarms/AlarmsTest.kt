/*
 * Robolectric tests of radio alarms: creating one in SetupAlarmActivity, then listing, editing,
 * firing and deleting it from AlarmsActivity while checking what ShadowAlarmManager holds. A final
 * test picks a station through SearchActivity. save fills one setup screen with the time picker,
 * optional switches and any confirm dialog, then saves. trigger reads the time of the one
 * scheduled alarm as a Calendar.
 */
package com.ralvatec.radiogalaxy.ui.alarms

import android.app.AlarmManager
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.StubServerRule
import com.ralvatec.radiogalaxy.alarms.*
import com.ralvatec.radiogalaxy.io.model.*
import com.ralvatec.radiogalaxy.player.PlayerService
import com.ralvatec.radiogalaxy.ui.search.SearchActivity
import java.util.Calendar
import org.junit.Assert.*
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class AlarmsTest {
    private val app = RuntimeEnvironment.getApplication()
    // Shadow of the app's AlarmManager, read after each save to see what was scheduled.
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @get:Rule
    val stub = StubServerRule()

    // Sets hour:30 through the time picker and confirms it. After the given clicks, the latest
    // dialog is confirmed if it is an AlertDialog; saving must then finish the activity.
    private fun save(intent: Intent, hour: Int, vararg clicks: Int) {
        val setup = Robolectric.buildActivity(SetupAlarmActivity::class.java, intent).setup().get()
        setup.findViewById<View>(R.id.btnTimeStart).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, 30) }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        for (id in clicks) setup.findViewById<View>(id).performClick()
        idle()
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.getButton(AlertDialog.BUTTON_POSITIVE)?.performClick()
        idle()
        setup.findViewById<View>(R.id.btnSave).performClick()
        assertTrue(setup.isFinishing)
    }

    // single throws unless exactly one alarm is scheduled.
    private fun trigger() = Calendar.getInstance().apply { timeInMillis = alarms.scheduledAlarms.single().triggerAtTime }

    @Test
    fun alarmIsSavedListedEditedFiredAndDeleted() {
        // Lets the shadow report that exact alarms may be scheduled.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val station = RadioStation().apply { name = "Jazz"; url = "http://h/s" }
        val screen = Robolectric.buildActivity(AlarmsActivity::class.java).setup()
        SetupAlarmActivity.start(screen.get(), station)
        save(shadowOf(screen.get()).nextStartedActivity, 7, R.id.switchRecording)
        assertEquals(7, trigger()[Calendar.HOUR_OF_DAY])
        // A 7:30 alarm must fall at hour 7 within the next 86400000 ms (24 h).
        assertTrue(trigger().timeInMillis - System.currentTimeMillis() in 1..86_400_000L)

        screen.pause().resume().also { idle() }
        val row = screen.get().findViewById<RecyclerView>(R.id.alarms_list).getChildAt(0)
        assertEquals("Jazz", row.findViewById<TextView>(R.id.alarm_station).text.toString())
        row.performClick()
        // The edit sets 9:30, repeating on Monday, and switches on stop-recording; the alarm must
        // keep id 1 instead of being added anew.
        save(shadowOf(screen.get()).nextStartedActivity, 9, R.id.checkboxRepeat, R.id.btnMonday, R.id.switchStopRecording)
        val alarm = RadioAlarmManager(app).list.single()
        assertTrue(alarm.repeating && alarm.hour == 9 && alarm.id == 1)

        val next = alarms.scheduledAlarms.single()
        alarms.fireAlarm(next)
        // The receiver is called directly with the intent saved in the alarm's PendingIntent. It
        // must start PlayerService with the station URL, recording on and a stop after 3600 s.
        AlarmReceiver().onReceive(app, shadowOf(next.operation).savedIntent)
        val play = shadowOf(app).nextStartedService
        assertEquals(station.url, play.getStringExtra(PlayerService.EXTRA_URL))
        assertTrue(play.getBooleanExtra(PlayerService.EXTRA_RECORD, false))
        assertEquals(3600, play.getIntExtra(PlayerService.EXTRA_STOP_RECORDING_SECONDS, 0))
        // A repeating alarm is rescheduled, here for a Monday.
        assertEquals(Calendar.MONDAY, trigger()[Calendar.DAY_OF_WEEK])

        screen.pause().resume().also { idle() }
        screen.get().findViewById<View>(R.id.alarm_delete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idle()
        assertTrue(RadioAlarmManager(app).list.isEmpty() && alarms.scheduledAlarms.isEmpty())
    }

    @Test
    fun nextTriggerIsTheNearestChosenWeekDay() {
        val monday = Calendar.getInstance().apply { set(2024, Calendar.JANUARY, 1, 9, 30, 0); set(Calendar.MILLISECOND, 0) }.timeInMillis
        val weekly = RadioStationAlarm().apply { hour = 9; minute = 30; repeating = true; weekDays = arrayListOf(1, 3) }
        // Now is a Monday at exactly 9:30 and weekDays holds 1 and 3. The expected result, two
        // days later, means the matching minute on the current day is skipped.
        assertEquals(monday + 2 * 86_400_000L, RadioAlarmManager.nextTriggerTime(weekly, monday))
    }

    @Test
    fun stationPickedInSearchComesBackToTheAlarm() {
        val main = Robolectric.buildActivity(AlarmsActivity::class.java).setup().get()
        SetupAlarmActivity.start(main, RadioStation().apply { name = "Jazz" })
        val setup = Robolectric.buildActivity(SetupAlarmActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        setup.findViewById<View>(R.id.radioStationView).performClick()
        val pick = shadowOf(setup).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchActivity::class.java, pick.intent).setup().get()
        val rows = search.findViewById<RecyclerView>(R.id.rv_items)
        // Polls up to 301 rounds for the first search result to be laid out.
        for (i in 0..300) if (rows.childCount == 0) { idle(); Thread.sleep(50) }
        val name = rows.getChildAt(0).findViewById<TextView>(R.id.tv_radio_title).text.toString()
        rows.getChildAt(0).performClick()
        assertTrue(search.isFinishing)
        // The search result is passed back to the setup screen, which must then show the picked
        // station's name.
        shadowOf(setup).receiveResult(pick.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        assertEquals(name, setup.findViewById<TextView>(R.id.tv_radio_title).text.toString())
    }
}
