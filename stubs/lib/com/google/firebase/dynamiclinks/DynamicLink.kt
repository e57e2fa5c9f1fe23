// Stand-in for Firebase Dynamic Links' link description (com.google.firebase.dynamiclinks.DynamicLink).
package com.google.firebase.dynamiclinks

import android.net.Uri

/**
 * Describes a link to shorten.
 */
class DynamicLink private constructor() {

    /**
     * Filled in by the `shortLinkAsync { }` block.
     */
    class Builder internal constructor() {
        /** The deep link the short link stands for. */
        var link: Uri? = null

        /** Where short links live, e.g. "https://links.example". */
        var domainUriPrefix: String? = null

        internal var androidParams: AndroidParameters? = null
    }

    /**
     * Android options of a link (none are read by this stand-in).
     */
    class AndroidParameters internal constructor() {
        /**
         * Filled in by the `androidParameters { }` block.
         */
        class Builder internal constructor() {
            internal fun build() = AndroidParameters()
        }
    }
}
