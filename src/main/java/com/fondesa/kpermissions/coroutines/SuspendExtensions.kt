/*
 * Suspends the caller until the permission request reports its result. The listener is registered
 * before sending so the first result resumes the coroutine, and cancelling the coroutine removes
 * the listener.
 */
package com.fondesa.kpermissions.coroutines

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Sends this [PermissionRequest] in a suspendable way.
 *
 * @return the result of the request.
 */
suspend fun PermissionRequest.sendSuspend(): List<PermissionStatus> = suspendCancellableCoroutine { continuation ->
    val listener = object : PermissionRequest.Listener {
        override fun onPermissionsResult(result: List<PermissionStatus>) {
            // The listener removes itself first, so a later result cannot resume the same
            // continuation a second time.
            removeListener(this)
            continuation.resume(result)
        }
    }
    addListener(listener)
    continuation.invokeOnCancellation { removeListener(listener) }
    send()
}
