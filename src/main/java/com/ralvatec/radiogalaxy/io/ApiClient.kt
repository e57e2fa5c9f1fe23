package com.ralvatec.radiogalaxy.io

import com.ralvatec.radiogalaxy.io.service.RadioBrowserService
import com.ralvatec.radiogalaxy.io.service.RadioBrowserV2Service
import com.ralvatec.radiogalaxy.utils.AppConfiguration
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit services of the radio-browser API, over one OkHttp client with an HTTP cache in
 * [AppConfiguration.httpCacheDirectory] (no cache before AppConfiguration.create has run).
 *
 * The server address is a setting: [baseUrl] when set, else the system property
 * [BASE_URL_PROPERTY], else [DEFAULT_BASE_URL]. [instance] builds new services whenever that
 * address changes.
 */
class ApiClient private constructor(
    /** The address these services call, ending in '/'. */
    val apiUrl: String
) {

    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .apply { AppConfiguration.httpCacheDirectory?.let { cache(Cache(it, CACHE_SIZE_BYTES)) } }
        .addInterceptor { chain ->
            // The API asks clients to name themselves.
            chain.proceed(chain.request().newBuilder().header("User-Agent", USER_AGENT).build())
        }
        .build()

    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(apiUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /** Station lists, search, votes and counts. */
    val radioBrowserService: RadioBrowserService = retrofit.create(RadioBrowserService::class.java)

    /** Stream address resolution. */
    val radioBrowserV2Service: RadioBrowserV2Service = retrofit.create(RadioBrowserV2Service::class.java)

    companion object {
        /** The public radio-browser API. */
        const val DEFAULT_BASE_URL = "https://de1.api.radio-browser.info/"

        /** System property that overrides the address when [baseUrl] is not set. */
        const val BASE_URL_PROPERTY = "radiogalaxy.api.url"

        private const val USER_AGENT = "RadioGalaxy/1.0"
        private const val CACHE_SIZE_BYTES = 10L * 1024 * 1024

        /**
         * The API address to use, e.g. "http://127.0.0.1:8080/"; null falls back to
         * [BASE_URL_PROPERTY] and then [DEFAULT_BASE_URL]. A missing trailing '/' is added.
         */
        @Volatile
        var baseUrl: String? = null

        @Volatile
        private var current: ApiClient? = null

        /** The address [instance] uses now. */
        fun effectiveBaseUrl(): String {
            val url = baseUrl ?: System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }
                ?: DEFAULT_BASE_URL
            return if (url.endsWith("/")) url else "$url/"
        }

        /** The client for the current address, built on first use and after each change. */
        @JvmStatic
        fun instance(): ApiClient {
            val url = effectiveBaseUrl()
            current?.let { if (it.apiUrl == url) return it }
            synchronized(this) {
                val client = current
                if (client != null && client.apiUrl == url) return client
                return ApiClient(url).also { current = it }
            }
        }

        /** Drops the built client, so the next [instance] builds a new one. */
        fun reset() {
            synchronized(this) { current = null }
        }
    }
}
