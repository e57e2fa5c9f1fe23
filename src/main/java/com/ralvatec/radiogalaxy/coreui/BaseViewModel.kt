/*
 * Base view model that keeps a constructor value of type N and exposes an isLoading flag that
 * starts false.
 */
package com.ralvatec.radiogalaxy.coreui

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel

abstract class BaseViewModel<N>(private var viewContext: N) : ViewModel() {
    val isLoading = ObservableBoolean(false)

    override fun onCleared() {
        super.onCleared()
    }
}
