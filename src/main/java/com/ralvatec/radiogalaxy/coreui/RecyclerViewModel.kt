/*
 * Two observable flags, both false at start, for a list's loading and failure states.
 */
package com.ralvatec.radiogalaxy.coreui

import androidx.databinding.ObservableBoolean

class RecyclerViewModel {
    val isDataLoading = ObservableBoolean(false)

    val isLoadFailed = ObservableBoolean(false)
}
