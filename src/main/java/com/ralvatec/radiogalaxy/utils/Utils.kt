package com.ralvatec.radiogalaxy.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.google.firebase.Firebase
import com.google.firebase.dynamiclinks.androidParameters
import com.google.firebase.dynamiclinks.dynamicLinks
import com.google.firebase.dynamiclinks.shortLinkAsync
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds stateless helpers used across the app for formatting dates and byte sizes, resolving MIME
 * types and shareable content URIs, and choosing a storage permission by SDK level. It also shares
 * a station by building a Firebase short link asynchronously and opening the system share chooser
 * only once that link arrives.
 */
object Utils {
    /**
     * Get date for UI display
     */
    fun getDisplayDate(date: Date): String {
        // A new SimpleDateFormat is built on every call, because that class is not thread-safe. It
        // uses 24-hour time and the device locale.
        return SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(date)
    }

    /**
     * Get mime type of param url
     */
    fun getMimeType(url: String?, defaultMimeType: String?): String? {
        var type: String? = null
        // An unknown or missing extension makes the lookup return null, so the caller's default is
        // used, and that default may itself be null.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }
        if (type == null) {
            type = defaultMimeType
        }
        return type
    }

    /**
     * Get readable byte size in kb,mb,gb etc
     */
    @SuppressLint("DefaultLocale")
    fun getReadableBytes(bytes: Float): String {
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var value = bytes
        for (unit in units) {
            // Divides by 1024 until the value fits the unit. For 1536 bytes, the value becomes 1.5
            // at the KB unit and is shown as "1.5 KB".
            if (value < 1024) return String.format(
                Locale.getDefault(),
                "%1\$,.1f %2\$s",
                value,
                unit
            )
            value /= 1024
        }
        // This is reached only at 1024 TB or more. Multiplying by 1024 undoes the last division,
        // so 2048 TB is shown as "2,048.0 TB".
        return String.format(
            Locale.getDefault(),
            "%1\$,.1f %2\$s",
            value * 1024,
            units[units.size - 1]
        )
    }

    /**
     * converts legacy file uri to file content uri
     */
    fun getShareableFileUri(context: Context, file: File): Uri {
        // The authority must match a FileProvider declared in the manifest, and the file must lie
        // under its configured paths; otherwise this call throws.
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            file
        )
    }

    /**
     * gets read write storage permission according to android version
     */
    fun getWriteStoragePermissions(): String {
        // API 33 and above gets READ_MEDIA_AUDIO, API 28 and below gets WRITE_EXTERNAL_STORAGE,
        // and API 29 to 32 gets READ_EXTERNAL_STORAGE.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_AUDIO
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }

    /**
     * Shares radio station with other apps by firebase deep link
     * */
    fun shareRadioStation(radioStation: RadioStation, activity: Activity) {
        // The share event is sent before the link is requested, so it is sent whether or not the
        // link is created.
        AnalyticsHelper.sendEvent("StationShare", radioStation.stationuuid)
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
        }

        Firebase.dynamicLinks.shortLinkAsync() {
            link = Uri.parse("https://www.radio-browser.info/history/${radioStation.stationuuid}")
            androidParameters { }
            domainUriPrefix = "https://links.example"
        }
            .addOnSuccessListener { result ->
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Listen radio station : ${result.shortLink}")
                // A null title gives the chooser its default title.
                val shareIntent = Intent.createChooser(sendIntent, null)
                activity.startActivity(shareIntent)
            }
            .addOnFailureListener { }
    }
}
