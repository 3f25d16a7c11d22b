/*
 * Changes the speed, pitch and sample rate of PCM audio. It copies each input buffer into a
 * u648u643ufe9dufead_2 stream and copies what the stream yields into a reused direct buffer. Calls
 * follow the processor contract: configure stores pending formats, flush applies them and builds
 * or clears the stream, queueInput and getOutput move samples in and out, queueEndOfStream drains
 * the tail, and reset restores the defaults. Pending and applied formats are kept apart, so a new
 * configuration takes effect only at the next flush.
 */
package com.google.android.exoplayer2.audio;

import androidx.annotation.Nullable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

/**
 * Processes 16-bit samples through a u648u643ufe9dufead_2 stream built from the input and output
 * rates, speed and pitch.
 */
public final class SpeedPitchAudioProcessor implements u628ufe99u630u646_2 {
    /**
     * Built by flush after configure; null before that and after reset, when queueInput cannot be
     * used.
     */
    @Nullable public u648u643ufe9dufead_2 sonic;
    /**
     * The format returned by the last configure; isActive reads it and flush copies it into
     * outputAudioFormat.
     */
    public ufeddu628u640u642 pendingOutputAudioFormat;
    /**
     * The short view of buffer, replaced together with it so both always cover the same memory.
     */
    public ShortBuffer shortBuffer;
    public u628ufe99u630u646_2.ufeddu628u640u642 inputAudioFormat;
    public u628ufe99u630u646_2.ufeddu628u640u642 pendingInputAudioFormat;
    /**
     * Bytes accepted by queueInput since the last flush or reset, including any partial trailing
     * frame.
     */
    public long inputBytes;
    public ByteBuffer buffer;
    /**
     * What the next getOutput returns; the shared empty buffer when no new output is waiting.
     */
    public ByteBuffer outputBuffer;
    public int pendingOutputSampleRate;
    public ufeddu628u640u642 outputAudioFormat;
    /**
     * Bytes handed out by getOutput since the last flush or reset.
     */
    public long outputBytes;
    /**
     * Set by configure and cleared only by reset, so once configure has run, every active flush
     * builds a fresh stream.
     */
    public boolean pendingSonicRecreation;
    /**
     * speed and pitch are set to 1 by reset; flush gives them to a new stream and isActive
     * compares them with 1.
     */
    public float speed;
    public float pitch;
    /**
     * Set by queueEndOfStream and cleared by flush and reset; isEnded needs it.
     */
    public boolean inputEnded;

    @Override
    public final void flush() {
        // When inactive, the formats and the stream are left as they were; only the output and the
        // counters below are cleared.
        if (isActive()) {
            u628ufe99u630u646_2.ufeddu628u640u642 inputFormat = pendingInputAudioFormat;
            // Copying the pending formats to the applied ones here, not in configure, keeps a new
            // format away from audio already queued.
            inputAudioFormat = inputFormat;
            u628ufe99u630u646_2.ufeddu628u640u642 outputFormat = outputAudioFormat = pendingOutputAudioFormat;
            // A format set by configure() since the last flush rebuilds the stream. Otherwise the
            // existing stream's counters are zeroed in place and its arrays are kept.
            if (pendingSonicRecreation) {
                int inputSampleRate = inputFormat.ﻝبـق;
                float speedValue = speed;
                float pitchValue = pitch;
                int outputSampleRate = outputFormat.ﻝبـق;
                int channelCount = inputFormat.ﺯﺵتﻝ;
                // With the output rate defaulted by configure, a 44100 Hz input builds a stream
                // with 44100 as both its input and output rate.
                sonic = new u648u643ufe9dufead_2(inputSampleRate, channelCount, speedValue, pitchValue, outputSampleRate);
            } else {
                u648u643ufe9dufead_2 sonic = this.sonic;
                if (sonic != null) {
                    sonic.ﺹﻅﻍز = 0;
                    sonic.فﻍﺥﻙ = 0;
                    sonic.ﻝفﻱه = 0;
                    sonic.ﺵبهﺩ = 0;
                    sonic.ﻍبﺯﺫ = 0;
                    sonic.ﻕﺏﺭﺎ = 0;
                    sonic.غطدس = 0;
                    sonic.سيقﻉ = 0;
                    sonic.ﻍغجﺡ = 0;
                    sonic.يﺭسل = 0;
                }
            }
        }
        // Every flush drops pending output and restarts both byte counters, whether or not the
        // processor is active.
        outputBuffer = u628ufe99u630u646_2.ﻝبـق;
        inputBytes = 0L;
        outputBytes = 0L;
        inputEnded = false;
    }

    @Override
    public final boolean isActive() {
        // Active only once an output format is set (rate not -1) and speed or pitch differs from 1
        // by at least 0.0001, or the rates differ. Speed 1.00005 at equal rates counts as
        // inactive.
        return pendingOutputAudioFormat.ﻝبـق != -1 && (Math.abs(speed - 1.0F) >= 0.0001F
                || Math.abs(pitch - 1.0F) >= 0.0001F
                || pendingOutputAudioFormat.ﻝبـق != pendingInputAudioFormat.ﻝبـق);
    }

    @Override
    public final void reset() {
        // Speed and pitch of 1 leave isActive depending only on the rates that configure sets.
        speed = 1.0F;
        pitch = 1.0F;
        u628ufe99u630u646_2.ufeddu628u640u642 notSet = u628ufe99u630u646_2.ufeddu628u640u642.ثيغه;
        pendingInputAudioFormat = notSet;
        pendingOutputAudioFormat = notSet;
        inputAudioFormat = notSet;
        outputAudioFormat = notSet;
        ByteBuffer buffer = u628ufe99u630u646_2.ﻝبـق;
        // buffer, its short view and outputBuffer all start as the shared ﻝبـق buffer; getOutput
        // replaces buffer once it needs more room.
        this.buffer = buffer;
        shortBuffer = buffer.asShortBuffer();
        outputBuffer = buffer;
        // -1 means no output rate was chosen, so configure() uses the input rate.
        pendingOutputSampleRate = -1;
        pendingSonicRecreation = false;
        sonic = null;
        inputBytes = 0L;
        outputBytes = 0L;
        inputEnded = false;
    }

    @Override
    public final void queueInput(ByteBuffer buffer) {
        // Empty input returns before the stream is checked.
        if (!buffer.hasRemaining()) {
            return;
        }
        u648u643ufe9dufead_2 sonic = this.sonic;
        // Throws NullPointerException if input is queued before a flush has created the stream.
        sonic.getClass();
        // The view reads samples from the input buffer's current position, in the byte order that
        // buffer carries.
        ShortBuffer shortBuffer = buffer.asShortBuffer();
        int remaining = buffer.remaining();
        inputBytes += (long) remaining;
        int shortRemaining = shortBuffer.remaining();
        int channelCount = sonic.ﺯﺵتﻝ;
        // A frame holds one short per channel: 4096 bytes of stereo are 2048 shorts, so 1024
        // frames. A trailing partial frame is not copied, but the buffer position still moves past
        // every remaining byte.
        int frameCount = shortRemaining / channelCount;
        // The array from sonic.بﺙذن replaces the stored one and takes the new frames after the
        // ﺹﻅﻍز frames already held.
        shortBuffer.get(sonic.غﻝزث = sonic.بﺙذن(sonic.غﻝزث,
                sonic.ﺹﻅﻍز, frameCount), sonic.ﺹﻅﻍز * channelCount, frameCount * channelCount * 2 / 2);
        sonic.ﺹﻅﻍز += frameCount;
        // Once ﺙلﺩج has seen the new frames, the byte buffer's position is moved past all
        // remaining bytes by hand, since reads through the short view leave it unchanged.
        sonic.ﺙلﺩج();
        ((Buffer) buffer).position(buffer.position() + remaining);
    }

    @Override
    public final void queueEndOfStream() {
        u648u643ufe9dufead_2 sonic = this.sonic;
        // With no stream, only inputEnded is set, so isEnded turns true at once.
        if (sonic != null) {
            int remainingFrames = sonic.ﺹﻅﻍز;
            float speedValue = sonic.بﺙذن;
            float pitchValue = sonic.ﺵﺱﻭع;
            float scaledRate = sonic.ثيغه * pitchValue;
            // Caps output at what the remaining input should yield, rounded to nearest. With 1000
            // frames, speed 2, pitch 1, ﻝفﻱه 0 and ثيغه 1, that is 500 more frames.
            int outputLimit = sonic.فﻍﺥﻙ + (int) ((remainingFrames / (speedValue / pitchValue) + sonic.ﻝفﻱه) / scaledRate + 0.5F);
            short[] samples = sonic.غﻝزث;
            // Appends فمضﺝ*2 frames of silence so the last real input gets processed. The cap then
            // trims any output the silence adds.
            int padding = sonic.فمضﺝ * 2;
            sonic.غﻝزث = sonic.بﺙذن(samples, remainingFrames, padding + remainingFrames);
            int index = 0;
            while (true) {
                int channels = sonic.ﺯﺵتﻝ;
                // The zeros go right after the last real frame: with 2 channels, 1000 frames and
                // padding 20, samples 2000 to 2039 are cleared.
                if (index >= padding * channels) {
                    break;
                }
                sonic.غﻝزث[channels * remainingFrames + index] = 0;
                index++;
            }
            sonic.ﺹﻅﻍز = padding + sonic.ﺹﻅﻍز;
            sonic.ﺙلﺩج();
            if (sonic.فﻍﺥﻙ > outputLimit) {
                sonic.فﻍﺥﻙ = outputLimit;
            }
            // Queued input and position state are cleared after draining, so nothing from before
            // end of stream is processed again.
            sonic.ﺹﻅﻍز = 0;
            sonic.ﻕﺏﺭﺎ = 0;
            sonic.ﻝفﻱه = 0;
        }
        inputEnded = true;
    }

    @Override
    public final ByteBuffer getOutput() {
        u648u643ufe9dufead_2 sonic = this.sonic;
        if (sonic != null) {
            int available = sonic.فﻍﺥﻙ;
            int channels = sonic.ﺯﺵتﻝ;
            // Two bytes per sample: 300 stereo frames need 1200 bytes.
            int byteCount = available * channels * 2;
            // With no frames, buffer is untouched and the stored outputBuffer is returned as it
            // is.
            if (byteCount > 0) {
                // A new direct native-order buffer is allocated only when the current one is too
                // small. Otherwise it is reused.
                if (buffer.capacity() < byteCount) {
                    // The new buffer is exactly byteCount bytes in native byte order, and the
                    // short view then follows that order.
                    shortBuffer = (buffer = ByteBuffer.allocateDirect(byteCount)
                            .order(ByteOrder.nativeOrder())).asShortBuffer();
                } else {
                    ((Buffer) buffer).clear();
                    ((Buffer) shortBuffer).clear();
                }
                ShortBuffer shortBuffer = this.shortBuffer;
                // buffer always holds at least byteCount bytes here, so the view has room for
                // every available frame.
                int framesToCopy = Math.min(shortBuffer.remaining() / channels, sonic.فﻍﺥﻙ);
                short[] samples = sonic.ﺝمحﺯ;
                int samplesToCopy = framesToCopy * channels;
                shortBuffer.put(samples, 0, samplesToCopy);
                int remainingAfter = sonic.فﻍﺥﻙ -= framesToCopy;
                short[] shortSamples = sonic.ﺝمحﺯ;
                // Frames that did not fit shift to the start of the array for the next call.
                System.arraycopy(shortSamples, samplesToCopy, shortSamples, 0, remainingAfter * channels);
                outputBytes += (long) byteCount;
                ((Buffer) buffer).limit(byteCount);
                // buffer's limit is now byteCount and its position is 0, so the reader gets
                // exactly the copied bytes from the start.
                outputBuffer = buffer;
            }
        }
        ByteBuffer result = outputBuffer;
        // Output is handed out once. The next call returns the empty buffer unless new frames were
        // produced.
        outputBuffer = u628ufe99u630u646_2.ﻝبـق;
        return result;
    }

    @Override
    public final u628ufe99u630u646_2.ufeddu628u640u642 configure(u628ufe99u630u646_2.ufeddu628u640u642 inputFormat)
            throws u628ufe99u630u646_2.ufeafufeb5u62aufedd {
        // Only encoding value 2 is accepted, and the output keeps it.
        if (inputFormat.بﺙذن != 2) {
            throw new u628ufe99u630u646_2.ufeafufeb5u62aufedd(inputFormat);
        }
        int rate = pendingOutputSampleRate;
        int outputRate = rate == -1 ? inputFormat.ﻝبـق : rate;
        pendingInputAudioFormat = inputFormat;
        // The output copies the input's channel count; only its rate may differ from the input.
        u628ufe99u630u646_2.ufeddu628u640u642 outputFormat = pendingOutputAudioFormat = new u628ufe99u630u646_2.ufeddu628u640u642(outputRate, inputFormat.ﺯﺵتﻝ, 2);
        // Marks the format as pending so the next flush rebuilds the stream.
        pendingSonicRecreation = true;
        return outputFormat;
    }

    @Override
    public final boolean isEnded() {
        // Ended only after end of input was signalled and no output frames remain.
        if (inputEnded) {
            u648u643ufe9dufead_2 sonic = this.sonic;
            // فﻍﺥﻙ times channels times 2 is the byte count getOutput would copy, so zero means
            // the output is drained; 3 frames left on 2 channels give 12, and isEnded stays false.
            if (sonic == null || sonic.فﻍﺥﻙ * sonic.ﺯﺵتﻝ * 2 == 0) {
                return true;
            }
        }
        return false;
    }
}
