package com.ralvatec.radiogalaxy

import com.ralvatec.radiogalaxy.io.ApiClient
import com.ralvatec.radiogalaxy.stubs.server.RadioBrowserStubServer
import java.io.File
import org.junit.rules.ExternalResource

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
