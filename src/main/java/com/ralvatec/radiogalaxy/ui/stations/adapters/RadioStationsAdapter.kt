/*
 * Binds station rows in a linear list and handles their taps, favorites, playing state and row
 * menu. onBindViewHolder fills each row, asks for the next page through loadNextPageIfNeeded, and
 * marks the row whose stationuuid equals RadioGalaxyApplication.currentStation.
 * selectedRadioStationView holds that row's binding. The click handler and updateRadioStatusView
 * share it, and updateRadioStatusView shows the loading or playing animation on it. Favorites are
 * read and written directly through DataRepository.radiosDatabase, both from the star button and
 * from the row's bottom-sheet menu.
 */
package com.ralvatec.radiogalaxy.ui.stations.adapters

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.RadioGalaxyApplication
import com.ralvatec.radiogalaxy.coreui.BaseActivity
import com.ralvatec.radiogalaxy.coreui.draganddrop.ItemTouchHelperViewHolder
import com.ralvatec.radiogalaxy.databinding.ItemRadioStationBinding
import com.ralvatec.radiogalaxy.io.ApiClient
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.main.RadioMenuBottomSheet
import com.ralvatec.radiogalaxy.main.StreamingUrlBottomSheet
import com.ralvatec.radiogalaxy.player.RadioPlayer
import com.ralvatec.radiogalaxy.utils.AnalyticsHelper
import com.ralvatec.radiogalaxy.utils.AppConfiguration
import com.ralvatec.radiogalaxy.utils.AssetsManager
import com.ralvatec.radiogalaxy.utils.ToastManager
import com.ralvatec.radiogalaxy.utils.Utils
import com.ralvatec.radiogalaxy.utils.getResourceString
import com.ralvatec.radiogalaxy.utils.gone
import com.ralvatec.radiogalaxy.utils.listeners.PaginationNextPageListener
import com.ralvatec.radiogalaxy.utils.visible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Linear station list (rows of item_radio_station). A tap plays the station through the hosting
 * [BaseActivity] unless a [stationClickListener] is set; the row menu offers removal only when
 * [showRemoveOption], and the removal itself is left to stationRemoveListener.
 */
class RadioStationsAdapter(
    activity: FragmentActivity,
    private val lifecycleOwner: LifecycleOwner,
    paginationNextPageListener: PaginationNextPageListener,
    val showRemoveOption: Boolean = false
) : RadioStationsBaseAdapter(activity, lifecycleOwner, paginationNextPageListener) {

    /** Told which station was tapped (or, as stationRemoveListener, which one to remove). */
    interface StationClickListener {
        /**
         * stationRemoveListener also uses this interface, and there the call means the station
         * should be removed.
         */
        fun onStationClick(radioStation: RadioStation)
    }

    /** Binding of the row marked as playing, with the station it showed when marked. */
    private var selectedRadioStationView: ItemRadioStationBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_radio_station, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is checked before the item is read, so paging is asked for even when getItem
        // returns null.
        loadNextPageIfNeeded(position)
        val station = getItem(position) ?: return
        // Rows are always built by onCreateViewHolder from item_radio_station, which gives a
        // non-null binding.
        val binding = (holder as BindingHolder).binding!!

        binding.cardView.setOnLongClickListener {
            val listener = dragStartListener
            listener?.onStartDrag(holder)
            // The long press is consumed only when a drag listener is set.
            listener != null
        }
        binding.btnMore.setOnClickListener { showBottomSheetDialog(station, binding) }

        // The placeholder goes in first, so a recycled row does not show the previous station's
        // icon while the new one loads.
        binding.ivRadioIcon.setImageResource(R.drawable.ic_radio_galaxy_logo)
        DataRepository.loadImageWithCheckSize(activity, station, binding.ivRadioIcon)

        binding.tvRadioTitle.text = station.name
        // Subtitle example: country "Spain" with a blank language gives "Spain"; with both set it
        // gives "Spain, Spanish".
        binding.tvRadioSubtitle.text = listOfNotNull(
            station.country?.takeIf { it.isNotBlank() },
            station.language?.takeIf { it.isNotBlank() }
        ).joinToString(", ")
        // Tags example: "jazz,,blues " becomes "jazz, blues".
        binding.tvRadioTags.text = station.tags?.split(",")?.map { it.trim() }
            ?.filter { it.isNotEmpty() }?.joinToString(", ") ?: ""
        binding.tvVotes.text = station.votes ?: ""
        bindCountryIcon(station, binding)

        val isFavorite = isFavorite(station)
        if (DataRepository.isShowFavoriteStar()) {
            binding.btnFavorite.visible()
            binding.ivFavorite.gone()
            // The star is set straight to its end state (1) or start state (0) without playing the
            // animation.
            binding.btnFavorite.progress = if (isFavorite) 1f else 0f
            binding.btnFavorite.setOnClickListener {
                // Looked up again on click, because the value from bind time is out of date after
                // a change.
                if (isFavorite(station)) {
                    binding.btnFavorite.pauseAnimation()
                    binding.btnFavorite.progress = 0f
                    // isFavorite returned true, which needs a non-null stationuuid.
                    DataRepository.radiosDatabase.radiosDao.deleteStationById(station.stationuuid!!)
                } else {
                    // Reset to 0 so the add animation plays from its start.
                    binding.btnFavorite.progress = 0f
                    binding.btnFavorite.playAnimation()
                    DataRepository.radiosDatabase.radiosDao.insert(station)
                }
            }
        } else {
            binding.btnFavorite.gone()
            // Without the star button, a static icon marks favorites only.
            binding.ivFavorite.visibility = if (isFavorite) View.VISIBLE else View.GONE
        }

        // Reset on each bind; updateRadioStatusView turns it on again for the playing row.
        binding.playAnimation.gone()
        // A null stationuuid never counts as the current station, even if the current one has none
        // either.
        if (station.stationuuid != null &&
            station.stationuuid == RadioGalaxyApplication.currentStation?.stationuuid
        ) {
            selectedRadioStationView = binding
            setSelectedRadioStationId(station.stationuuid)
            // Brings the marked row in line with the player's present status.
            updateRadioStatusView(RadioGalaxyApplication.playerStatus.value)
            setTitleColor(binding, R.color.md_light_blue_100)
        } else {
            // A recycled binding that was marked for another station is unmarked, so status
            // updates no longer reach this row.
            if (selectedRadioStationView === binding) selectedRadioStationView = null
            binding.containerPlayingStation.gone()
            setTitleColor(binding, R.color.text_color)
        }

        binding.cardView.setOnClickListener {
            val listener = stationClickListener
            // A set click listener replaces playback and row highlighting entirely.
            if (listener != null) {
                listener.onStationClick(station)
                return@setOnClickListener
            }
            (activity as BaseActivity<*>).playRadioStation(station)
            // The previous row is reset first, so tapping the selected row keeps it highlighted.
            selectedRadioStationView?.let {
                if (it !== binding) {
                    setTitleColor(it, R.color.text_color)
                    it.containerPlayingStation.gone()
                }
            }
            setTitleColor(binding, R.color.md_light_blue_100)
            selectedRadioStationView = binding
            // The new selection waits for updateRadioStatusView to show its loading or playing
            // animation.
            setSelectedRadioStationId(station.stationuuid)
        }
    }

    override fun updateRadioStatusView(playState: RadioPlayer.PlayState?) {
        val view = selectedRadioStationView ?: return
        // If the player has moved to another station, the marked row is reset instead of animated.
        if (getSelectedRadioStationId() != RadioGalaxyApplication.currentStation?.stationuuid) {
            view.containerPlayingStation.gone()
            setTitleColor(view, R.color.text_color)
            return
        }
        when (playState) {
            RadioPlayer.PlayState.PrePlaying -> {
                view.containerPlayingStation.visible()
                view.loadingAnimation.visible()
                view.playAnimation.gone()
            }

            RadioPlayer.PlayState.Playing -> {
                view.containerPlayingStation.visible()
                view.loadingAnimation.gone()
                view.playAnimation.visible()
            }

            // Paused and idle hide the indicator but keep the highlighted title.
            RadioPlayer.PlayState.Paused, RadioPlayer.PlayState.Idle -> {
                view.containerPlayingStation.gone()
            }

            else -> {}
        }
    }

    private fun isFavorite(station: RadioStation): Boolean {
        // A station without a stationuuid is never a favorite.
        val id = station.stationuuid ?: return false
        return DataRepository.radiosDatabase.radiosDao.getItemById(id) != null
    }

    private fun setTitleColor(binding: ItemRadioStationBinding, colorRes: Int) {
        binding.tvRadioTitle.setTextColor(ContextCompat.getColor(binding.tvRadioTitle.context, colorRes))
    }

    private fun bindCountryIcon(station: RadioStation, binding: ItemRadioStationBinding) {
        // If the lookup finds no code or throws, the flag is hidden.
        val code = try {
            AppConfiguration.getCountryCodeFromName(station.country)
        } catch (e: Exception) {
            null
        }
        if (code.isNullOrBlank()) {
            binding.ivCountryIcon.gone()
        } else {
            binding.ivCountryIcon.visible()
            // The country code is lower-cased for the icon address.
            Glide.with(binding.ivCountryIcon)
                .load(AssetsManager.getCountryIconUrl(code.lowercase()))
                .into(binding.ivCountryIcon)
        }
    }

    /**
     * Only the view changes here; callers update the database themselves.
     */
    private fun updateFavoriteView(isFavorite: Boolean, binding: ItemRadioStationBinding) {
        if (DataRepository.isShowFavoriteStar()) {
            if (isFavorite) {
                binding.btnFavorite.progress = 0f
                binding.btnFavorite.playAnimation()
            } else {
                binding.btnFavorite.pauseAnimation()
                binding.btnFavorite.progress = 0f
            }
        } else {
            binding.ivFavorite.visibility = if (isFavorite) View.VISIBLE else View.GONE
        }
    }

    private fun showBottomSheetDialog(radioStation: RadioStation, binding: ItemRadioStationBinding) {
        RadioMenuBottomSheet.show(
            activity.supportFragmentManager,
            radioStation,
            showRemoveOption,
            object : RadioMenuBottomSheet.Listener {
                override fun onVote(station: RadioStation) {
                    // Voting needs a stationuuid; without one nothing happens.
                    val id = station.stationuuid ?: return
                    lifecycleOwner.lifecycleScope.launch {
                        try {
                            // The network call runs on the IO dispatcher; the rest of the
                            // coroutine stays on the lifecycle scope's main dispatcher.
                            withContext(Dispatchers.IO) {
                                ApiClient.instance().radioBrowserService.voteForStation(id)
                            }
                            // The station is marked as voted only after the request returns
                            // without an exception.
                            DataRepository.setStationVoted(id)
                            ToastManager.showSuccess(
                                activity, R.string.thanks_for_station_vote.getResourceString()
                            )
                        } catch (e: Exception) {
                            // Every failure, including a network error, ends in the same message.
                            ToastManager.showError(activity, R.string.vote_failed.getResourceString())
                        }
                    }
                }

                override fun onShortCut(station: RadioStation) {
                    AnalyticsHelper.sendEvent("StationAsShortCut", station.stationuuid)
                    addStationShortcut(station)
                }

                override fun onFavoriteChange(station: RadioStation) {
                    val id = station.stationuuid ?: return
                    // The toggle follows the database state, not what the row shows.
                    if (DataRepository.radiosDatabase.radiosDao.getItemById(id) != null) {
                        updateFavoriteView(false, binding)
                        DataRepository.radiosDatabase.radiosDao.deleteStationById(id)
                    } else {
                        updateFavoriteView(true, binding)
                        DataRepository.radiosDatabase.radiosDao.insert(station)
                    }
                }

                override fun onRemove(station: RadioStation) {
                    // Removal is left to stationRemoveListener; without one this menu action does
                    // nothing.
                    stationRemoveListener?.onStationClick(station)
                }

                override fun onAddAlarm(station: RadioStation) {
                    setupAlarm(station)
                }

                override fun onShowUrl(station: RadioStation) {
                    StreamingUrlBottomSheet.show(activity.supportFragmentManager, station)
                }

                override fun onWebsite(station: RadioStation) {
                    try {
                        // A missing or unusable homepage, or no app to open it, ends in an error
                        // toast.
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(station.homepage)))
                    } catch (e: Exception) {
                        ToastManager.showError(activity, R.string.failed_to_load_website.getResourceString())
                    }
                }

                override fun onShare(station: RadioStation) {
                    Utils.shareRadioStation(station, activity)
                }
            })
    }

    /**
     * Row holder; while dragged the row is tinted.
     */
    class BindingHolder(rowView: View) : RecyclerView.ViewHolder(rowView), ItemTouchHelperViewHolder {
        /** Null if the row was not inflated from a data-binding layout. */
        val binding: ItemRadioStationBinding? = DataBindingUtil.bind(rowView)

        /**
         * Called when a drag starts; onItemClear brings back the transparent background.
         */
        override fun onItemSelected() {
            itemView.setBackgroundColor(
                ContextCompat.getColor(itemView.context, R.color.browse_row_selected)
            )
        }

        override fun onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
