package com.ralvatec.radiogalaxy.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.Locale

/** Hides the view and frees its space. */
fun View.gone() {
    visibility = View.GONE
}

/** Shows the view. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** The view's text as a plain string (empty when there is none). */
fun TextView.getString(): String = text?.toString() ?: ""

/** A string resource resolved through the application context. */
fun getResourceString(@StringRes id: Int): String = ContextKeeper.appContext.getString(id)

/** This string resource id resolved through the application context. */
@JvmName("getResourceStringOfId")
fun Int.getResourceString(): String = getResourceString(this)

/** A colour resource resolved through the application context. */
fun getResourceColor(@ColorRes id: Int): Int = ContextCompat.getColor(ContextKeeper.appContext, id)

/** True when the string is null. */
fun String?.isNull(): Boolean = this == null

/** Serialises this object with Gson. */
fun Any.toJson(): String = Gson().toJson(this)

/**
 * Changes the given margins of the view; a null argument keeps that margin. Does nothing when the
 * view's layout params carry no margins.
 */
fun View.setMargins(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(
        left ?: params.leftMargin,
        top ?: params.topMargin,
        right ?: params.rightMargin,
        bottom ?: params.bottomMargin
    )
    layoutParams = params
}

/** Emits Unit every [period] ms after [initialDelay] ms, for as long as it is collected. */
fun tickerFlow(period: Long, initialDelay: Long = 0): Flow<Unit> = flow {
    delay(initialDelay)
    while (true) {
        emit(Unit)
        delay(period)
    }
}

/** Copies [text] to the clipboard and shows [toastMessage] as a success toast. */
fun copyToClipboard(context: Context, text: String, @StringRes toastMessage: Int) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    ToastManager.showSuccess(context, context.getString(toastMessage))
}

/** Formats elapsed [seconds] as m:ss, or h:mm:ss from one hour on (no leading zero on the first). */
fun formatMinutesWithoutLeadingZero(seconds: Long): String {
    val total = if (seconds < 0) 0 else seconds
    val hours = total / 3600
    val minutes = (total % 3600) / 60
    val secs = total % 60
    return if (hours > 0) {
        String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
    } else {
        String.format(Locale.US, "%d:%02d", minutes, secs)
    }
}

/** Formats a byte count as B, KB, MB or GB with one decimal above bytes. */
fun getFormatAsFileSize(bytes: Long): String {
    if (bytes < 1024) return "$bytes B"
    val units = arrayOf("KB", "MB", "GB", "TB")
    var value = bytes / 1024.0
    var index = 0
    while (value >= 1024 && index < units.size - 1) {
        value /= 1024.0
        index++
    }
    return String.format(Locale.US, "%.1f %s", value, units[index])
}
