/*
 * Holds process-wide settings that create fills once: the installed version name, a cache
 * directory path, and country and genre lists parsed with Gson from bundled JSON assets. Both
 * lateinit lists must be set by create before the lookup methods or genresList are read, or Kotlin
 * throws UninitializedPropertyAccessException. The share-advert flag is private and changes only
 * through the enable and disable methods.
 */
package com.ralvatec.radiogalaxy.utils

import android.content.Context
import android.content.pm.PackageManager
import com.ralvatec.radiogalaxy.io.model.CountryCodeName
import com.ralvatec.radiogalaxy.io.model.Genre
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File

object AppConfiguration {

    var isOpenSettingsOnRestart = false

    private var isShowShareAdvert: Boolean = false

    lateinit var countryCodeNameList: List<CountryCodeName>
    var httpCacheDirectory: File? = null
        private set

    const val PAGINATION_PAGE_SIZE = 30

    const val MIN_RADIO_ICON_SIZE = 30

    private var appVersionNumber: String? = null


    fun create(context: Context) {

        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                // The version stays null if the package lookup fails, because the exception is
                // only printed.
                appVersionNumber = packageInfo.versionName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        // File only names the path "responses" inside cacheDir; nothing here creates the
        // directory.
        httpCacheDirectory = File(context.cacheDir, "responses")

        val countriesStringParseJson = AssetsManager.getStringFromAssetFile(context, "countries.json")
        // The anonymous TypeToken subclass keeps the generic element type that erasure would drop,
        // so Gson builds CountryCodeName objects.
        val type = object : TypeToken<List<CountryCodeName>>(){}.type
        countryCodeNameList = Gson().fromJson(countriesStringParseJson, type)

        val genresStringParseJson = AssetsManager.getStringFromAssetFile(context, "genres.json")
        val typeGenres = object : TypeToken<List<Genre>>(){}.type
        genresList = Gson().fromJson(genresStringParseJson, typeGenres)

    }

    fun getCountryModelFromName(countryName: String?) : CountryCodeName? {
        for (countryCodeName in countryCodeNameList) {
            // The match ignores case and the first entry in list order wins; a null countryName
            // matches nothing, so the method returns null.
            if (countryCodeName.name.equals(countryName, true))
                return countryCodeName
        }
        return null
    }

    fun getCountryCodeFromName(countryName: String?) : String? {
        for (countryCodeName in countryCodeNameList) {
            if (countryCodeName.name.equals(countryName, true))
                return countryCodeName.code
        }
        return null
    }

    const val SKU_ADD_FREE_VERSION = "add_free_version"

    lateinit var genresList : List<Genre>

    fun disableShareAdvert() {
        isShowShareAdvert = false
    }

    fun enableShareAdvert () {
        isShowShareAdvert = true
    }

    fun isShowShareAdvert() = isShowShareAdvert

}
