// Replaces a station's stream host (an Icecast/Shoutcast server) for RadioBrowserStubServer: an endless silent MP3 stream with ICY metadata.
package com.ralvatec.radiogalaxy.stubs.server;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes an endless MP3 stream of silent MPEG-1 Layer III frames (128 kbit/s, 48 kHz, mono),
 * paced at its bit rate after a short burst. With ICY metadata on, a metadata block follows every
 * {@link #META_INTERVAL} audio bytes; it carries {@code StreamTitle='...';} whenever the title has
 * changed since the last block (and in the first block), and is empty (a single zero byte)
 * otherwise. The title changes every {@code titleIntervalMillis}.
 */
final class IcyMp3Stream {

    /** Audio bytes between two metadata blocks (the value of the icy-metaint header). */
    static final int META_INTERVAL = 8192;

    /** Bit rate of the frames, in kbit/s. */
    static final int BITRATE_KBPS = 128;

    /** Audio bytes per second at {@link #BITRATE_KBPS}. */
    private static final int BYTES_PER_SECOND = BITRATE_KBPS * 1000 / 8;

    /** Audio sent at once before pacing starts, so a player's buffer fills quickly. */
    private static final int BURST_BYTES = BYTES_PER_SECOND * 3;

    /** One silent frame, 24 ms of audio. */
    static final byte[] SILENT_FRAME = silentFrame();

    private final String artist;
    private final long titleIntervalMillis;
    private final boolean withMetadata;

    IcyMp3Stream(String artist, long titleIntervalMillis, boolean withMetadata) {
        this.artist = artist;
        this.titleIntervalMillis = Math.max(1, titleIntervalMillis);
        this.withMetadata = withMetadata;
    }

    /**
     * Builds a frame: header FF FB 94 C4 (sync, MPEG-1, Layer III, no CRC; 128 kbit/s, 48 kHz, no
     * padding; mono, original), then zeroed side information and main data. Zero side info means
     * no main data and no spectral values, which decodes to silence. Frame length =
     * 144 * 128000 / 48000 = 384 bytes.
     */
    private static byte[] silentFrame() {
        byte[] frame = new byte[144 * BITRATE_KBPS * 1000 / 48000];
        frame[0] = (byte) 0xFF; // sync (8 of 11 bits)
        frame[1] = (byte) 0xFB; // sync (3 bits), version 11 = MPEG-1, layer 01 = III, protection 1 = no CRC
        frame[2] = (byte) 0x94; // bitrate index 1001 = 128 kbit/s, sample rate 01 = 48 kHz, padding 0, private 0
        frame[3] = (byte) 0xC4; // channel mode 11 = mono, mode extension 00, copyright 0, original 1, emphasis 00
        return frame;
    }

    /** The title playing at {@code elapsedMillis} after the stream started. */
    String titleAt(long elapsedMillis) {
        long track = elapsedMillis / titleIntervalMillis + 1;
        return artist + " - Track " + track;
    }

    /** The metadata block announcing {@code title}: a length byte (in 16-byte units), then the padded text. */
    static byte[] metadataBlock(String title) {
        String safe = title.replace("';", "' ;");
        byte[] text = ("StreamTitle='" + safe + "';").getBytes(StandardCharsets.UTF_8);
        int units = Math.min(255, (text.length + 15) / 16);
        byte[] block = new byte[1 + units * 16];
        block[0] = (byte) units;
        System.arraycopy(text, 0, block, 1, Math.min(text.length, units * 16));
        return block;
    }

    /** Writes the stream until the client goes away (IOException) or the thread is interrupted. */
    void writeTo(OutputStream out) throws IOException {
        long start = System.currentTimeMillis();
        long sent = 0;
        int untilMeta = META_INTERVAL;
        String lastTitle = null;
        int framePos = 0;
        byte[] chunk = new byte[4096];
        while (!Thread.currentThread().isInterrupted()) {
            long elapsed = System.currentTimeMillis() - start;
            long due = BURST_BYTES + elapsed * BYTES_PER_SECOND / 1000;
            if (sent >= due) {
                out.flush();
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    return;
                }
                continue;
            }
            // Fill a chunk with audio bytes, never crossing a metadata boundary.
            int len = (int) Math.min(chunk.length, Math.min(due - sent, withMetadata ? untilMeta : chunk.length));
            for (int i = 0; i < len; i++) {
                chunk[i] = SILENT_FRAME[framePos];
                framePos = (framePos + 1) % SILENT_FRAME.length;
            }
            out.write(chunk, 0, len);
            sent += len;
            if (withMetadata) {
                untilMeta -= len;
                if (untilMeta == 0) {
                    String title = titleAt(elapsed);
                    if (!title.equals(lastTitle)) {
                        out.write(metadataBlock(title));
                        lastTitle = title;
                    } else {
                        out.write(0);
                    }
                    untilMeta = META_INTERVAL;
                }
            }
        }
    }
}
