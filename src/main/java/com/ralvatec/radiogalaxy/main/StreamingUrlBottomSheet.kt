package com.ralvatec.radiogalaxy.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.coreui.BaseBottomSheet
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.utils.copyToClipboard
import com.ralvatec.radiogalaxy.utils.gone

/**
 * Shows a station's stream address (the resolved one when known) with a copy button.
 */
class StreamingUrlBottomSheet : BaseBottomSheet() {

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_streaming_url

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val name = arguments?.getString(KEY_NAME)
        val url = arguments?.getString(KEY_URL)

        view.findViewById<TextView>(R.id.browse_stream_station).text = name
        val urlView = view.findViewById<TextView>(R.id.browse_stream_url)
        val copyView = view.findViewById<View>(R.id.browse_stream_copy)
        if (url.isNullOrBlank()) {
            urlView.setText(R.string.browse_no_stream_url)
            copyView.gone()
        } else {
            urlView.text = url
            copyView.setOnClickListener {
                copyToClipboard(requireContext(), url, R.string.copied_to_clipboard)
                dismiss()
            }
        }
    }

    companion object {
        private const val KEY_NAME = "key_name"
        private const val KEY_URL = "key_url"

        /** Shows the stream address of [station]. */
        fun show(fm: FragmentManager, station: RadioStation) {
            val sheet = StreamingUrlBottomSheet()
            sheet.arguments = Bundle().apply {
                putString(KEY_NAME, station.name)
                putString(KEY_URL, if (!station.urlResolved.isNullOrBlank()) station.urlResolved else station.url)
            }
            sheet.show(fm, "StreamingUrlBottomSheet")
        }
    }
}
