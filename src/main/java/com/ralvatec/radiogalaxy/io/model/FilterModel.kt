/*
 * Carries the search filter across a Parcel. The private constructor reads country, language, tag
 * and the hide flag in the same order that writeToParcel writes them. CREATOR hands that
 * constructor to Android, so adding a field means changing both methods in step.
 */
package com.ralvatec.radiogalaxy.io.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Search filter: country, language and tag (null or blank for any) and whether broken stations
 * are hidden.
 */
class FilterModel() : Parcelable {
    var country: String? = null
    var language: String? = null
    var tag: String? = null
    var hideBroken: Boolean = true

    private constructor(source: Parcel) : this() {
        country = source.readString()
        language = source.readString()
        tag = source.readString()
        // The flag is sent as an int, 1 for true and 0 for false; any non-zero value reads back as
        // true.
        hideBroken = source.readInt() != 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(country)
        dest.writeString(language)
        dest.writeString(tag)
        dest.writeInt(if (hideBroken) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterModel> {
            override fun createFromParcel(source: Parcel): FilterModel = FilterModel(source)

            override fun newArray(size: Int): Array<FilterModel?> = arrayOfNulls(size)
        }
    }
}
