/*
 * Copies the audio samples of a media file into a new MP4 file without re-encoding, using
 * MediaExtractor to read and MediaMuxer to write. Track format keys and the type prefix are stored
 * as hex text and recovered by decodeString. The muxer is created and started while the tracks are
 * scanned, and is stopped and released after the copy loop.
 */
package com.bramerel.vip.utils;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class AudioTrackExtractor {

    /**
     * Reads each pair of lowercase hex digits as one byte. The first byte is XORed with 51, and
     * every later byte with the previous output byte and 63. Uppercase digits are not found by
     * indexOf and yield -1, and an odd trailing character is ignored. An empty input fails on
     * index 0, which the catch turns into an empty string.
     */
    public static String decodeString(final String input) {
        try {
            byte[] bytes = new byte[input.length() / 2];
            final int len = input.length() / 2;
            final char[] ci = input.toCharArray();
            final byte[] b = new byte[len];
            for (int i = 0; i < len; ++i) {
                // Example: the pair "a4" gives (10 << 4) | 4 = 164.
                int highNibble = "0123456789abcdef".indexOf(ci[i * 2]) << 4;
                int lowNibble = "0123456789abcdef".indexOf(ci[i * 2 + 1]);
                b[i] = (byte)(highNibble | lowNibble);
            }

            int mask = 51;
            bytes[0] = (byte)(b[0] ^ mask);
            for (int i = 1; i < len; ++i) {
                bytes[i] = (byte)(bytes[i - 1] ^ b[i] ^ 63);
            }

            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    @SuppressLint("WrongConstant")
    public static boolean extractAudioTrack(String inputPath, String outputPath) throws IOException {
        MediaExtractor extractor = new MediaExtractor();
        extractor.setDataSource(inputPath);
        MediaMuxer muxer = null;
        int indexTrackAudio = -1;
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            MediaFormat format = extractor.getTrackFormat(i);

            String minetype = format.getString(decodeString("5e3b3b37"));
            // A match selects that track for reading and sets up the muxer with the same format,
            // so samples are copied as-is.
            if (minetype.startsWith(decodeString("522b2e32397f"))) {
                extractor.selectTrack(i);
                muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
                indexTrackAudio = muxer.addTrack(format);
                muxer.start();
            }
        }
        if (muxer == null) {
            return false;
        }
        int offset = 0;
        // Each sample is read into one 512000-byte buffer at offset 0, so a single sample must fit
        // in that space.
        int sampleSize = 512000;
        ByteBuffer dstBuf = ByteBuffer.allocate(sampleSize);
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        bufferInfo.presentationTimeUs = 0;

        while (true) {
            int res = extractor.readSampleData(dstBuf, offset);
            // readSampleData returns a negative count once the selected track has no more samples;
            // a zero count also ends the loop.
            if (res > 0) {
                bufferInfo.offset = offset;
                bufferInfo.size = res;
                bufferInfo.flags = extractor.getSampleFlags();
                // Flags and timestamp are taken from the extractor for each sample so the output
                // keeps the source timing.
                bufferInfo.presentationTimeUs = extractor.getSampleTime();
                muxer.writeSampleData(indexTrackAudio, dstBuf, bufferInfo);
                extractor.advance();
                continue;
            }
            break;
        }
        extractor.release();
        muxer.stop();
        muxer.release();
        return true;
    }
}
