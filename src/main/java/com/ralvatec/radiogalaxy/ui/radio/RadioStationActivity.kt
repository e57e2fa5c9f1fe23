/*
 * Shows one radio station's details and playback controls, and keeps them in step with the player
 * service. openStation puts the station in a static companion field before starting the screen,
 * and onCreate reads it from there. onCreate wires the click handlers, registers a receiver for
 * player timer, status and metadata broadcasts, and starts a one-second polling loop; both the
 * receiver and the loop call updateUi. initRadioControls fills the icon, subtitle, country flag,
 * tags, vote and favorite buttons from the station. updateUi and updateRecordingInfo read
 * PlayerServiceUtil and the recordings manager to refresh the title, song info and recording
 * progress.
 */
package com.ralvatec.radiogalaxy.ui.radio

import android.annotation.SuppressLint
import android.app.Activity
import android.app.SearchManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.RadioGalaxyApplication
import com.ralvatec.radiogalaxy.broadcasts.BroadCastActions
import com.ralvatec.radiogalaxy.coreui.BaseActivity
import com.ralvatec.radiogalaxy.databinding.ActivityRadioStationBinding
import com.ralvatec.radiogalaxy.io.ApiClient
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.io.model.RadioStation
import com.ralvatec.radiogalaxy.player.PlayerServiceUtil
import com.ralvatec.radiogalaxy.tagview.TagView
import com.ralvatec.radiogalaxy.ui.alarms.SetupAlarmActivity
import com.ralvatec.radiogalaxy.ui.search.StationsListActivity
import com.ralvatec.radiogalaxy.utils.AnalyticsHelper
import com.ralvatec.radiogalaxy.utils.AppConfiguration
import com.ralvatec.radiogalaxy.utils.AssetsManager
import com.ralvatec.radiogalaxy.utils.ToastManager
import com.ralvatec.radiogalaxy.utils.Utils
import com.ralvatec.radiogalaxy.utils.copyToClipboard
import com.ralvatec.radiogalaxy.utils.formatMinutesWithoutLeadingZero
import com.ralvatec.radiogalaxy.utils.getFormatAsFileSize
import com.ralvatec.radiogalaxy.utils.gone
import com.ralvatec.radiogalaxy.utils.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.request.PermissionRequest
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RadioStationActivity : BaseActivity<ActivityRadioStationBinding>() {
    companion object {
        /**
         * Static slot that hands the station to the new activity; onCreate, the country-flag
         * handler, favorite insert, share, alarm and openRadioSite all read it, and every
         * openStation call overwrites it.
         */
        var sRadioStation: RadioStation? = null
        fun openStation(activity: Activity, radioStation: RadioStation) {
            // Assigned before startActivity so the field is already set when onCreate runs.
            sRadioStation = radioStation
            activity.startActivity(Intent(activity, RadioStationActivity::class.java))
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_radio_station
    }

    /**
     * The intent's action and extras are ignored; any of the three registered actions triggers a
     * full updateUi refresh.
     */
    private val updateUIReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            updateUi()
        }
    }

    /**
     * Empty body, so calls through this base-class hook do nothing on this screen; the play button
     * calls PlayerServiceUtil directly.
     */
    override fun playRadioStation(station: RadioStation) {

    }

    private fun initRadioControls(theStation: RadioStation?) {
        // With a null station, initRadioControls returns here, so the icon, subtitle, tags and the
        // like and favorite handlers are never set up.
        val station = theStation ?: return
        // The favicon is loaded as a Bitmap so it can be both blurred into the background and
        // checked for width.
        Glide.with(this).asBitmap().load(station.favicon).into(object : SimpleTarget<Bitmap?>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                // The placeholder is set first, so it stays visible if the cache lookup finds
                // nothing.
                binding.ivStationIcon.setImageResource(R.drawable.ic_music_note_24px)
                DataRepository.loadImageFromCache(station, binding.ivStationIcon)
            }

            override fun onResourceReady(
                resource: Bitmap, transition: Transition<in Bitmap?>?
            ) {
                Blurry.with(this@RadioStationActivity).from(resource)
                    .into(binding.ivStationBackground)

                // Icons no wider than MIN_RADIO_ICON_SIZE are replaced by the note placeholder,
                // but the background is still blurred from them.
                if (resource.width > AppConfiguration.MIN_RADIO_ICON_SIZE) {
                    binding.ivStationIcon.setImageBitmap(resource)
                } else {
                    binding.ivStationIcon.setImageResource(R.drawable.ic_music_note_24px)
                }
            }
        })
        // Subtitle, country flag and tags are filled only when language is non-null. For example,
        // bitrate "128" and language "english" give "128 " + kbps string + ",english". An empty
        // language with a blank bitrate leaves the subtitle as the layout had it.
        if (station.language != null) {
            if (station.language!!.isNotEmpty()) {
                if (!station.bitrate.isNullOrBlank()) {
                    binding.tvRadioSubtitle.text =
                        station.bitrate + " " + getString(R.string.kbps) + "," + station.language
                } else {
                    binding.tvRadioSubtitle.text = station.language
                }
            } else {
                if (!station.bitrate.isNullOrBlank()) {
                    binding.tvRadioSubtitle.text = station.bitrate + " " + getString(R.string.kbps)
                }
            }
            // The country is matched by name; with no code found, the flag's visibility is left as
            // the layout sets it.
            val countryCode = AppConfiguration.getCountryCodeFromName(station.country)?.lowercase()
            if (countryCode != null) {
                binding.ivCountryIcon.visibility = View.VISIBLE
                val url = AssetsManager.getCountryIconUrl(countryCode)
                Glide.with(this).load(url).into(binding.ivCountryIcon)
            }

            // Tags are split on commas without trimming; a tags string of "" yields [""], which
            // the blank check below rejects.
            val tags = station.tags?.split(",")
            if (tags != null && tags.isNotEmpty() && tags[0].isNotBlank()) {
                binding.tagsView.visibility = View.VISIBLE
                binding.tagsView.setTags(tags)

                binding.tagsView.setOnTagClickListener(object : TagView.OnTagClickListener {
                    override fun onTagClick(position: Int, text: String?) {
                        // The tag comes from the local list by position, not from the text
                        // argument.
                        val selectedTag = tags[position]
                        StationsListActivity.openStationList(
                            this@RadioStationActivity,
                            selectedTag,
                            "bytag",
                            selectedTag
                        )
                    }

                    override fun onTagLongClick(position: Int, text: String?) {}


                    override fun onTagCrossClick(position: Int) {}
                    override fun onSelectedTagDrag(position: Int, text: String?) {}
                })
            }
        }

        // Like button handler  / animation
        if (DataRepository.isStationVoted(station.stationuuid!!)) {
            // Progress 1f shows the finished "liked" frame of the animation; the !! on stationuuid
            // throws if the station has no uuid.
            binding.btnLike.progress = 1f
        }
        binding.btnLike.setOnClickListener {
            // Re-checked on each tap, so once the vote is stored, further taps do nothing.
            if (!DataRepository.isStationVoted(station.stationuuid!!)) {
                binding.btnLike.playAnimation()
                // The vote is stored locally only after the API call returns without throwing; on
                // failure a toast is shown and nothing is stored. The animation has already played
                // in both cases.
                lifecycleScope.launch {
                    try {
                        ApiClient.instance().radioBrowserService.voteForStation(
                            station.stationuuid!!
                        )
                        DataRepository.setStationVoted(station.stationuuid!!)
                    } catch (e: Exception) {
                        ToastManager.showError(this@RadioStationActivity, getString(R.string.vote_failed))
                    }
                }
            }
        }

        // Favorite button handler and animation
        val favoriteAlreadyInDB = DataRepository.radiosDatabase.radiosDao.getItemById(station.stationuuid!!)
        // The initial button frame reflects whether the station is already saved as a favorite.
        if (favoriteAlreadyInDB != null) {
            binding.btnFavorite.progress = 1f
        } else {
            binding.btnFavorite.progress = 0f
        }
        binding.btnFavorite.setOnClickListener {
            // Check first if station is already in database
            val existingFavoriteStation = DataRepository.radiosDatabase.radiosDao
                .getItemById(station.stationuuid!!)
            // The database is queried again on every tap, so the toggle follows the current stored
            // state rather than the state at screen start.
            if (existingFavoriteStation != null) {
                binding.btnFavorite.pauseAnimation()
                binding.btnFavorite.progress = 0f
                AnalyticsHelper.sendEvent("RadioFavoriteRemove", station.stationuuid)
                // Remove the item from database
                DataRepository.radiosDatabase.radiosDao.deleteStationById(station.stationuuid!!)

            } else {
                binding.btnFavorite.progress = 0f
                binding.btnFavorite.playAnimation()
                AnalyticsHelper.sendEvent("RadioFavorite", station.stationuuid)
                // The row inserted is sRadioStation, not the station parameter; they are the same
                // object when this method is called from onCreate.
                sRadioStation?.let {
                    DataRepository.radiosDatabase.radiosDao.insert(it)
                }
            }
        }

    }

    private fun initSeekbar() {
        // The seekbar range is 0 to the maximum STREAM_MUSIC volume, so each step is one system
        // volume step.
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        var currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        binding.seekbarVolume.max = maxVolume
        // Progress is set before the listener is attached, so this initial value does not write
        // the volume back.
        binding.seekbarVolume.progress = currentVolume

        binding.seekbarVolume.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun
                    onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser is not checked, so any progress change sets the volume. Flags 0 means
                // no system volume panel is shown.
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC, progress, 0
                )
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.applyTopInsets(binding.mainContainer)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Keeps the display awake while this screen is visible, if the user setting is on.
        if (DataRepository.isKeepScreenOn()) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }

        // Add actions as needed
        val intentFilter = IntentFilter()
        intentFilter.addAction(BroadCastActions.PLAYER_SERVICE_TIMER_UPDATE)
        intentFilter.addAction(BroadCastActions.PLAYER_SERVICE_STATUS_UPDATE)
        intentFilter.addAction(BroadCastActions.PLAYER_SERVICE_META_UPDATE)
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(this, updateUIReceiver, intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // The loop runs in lifecycleScope and is cancelled with the activity. It keeps elapsed
        // recording time and song info moving between broadcasts.
        lifecycleScope.launch {
            while (true) {
                delay(1000) // 1000 milliseconds delay for 1 second
                updateUi() // Refresh the UI every second
            }
        }

        binding.ivStationIcon.setOnClickListener {
            openRadioSite()
        }
        binding.tvRadioTitle.setOnClickListener {
            openRadioSite()
        }
        binding.tvRadioSubtitle.setOnClickListener {
            searchTrackInMediaStore()
        }
        binding.tvRadioInfo.setOnClickListener {
            searchTrackInMediaStore()
        }
        binding.ivCountryIcon.setOnClickListener {
            // The !! throws if the station or its country is null.
            val country = sRadioStation?.country!!
            StationsListActivity.openStationList(
                this,
                country,
                "bycountry",
                country
            )
        }

        // Copies the current song title shown in tvRadioInfo, not the station name.
        binding.btnCopyStation.setOnClickListener {
            copyToClipboard(
                this,
                binding.tvRadioInfo.text.toString(), R.string.copied_to_clipboard
            )
        }

        binding.btnPlayPause.setOnClickListener {
            // When stopping, any active recording is ended first and its file name is shown as
            // finished.
            if (PlayerServiceUtil.isPlaying()) {
                binding.btnPlayPause.setImageResource(R.drawable.ic_play_24)
                if (PlayerServiceUtil.isRecording()) {
                    binding.tvRecord.text = String.format(
                        resources.getString(R.string.recording_finished),
                        PlayerServiceUtil.currentRecordFileName
                    )
                    PlayerServiceUtil.stopRecording()
                }
                PlayerServiceUtil.stop()

            } else {
                // The icon changes before the service reports its state; the next updateUi, within
                // a second, sets it from PlayerServiceUtil.isPlaying.
                binding.btnPlayPause.setImageResource(R.drawable.ic_pause_24)
                // Playback uses the application's currentStation, which can differ from the
                // station shown in sRadioStation; if it is null, no play call is made.
                val savedRadioStation = RadioGalaxyApplication.currentStation
                savedRadioStation?.let {
                    // A cached stream URL for the uuid is preferred; otherwise the station's own
                    // url is played.
                    val cachedStream = DataRepository.getCachedStreamUrl(savedRadioStation.stationuuid!!)
                    if (cachedStream != null) {
                        // Cache for good time period, use it
                        PlayerServiceUtil.play(
                            cachedStream.url,
                            savedRadioStation.name,
                            savedRadioStation.stationuuid,
                            savedRadioStation.favicon
                        )
                    } else {
                        // Cache not available or expired, use the original station url
                        PlayerServiceUtil.play(
                            savedRadioStation.url,
                            savedRadioStation.name,
                            savedRadioStation.stationuuid,
                            savedRadioStation.favicon
                        )
                    }
                }
            }

        }

        binding.btnRecordAnimation.setOnClickListener {
            // Storage permissions are requested on every tap, and the record toggle runs only if
            // all of them are granted.
            val request =
                permissionsBuilder(Utils.getWriteStoragePermissions()).build()
            request.addListener(object : PermissionRequest.Listener {
                override fun onPermissionsResult(resultList: List<PermissionStatus>) {
                    resultList.allGranted().let { isGranted ->
                        if (isGranted) { // all permissions are granted!
                            // Acts as a toggle: it stops an active recording, or starts one only
                            // while playing; when neither applies, the tap does nothing.
                            if (PlayerServiceUtil.isRecording()) {
                                binding.btnRecordAnimation.pauseAnimation()
                                binding.btnRecordAnimation.progress = 0f
                                binding.tvRecord.text = String.format(
                                    resources.getString(R.string.recording_finished),
                                    PlayerServiceUtil.currentRecordFileName
                                )
                                PlayerServiceUtil.stopRecording()
                            } else if (PlayerServiceUtil.isPlaying()) {
                                binding.btnRecordAnimation.playAnimation()
                                PlayerServiceUtil.startRecording()
                                // The "started" text is shown only if the service produced a file
                                // name and reports recording.
                                if (PlayerServiceUtil.currentRecordFileName != null) {
                                    if (PlayerServiceUtil.isRecording()) {
                                        binding.tvRecord.text = String.format(
                                            resources.getString(R.string.recording_started),
                                            PlayerServiceUtil.currentRecordFileName
                                        )
                                    }
                                }
                            }

                        }
                    }
                    // remove this listener to avoid context links
                    request.removeListener(this) // from the permission request
                }
            })

            // send the request!
            request.send()
        }

        // Station controls, volume and status are initialised after the listeners are wired;
        // updateUi gives the first refresh without waiting for the loop or a broadcast.
        initRadioControls(sRadioStation)
        initSeekbar()
        updateUi()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_favorite, menu)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_share -> {
                sRadioStation?.let { Utils.shareRadioStation(it, this) }
                true
            }
            R.id.action_favorite_alarm -> {
                scheduleExactAlarm()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun scheduleExactAlarm() {
        sRadioStation?.let { SetupAlarmActivity.start(this, it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(updateUIReceiver)
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun searchTrackInMediaStore() {
        try {
            val intent = Intent(MediaStore.INTENT_ACTION_MEDIA_PLAY_FROM_SEARCH)
            intent.putExtra(MediaStore.EXTRA_MEDIA_TITLE, binding.tvRadioInfo.text);
            intent.putExtra(SearchManager.QUERY, binding.tvRadioInfo.text);
            startActivity(intent);
        } catch (e: Exception) {
            ToastManager.showError(this, getString(R.string.search_track_services_not_found))
        }
    }

    fun openRadioSite() {
        // Nothing happens if there is no station or homepage; a parse or launch failure shows the
        // exception text in a toast.
        sRadioStation?.let {
            it.homepage?.let { it1 ->
                try {
                    val uri = Uri.parse(it1)
                    val intent = Intent(android.content.Intent.ACTION_VIEW, uri);
                    this.startActivity(intent)
                } catch (e: Exception) {
                    ToastManager.showError(this, e.toString())
                }
            }

        }
    }

    private fun updateRecordingInfo() {
        if (PlayerServiceUtil.isRecording()) {
            // The check stops the animation from restarting on every once-a-second refresh.
            if (!binding.btnRecordAnimation.isAnimating)
                binding.btnRecordAnimation.playAnimation()
            binding.tvRecord.text = String.format(
                resources.getString(R.string.recording_started),
                PlayerServiceUtil.currentRecordFileName
            )
            val now = System.currentTimeMillis()
            // Elapsed time in milliseconds is divided by 1000 before formatting; a recording
            // started 95,000 ms ago passes 95.
            val recordTimeSinceStart = now -
                    DataRepository.recordingsManager.startRecordingTime
            val recordSize = DataRepository.recordingsManager.bytesRecorded
            binding.tvRecordInfo.text =
                formatMinutesWithoutLeadingZero(recordTimeSinceStart / 1000) + " | " +
                        getFormatAsFileSize(recordSize)
        } else {
            binding.btnRecordAnimation.pauseAnimation()
            binding.btnRecordAnimation.progress = 0f
        }
    }

    fun updateUi() {
        // The record button is shown only while playing, so recording cannot be started from a
        // stopped player.
        if (PlayerServiceUtil.isPlaying()) {
            binding.btnRecordAnimation.visibility = View.VISIBLE
            binding.btnPlayPause.setImageResource(R.drawable.ic_pause_24)
        } else {
            binding.btnRecordAnimation.visibility = View.GONE
            binding.btnPlayPause.setImageResource(R.drawable.ic_play_24)
        }
        updateRecordingInfo()
        val savedRadioStationName = PlayerServiceUtil.getStationName()
        val savedRadioStream = PlayerServiceUtil.getStreamName()
        // The stream name from the service is preferred; the station name is the fallback when it
        // is null or blank.
        if (savedRadioStream.isNullOrBlank())
            binding.tvRadioTitle.text = savedRadioStationName
        else
            binding.tvRadioTitle.text = savedRadioStream
        val songTitle = PlayerServiceUtil.getMetadataLive().title
        // The song container is hidden when the live metadata title is blank, which also hides the
        // song title that the copy button copies.
        if (songTitle.isNotBlank()) {
            binding.tvRadioInfo.text = songTitle
            binding.containerRadioInfo.visible()
        } else {
            binding.containerRadioInfo.gone()
        }
    }
}
