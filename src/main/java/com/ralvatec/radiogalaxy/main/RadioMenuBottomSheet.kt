package com.ralvatec.radiogalaxy.main

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.coreui.BaseBottomSheet
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.utils.ToastManager
import com.ralvatec.radiogalaxy.utils.gone
import com.ralvatec.radiogalaxy.utils.toJson

/**
 * Per-station menu: vote, favourite toggle, optional removal, shortcut, alarm, stream address,
 * website and share. Each choice closes the sheet and is handed to the [Listener].
 */
class RadioMenuBottomSheet : BaseBottomSheet() {

    /** Receives the chosen action with its station. */
    interface Listener {
        fun onVote(station: RadioStation)
        fun onShortCut(station: RadioStation)
        fun onFavoriteChange(station: RadioStation)
        fun onRemove(station: RadioStation)
        fun onAddAlarm(station: RadioStation)
        fun onShowUrl(station: RadioStation)
        fun onWebsite(station: RadioStation)
        fun onShare(station: RadioStation)
    }

    private var listener: Listener? = null

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_radio_menu

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val json = arguments?.getString(KEY_STATION)
        val station = json?.let { Gson().fromJson(it, RadioStation::class.java) }
        // Re-created after a configuration change the sheet has no listener, so it closes.
        if (station == null || listener == null) {
            dismissAllowingStateLoss()
            return
        }
        val showRemoveOption = arguments?.getBoolean(KEY_SHOW_REMOVE) ?: false

        view.findViewById<TextView>(R.id.browse_menu_title).text = station.name

        val isFavorite = station.stationuuid != null &&
                DataRepository.radiosDatabase.radiosDao.getItemById(station.stationuuid!!) != null
        val favoriteView = view.findViewById<TextView>(R.id.browse_menu_favorite)
        favoriteView.setText(
            if (isFavorite) R.string.browse_menu_remove_favorite else R.string.browse_menu_add_favorite
        )

        val removeView = view.findViewById<View>(R.id.browse_menu_remove)
        if (!showRemoveOption) removeView.gone()
        if (station.homepage.isNullOrBlank()) view.findViewById<View>(R.id.browse_menu_website).gone()

        view.findViewById<View>(R.id.browse_menu_vote).setOnClickListener {
            val id = station.stationuuid
            if (id != null && DataRepository.isStationVoted(id)) {
                ToastManager.showError(requireContext(), getString(R.string.browse_already_voted))
                dismiss()
            } else {
                choose { it.onVote(station) }
            }
        }
        favoriteView.setOnClickListener { choose { it.onFavoriteChange(station) } }
        removeView.setOnClickListener { choose { it.onRemove(station) } }
        view.findViewById<View>(R.id.browse_menu_shortcut).setOnClickListener { choose { it.onShortCut(station) } }
        view.findViewById<View>(R.id.browse_menu_alarm).setOnClickListener { choose { it.onAddAlarm(station) } }
        view.findViewById<View>(R.id.browse_menu_stream_url).setOnClickListener { choose { it.onShowUrl(station) } }
        view.findViewById<View>(R.id.browse_menu_website).setOnClickListener { choose { it.onWebsite(station) } }
        view.findViewById<View>(R.id.browse_menu_share).setOnClickListener { choose { it.onShare(station) } }
    }

    /** Closes the sheet first, then runs the action, so the action may open another sheet. */
    private fun choose(action: (Listener) -> Unit) {
        val current = listener
        dismiss()
        current?.let(action)
    }

    companion object {
        private const val KEY_STATION = "key_station"
        private const val KEY_SHOW_REMOVE = "key_show_remove"

        /**
         * Shows the menu for [station]; the removal row appears only when [showRemoveOption].
         */
        fun show(
            fm: FragmentManager,
            station: RadioStation,
            showRemoveOption: Boolean,
            listener: Listener
        ) {
            val sheet = RadioMenuBottomSheet()
            sheet.arguments = Bundle().apply {
                putString(KEY_STATION, station.toJson())
                putBoolean(KEY_SHOW_REMOVE, showRemoveOption)
            }
            sheet.listener = listener
            sheet.show(fm, "RadioMenuBottomSheet")
        }
    }
}
