/*
 * Reads bundled asset files as text and builds flag image addresses from country codes.
 */
package com.ralvatec.radiogalaxy.utils

import android.content.Context
import java.io.InputStream

object AssetsManager {

    /**
     * Returns the whole file as one string, or null when opening or reading throws; the error is
     * only logged.
     */
    fun getStringFromAssetFile(context: Context, filePath: String): String ?{

        var jString: String? = null

        try {
            val inputStream: InputStream = context.resources.assets.open(filePath)
            inputStream.bufferedReader().use {
                jString = it.readText()
            }
            inputStream.close()
        } catch (t: Throwable) {
            Logger.e(t.toString())
        }

        return jString
    }

    /**
     * The country code goes into the path unchanged.
     */
    fun getCountryIconUrl(countryCode: String): String {
        return "https://flagcdn.com/192x144/$countryCode.png"
    }

}
