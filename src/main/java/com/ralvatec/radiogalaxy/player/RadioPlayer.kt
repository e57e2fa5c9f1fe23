package com.ralvatec.radiogalaxy.player

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.extractor.metadata.icy.IcyHeaders
import androidx.media3.extractor.metadata.icy.IcyInfo
import com.ralvatec.radiogalaxy.io.DataRepository
import com.ralvatec.radiogalaxy.ui.records.Recordable
import com.ralvatec.radiogalaxy.ui.records.RecordingsManager
import com.ralvatec.radiogalaxy.utils.Logger
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Plays one radio stream with media3 ExoPlayer over OkHttp. The buffer that must fill before
 * playback starts is DataRepository.getBufferSize() (milliseconds). The song title comes from the
 * stream's ICY metadata. The bytes read from the stream can be recorded ([Recordable]).
 *
 * Create and call it on the main thread: ExoPlayer is built on the main looper and every listener
 * call arrives there.
 */
class RadioPlayer(context: Context) : Recordable {

    /** State of playback, published through RadioGalaxyApplication.playerStatus. */
    enum class PlayState {
        /** Nothing plays. */
        Idle,

        /** A stream was asked for and is connecting or buffering. */
        PrePlaying,

        /** Audio is playing. */
        Playing,

        /** Playback was paused (e.g. headphones unplugged); the stream stays loaded. */
        Paused
    }

    /** Receives the player's changes, on the main thread. */
    interface Listener {
        fun onStateChanged(state: PlayState)
        fun onTitleChanged(title: String)
        fun onStreamNameChanged(name: String?)
        fun onPlayerError(message: String)
    }

    private val context: Context = context.applicationContext
    private val mainHandler = Handler(Looper.getMainLooper())
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .followRedirects(true)
        .followSslRedirects(true)
        .build()

    private var exoPlayer: ExoPlayer? = null
    private var playerBufferMs = -1

    var listener: Listener? = null

    var state: PlayState = PlayState.Idle
        private set

    /** Title of the song playing now, from the ICY metadata; empty when unknown. */
    var currentTitle: String = ""
        private set

    /** The stream's own name (icy-name), or null. */
    var streamName: String? = null
        private set

    /** Address of the stream playing (or last played). */
    var streamUrl: String? = null
        private set

    /** Station name used to name recordings. */
    var stationName: String? = null

    /** Recording that receives the stream bytes, set while recording. */
    @Volatile
    internal var activeRecording: RecordingsManager? = null
        private set

    @Volatile
    private var loadedTitle: String = ""

    @Volatile
    private var contentType: String? = null

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            val player = exoPlayer ?: return
            when (playbackState) {
                Player.STATE_BUFFERING -> if (player.playWhenReady) setState(PlayState.PrePlaying)
                Player.STATE_READY -> setState(if (player.playWhenReady) PlayState.Playing else PlayState.Paused)
                Player.STATE_ENDED -> stop()
                else -> {}
            }
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            val player = exoPlayer ?: return
            if (!playWhenReady) {
                if (state == PlayState.Playing || state == PlayState.PrePlaying) setState(PlayState.Paused)
            } else if (state == PlayState.Paused) {
                setState(if (player.playbackState == Player.STATE_READY) PlayState.Playing else PlayState.PrePlaying)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            Logger.e("Playback failed: $error")
            stop()
            listener?.onPlayerError(error.message ?: error.errorCodeName)
        }

        override fun onMetadata(metadata: Metadata) {
            for (i in 0 until metadata.length()) {
                val entry = metadata.get(i)
                if (entry is IcyInfo) {
                    val title = entry.title?.trim() ?: continue
                    if (title != currentTitle) {
                        currentTitle = title
                        listener?.onTitleChanged(title)
                    }
                }
            }
        }

        override fun onTracksChanged(tracks: Tracks) {
            for (group in tracks.groups) {
                for (i in 0 until group.length) {
                    val metadata = group.getTrackFormat(i).metadata ?: continue
                    for (j in 0 until metadata.length()) {
                        val entry = metadata.get(j)
                        if (entry is IcyHeaders && !entry.name.isNullOrBlank()) {
                            setStreamName(entry.name)
                        }
                    }
                }
            }
        }
    }

    /** Plays [url], replacing what played before. */
    fun play(url: String) {
        streamUrl = url
        currentTitle = ""
        loadedTitle = ""
        streamName = null
        contentType = null
        val player = obtainPlayer()
        player.volume = 1f
        player.setMediaItem(MediaItem.fromUri(url))
        player.prepare()
        player.playWhenReady = true
        setState(PlayState.PrePlaying)
    }

    /** Pauses; the stream stays loaded. */
    fun pause() {
        val player = exoPlayer ?: return
        if (state == PlayState.Playing || state == PlayState.PrePlaying) {
            player.pause()
            setState(PlayState.Paused)
        }
    }

    /** Continues after [pause]. */
    fun resume() {
        val player = exoPlayer ?: return
        if (state == PlayState.Paused) {
            player.play()
            setState(if (player.playbackState == Player.STATE_READY) PlayState.Playing else PlayState.PrePlaying)
        }
    }

    /** Stops playback and drops the stream. Recording must be stopped by the owner. */
    fun stop() {
        exoPlayer?.let {
            it.stop()
            it.clearMediaItems()
        }
        currentTitle = ""
        loadedTitle = ""
        setState(PlayState.Idle)
    }

    /** Volume from 0 (muted) to 1. */
    fun setVolume(volume: Float) {
        exoPlayer?.volume = volume
    }

    /** Frees the player; the object can be used again afterwards (a new player is built). */
    fun release() {
        exoPlayer?.removeListener(playerListener)
        exoPlayer?.release()
        exoPlayer = null
        activeRecording = null
        setState(PlayState.Idle)
    }

    private fun setState(newState: PlayState) {
        if (state == newState) return
        state = newState
        listener?.onStateChanged(newState)
    }

    private fun setStreamName(name: String?) {
        if (name == streamName) return
        streamName = name
        listener?.onStreamNameChanged(name)
    }

    /** Builds the ExoPlayer, again when the buffer setting changed since the last build. */
    private fun obtainPlayer(): ExoPlayer {
        val bufferMs = DataRepository.getBufferSize().coerceAtLeast(MIN_START_BUFFER_MS)
        exoPlayer?.let {
            if (bufferMs == playerBufferMs) return it
            it.removeListener(playerListener)
            it.release()
            exoPlayer = null
        }
        val minBufferMs = maxOf(bufferMs, MIN_BUFFER_MS)
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                minBufferMs,
                maxOf(minBufferMs, MAX_BUFFER_MS),
                bufferMs,
                bufferMs
            )
            .build()
        val upstreamFactory = OkHttpDataSource.Factory(httpClient)
            .setUserAgent(USER_AGENT)
        val dataSourceFactory = DataSource.Factory {
            RecordingDataSource(upstreamFactory.createDataSource(), this)
        }
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
            .build()
        val player = ExoPlayer.Builder(context)
            .setLooper(Looper.getMainLooper())
            .setLoadControl(loadControl)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory))
            .setAudioAttributes(audioAttributes, true)
            .setWakeMode(C.WAKE_MODE_NETWORK)
            .build()
        player.addListener(playerListener)
        exoPlayer = player
        playerBufferMs = bufferMs
        return player
    }

    /** From the loading thread: a stream response arrived. */
    internal fun onStreamOpened(contentType: String?, icyName: String?) {
        this.contentType = contentType
        if (!icyName.isNullOrBlank()) {
            mainHandler.post { if (streamName.isNullOrBlank()) setStreamName(icyName.trim()) }
        }
    }

    /** From the loading thread: the loaded data reached a new song title. */
    internal fun onStreamTitleLoaded(title: String) {
        if (title == loadedTitle) return
        loadedTitle = title
        activeRecording?.onStreamTitle(title)
    }

    override fun getRecordName(): String = stationName ?: streamName ?: ""

    override fun getRecordTitle(): String = loadedTitle.ifBlank { currentTitle }

    override fun getRecordExtension(): String {
        val type = contentType?.lowercase() ?: return "mp3"
        return when {
            type.contains("aac") || type.contains("aacp") -> "aac"
            type.contains("ogg") || type.contains("opus") || type.contains("vorbis") -> "ogg"
            type.contains("flac") -> "flac"
            type.contains("mp4") || type.contains("m4a") -> "m4a"
            type.contains("wav") -> "wav"
            else -> "mp3"
        }
    }

    override fun canRecord(): Boolean = state == PlayState.Playing || state == PlayState.PrePlaying

    override fun startRecording(manager: RecordingsManager) {
        activeRecording = manager
    }

    override fun stopRecording() {
        activeRecording = null
    }

    private companion object {
        const val USER_AGENT = "RadioGalaxy"
        const val MIN_START_BUFFER_MS = 500
        const val MIN_BUFFER_MS = 15_000
        const val MAX_BUFFER_MS = 50_000
    }
}
