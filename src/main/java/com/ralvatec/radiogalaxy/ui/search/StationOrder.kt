package com.ralvatec.radiogalaxy.ui.search

import android.content.Context
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.io.model.KeyValue

/**
 * Sort orders the radio-browser API accepts for station lists, with their labels.
 */
object StationOrder {
    const val NAME = "name"
    const val VOTES = "votes"
    const val CLICK_COUNT = "clickcount"
    const val BITRATE = "bitrate"
    const val LAST_CHANGE = "lastchangetime"

    private val orders = listOf(
        NAME to R.string.browse_order_name,
        VOTES to R.string.browse_order_votes,
        CLICK_COUNT to R.string.browse_order_clickcount,
        BITRATE to R.string.browse_order_bitrate,
        LAST_CHANGE to R.string.browse_order_changetime
    )

    /** All orders as pick items (key: API value, value: label). */
    fun toItems(context: Context): List<KeyValue> =
        orders.map { KeyValue(it.first, context.getString(it.second)) }

    /** The pick item of [order]; the votes order for an unknown value. */
    fun item(context: Context, order: String): KeyValue =
        toItems(context).firstOrNull { it.key == order } ?: toItems(context)[1]
}
