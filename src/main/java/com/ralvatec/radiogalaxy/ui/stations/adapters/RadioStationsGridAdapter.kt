/*
 * Shows radio stations as a grid of cards, filling each card's image, title, favorite mark and
 * now-playing indicator, and wiring its tap, long-press and options menu. onBindViewHolder asks
 * for the next page, fills the card, and stores the card of the application's current station in
 * selectedRadioStationView. The tap handler and updateRadioStatusView share that stored binding:
 * the tap handler moves the highlight to the tapped card, and updateRadioStatusView switches its
 * loading and playing indicators as the player state changes. Favorites are read and written
 * directly through the radios DAO. Menu actions hand off to the network client, bottom sheets,
 * sharing, alarms and shortcuts.
 */
package com.ralvatec.radiogalaxy.ui.stations.adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.RadioGalaxyApplication
import com.ralvatec.radiogalaxy.coreui.BaseActivity
import com.ralvatec.radiogalaxy.coreui.draganddrop.ItemTouchHelperViewHolder
import com.ralvatec.radiogalaxy.databinding.ItemRadioStationGridBinding
import com.ralvatec.radiogalaxy.io.ApiClient
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.main.RadioMenuBottomSheet
import com.ralvatec.radiogalaxy.main.StreamingUrlBottomSheet
import com.ralvatec.radiogalaxy.player.RadioPlayer
import com.ralvatec.radiogalaxy.utils.AnalyticsHelper
import com.ralvatec.radiogalaxy.utils.ToastManager
import com.ralvatec.radiogalaxy.utils.Utils
import com.ralvatec.radiogalaxy.utils.getResourceString
import com.ralvatec.radiogalaxy.utils.gone
import com.ralvatec.radiogalaxy.utils.visible
import com.ralvatec.radiogalaxy.utils.listeners.PaginationNextPageListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * showRemoveOption is passed on to the options sheet each time it opens; it does not change how
 * the cards are bound.
 */
class RadioStationsGridAdapter(
    activity: FragmentActivity,
    lifecycleOwner: LifecycleOwner,
    paginationNextPageListener: PaginationNextPageListener,
    val showRemoveOption: Boolean = false
) : RadioStationsBaseAdapter(activity, lifecycleOwner, paginationNextPageListener) {
    /**
     * Holders are recycled, so this binding can end up showing a different station than the one
     * that was selected. onBindViewHolder clears it when that happens, and a tap replaces it.
     */
    private var selectedRadioStationView: ItemRadioStationGridBinding? = null
    /**
     * The row is inflated without attaching it to the parent; BindingHolder then attaches the data
     * binding to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BindingHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_radio_station_grid,
                parent,
                false
            )
        )
    }

    /**
     * The card's binding is passed in so that toggling the favorite from the menu also updates the
     * star or icon on that same card.
     */
    private fun showBottomSheetDialog(radioStation: RadioStation, binding: ItemRadioStationGridBinding) {
        RadioMenuBottomSheet.show(activity.supportFragmentManager, radioStation, showRemoveOption, object : RadioMenuBottomSheet.Listener {
            override fun onVote(station: RadioStation) {
                // Voting runs on GlobalScope, off the main thread. The station is marked as voted
                // only when the API call returns without throwing, and the thank-you toast is
                // posted back on Main. Any exception, including a null stationuuid, is caught, so
                // a failed vote shows no message.
                GlobalScope.launch {
                    try {
                        ApiClient.instance().radioBrowserService.voteForStation(station.stationuuid!!)
                        try {
                            DataRepository.setStationVoted(station.stationuuid!!)
                            GlobalScope.launch(Dispatchers.Main) {
                                ToastManager.showSuccess(
                                    activity, R.string.thanks_for_station_vote.getResourceString()
                                )
                            }
                        } catch (ignored: Exception) {

                        }
                    } catch (ignored: Exception) {

                    }
                }
            }

            override fun onShortCut(station: RadioStation) {
                AnalyticsHelper.sendEvent("StationAsShortCut", station.stationuuid)
                addStationShortcut(station)
            }

            override fun onFavoriteChange(station: RadioStation) {
                // Whether a row exists in the DAO decides the toggle direction. The card is
                // updated before the database write.
                if (DataRepository.radiosDatabase.radiosDao.getItemById(station.stationuuid!!) != null) {
                    updateFavoriteView(false, binding)
                    DataRepository.radiosDatabase.radiosDao.deleteStationById(station.stationuuid!!)
                } else {
                    updateFavoriteView(true, binding)
                    DataRepository.radiosDatabase.radiosDao.insert(station)
                }
            }

            override fun onRemove(station: RadioStation) {
                // Removal is passed to stationRemoveListener; when it is null, this menu action
                // does nothing.
                stationRemoveListener?.onStationClick(station)
            }

            override fun onAddAlarm(station: RadioStation) {
                setupAlarm(station)
            }

            override fun onShowUrl(station: RadioStation) {
                StreamingUrlBottomSheet.show(activity.supportFragmentManager, station)
            }

            override fun onWebsite(station: RadioStation) {
                // If any exception occurs while starting the view intent, for example when no app
                // can open the homepage URI, an error toast is shown instead.
                try {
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
     * In star mode, a new favorite restarts the animation from frame 0, and removing one stops the
     * animation at 0. Without star mode, only the static icon's visibility changes.
     */
    private fun updateFavoriteView(isFavorite: Boolean, binding: ItemRadioStationGridBinding) {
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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This runs before the item is read, so paging can start while the list is still being
        // scrolled.
        loadNextPageIfNeeded(position)
        val station = getItemsList()[position]

        // This assumes every holder comes from onCreateViewHolder and that the layout binds
        // successfully.
        val binding = (holder as BindingHolder).binding!!
        // Returning true consumes the long press, so the card's click handler does not also run
        // when a drag starts.
        binding.cardView.setOnLongClickListener {
            dragStartListener?.onStartDrag(holder)
            true
        }
        binding.btnMore.setOnClickListener {
            showBottomSheetDialog(station, binding)
        }


        // The placeholder is set first so that a recycled card does not show the previous
        // station's image while the new one loads.
        binding.ivRadioIcon.setImageResource(R.drawable.radio_card_background)
        DataRepository.loadImageWithCheckSize(activity, station, binding.ivRadioIcon)

        binding.tvTitle.text = station.name
        // The favorite state is read synchronously from the DAO on every bind.
        val isFavorite =
            DataRepository.radiosDatabase.radiosDao.getItemById(station.stationuuid!!) != null
        if (DataRepository.isShowFavoriteStar()) {
            binding.btnFavorite.visible()
            binding.ivFavorite.gone()
            // A progress of 1f shows the final, filled frame without playing the animation.
            if (isFavorite) binding.btnFavorite.progress = 1f
            else binding.btnFavorite.progress = 0f

            binding.btnFavorite.setOnClickListener {
                // The DAO is checked again on each tap instead of using the captured isFavorite,
                // so repeated taps alternate between adding and removing.
                if (DataRepository.radiosDatabase.radiosDao.getItemById(station.stationuuid!!) != null) {
                    binding.btnFavorite.pauseAnimation()
                    binding.btnFavorite.progress = 0f
                    DataRepository.radiosDatabase.radiosDao.deleteStationById(station.stationuuid!!)
                } else {
                    binding.btnFavorite.progress = 0f
                    binding.btnFavorite.playAnimation()
                    DataRepository.radiosDatabase.radiosDao.insert(station)
                }
            }
        } else {
            binding.ivFavorite.visibility = if (isFavorite) View.VISIBLE else View.GONE
            binding.btnFavorite.gone()
        }
        // The play animation is hidden on every bind; updateRadioStatusView shows it again only on
        // the current station's card.
        binding.playAnimation.gone()
        // stationuuid has already been asserted non-null above, so this matches only when the
        // application's current station has the same id.
        if (station.stationuuid == RadioGalaxyApplication.currentStation?.stationuuid) {
            selectedRadioStationView = binding
            setSelectedRadioStationId(station.stationuuid)
            // This applies the player status that is current now, so a card that scrolls back into
            // view shows loading or playing right away.
            updateRadioStatusView(RadioGalaxyApplication.playerStatus.value)
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    binding.tvTitle.context,
                    R.color.md_light_blue_100
                )
            )
        } else {
            // This is an identity check. If this recycled binding was the selected card but now
            // shows another station, the reference is dropped so that later status updates do not
            // mark the wrong card.
            if (selectedRadioStationView === binding) selectedRadioStationView = null
            binding.containerPlayingStation.gone()
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    binding.tvTitle.context,
                    R.color.text_color
                )
            )
        }
        // When stationClickListener is set, the tap is only forwarded to it; nothing plays and the
        // highlight does not move.
        binding.cardView.setOnClickListener {
            if (stationClickListener != null) {
                stationClickListener?.onStationClick(station)
                return@setOnClickListener
            }
            (activity as BaseActivity<*>).playRadioStation(station)
            // The previous card's highlight and indicator are cleared before this card is marked,
            // so only one card looks selected.
            selectedRadioStationView?.tvTitle?.setTextColor(
                ContextCompat.getColor(
                    binding.tvTitle.context,
                    R.color.text_color
                )
            )
            selectedRadioStationView?.containerPlayingStation?.gone()
            binding.tvTitle.setTextColor(
                ContextCompat.getColor(
                    binding.tvTitle.context,
                    R.color.md_light_blue_100
                )
            )
            selectedRadioStationView = binding
            setSelectedRadioStationId(station.stationuuid)
        }
    }

    /**
     * If the selected id is not the application's current station, the stored card is reset to the
     * normal title color with no indicator. Otherwise, PrePlaying shows the loading animation,
     * Playing shows the play animation, and Paused or Idle hides the container. Any other state
     * leaves the card unchanged.
     */
    override fun updateRadioStatusView(playState: RadioPlayer.PlayState?) {
        if (getSelectedRadioStationId() != RadioGalaxyApplication.currentStation?.stationuuid) {
            selectedRadioStationView?.containerPlayingStation?.gone()
            selectedRadioStationView?.tvTitle?.setTextColor(
                ContextCompat.getColor(
                    selectedRadioStationView!!.tvTitle.context,
                    R.color.text_color
                )
            )
        } else {
            when (playState) {
                RadioPlayer.PlayState.PrePlaying -> {
                    selectedRadioStationView?.containerPlayingStation?.visible()
                    selectedRadioStationView?.loadingAnimation?.visible()
                    selectedRadioStationView?.playAnimation?.gone()
                }

                RadioPlayer.PlayState.Playing -> {
                    selectedRadioStationView?.containerPlayingStation?.visible()
                    selectedRadioStationView?.loadingAnimation?.gone()
                    selectedRadioStationView?.playAnimation?.visible()
                }

                RadioPlayer.PlayState.Paused, RadioPlayer.PlayState.Idle -> {
                    selectedRadioStationView?.containerPlayingStation?.gone()
                }

                else -> {}
            }
        }
    }

    /**
     * The drag selection callbacks are empty, so a card does not change appearance when it is
     * picked up or dropped.
     */
    class BindingHolder(rowView: View) : RecyclerView.ViewHolder(rowView), ItemTouchHelperViewHolder {
        override fun onItemSelected() {

        }

        override fun onItemClear() {

        }

        /**
         * The binding is attached once, when the holder is created, and is reused every time the
         * holder is bound.
         */
        val binding: ItemRadioStationGridBinding? = DataBindingUtil.bind(rowView)

    }
}
