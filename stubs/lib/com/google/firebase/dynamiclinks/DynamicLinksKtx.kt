// Stand-in for the Firebase Dynamic Links Kotlin extensions (com.google.firebase.dynamiclinks: Firebase.dynamicLinks, shortLinkAsync, androidParameters).
package com.google.firebase.dynamiclinks

import com.google.android.gms.tasks.Task
import com.google.firebase.Firebase

/** The dynamic links instance. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()

/** Makes a short link for the link described in [init]. */
fun FirebaseDynamicLinks.shortLinkAsync(init: DynamicLink.Builder.() -> Unit): Task<ShortDynamicLink> {
    val builder = DynamicLink.Builder()
    builder.init()
    return shorten(builder)
}

/** Sets the link's Android options. */
fun DynamicLink.Builder.androidParameters(init: DynamicLink.AndroidParameters.Builder.() -> Unit) {
    val builder = DynamicLink.AndroidParameters.Builder()
    builder.init()
    androidParams = builder.build()
}
