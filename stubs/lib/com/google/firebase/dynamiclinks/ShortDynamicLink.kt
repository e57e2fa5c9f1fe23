// Stand-in for Firebase Dynamic Links' short link result (com.google.firebase.dynamiclinks.ShortDynamicLink).
package com.google.firebase.dynamiclinks

import android.net.Uri

/**
 * A short link made by [shortLinkAsync].
 */
class ShortDynamicLink internal constructor(
    /** The short link: the domain prefix, "/" and a short code. */
    val shortLink: Uri
)
