/*
 * Sends analytics events to Firebase Analytics, logging each one first and attaching "Label" and
 * "AdditionalParameter" strings in a Bundle. The one-time variants store the event name as a
 * boolean flag in shared preferences and send only while that flag is unset. A one-time event
 * therefore goes out at most once until that preference is cleared. Events lists the event names
 * the app passes in.
 */
package com.ralvatec.radiogalaxy.utils

import android.os.Bundle

import com.ralvatec.radiogalaxy.RadioGalaxyApplication
import com.ralvatec.radiogalaxy.io.DataRepository

object AnalyticsHelper {
    fun sendOneTimeEvent(eventName: String) {
        // The event name itself is the preference key, so it shares the key space with every other
        // entry in DataRepository.preferences.
        val prefsKey = eventName
        val preferences = DataRepository.preferences

        if (!preferences.getBoolean(prefsKey, false)) {
            // apply writes to disk in the background, but the in-memory value changes at once, so
            // a second call right after this one already reads true and sends nothing.
            preferences.edit().putBoolean(prefsKey, true).apply()

            sendEvent(prefsKey)
        }
    }

    fun sendOneTimeEvent(eventName: String, additionalParameter: String) {
        val prefsKey = eventName
        val preferences = DataRepository.preferences

        if (!preferences.getBoolean(prefsKey, false)) {
            preferences.edit().putBoolean(prefsKey, true).apply()

            // additionalParameter goes in as the second argument of the two-argument sendEvent, so
            // it ends up under the "Label" key.
            sendEvent(prefsKey, additionalParameter)
        }
    }

    /**
     * JvmOverloads gives Java callers both sendEvent(name) and sendEvent(name, value); both
     * forward with no additional parameter.
     */
    @JvmOverloads
    fun sendEvent(eventName: String, value: String? = null) {
        sendEvent(eventName, value, null)
    }

    fun sendEvent(eventName: String, label: String?, additionalParameter: String?) {
        Logger.i("Analytics event : $eventName : $label : $additionalParameter")

        val bundle = Bundle()
        // Null values are still stored under their keys as null entries.
        bundle.putString("Label", label)
        bundle.putString("AdditionalParameter", additionalParameter)
        RadioGalaxyApplication.firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * These string values, not the constant names, are what logEvent receives and what one-time
     * events use as preference keys; for example, START_EQUALIZER is sent as "OpenEqualizer".
     */
    interface Events {
        companion object {
             const val SHOW_RECORDS_TAB : String = "ShowRecordsTab"
             const val TAB_SELECTED : String = "TabSelected"
             const val DARK_THEME : String = "DarkTheme"
             const val CHANGE_SORT : String = "ChangeSort"
             const val AUTO_PLAY : String = "AutoPlay"
             const val BUFFER_SETTINGS : String = "BufferSettings"
             const val KEEP_SCREEN_ON : String = "KeepScreenOn"
             const val START_EQUALIZER : String = "OpenEqualizer"
             const val REMOVE_STARS : String = "RemoveStars"
             const val PURCHASE_RESTORED : String = "PurchaseRestored"
             const val ADD_ALARM : String = "AddAlarm"
             const val NOTIFICATION_RECEIVED : String = "NotificationReceived"
             const val RADIO_FAVORITE : String = "RadioFavorite"
             const val RADIO_UNFAVORITE : String = "RadioFavoriteRemove"
             const val RADIO_LIST_OPEN : String = "RadioListOpen"
             const val APP_LAUNCH : String = "AppLaunch"
             const val ADD_STATION_AS_SHORTCUT : String = "StationAsShortCut"
             const val ADD_RADIO_STATION : String = "AddRadioStation"
             const val LOCATION_PERMISSION_DENIED : String = "LocationPermissionDenied"
             const val LOCATION_PERMISSION_GRANTED : String = "LocationPermissionGranted"
             const val FIRST_LAUNCH : String = "FirstLaunch"
             const val EXTERNAL_SD : String = "ExternalSD"
             const val APP_PAUSE : String = "AppPause"
             const val APP_RESUME : String = "AppResume"
             const val SPLIT_RECORDS : String = "SplitRecords"
             const val OPEN_FILTER : String = "OpenFilter"
             const val PURCHASE_OPEN : String = "PurchaseOpen"
             const val PURCHASE_SUCCESSFUL : String = "PurchaseSuccessful"
             const val ADD_SLEEP_TIMER : String = "AddSleepTimer"
             const val AD_LOADED : String = "AdLoaded"
             const val AD_ERROR : String = "AdError"
             const val AD_DISPLAYED : String = "AdDisplayed"
             const val AD_DISMISSED : String = "AdDismissed"
             const val AD_BANNER_DISPLAYED : String = "AdBannerDisplayed"
             const val AD_REQUESTED : String = "AdRequested"
             const val APP_SHARE : String = "APP_SHARE"
             const val STATION_SHARE : String = "StationShare"
             const val RECORDS_CHANGE_SORT : String = "RecordsChangeSort"
             const val RECORDS_OPEN : String = "RecordsOpen"
             const val KEY_GENRES_ANIMATION_OFF : String = "GenresAnimationOff"
             const val KEY_GENRES_ANIMATION_ON : String = "GenresAnimationOn"
             const val RECORD_EDIT : String = "RecordEdit"
             const val SEARCH : String = "SEARCH"
        }
    }
}
