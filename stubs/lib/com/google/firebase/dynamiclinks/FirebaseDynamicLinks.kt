// Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks.FirebaseDynamicLinks): short links kept in a file on this device.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import java.io.File
import java.security.MessageDigest

/**
 * Makes short links and resolves them back. The short link -> long link table is kept in
 * `<files dir>/dynamic_links_standin.json` of the running application.
 */
class FirebaseDynamicLinks private constructor() {

    /**
     * The deep link of [intent]: its data when that is a short link made here, or the `link`
     * query parameter of its data; the result is null when there is none.
     */
    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> {
        val data = intent.data ?: return Tasks.forResult(null)
        val longLink = synchronized(LOCK) { load().optString(key(data), "") }
        if (longLink.isNotEmpty()) {
            return Tasks.forResult(PendingDynamicLinkData(Uri.parse(longLink)))
        }
        val param = if (data.isHierarchical) data.getQueryParameter("link") else null
        return Tasks.forResult(param?.let { PendingDynamicLinkData(Uri.parse(it)) })
    }

    internal fun shorten(builder: DynamicLink.Builder): Task<ShortDynamicLink> {
        val link = builder.link
        val prefix = builder.domainUriPrefix?.trimEnd('/')
        if (link == null || prefix.isNullOrEmpty()) {
            return Tasks.forException(IllegalArgumentException("link and domainUriPrefix are required"))
        }
        return try {
            synchronized(LOCK) {
                val table = load()
                val digest = MessageDigest.getInstance("SHA-256").digest(link.toString().toByteArray())
                // Short code from the link's hash; it grows on the (unlikely) clash with another link.
                var length = 8
                var shortLink = Uri.parse("$prefix/${code(digest, length)}")
                while (table.optString(key(shortLink), link.toString()) != link.toString()) {
                    length++
                    shortLink = Uri.parse("$prefix/${code(digest, length)}")
                }
                table.put(key(shortLink), link.toString())
                file().writeText(table.toString())
                Tasks.forResult(ShortDynamicLink(shortLink))
            }
        } catch (e: Exception) {
            Tasks.forException(e)
        }
    }

    companion object {
        private const val FILE_NAME = "dynamic_links_standin.json"
        private const val ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
        private val LOCK = Any()
        private val INSTANCE = FirebaseDynamicLinks()

        @JvmStatic
        fun getInstance(): FirebaseDynamicLinks = INSTANCE

        private fun code(digest: ByteArray, length: Int): String =
            (0 until length).map { ALPHABET[(digest[it % digest.size].toInt() and 0xff) % ALPHABET.length] }
                .joinToString("")

        private fun key(uri: Uri): String =
            uri.buildUpon().clearQuery().fragment(null).build().toString().trimEnd('/')

        private fun file() = File(FirebaseApp.getInstance().applicationContext.filesDir, FILE_NAME)

        private fun load(): JSONObject {
            val f = file()
            return if (f.exists() && f.length() > 0) JSONObject(f.readText()) else JSONObject()
        }
    }
}
