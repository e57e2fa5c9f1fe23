package com.ralvatec.radiogalaxy.io.model

import android.os.Parcel
import android.os.Parcelable

/**
 * An item of a pick list: [key] is the value returned to the caller, [value] the text shown.
 */
data class KeyValue(val key: String, val value: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<KeyValue> {
            override fun createFromParcel(source: Parcel): KeyValue =
                KeyValue(source.readString() ?: "", source.readString() ?: "")

            override fun newArray(size: Int): Array<KeyValue?> = arrayOfNulls(size)
        }
    }
}
