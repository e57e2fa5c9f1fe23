package com.ralvatec.radiogalaxy.io.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A radio station: the Room entity of table `radios` (one column per property, named as the
 * property), and the bean Gson reads from the bundled asset, the radio-browser API, Firebase
 * snapshots and intent extras. Counts and times stay text, as the API's JSON gives them.
 */
@Entity(tableName = "radios")
class RadioStation {
    /** Local row key; 0 lets the database assign the next free key on insert. */
    @PrimaryKey(autoGenerate = true)
    var mainKey: Int = 0
    var changeuuid: String? = null
    var stationuuid: String? = null
    var name: String? = null
    var url: String? = null
    var homepage: String? = null
    var favicon: String? = null
    /** Comma-separated tags, e.g. "pop,rock". */
    var tags: String? = null
    var country: String? = null
    var state: String? = null
    var language: String? = null
    var votes: String? = null
    var negativevotes: String? = null
    var lastchangetime: String? = null
    var ip: String? = null
    var codec: String? = null
    var bitrate: String? = null
    var hls: String? = null
    var lastcheckok: String? = null
    var lastchecktime: String? = null
    var lastcheckoktime: String? = null
    var clicktimestamp: String? = null
    var clickcount: String? = null
    var clicktrend: String? = null

    /** Latitude of the station; the radio-browser API calls it `geo_lat`. */
    @SerializedName(value = "latitude", alternate = ["geo_lat"])
    var latitude: Double? = null

    /** Longitude of the station; the radio-browser API calls it `geo_long`. */
    @SerializedName(value = "longitude", alternate = ["geo_long"])
    var longitude: Double? = null

    /** The stream address after playlist resolution; the API calls it `url_resolved`. */
    @SerializedName(value = "urlResolved", alternate = ["url_resolved"])
    var urlResolved: String? = null

    override fun toString(): String = "RadioStation(name=$name, stationuuid=$stationuuid)"
}
