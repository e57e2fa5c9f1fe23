package com.fondesa.kpermissions.coroutines

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.request.PermissionRequest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Converts this [PermissionRequest] into a [Flow] emitting the results of the request.
 *
 * @return the created flow.
 */
@ExperimentalCoroutinesApi
fun PermissionRequest.flow(): Flow<List<PermissionStatus>> = callbackFlow {
    val listener = object : PermissionRequest.Listener {
        override fun onPermissionsResult(result: List<PermissionStatus>) {
            // Each result is emitted as it arrives. The flow never sends the request itself, so
            // nothing is emitted until it is sent elsewhere.
            trySend(result)
        }
    }
    addListener(listener)
    // This keeps the flow open until the collector cancels, then detaches the listener.
    awaitClose { removeListener(listener) }
}
