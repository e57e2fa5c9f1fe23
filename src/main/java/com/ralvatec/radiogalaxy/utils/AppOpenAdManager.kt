/*
 * Loads and shows one app-open ad at a time, with showAdIfAvailable as the entry point. It returns
 * early for ad-free users, a null activity or an ad already on screen, starts a load when no fresh
 * ad is cached, and otherwise shows the cached ad. The load and show callbacks share appOpenAd,
 * isLoadingAd, isShowingAd and loadTime. After a dismissal or a failed show the ad is dropped and
 * a new load starts at once, so a later call can find one ready.
 */
package com.ralvatec.radiogalaxy.utils

import android.app.Activity
import android.content.Context
import com.ralvatec.radiogalaxy.io.DataRepository
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenAdManager {
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    var isShowingAd = false

    /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
    var loadTime: Long = 0

    private val AD_UNIT_ID = "g9gwQhb"

    /**
     * The limit is 4 × 3,600,000 = 14,400,000 ms, so an ad loaded 5 hours ago (18,000,000 ms)
     * counts as stale; with loadTime still 0 the difference is huge and the result is false.
     */
    private val wasLoadTimeLessThanNHoursAgo: Boolean
        get() {
            val dateDifference = Date().time - this.loadTime
            val numMilliSecondsPerHour: Long = 3600000
            return dateDifference < numMilliSecondsPerHour * 4
        }

    private val isAdAvailable: Boolean
        get() = appOpenAd != null && wasLoadTimeLessThanNHoursAgo

    private fun loadAd(context: Context) {

        // This keeps a single request in flight and keeps a fresh ad from being replaced.
        if (isLoadingAd || isAdAvailable) {
            return
        }

        isLoadingAd = true
        val request = AdRequest.Builder().build()
        val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                isLoadingAd = false
                loadTime = Date().time
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Clearing the flag lets the next showAdIfAvailable call start a new request.
                isLoadingAd = false
            }
        }
        AppOpenAd.load(context, AD_UNIT_ID, request, loadCallback)
    }

    fun showAdIfAvailable(activity: Activity?) {
        if (DataRepository.isAdFreeVersion() || activity == null) {
            return
        }
        // If the app open ad is already showing, do not show the ad again.
        if (isShowingAd) {
            return
        }

        if (!isAdAvailable) {
            loadAd(activity)
            // This call only starts a load and shows nothing; the ad appears on a later call.
            return
        }

        appOpenAd?.setFullScreenContentCallback(
            object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isShowingAd = false
                    loadAd(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    isShowingAd = false
                    loadAd(activity)
                }

                override fun onAdShowedFullScreenContent() {
                }
            })
        // The flag is set before show, so a call made while the ad is on screen returns early.
        isShowingAd = true
        appOpenAd!!.show(activity)
    }

}
