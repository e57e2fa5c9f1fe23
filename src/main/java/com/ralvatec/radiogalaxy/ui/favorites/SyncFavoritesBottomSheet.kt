package com.ralvatec.radiogalaxy.ui.favorites

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.coreui.BaseBottomSheet

/**
 * Lets the user choose between downloading favourites from the cloud and uploading them.
 */
class SyncFavoritesBottomSheet : BaseBottomSheet() {

    /** Receives the choice. */
    interface Listener {
        fun onDownload()
        fun onUpload()
    }

    private var listener: Listener? = null

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_sync_favorites

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Re-created without its listener the sheet can report nothing, so it closes.
        if (listener == null) {
            dismissAllowingStateLoss()
            return
        }
        view.findViewById<View>(R.id.browse_sync_download).setOnClickListener {
            val current = listener
            dismiss()
            current?.onDownload()
        }
        view.findViewById<View>(R.id.browse_sync_upload).setOnClickListener {
            val current = listener
            dismiss()
            current?.onUpload()
        }
    }

    companion object {
        /** Shows the sheet; [listener] gets the choice. */
        fun show(fm: FragmentManager, listener: Listener) {
            val sheet = SyncFavoritesBottomSheet()
            sheet.listener = listener
            sheet.show(fm, "SyncFavoritesBottomSheet")
        }
    }
}
