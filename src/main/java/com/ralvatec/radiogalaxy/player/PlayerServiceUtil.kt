package com.ralvatec.radiogalaxy.player

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.ralvatec.radiogalaxy.utils.ContextKeeper
import com.ralvatec.radiogalaxy.utils.Logger

/**
 * Facade over [PlayerService] for the UI. Activities bind with [bind] / [unBind]; every other call
 * works on the running service (bound or not), and reads give neutral values while no service
 * runs. [play] starts the service when it is not running. Call it on the main thread; calls from
 * other threads are moved there.
 */
object PlayerServiceUtil {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var boundService: PlayerService? = null
    private val connections = HashMap<Context, ServiceConnection>()

    private fun service(): PlayerService? = boundService ?: PlayerService.instance

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    /** Binds [context] (an activity) to the player service, creating the service if needed. */
    fun bind(context: Context) {
        if (connections.containsKey(context)) return
        val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                (binder as? PlayerService.LocalBinder)?.let { boundService = it.service }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                boundService = null
            }
        }
        try {
            if (context.bindService(Intent(context, PlayerService::class.java), connection, Context.BIND_AUTO_CREATE)) {
                connections[context] = connection
            }
        } catch (e: Exception) {
            Logger.e("Cannot bind the player service: $e")
        }
    }

    /** Undoes [bind] for [context]. */
    fun unBind(context: Context) {
        val connection = connections.remove(context) ?: return
        try {
            context.unbindService(connection)
        } catch (e: Exception) {
            Logger.e("Cannot unbind the player service: $e")
        }
        if (connections.isEmpty()) boundService = null
    }

    /** Seconds left on the sleep timer; 0 when none runs. */
    val timerSeconds: Long
        get() = service()?.timerSeconds ?: 0

    /** Stops playback after [seconds]. */
    fun setSleepTimer(seconds: Long) {
        onMain { service()?.setSleepTimer(seconds) }
    }

    /** Cancels the sleep timer. */
    fun cancelSleepTimer() {
        onMain { service()?.cancelSleepTimer() }
    }

    /** True while a stream is connecting or playing. */
    fun isPlaying(): Boolean = service()?.isPlaying() ?: false

    fun isRecording(): Boolean = service()?.isRecording() ?: false

    /** File name of the running recording, or null. */
    val currentRecordFileName: String?
        get() = service()?.currentRecordFileName

    /** Starts recording the playing stream. */
    fun startRecording() {
        onMain { service()?.startRecording() }
    }

    fun stopRecording() {
        onMain { service()?.stopRecording() }
    }

    /** Stops playback (and recording). */
    fun stop() {
        onMain { service()?.stop() }
    }

    /** Plays the stream [url] of the station [name] / [stationUuid]. Nothing happens for a blank url. */
    fun play(url: String?, name: String?, stationUuid: String?, favicon: String?) {
        if (url.isNullOrBlank()) return
        onMain {
            val running = service()
            if (running != null) {
                running.play(url, name, stationUuid, favicon)
            } else {
                val intent = Intent(PlayerService.ACTION_PLAY)
                    .putExtra(PlayerService.EXTRA_URL, url)
                    .putExtra(PlayerService.EXTRA_NAME, name)
                    .putExtra(PlayerService.EXTRA_STATION_UUID, stationUuid)
                    .putExtra(PlayerService.EXTRA_FAVICON, favicon)
                PlayerService.deliver(ContextKeeper.appContext, intent)
            }
        }
    }

    /** Name of the station playing (or last played). */
    fun getStationName(): String? = service()?.currentStationName

    /** The stream's own name (icy-name), or null. */
    fun getStreamName(): String? = service()?.streamName

    /** The current song title and stream name. */
    fun getMetadataLive(): StreamLiveInfo {
        val running = service() ?: return StreamLiveInfo()
        return StreamLiveInfo(running.currentTitle, running.streamName)
    }
}
