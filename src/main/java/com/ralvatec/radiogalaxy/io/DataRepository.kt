/*
 * Central access point for the app's saved settings, its local station databases, remote station
 * queries and station icon loading, all held in one singleton object. create must run before
 * anything else, because it opens the SharedPreferences file and the three Room databases that
 * most methods read. Remote queries go through ApiClient. The popular and by-country queries fall
 * back to a station list bundled as an asset when the call fails or returns nothing. Every station
 * list returned here is passed through isStationBanned, and stream details fetched per station are
 * kept in an in-memory map for the life of the process.
 */
package com.ralvatec.radiogalaxy.io

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.io.database.FavoritesDatabase
import com.ralvatec.radiogalaxy.io.database.HistoryDatabase
import com.ralvatec.radiogalaxy.io.database.StationsDatabase
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.io.model.StationInfoResponse
import com.ralvatec.radiogalaxy.ui.records.RecordingsManager
import com.ralvatec.radiogalaxy.utils.AppConfiguration
import com.ralvatec.radiogalaxy.utils.AssetsManager
import com.ralvatec.radiogalaxy.utils.ContextKeeper
import com.ralvatec.radiogalaxy.utils.Logger
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DataRepository {

    /**
     * Name of the single private preferences file. Every key below, plus the raw keys passed to
     * the generic getters and setters, share this one namespace.
     */
    private const val PREF_NAME = "content_preferences"
    private const val KEY_SHOW_STAR = "key_show_star"
    private const val KEY_DARK_THEME = "key_dark_theme"
    private const val KEY_CREATE_RECORD_FOR_EACH_SONG = "key_create_record_for_song"
    private const val KEY_BUFFER_SIZE = "key_buffer_size"
    private const val KEY_PAUSE_ON_NOISY = "key_pause_on_noisy"
    private const val KEY_AUTO_PLAY = "key_auto_play"
    private const val KEY_KEEP_SCREEN_ON = "key_keep_screen_on"
    private const val KEY_ANIMATE_GENRES = "key_animated_genres"
    private const val KEY_GRID_MODE = "key_grid_mode"
    private const val KEY_LAST_IMPORT_TIME = "key_last_import_time"
    private const val KEY_LAST_EXPORT_TIME = "key_last_export_time"
    private const val KEY_AD_FREE_VERSION = "ad_free_version"
    private const val KEY_VOTED_PREFIX = "key_voted_"
    private const val KEY_LAST_HOUR = "key_last_hour"
    private const val KEY_LAST_MINUTE = "key_last_minute"
    private const val KEY_SHOW_RECORDS_TAB = "key_show_records_tab"
    private const val KEY_LAST_STATION = "key_last_station"
    private const val KEY_USE_EXTERNAL_STORAGE = "key_user_external_storage"
    /**
     * These three keys are public, unlike the rest, so code outside this object can read or write
     * the same entries through getStringValue or the preferences field.
     */
    public const val KEY_NOTIFICATION_ENABLED = "notification_enabled"
    public const val KEY_NOTIFICATION_FREQUENCY = "notification_frequency"
    public const val KEY_NOTIFICATION_START = "notification_start"


    /**
     * Entries are matched as case-insensitive substrings of a station's name, so one entry can
     * exclude several differently named stations.
     */
    val bannedRadioStations = arrayListOf("Sam FM", "Sana\u2019a Radio", "al nour", "irib")
    /**
     * Matched as case-insensitive substrings of a station's country field by isCountryBanned.
     */
    val bannedCountries = arrayListOf("Iran", "Yemen", "Lebanon", "Iraq")
    /**
     * Per-station stream info keyed by station id. It is filled only by updateStreamInfo and lives
     * in memory only, so it is empty after every process start.
     */
    private val streamSavedInformation = HashMap<String, StationInfoResponse>()

    public var lastSongTitle = ""
    /**
     * This and the databases below are lateinit with a private setter. Reading any of them before
     * create has run throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: SharedPreferences
        private set
    /**
     * Time in milliseconds of the last advert allowed by isAllowDisplayAdvert. It is not
     * persisted, so it restarts at 0 and the first check in each process passes.
     */
    var lastAdTime: Long = 0
    lateinit var radiosDatabase: FavoritesDatabase
        private set
    lateinit var historyDatabase: HistoryDatabase
        private set
    lateinit var ownStationsDatabase: StationsDatabase
        private set

    lateinit var recordingsManager: RecordingsManager

    /**
     * Parsed once, on first access, from the bundled JSON asset with Gson, then reused. That first
     * access needs ContextKeeper.appContext to be available.
     */
    private val cachedRadioStations: List<RadioStation> by lazy {
        Gson().fromJson(
            AssetsManager.getStringFromAssetFile(
                ContextKeeper.appContext,
                "radio_stations.json"
            ),
            object : TypeToken<List<RadioStation>>() {}.type
        )
    }

    /**
     * Must be called once, with a context, before any preference, database or recordings access.
     * It builds each database with main-thread queries allowed and with destructive fallback, so
     * an upgrade that has no registered migration drops and recreates that database's data.
     */
    fun create(context: Context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // The favorites and history databases both register MIGRATION_2_3, which alters a table
        // named radios, so each of them needs that table when it upgrades from version 2.
        radiosDatabase = Room
            .databaseBuilder(context, FavoritesDatabase::class.java, "radios-database")
            .allowMainThreadQueries()
            .addMigrations(MIGRATION_2_3) // Add the new migration
            .fallbackToDestructiveMigration()
            .build()
        historyDatabase = Room
            .databaseBuilder(context, HistoryDatabase::class.java, "history-database")
            .allowMainThreadQueries()
            .addMigrations(MIGRATION_2_3) // Add the new migration
            .fallbackToDestructiveMigration()
            .build()
        // No migrations are registered here, so any schema version change wipes the user's own
        // stations through the destructive fallback.
        ownStationsDatabase =
            Room
                .databaseBuilder(
                    context,
                    StationsDatabase::class.java,
                    "own-stations-database"
                )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        recordingsManager = RecordingsManager()
    }

    /**
     * Moves a database from version 2 to 3 by adding three nullable columns. Existing rows keep
     * null in each of them until they are rewritten.
     */
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Add the latitude, longitude and urlResolved columns to the radios table
            database.execSQL("ALTER TABLE radios ADD COLUMN latitude REAL")
            database.execSQL("ALTER TABLE radios ADD COLUMN longitude REAL")
            database.execSQL("ALTER TABLE radios ADD COLUMN urlResolved TEXT")
        }
    }

    /**
     * Searches the user's own stations first, then favorites, then history, and returns the first
     * match. The same id in several databases resolves to the own-stations copy, and null means no
     * database has it. The lookups run on the IO dispatcher.
     */
    suspend fun findRadioStationById(stationId: String): RadioStation? = withContext(Dispatchers.IO){
        var result = ownStationsDatabase.radiosDao.getItemById(stationId)
        if(result == null){
            result = radiosDatabase.radiosDao.getItemById(stationId)
        }
        if(result == null){
            result = historyDatabase.radiosDao.getItemById(stationId)
        }
        return@withContext result
    }

    /**
     * The default of 2000 is returned until setBufferSize has stored a value.
     */
    fun getBufferSize(): Int {
        return preferences.getInt(KEY_BUFFER_SIZE, 2000)
    }

    /**
     * Reads only what updateStreamInfo has already cached and never triggers a network call, so it
     * returns null for stations not yet fetched in this process.
     */
    fun getCachedStreamUrl(stationId: String): StationInfoResponse? {
        return streamSavedInformation[stationId]
    }

    /**
     * The order is stored under the bare station id as the key. Unsaved stations read 0.
     */
    fun getFavoriteStationOrder(stationId: String): Int {
        return preferences.getInt(stationId, 0)
    }

    /**
     * -1 means no export time has been recorded yet. The same holds for the import time below.
     */
    fun getLastExportTime(): Long {
        return preferences.getLong(KEY_LAST_EXPORT_TIME, -1L)
    }

    fun getLastHourValue(): Int {
        return preferences.getInt(KEY_LAST_HOUR, 0)
    }

    fun getLastImportTime(): Long {
        return preferences.getLong(KEY_LAST_IMPORT_TIME, -1L)
    }

    fun getLastMinuteValue(): Int {
        return preferences.getInt(KEY_LAST_MINUTE, 0)
    }

    /**
     * A thrown exception and an empty response are treated alike: both switch to the first 100
     * entries of the bundled asset list. Banned stations are then removed, so the result can hold
     * fewer than 100 items.
     */
    suspend fun getPopularStations(): List<RadioStation>? {
        var radios =  try {
            ApiClient.instance().radioBrowserService.getPopularStations()
        } catch (e: Exception) {
            null
        }

        if (radios == null || radios.isEmpty()){
            radios = cachedRadioStations.subList(0, 100)
        }

        return radios.filter { isStationBanned(it) == false }
    }

    /**
     * Uses only the bundled list, never the network. Stations missing either coordinate are
     * dropped along with banned ones.
     */
    suspend fun getRadioStationsForMap(): List<RadioStation> = withContext(Dispatchers.IO) {
        return@withContext cachedRadioStations.filter { it.latitude != null && it.longitude != null && isStationBanned(it) == false }
    }

    suspend fun getStationsByCountry(
        country: String?,
        offset: Int,
        limit: Int
    ): List<RadioStation>? {
        var radios =  try {
            ApiClient.instance()
                .radioBrowserService.getStationsByCountry(country, offset, limit)
        } catch (e: Exception) {
            null
        }

        // The fallback keeps bundled stations whose country equals the argument, ignoring case. A
        // null country matches nothing and gives an empty list. If the filter itself throws,
        // radios stays null and the method returns null.
        if (radios == null || radios.isEmpty()){
            try {
                radios = cachedRadioStations.filter { it.country?.equals(country, true) ?: false }
            } catch (e: Exception){}
        }

        return radios?.filter { isStationBanned(it) == false  }
    }

    suspend fun getStationsByParameter(
        parameterName: String,
        parameterValue: String,
        order: String,
        reverse: Boolean,
        offset: Int
    ): List<RadioStation>? {
        // Unlike the popular and by-country queries, there is no try or fallback here, so API
        // exceptions reach the caller. The filtered result is copied into a mutable list.
        return ApiClient.instance().radioBrowserService
            .getStationsByParameter(parameterName, parameterValue, order, reverse, offset)
            .filter { isStationBanned(it) == false  }
            .toMutableList()
    }

    fun getStringValue(key: String): String? {
        return preferences.getString(key, null)
    }

    fun getUserCountry(): String? {
        return preferences.getString("user_country", null)
    }

    /**
     * Reads, adds one, stores asynchronously and returns the new value. A missing key therefore
     * yields 1, and a key holding 4 yields 5.
     */
    fun increaseCounter(key: String): Int {
        val count = preferences.getInt(key, 0)

        preferences.edit().putInt(key, count + 1).apply()

        return count + 1
    }

    fun isAdFreeVersion(): Boolean {
        return preferences.getBoolean(KEY_AD_FREE_VERSION, false)
    }

    /**
     * The ad-free flag always wins. Otherwise an advert is allowed only when more than 180000 ms
     * (3 × 60 × 1000) have passed since the last allowed one. For example, with lastAdTime at
     * 1,000,000, a call at 1,150,000 gives 150,000 and returns false. A call at 1,200,000 gives
     * 200,000, returns true and moves lastAdTime forward.
     */
    fun isAllowDisplayAdvert(): Boolean {
        if (isAdFreeVersion()) {
            return false
        }

        val newTime = System.currentTimeMillis()

        //  every 3 min
        val allow = (newTime - lastAdTime) > (3 * 60 * 1000)

        if (allow) {
            // The timestamp advances only on an allowed call. Refused calls therefore do not push
            // the next allowed time further out.
            lastAdTime = System.currentTimeMillis()
        }

        return allow
    }

    fun isAnimateGenres(): Boolean {
        return preferences.getBoolean(KEY_ANIMATE_GENRES, true)
    }

    fun isAutoPlay(): Boolean {
        return preferences.getBoolean(KEY_AUTO_PLAY, false)
    }

    /**
     * Null country is never banned. Otherwise any banned entry appearing anywhere in the text,
     * ignoring case, bans it.
     */
    fun isCountryBanned(country: String?): Boolean {
        for (bannedCountry in bannedCountries) {
            if (country != null && country.contains(bannedCountry, true)) return true
        }
        return false
    }

    fun isCreateRecordPerSong(): Boolean {
        return preferences.getBoolean(KEY_CREATE_RECORD_FOR_EACH_SONG, false)
    }

    fun isDarkTheme(): Boolean {
        return preferences.getBoolean(KEY_DARK_THEME, false)
    }

    /**
     * Returns true only on the first call for a key and stores false right away. Every later call
     * for that key returns false, so the check is consumed on first use.
     */
    fun isFirstTimeAction(key: String): Boolean {
        val result = preferences.getBoolean(key, true)

        if (result) {
            preferences.edit().putBoolean(key, false).apply()
        }

        return result
    }

    fun isGridMode(): Boolean {
        return preferences.getBoolean(KEY_GRID_MODE, false)
    }

    fun isKeepScreenOn(): Boolean {
        return preferences.getBoolean(KEY_KEEP_SCREEN_ON, false)
    }

    fun isPauseOnNoisy(): Boolean {
        return preferences.getBoolean(KEY_PAUSE_ON_NOISY, true)
    }

    fun isShowFavoriteStar(): Boolean {
        return preferences.getBoolean(KEY_SHOW_STAR, true)
    }

    fun isShowRecordsTab(): Boolean {
        return preferences.getBoolean(KEY_SHOW_RECORDS_TAB, false)
    }

    /**
     * A null station, or one with a null name, skips the name check. Its country still goes
     * through isCountryBanned, which treats null as not banned.
     */
    fun isStationBanned(
        radioStation: RadioStation?
    ): Boolean {
        for (bannedStation in bannedRadioStations) {
            if (radioStation?.name != null && radioStation.name!!.contains(bannedStation, true)) return true
        }
        return isCountryBanned(radioStation?.country)
    }

    /**
     * Votes are stored per station under the voted prefix plus the id, so a station whose id was
     * never voted reads false.
     */
    fun isStationVoted(stationId: String): Boolean {
        return preferences.getBoolean(KEY_VOTED_PREFIX + stationId, false)
    }

    fun isUseExternalStorage(): Boolean {
        return preferences.getBoolean(KEY_USE_EXTERNAL_STORAGE, false)
    }

    /**
     * Returns true after setting a bundled drawable for a few stations, picked by exact,
     * case-sensitive match on homepage or, in one case, on the name. Any other station returns
     * false and the view is left unchanged. The name test includes a trailing space, so the name
     * must match exactly, including that space.
     */
    fun loadImageFromCache(
        radioStation: RadioStation,
        imageView: ImageView
    ): Boolean {
        if (radioStation.homepage == "https://onlineradiofm.in/telangana/hyderabad/big") {
            imageView.setImageResource(R.drawable.telangana)
            return true
        } else if (radioStation.homepage == "http://radiovesti.ru/") {
            imageView.setImageResource(R.drawable.vesti)
            return true
        } else if (radioStation.homepage == "https://www.cctv.com/") {
            imageView.setImageResource(R.drawable.cctv)
            return true
        } else if (radioStation.name == "Vivid Bharti ") {
            imageView.setImageResource(R.drawable.vivid)
            return true
        } else if (radioStation.homepage == "https://mangoradio.de/") {
            imageView.setImageResource(R.drawable.eazyhitz)
            return true
        } else if (radioStation.homepage == "http://hits-hindi.blogspot.com/") {
            imageView.setImageResource(R.drawable.hitsfm)
            return true
        } else if (radioStation.homepage == "https://www.franceinter.fr/") {
            imageView.setImageResource(R.drawable.france_inter)
            return true
        } else if (radioStation.homepage == "http://www.cbsfm.com/") {
            imageView.setImageResource(R.drawable.cbsfm)
            return true
        } else if (radioStation.homepage == "http://80s80s.de/") {
            imageView.setImageResource(R.drawable.station_80)
            return true
        } else if (radioStation.homepage == "https://www.kp.ru/radio") {
            imageView.setImageResource(R.drawable.radio_kp)
            return true
        } else if (radioStation.homepage == "http://www.radiovanya.ru/") {
            imageView.setImageResource(R.drawable.vanya)
            return true
        } else if (radioStation.homepage == "https://www.fqxww.cn/") {
            imageView.setImageResource(R.drawable.cnr)
            return true
        } else if (radioStation.homepage == "http://www.radio1.rai.it/") {
            imageView.setImageResource(R.drawable.radio1)
            return true
        }
        else if (radioStation.homepage == "http://play.cadenaser.com/") {
            imageView.setImageResource(R.drawable.cadena_ser)
            return true
        }

        return false
    }

    /**
     * Bundled drawables take priority. The favicon is fetched only when no drawable matched and
     * the favicon is neither null nor blank. In every other case the view keeps whatever it showed
     * before.
     */
    fun loadImageWithCheckSize(
        activity: Activity,
        radioStation: RadioStation,
        imageView: ImageView
    ) {
        if (loadImageFromCache(radioStation, imageView) == false) {
            if (radioStation.favicon != null && radioStation.favicon!!.isNotBlank()) {
                loadImageWithCheckSize(activity, radioStation.favicon!!, imageView)
            }
        }
    }

    /**
     * Downloads the icon as a raw file, caching the original data on disk and skipping the memory
     * cache, and only then decides whether to display it.
     */
    fun loadImageWithCheckSize(
        activity: Activity,
        url: String,
        imageView: ImageView
    ) {
        try {
            Glide.with(activity).asFile()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .load(url)
                .into(object : SimpleTarget<File>() {
                    override fun onResourceReady(
                        resource: File,
                        transition: Transition<in File>?
                    ) {
                        // inJustDecodeBounds makes decodeFile read only the image's width and
                        // height into options, without allocating pixels, which is enough for the
                        // size check.
                        val options = BitmapFactory.Options()
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeFile(resource.absolutePath, options)
                        // The image is shown if either dimension exceeds the minimum. An icon with
                        // both dimensions at or below AppConfiguration.MIN_RADIO_ICON_SIZE is
                        // replaced by the app logo.
                        if (options.outHeight > AppConfiguration.MIN_RADIO_ICON_SIZE || options.outWidth > AppConfiguration.MIN_RADIO_ICON_SIZE) {
                            // Loads the already downloaded file into the view with corners rounded
                            // by 30 pixels, and shows the logo while loading and on error.
                            Glide.with(imageView)
                                .load(resource)
                                .apply(
                                    RequestOptions()
                                        .transform(RoundedCorners(30))
                                        .error(R.drawable.ic_radio_galaxy_logo)
                                        .placeholder(R.drawable.ic_radio_galaxy_logo)
                                )
                                .into(imageView)
                        } else {
                            imageView.setImageResource(R.drawable.ic_radio_galaxy_logo)
                        }
                    }
                })
        } catch (ignored: Exception) {
            imageView.setImageResource(R.drawable.ic_radio_galaxy_logo)
        }
    }

    /**
     * All filters are passed straight to the API. As with getStationsByParameter, errors propagate
     * to the caller, and only the banned-station filtering happens locally.
     */
    suspend fun search(
        name: String,
        order: String,
        country: String?,
        language: String?,
        tag: String?,
        hidebroken: Boolean,
        reverse: Boolean,
        offset: Int
    ): List<RadioStation>? {
        return ApiClient.instance().radioBrowserService.search(
            name,
            order,
            country,
            language,
            tag,
            hidebroken,
            reverse,
            offset
        ).filter { isStationBanned(it) == false  }.toMutableList()
    }

    /**
     * Uses commit rather than apply, so the ad-free flag is written to disk before the method
     * returns. setBufferSize and setUserCountry also write synchronously.
     */
    fun setAdFreeVersion() {
        preferences.edit().putBoolean(KEY_AD_FREE_VERSION, true).commit()
    }

    fun setAnimateGenres(value: Boolean) {
        preferences.edit().putBoolean(KEY_ANIMATE_GENRES, value).apply()
    }

    fun setAutoPlay(value: Boolean) {
        preferences.edit().putBoolean(KEY_AUTO_PLAY, value).apply()
    }

    fun setBufferSize(bufferSize: Int) {
        preferences.edit().putInt(KEY_BUFFER_SIZE, bufferSize).commit()
    }

    fun setCreateRecordPerSong(value: Boolean) {
        preferences.edit().putBoolean(KEY_CREATE_RECORD_FOR_EACH_SONG, value).apply()
    }

    fun setDarkTheme(value: Boolean) {
        preferences.edit().putBoolean(KEY_DARK_THEME, value).apply()
    }

    /**
     * Writes under the raw station id, the same key getFavoriteStationOrder reads.
     */
    fun setFavoriteStationOrder(
        stationId: String,
        position: Int
    ) {
        preferences.edit().putInt(stationId, position).apply()
    }

    fun setGridMode(value: Boolean) {
        preferences.edit().putBoolean(KEY_GRID_MODE, value).apply()
    }

    fun setKeepScreenOn(value: Boolean) {
        preferences.edit().putBoolean(KEY_KEEP_SCREEN_ON, value).apply()
    }

    fun setLastExportTime(time: Long) {
        preferences.edit().putLong(KEY_LAST_EXPORT_TIME, time).apply()
    }

    fun setLastHourValue(value: Int) {
        preferences.edit().putInt(KEY_LAST_HOUR, value).apply()
    }

    fun setLastImportTime(time: Long) {
        preferences.edit().putLong(KEY_LAST_IMPORT_TIME, time).apply()
    }

    fun setLastMinuteValue(value: Int) {
        preferences.edit().putInt(KEY_LAST_MINUTE, value).apply()
    }

    fun getLastPlayedStation(): String? {
        return preferences.getString(KEY_LAST_STATION, null)
    }

    fun setLastPlayedStation(id: String) {
        preferences.edit().putString(KEY_LAST_STATION, id).apply()
    }

    fun setPauseOnNoisy(value: Boolean) {
        preferences.edit().putBoolean(KEY_PAUSE_ON_NOISY, value).apply()
    }

    fun setShowFavoriteStar(value: Boolean) {
        preferences.edit().putBoolean(KEY_SHOW_STAR, value).apply()
    }

    fun setShowRadioRecordsTab(value: Boolean) {
        preferences.edit().putBoolean(KEY_SHOW_RECORDS_TAB, value).apply()
    }

    /**
     * Voting can only be set, never cleared, through this object.
     */
    fun setStationVoted(stationId: String) {
        preferences.edit().putBoolean(KEY_VOTED_PREFIX + stationId, true).apply()
    }

    fun setStringValue(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun setUseExternalStorage(value: Boolean) {
        preferences.edit().putBoolean(KEY_USE_EXTERNAL_STORAGE, value).apply()
    }

    /**
     * A null country is ignored, so an earlier stored value survives a later null.
     */
    fun setUserCountry(country: String?) {
        if (country != null) {
            preferences.edit().putString("user_country", country).commit()
        }
    }

    /**
     * Checks the in-memory map first and calls the API only on a miss. Only non-null responses are
     * cached, so a null response is fetched again on the next call. Any exception is logged and
     * turned into null instead of being thrown.
     */
    suspend fun updateStreamInfo(stationId: String): StationInfoResponse? = withContext(Dispatchers.IO) {
        try {
            var result = streamSavedInformation[stationId]

            if (result == null) {
                result = ApiClient.instance().radioBrowserV2Service.getStationById(stationId).body()
            }

            result?.let {
                streamSavedInformation[stationId] = it
            }
            return@withContext result
        } catch (e: Exception) {
            Logger.e(e.toString())
            return@withContext null
        }
    }
}
