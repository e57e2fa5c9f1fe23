/*
 * A mini player that mirrors PlayerServiceUtil's state and can start playback. Two sources refresh
 * the UI: RadioGalaxyApplication.playerStatus, observed for the view's lifecycle, and a receiver
 * for the service's status, metadata and timer broadcasts, registered between onStart and onStop.
 * Both lead to updateUi, which does nothing without a binding. playStation stores the station in
 * RadioGalaxyApplication.currentStation, the history table and the last-played setting, then
 * resolves a stream address on the companion scope and hands it to the service.
 */
package com.ralvatec.radiogalaxy.ui.radio

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.RadioGalaxyApplication
import com.ralvatec.radiogalaxy.broadcasts.BroadCastActions
import com.ralvatec.radiogalaxy.databinding.FragmentRadioSmallBinding
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.player.PlayerServiceUtil
import com.ralvatec.radiogalaxy.player.RadioPlayer
import com.ralvatec.radiogalaxy.utils.Logger
import com.ralvatec.radiogalaxy.utils.copyToClipboard
import com.ralvatec.radiogalaxy.utils.gone
import com.ralvatec.radiogalaxy.utils.visible
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The mini player shown at the bottom of the station screens: station icon and name, the player's
 * status or the current song title, play/stop, copy of the title, and the recording indicator. A
 * tap opens the station's screen. Hosts call [playStation] to play a station and [updateStation]
 * to refresh.
 */
class RadioPlayerSmallFragment : Fragment(R.layout.fragment_radio_small) {

    private var binding: FragmentRadioSmallBinding? = null
    private var station: RadioStation? = null
    /**
     * Guards onStop, because unregisterReceiver throws for a receiver that is not registered.
     */
    private var receiverRegistered = false

    private val updateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateUi()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Fragment constructor already inflated the layout, so this only binds the existing
        // view and asserts that a binding exists.
        val binding = DataBindingUtil.bind<FragmentRadioSmallBinding>(view)!!
        this.binding = binding

        binding.container.setOnClickListener {
            // The application's current station comes first; the fragment's own field is the
            // fallback.
            val current = RadioGalaxyApplication.currentStation ?: station
            val activity = activity
            if (current != null && activity != null) {
                RadioStationActivity.openStation(activity, current)
            }
        }

        binding.btnPlayPause.setOnClickListener {
            // Stops playback rather than pausing it, and shows Idle at once instead of waiting for
            // the service's status.
            if (PlayerServiceUtil.isPlaying()) {
                PlayerServiceUtil.stop()
                updateUi(RadioPlayer.PlayState.Idle)
            } else {
                (RadioGalaxyApplication.currentStation ?: station)?.let { playStation(it) }
            }
        }

        binding.btnCopyStation.setOnClickListener {
            // Copies the live song title, or else the station text on screen. Nothing is copied
            // when both are blank.
            val text = PlayerServiceUtil.getMetadataLive().title.ifBlank {
                binding.tvStationDetails.text?.toString() ?: ""
            }
            if (text.isNotBlank()) {
                copyToClipboard(requireContext(), text, R.string.copied_to_clipboard)
            }
        }

        binding.btnRecordAnimation.setOnClickListener {
            // This button only stops an active recording; it never starts one.
            if (PlayerServiceUtil.isRecording()) {
                PlayerServiceUtil.stopRecording()
                updateUi()
            }
        }

        RadioGalaxyApplication.playerStatus.observe(viewLifecycleOwner) { updateUi(it) }

        // Fills a newly created view with the current station and the player state.
        updateStation()
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter().apply {
            addAction(BroadCastActions.PLAYER_SERVICE_STATUS_UPDATE)
            addAction(BroadCastActions.PLAYER_SERVICE_META_UPDATE)
            addAction(BroadCastActions.PLAYER_SERVICE_TIMER_UPDATE)
        }
        // Registered as not exported, so only the app's own broadcasts reach it. updateUi then
        // runs at once, because broadcasts sent while the fragment was stopped were not received.
        ContextCompat.registerReceiver(
            requireContext(), updateReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED
        )
        receiverRegistered = true
        updateUi()
    }

    override fun onStop() {
        if (receiverRegistered) {
            requireContext().unregisterReceiver(updateReceiver)
            receiverRegistered = false
        }
        super.onStop()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Plays [station]: adds it to the history, remembers it as the last played station, resolves
     * its stream through DataRepository.updateStreamInfo (its own url when that fails) and hands it
     * to the player service. Works before the view exists too.
     */
    fun playStation(station: RadioStation) {
        // Before the view exists, showStation and updateUi return early, while the history entry,
        // the last-played setting and the stream lookup still happen.
        this.station = station
        RadioGalaxyApplication.currentStation = station
        val uuid = station.stationuuid
        // A station without a uuid is not added to the history, is not saved as last played and
        // skips the stream lookup.
        if (!uuid.isNullOrBlank()) {
            addToHistory(station, uuid)
            DataRepository.setLastPlayedStation(uuid)
        }
        showStation(station)
        // Shows the connecting state right away, before the stream address is known.
        updateUi(RadioPlayer.PlayState.PrePlaying)

        scope.launch {
            // The address is chosen in this order: the url from updateStreamInfo, then
            // urlResolved, then url, skipping blank values at each step.
            val resolved = if (!uuid.isNullOrBlank()) DataRepository.updateStreamInfo(uuid)?.url else null
            val url = resolved?.takeIf { it.isNotBlank() }
                ?: station.urlResolved?.takeIf { it.isNotBlank() }
                ?: station.url
            // Without any address, playback is not started and the UI is redrawn from the current
            // status.
            if (url.isNullOrBlank()) {
                Logger.e("Station ${station.name} has no stream address")
                updateUi()
                return@launch
            }
            PlayerServiceUtil.play(url, station.name, station.stationuuid, station.favicon)
        }
    }

    /** Shows the current station and the player's state again. */
    fun updateStation() {
        // The app-wide station replaces the local one when it is set; otherwise the station last
        // played here stays.
        RadioGalaxyApplication.currentStation?.let { station = it }
        station?.let { showStation(it) }
        updateUi()
    }

    /** History keeps one row per station, the latest on top (rows are ordered by mainKey). */
    private fun addToHistory(station: RadioStation, uuid: String) {
        try {
            // A Gson round trip makes a separate copy, so resetting mainKey to 0 affects only the
            // row being inserted and not the caller's station.
            val copy = Gson().fromJson(Gson().toJson(station), RadioStation::class.java)
            copy.mainKey = 0
            val dao = DataRepository.historyDatabase.radiosDao
            // The existing row is deleted before the insert, so replaying a station leaves a
            // single row for it.
            dao.deleteStationById(uuid)
            dao.insert(copy)
        } catch (e: Exception) {
            Logger.e("History insert failed: $e")
        }
    }

    private fun showStation(station: RadioStation) {
        val binding = binding ?: return
        binding.tvStationDetails.text = station.name
        // Sets the placeholder first, so the previous station's icon does not stay visible while
        // the new image loads.
        binding.ivRadioIcon.setImageResource(R.drawable.ic_radio)
        val activity = activity ?: return
        DataRepository.loadImageWithCheckSize(activity, station, binding.ivRadioIcon)
    }

    /**
     * The default argument reads the current status at call time, so calls without an argument
     * redraw from the latest value.
     */
    private fun updateUi(state: RadioPlayer.PlayState? = RadioGalaxyApplication.playerStatus.value) {
        val binding = binding ?: return
        // The station name comes from the app's current station, then this fragment's station,
        // then the service. A blank result leaves the current text in place.
        val name = RadioGalaxyApplication.currentStation?.name
            ?: station?.name
            ?: PlayerServiceUtil.getStationName()
        if (!name.isNullOrBlank()) binding.tvStationDetails.text = name

        // PrePlaying counts as playing, so the button already shows pause while connecting.
        val playing = state == RadioPlayer.PlayState.Playing || state == RadioPlayer.PlayState.PrePlaying
        binding.btnPlayPause.setImageResource(if (playing) R.drawable.ic_pause_24 else R.drawable.ic_play_24)

        val title = PlayerServiceUtil.getMetadataLive().title
        // The song title shows only while Playing. Idle, null and any other unlisted state read as
        // stopped.
        binding.tvStatusInfo.text = when {
            state == RadioPlayer.PlayState.Playing && title.isNotBlank() -> title
            state == RadioPlayer.PlayState.Playing -> getString(R.string.player_status_playing)
            state == RadioPlayer.PlayState.PrePlaying -> getString(R.string.player_status_connecting)
            state == RadioPlayer.PlayState.Paused -> getString(R.string.player_status_paused)
            else -> getString(R.string.player_status_stopped)
        }

        if (PlayerServiceUtil.isRecording()) {
            binding.ivRecordingIcon.visible()
            binding.btnRecordAnimation.visible()
            // The animation starts only if it is not already running, so repeated updates do not
            // restart it.
            if (!binding.btnRecordAnimation.isAnimating) binding.btnRecordAnimation.playAnimation()
        } else {
            binding.ivRecordingIcon.gone()
            binding.btnRecordAnimation.pauseAnimation()
            binding.btnRecordAnimation.gone()
        }
    }

    /**
     * Shared by all instances and never cancelled in this class.
     */
    private companion object {
        /** Stream lookups outlive the fragment's view: playback goes on without it. */
        val scope = MainScope()
    }
}
