package com.ralvatec.radiogalaxy.coreui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base class for the app's bottom sheets: inflates the layout that [getLayoutResId] names.
 */
abstract class BaseBottomSheet : BottomSheetDialogFragment() {

    /**
     * Layout of the sheet's content.
     */
    @LayoutRes
    abstract fun getLayoutResId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }
}
