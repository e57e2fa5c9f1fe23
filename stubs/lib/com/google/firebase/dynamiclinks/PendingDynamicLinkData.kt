// Stand-in for Firebase Dynamic Links' received-link data (com.google.firebase.dynamiclinks.PendingDynamicLinkData).
package com.google.firebase.dynamiclinks

import android.net.Uri

/**
 * The long (deep) link an opened short link stands for.
 */
class PendingDynamicLinkData internal constructor(
    /** The deep link. */
    val link: Uri?
)
