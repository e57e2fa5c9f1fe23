package com.ralvatec.radiogalaxy.player

import android.net.Uri
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset

/**
 * Passes [upstream] through unchanged and copies the audio bytes it reads to the player's running
 * recording. When the server interleaves ICY metadata (response header icy-metaint), the metadata
 * blocks are left out of the copy, and each StreamTitle found in them is reported at its place in
 * the byte stream, so that a per-song recording splits exactly there.
 */
internal class RecordingDataSource(
    private val upstream: DataSource,
    private val player: RadioPlayer
) : DataSource {

    /** Audio bytes between two metadata blocks; 0 when the stream carries no ICY metadata. */
    private var metaInterval = 0
    private var audioRemaining = 0
    private var metaRemaining = 0
    private val metaBuffer = ByteArrayOutputStream()
    /** Playlists (HLS) are read through here too; their text is not recorded. */
    private var recordable = true

    override fun addTransferListener(transferListener: TransferListener) {
        upstream.addTransferListener(transferListener)
    }

    override fun open(dataSpec: DataSpec): Long {
        val length = upstream.open(dataSpec)
        val headers = upstream.responseHeaders
        metaInterval = header(headers, "icy-metaint")?.trim()?.toIntOrNull()?.takeIf { it > 0 } ?: 0
        audioRemaining = metaInterval
        metaRemaining = 0
        metaBuffer.reset()
        val contentType = header(headers, "content-type")
        recordable = contentType == null || !contentType.contains("mpegurl", ignoreCase = true)
        if (recordable) {
            player.onStreamOpened(contentType, header(headers, "icy-name"))
        }
        return length
    }

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int {
        val read = upstream.read(buffer, offset, length)
        if (read > 0 && recordable) {
            copy(buffer, offset, read)
        }
        return read
    }

    override fun getUri(): Uri? = upstream.uri

    override fun getResponseHeaders(): Map<String, List<String>> = upstream.responseHeaders

    override fun close() {
        upstream.close()
    }

    private fun copy(buffer: ByteArray, offset: Int, count: Int) {
        val manager = player.activeRecording
        if (metaInterval <= 0) {
            manager?.write(buffer, offset, count)
            return
        }
        var position = offset
        val end = offset + count
        while (position < end) {
            if (metaRemaining > 0) {
                // Inside a metadata block: collect it, never record it
                val take = minOf(metaRemaining, end - position)
                metaBuffer.write(buffer, position, take)
                metaRemaining -= take
                position += take
                if (metaRemaining == 0) {
                    onMetadataBlock(metaBuffer.toByteArray())
                    metaBuffer.reset()
                    audioRemaining = metaInterval
                }
            } else if (audioRemaining == 0) {
                // The length byte of the next metadata block, in units of 16 bytes
                val blockLength = (buffer[position].toInt() and 0xFF) * 16
                position++
                if (blockLength > 0) {
                    metaRemaining = blockLength
                } else {
                    audioRemaining = metaInterval
                }
            } else {
                val take = minOf(audioRemaining, end - position)
                manager?.write(buffer, position, take)
                audioRemaining -= take
                position += take
            }
        }
    }

    private fun onMetadataBlock(block: ByteArray) {
        var size = block.size
        while (size > 0 && block[size - 1].toInt() == 0) size--
        val text = String(block, 0, size, Charset.forName("UTF-8"))
        val match = STREAM_TITLE.find(text) ?: return
        val title = match.groupValues[1].trim()
        if (title.isNotEmpty()) {
            player.onStreamTitleLoaded(title)
        }
    }

    private fun header(headers: Map<String, List<String>>, name: String): String? {
        for ((key, values) in headers) {
            if (key != null && key.equals(name, ignoreCase = true)) {
                return values.firstOrNull()
            }
        }
        return null
    }

    private companion object {
        val STREAM_TITLE = Regex("StreamTitle='(.*?)';", RegexOption.DOT_MATCHES_ALL)
    }
}
