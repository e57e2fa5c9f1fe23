package com.ralvatec.radiogalaxy

import com.ralvatec.radiogalaxy.io.ApiClient
import com.ralvatec.radiogalaxy.stubs.server.RadioBrowserStubServer
import android.os.Looper
import java.io.File
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Runs the radio-browser stand-in server on this machine and points the app's API client at it. */
class StubServerRule : ExternalResource() {
    lateinit var server: RadioBrowserStubServer

    override fun before() {
        server = RadioBrowserStubServer.start(0, File("src/main/assets/radio_stations.json"))
        ApiClient.baseUrl = server.baseUrl
    }

    override fun after() {
        server.stop()
        ApiClient.baseUrl = null
    }
}

/** Runs the main looper until [check] holds, for at most 15 seconds. */
fun idleUntil(check: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (check() || System.currentTimeMillis() > end) return
        Thread.sleep(50)
    }
}
