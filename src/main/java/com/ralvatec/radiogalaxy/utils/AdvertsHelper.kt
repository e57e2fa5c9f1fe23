package com.ralvatec.radiogalaxy.utils

import android.app.Activity

/**
 * Interstitial adverts. No paid advert SDK is linked, so a request is only logged and the
 * listener is told at once that the advert is over.
 */
object AdvertsHelper {

    /**
     * Told when the advert flow has finished (shown, skipped or failed).
     */
    interface AdvertListener {
        fun onAdvertClosed()
    }

    /**
     * Requests an interstitial for [adUnitId]; nothing is shown.
     */
    fun showAdMobAdvert(activity: Activity, adUnitId: String, listener: AdvertListener?) {
        Logger.i("Advert requested for ${activity.javaClass.simpleName} ($adUnitId); none shown")
        listener?.onAdvertClosed()
    }
}
