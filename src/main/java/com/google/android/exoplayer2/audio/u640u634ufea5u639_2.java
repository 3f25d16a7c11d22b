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
public final class u640u634ufea5u639_2 implements u628ufe99u630u646_2 {
    @Nullable public u648u643ufe9dufead_2 غﻝزث;
    public ufeddu628u640u642 ﺙلﺩج;
    public ShortBuffer ﺝمحﺯ;
    public u628ufe99u630u646_2.ufeddu628u640u642 ﻝجﻭق;
    public u628ufe99u630u646_2.ufeddu628u640u642 ثيغه;
    public long ﺯكعض;
    public ByteBuffer ﺹﻅﻍز;
    public ByteBuffer فﻍﺥﻙ;
    public int ﺯﺵتﻝ;
    public ufeddu628u640u642 فمضﺝ;
    public long ﻝفﻱه;
    public boolean ﻭﻍﺫﻉ;
    public float بﺙذن;
    public float ﺵﺱﻭع;
    public boolean ﺵبهﺩ;

    @Override
    public final void flush() {
        if (isActive()) {
            u628ufe99u630u646_2.ufeddu628u640u642 inputFormat = ثيغه;
            ﻝجﻭق = inputFormat;
            u628ufe99u630u646_2.ufeddu628u640u642 outputFormat = فمضﺝ = ﺙلﺩج;
            // A format set by ﺵﺱﻭع() since the last flush rebuilds the stream. Otherwise the
            // existing stream's counters are zeroed in place and its arrays are kept.
            if (ﻭﻍﺫﻉ) {
                int inputSampleRate = inputFormat.ﻝبـق;
                float speedValue = بﺙذن;
                float pitchValue = ﺵﺱﻭع;
                int outputSampleRate = outputFormat.ﻝبـق;
                int channelCount = inputFormat.ﺯﺵتﻝ;
                غﻝزث = new u648u643ufe9dufead_2(inputSampleRate, channelCount, speedValue, pitchValue, outputSampleRate);
            } else {
                u648u643ufe9dufead_2 sonic = this.غﻝزث;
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
        فﻍﺥﻙ = u628ufe99u630u646_2.ﻝبـق;
        ﺯكعض = 0L;
        ﻝفﻱه = 0L;
        ﺵبهﺩ = false;
    }

    @Override
    public final boolean isActive() {
        // Active only once an output format is set (rate not -1) and speed or pitch differs from 1
        // by at least 0.0001, or the rates differ. Speed 1.00005 at equal rates counts as
        // inactive.
        return ﺙلﺩج.ﻝبـق != -1 && (Math.abs(بﺙذن - 1.0F) >= 0.0001F
                || Math.abs(ﺵﺱﻭع - 1.0F) >= 0.0001F
                || ﺙلﺩج.ﻝبـق != ثيغه.ﻝبـق);
    }

    @Override
    public final void reset() {
        بﺙذن = 1.0F;
        ﺵﺱﻭع = 1.0F;
        u628ufe99u630u646_2.ufeddu628u640u642 notSet = u628ufe99u630u646_2.ufeddu628u640u642.ثيغه;
        ثيغه = notSet;
        ﺙلﺩج = notSet;
        ﻝجﻭق = notSet;
        فمضﺝ = notSet;
        ByteBuffer buffer = u628ufe99u630u646_2.ﻝبـق;
        ﺹﻅﻍز = buffer;
        ﺝمحﺯ = buffer.asShortBuffer();
        فﻍﺥﻙ = buffer;
        // -1 means no output rate was chosen, so ﺵﺱﻭع() uses the input rate.
        ﺯﺵتﻝ = -1;
        ﻭﻍﺫﻉ = false;
        غﻝزث = null;
        ﺯكعض = 0L;
        ﻝفﻱه = 0L;
        ﺵبهﺩ = false;
    }

    @Override
    public final void بﺙذن(ByteBuffer buffer) {
        // Empty input returns before the stream is checked.
        if (!buffer.hasRemaining()) {
            return;
        }
        u648u643ufe9dufead_2 sonic = this.غﻝزث;
        // Throws NullPointerException if input is queued before a flush has created the stream.
        sonic.getClass();
        ShortBuffer shortBuffer = buffer.asShortBuffer();
        int remaining = buffer.remaining();
        ﺯكعض += (long) remaining;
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
        sonic.ﺙلﺩج();
        ((Buffer) buffer).position(buffer.position() + remaining);
    }

    @Override
    public final void ثيغه() {
        u648u643ufe9dufead_2 sonic = this.غﻝزث;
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
        ﺵبهﺩ = true;
    }

    @Override
    public final ByteBuffer ﺯﺵتﻝ() {
        u648u643ufe9dufead_2 sonic = this.غﻝزث;
        if (sonic != null) {
            int available = sonic.فﻍﺥﻙ;
            int channels = sonic.ﺯﺵتﻝ;
            // Two bytes per sample: 300 stereo frames need 1200 bytes.
            int byteCount = available * channels * 2;
            if (byteCount > 0) {
                // A new direct native-order buffer is allocated only when the current one is too
                // small. Otherwise it is reused.
                if (ﺹﻅﻍز.capacity() < byteCount) {
                    ﺝمحﺯ = (ﺹﻅﻍز = ByteBuffer.allocateDirect(byteCount)
                            .order(ByteOrder.nativeOrder())).asShortBuffer();
                } else {
                    ((Buffer) ﺹﻅﻍز).clear();
                    ((Buffer) ﺝمحﺯ).clear();
                }
                ShortBuffer shortBuffer = ﺝمحﺯ;
                int framesToCopy = Math.min(shortBuffer.remaining() / channels, sonic.فﻍﺥﻙ);
                short[] samples = sonic.ﺝمحﺯ;
                int samplesToCopy = framesToCopy * channels;
                shortBuffer.put(samples, 0, samplesToCopy);
                int remainingAfter = sonic.فﻍﺥﻙ -= framesToCopy;
                short[] shortSamples = sonic.ﺝمحﺯ;
                // Frames that did not fit shift to the start of the array for the next call.
                System.arraycopy(shortSamples, samplesToCopy, shortSamples, 0, remainingAfter * channels);
                ﻝفﻱه += (long) byteCount;
                ((Buffer) ﺹﻅﻍز).limit(byteCount);
                فﻍﺥﻙ = ﺹﻅﻍز;
            }
        }
        ByteBuffer result = فﻍﺥﻙ;
        // Output is handed out once. The next call returns the empty buffer unless new frames were
        // produced.
        فﻍﺥﻙ = u628ufe99u630u646_2.ﻝبـق;
        return result;
    }

    @Override
    public final u628ufe99u630u646_2.ufeddu628u640u642 ﺵﺱﻭع(u628ufe99u630u646_2.ufeddu628u640u642 inputFormat)
            throws u628ufe99u630u646_2.ufeafufeb5u62aufedd {
        // Only encoding value 2 is accepted, and the output keeps it.
        if (inputFormat.بﺙذن != 2) {
            throw new u628ufe99u630u646_2.ufeafufeb5u62aufedd(inputFormat);
        }
        int rate = ﺯﺵتﻝ;
        int outputRate = rate == -1 ? inputFormat.ﻝبـق : rate;
        ثيغه = inputFormat;
        u628ufe99u630u646_2.ufeddu628u640u642 outputFormat = ﺙلﺩج = new u628ufe99u630u646_2.ufeddu628u640u642(outputRate, inputFormat.ﺯﺵتﻝ, 2);
        // Marks the format as pending so the next flush rebuilds the stream.
        ﻭﻍﺫﻉ = true;
        return outputFormat;
    }

    @Override
    public final boolean ﻝبـق() {
        // Ended only after end of input was signalled and no output frames remain.
        if (ﺵبهﺩ) {
            u648u643ufe9dufead_2 sonic = this.غﻝزث;
            if (sonic == null || sonic.فﻍﺥﻙ * sonic.ﺯﺵتﻝ * 2 == 0) {
                return true;
            }
        }
        return false;
    }
}
