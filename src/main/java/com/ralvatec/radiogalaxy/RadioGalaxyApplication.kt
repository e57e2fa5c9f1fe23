package com.ralvatec.radiogalaxy

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.MutableLiveData
import com.google.firebase.analytics.FirebaseAnalytics
import com.ralvatec.radiogalaxy.alarms.RadioAlarmManager
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.player.RadioPlayer
import com.ralvatec.radiogalaxy.utils.AppConfiguration
import com.ralvatec.radiogalaxy.utils.AppOpenAdManager
import com.ralvatec.radiogalaxy.utils.ContextKeeper

/**
 * Application of RadioGalaxy: runs the start-up work and holds the process-wide state.
 */
class RadioGalaxyApplication : Application() {

    companion object {
        /** Station the player service plays or last played. */
        var currentStation: RadioStation? = null

        /** State of the player, published by the player service. */
        val playerStatus = MutableLiveData(RadioPlayer.PlayState.Idle)

        lateinit var radioAlarmManager: RadioAlarmManager

        lateinit var firebaseAnalytics: FirebaseAnalytics
    }

    override fun onCreate() {
        super.onCreate()
        ContextKeeper.appContext = this
        // DataRepository and AppConfiguration hold lateinit members that everything else reads.
        DataRepository.create(this)
        AppConfiguration.create(this)
        AppCompatDelegate.setDefaultNightMode(
            if (DataRepository.isDarkTheme()) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        radioAlarmManager = RadioAlarmManager(this)
        val appOpenAdManager = AppOpenAdManager()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // The app-open advert shows only when the app comes to the front.
            private var started = 0
            override fun onActivityStarted(activity: Activity) {
                if (started++ == 0) appOpenAdManager.showAdIfAvailable(activity)
            }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) { started-- }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
