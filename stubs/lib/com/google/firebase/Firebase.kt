// Stand-in for Firebase's Kotlin entry object (com.google.firebase.Firebase), the receiver of the `Firebase.dynamicLinks` extension.
package com.google.firebase

/**
 * Receiver of the Firebase Kotlin extensions, e.g. `Firebase.dynamicLinks`.
 */
object Firebase
