package com.ralvatec.radiogalaxy.io

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralvatec.radiogalaxy.utils.ContextKeeper

/**
 * The titles of the tracks played, newest first, kept in shared preferences across restarts.
 * Uses ContextKeeper.appContext, which must be set before the first call.
 */
object TrackHistoryRepository {

    /** One played track: its title, the station that played it and when it started (ms). */
    data class TrackHistoryItem(
        val title: String = "",
        val stationName: String? = null,
        val time: Long = 0
    )

    private const val PREF_NAME = "track_history"
    private const val KEY_ITEMS = "key_items"
    private const val MAX_ITEMS = 500

    private var items: MutableList<TrackHistoryItem>? = null
    private val liveHistory = MutableLiveData<List<TrackHistoryItem>>()

    /** The history, newest first, updated on every change. */
    val history: LiveData<List<TrackHistoryItem>>
        get() {
            synchronized(this) {
                if (liveHistory.value == null) publish(loaded().toList())
            }
            return liveHistory
        }

    /**
     * Adds [title] as the newest entry. A blank title, or one equal to the newest entry's title
     * from the same station, is not added again.
     */
    fun addTrack(title: String, stationName: String? = null, time: Long = System.currentTimeMillis()) {
        if (title.isBlank()) return
        synchronized(this) {
            val list = loaded()
            val newest = list.firstOrNull()
            if (newest != null && newest.title == title && newest.stationName == stationName) return
            list.add(0, TrackHistoryItem(title, stationName, time))
            while (list.size > MAX_ITEMS) list.removeAt(list.size - 1)
            save(list)
        }
    }

    /** The history, newest first. */
    fun getHistory(): List<TrackHistoryItem> = synchronized(this) { loaded().toList() }

    /** Removes every entry. */
    fun deleteHistory() {
        synchronized(this) {
            val list = loaded()
            list.clear()
            save(list)
        }
    }

    private fun preferences() =
        ContextKeeper.appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    private fun loaded(): MutableList<TrackHistoryItem> {
        items?.let { return it }
        val json = preferences().getString(KEY_ITEMS, null)
        val list: MutableList<TrackHistoryItem> = try {
            json?.let {
                Gson().fromJson<MutableList<TrackHistoryItem>>(
                    it,
                    object : TypeToken<MutableList<TrackHistoryItem>>() {}.type
                )
            } ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
        items = list
        return list
    }

    private fun save(list: MutableList<TrackHistoryItem>) {
        preferences().edit().putString(KEY_ITEMS, Gson().toJson(list)).apply()
        publish(list.toList())
    }

    private fun publish(snapshot: List<TrackHistoryItem>) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveHistory.value = snapshot
        } else {
            liveHistory.postValue(snapshot)
        }
    }
}
