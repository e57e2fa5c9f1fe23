/*
 * Shows a private copy of the recordings and plays at most one file at a time through a single
 * ExoPlayer. The file path held in playingPath decides which row shows the pause icon and the
 * progress views. Starting playback first releases any previous player. Stopping, reaching the end
 * and a playback error each release the player and redraw the affected row through notifyPath. The
 * owner calls updatePlayableItem periodically, which rewrites only the progress views of the
 * playing row if it is on screen. Sharing sends a content URI from Utils.getShareableFileUri with
 * read permission granted to the receiving app.
 */
package com.ralvatec.radiogalaxy.ui.records

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.recyclerview.widget.RecyclerView
import com.ralvatec.radiogalaxy.R
import com.ralvatec.radiogalaxy.utils.Logger
import com.ralvatec.radiogalaxy.utils.ToastManager
import com.ralvatec.radiogalaxy.utils.Utils
import com.ralvatec.radiogalaxy.utils.formatMinutesWithoutLeadingZero
import com.ralvatec.radiogalaxy.utils.getFormatAsFileSize
import java.io.File

/**
 * List of recordings: one row per recording with its name, date, duration and size, a play/stop
 * button with the playback progress, and a share button (through the app's FileProvider). One
 * recording plays at a time; [updatePlayableItem] refreshes its progress and [stopPlayer] ends it.
 */
class RecordsAdapter(
    private val activity: FragmentActivity,
    private val recyclerView: RecyclerView,
    items: ArrayList<DataRecording>
) : RecyclerView.Adapter<RecordsAdapter.RecordViewHolder>() {

    /**
     * A copy, so later changes to the caller's list cannot change the rows without a notify call.
     */
    private val items = ArrayList<DataRecording>(items)
    private var player: ExoPlayer? = null
    /**
     * Path of the file loaded in player; null when nothing plays. Rows compare their own path to
     * it.
     */
    private var playingPath: String? = null

    class RecordViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val btnPlay: ImageView = view.findViewById(R.id.btn_record_play)
        val btnShare: ImageView = view.findViewById(R.id.btn_record_share)
        val tvName: TextView = view.findViewById(R.id.tv_record_name)
        val tvInfo: TextView = view.findViewById(R.id.tv_record_info)
        val progress: ProgressBar = view.findViewById(R.id.progress_record)
        val tvProgress: TextView = view.findViewById(R.id.tv_record_progress)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecordViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_recording, parent, false)
        return RecordViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecordViewHolder, position: Int) {
        val item = items[position]
        holder.tvName.text = item.name
        val parts = ArrayList<String>()
        item.time?.let { parts.add(Utils.getDisplayDate(it)) }
        if (item.durationLong > 0) parts.add(formatMinutesWithoutLeadingZero(item.durationLong / 1000))
        parts.add(getFormatAsFileSize(item.sizeLong))
        // A row for a 185000 ms recording passes 185 seconds to formatMinutesWithoutLeadingZero; a
        // duration of 0 (unknown) leaves that part out, so the line holds only date and size.
        holder.tvInfo.text = parts.joinToString(" | ")

        // Holders are reused, so every bind sets the icon and both progress visibilities for the
        // playing and the non-playing case.
        val isPlaying = item.path != null && item.path == playingPath
        holder.btnPlay.setImageResource(if (isPlaying) R.drawable.ic_pause_24 else R.drawable.ic_play_24)
        holder.progress.visibility = if (isPlaying) View.VISIBLE else View.GONE
        holder.tvProgress.visibility = if (isPlaying) View.VISIBLE else View.GONE
        if (isPlaying) bindProgress(holder, item)

        holder.btnPlay.setOnClickListener {
            // The position is read at click time rather than captured at bind time, because rows
            // may have moved since; NO_POSITION occurs while a row is being removed or a data
            // change is waiting for layout.
            val current = holder.bindingAdapterPosition
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            val clicked = items[current]
            if (clicked.path != null && clicked.path == playingPath) {
                stopPlayer()
            } else {
                play(clicked)
            }
        }
        holder.btnShare.setOnClickListener {
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) share(items[current])
        }
    }

    /** Replaces the rows. */
    fun setItems(newItems: ArrayList<DataRecording>) {
        // Copies before clearing so the rows never share the caller's list.
        val copy = ArrayList(newItems)
        items.clear()
        items.addAll(copy)
        notifyDataSetChanged()
    }

    /** Stops the recording that plays, if any. */
    fun stopPlayer() {
        // The old path is kept before it is cleared so its row can be redrawn with the play icon
        // and hidden progress; with nothing playing, only the null assignments happen.
        val old = playingPath
        player?.release()
        player = null
        playingPath = null
        if (old != null) notifyPath(old)
    }

    /** Refreshes the progress of the playing row; called periodically by the list's owner. */
    fun updatePlayableItem() {
        val path = playingPath ?: return
        val position = items.indexOfFirst { it.path == path }
        if (position < 0) return
        // Only a visible row is updated; an off-screen playing row gets its progress from
        // onBindViewHolder when it is bound again.
        val holder = recyclerView.findViewHolderForAdapterPosition(position) as? RecordViewHolder ?: return
        bindProgress(holder, items[position])
    }

    private fun bindProgress(holder: RecordViewHolder, item: DataRecording) {
        val current = player ?: return
        val playerDuration = current.duration
        // The player's duration is TIME_UNSET until the file is prepared; until then the stored
        // durationLong is used.
        val duration = if (playerDuration != C.TIME_UNSET && playerDuration > 0) playerDuration else item.durationLong
        val position = current.currentPosition.coerceAtLeast(0)
        holder.progress.max = 1000
        // Progress is in thousandths: 30000 ms played of 120000 ms gives 30000 * 1000 / 120000 =
        // 250. The clamp covers a position past a stored duration that is too short, and with no
        // duration the bar stays at 0 and the text shows only the position.
        holder.progress.progress = if (duration > 0) ((position * 1000) / duration).toInt().coerceIn(0, 1000) else 0
        holder.tvProgress.text = if (duration > 0) {
            formatMinutesWithoutLeadingZero(position / 1000) + " / " + formatMinutesWithoutLeadingZero(duration / 1000)
        } else {
            formatMinutesWithoutLeadingZero(position / 1000)
        }
    }

    private fun play(item: DataRecording) {
        val path = item.path ?: return
        // Releasing the old player and resetting its row comes before the new player exists, so
        // two files never play at once.
        stopPlayer()
        val newPlayer = ExoPlayer.Builder(activity).build()
        // The second argument lets the player handle audio focus itself.
        newPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .build(),
            true
        )
        newPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Stops only while this player is still the current one, so a late callback from a
                // replaced player cannot stop the new file.
                if (playbackState == Player.STATE_ENDED && player === newPlayer) stopPlayer()
            }

            override fun onPlayerError(error: PlaybackException) {
                Logger.e("Recording playback failed: $error")
                if (player === newPlayer) stopPlayer()
            }
        })
        newPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(path))))
        newPlayer.prepare()
        newPlayer.playWhenReady = true
        player = newPlayer
        // playingPath is set only after the player exists, and notifyPath then redraws the row
        // with the pause icon and progress.
        playingPath = path
        notifyPath(path)
    }

    private fun share(item: DataRecording) {
        val path = item.path ?: return
        try {
            // Any exception here, from building the URI or from starting the chooser, is shown as
            // an error toast instead of being thrown.
            val uri = Utils.getShareableFileUri(activity, File(path))
            val intent = Intent(Intent.ACTION_SEND)
                .setType(Utils.getMimeType(path, "audio/*") ?: "audio/*")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, item.name))
        } catch (e: Exception) {
            ToastManager.showError(activity, e.toString())
        }
    }

    private fun notifyPath(path: String) {
        val position = items.indexOfFirst { it.path == path }
        // When the path is no longer in the list, for example after setItems, no row is redrawn.
        if (position >= 0) notifyItemChanged(position)
    }
}
