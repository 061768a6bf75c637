/*
 * Exports a PAG composition to an MP4 file. The player draws into the input surface of an H.264
 * encoder, and the encoded output is written through MediaMuxer. Calls must run in order: prepare
 * once, drainEncoder(false) between rendered frames, drainEncoder(true) to finish, then release.
 * The methods share the encoder, bufferInfo, muxer, trackIndex and muxerStarted.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaMuxer;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

import org.libpag.PAGComposition;
import org.libpag.PAGFile;
import org.libpag.PAGPlayer;
import org.libpag.PAGSurface;

public final class PagVideoExporter {
    public final PAGFile file;
    public final String path;
    public PAGPlayer player;
    public MediaCodec encoder;
    public MediaCodec.BufferInfo bufferInfo;
    public MediaMuxer muxer;
    public int trackIndex;
    public boolean muxerStarted;

    public PagVideoExporter(PAGFile file, String path) {
        this.file = file;
        this.path = path;
    }

    public final void prepare() {
        bufferInfo = new MediaCodec.BufferInfo();
        PAGComposition composition = file;
        int width = composition.width();
        int height = composition.height();
        // Ensure width and height are even
        int adjustedWidth = (width % 2 == 1) ? width - 1 : width;
        int adjustedHeight = (height % 2 == 1) ? height - 1 : height;

        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, adjustedWidth, adjustedHeight);
        // Surface color format means frames arrive through the input surface, not through queued
        // input buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        // 8 Mbit/s at 30 fps, with a key frame every 10 seconds.
        format.setInteger(MediaFormat.KEY_BIT_RATE, 8000000);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, 30);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 10);

        try {
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC);
        } catch (IOException e) {
            e.printStackTrace();
        }

        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // MediaCodec allows createInputSurface only after configure and before start.
        PAGSurface surface = PAGSurface.FromSurface(encoder.createInputSurface());
        player = new PAGPlayer();
        player.setSurface(surface);
        player.setComposition(composition);
        player.setProgress(0.0);

        encoder.start();

        try {
            muxer = new MediaMuxer(path, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        } catch (IOException e) {
            throw new RuntimeException("MediaMuxer creation failed", e);
        }
        // A muxer track can only be added once the encoder reports its output format. Until then
        // the track index is unset and the muxer stays stopped.
        trackIndex = -1;
        muxerStarted = false;
    }

    /**
     * Pulls every ready output buffer into the muxer. With endOfInput false it returns as soon as
     * the encoder has nothing ready. With true it first signals end of stream and then loops until
     * the end-of-stream buffer is written.
     */
    public final void drainEncoder(boolean endOfInput) {
        if (endOfInput) {
            encoder.signalEndOfInputStream();
        }
        ByteBuffer[] outputBuffers = encoder.getOutputBuffers();
        while (true) {
            // Waits at most 20000 microseconds, which is 20 ms, for each output buffer.
            int status = encoder.dequeueOutputBuffer(bufferInfo, 20000);
            if (status == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // At end of input, keep polling, because the end-of-stream buffer has not arrived
                // yet.
                if (!endOfInput) return;
                continue;
            }
            if (status == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                outputBuffers = encoder.getOutputBuffers();
                continue;
            }
            if (status == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // The format must arrive before any data, and only once, because the muxer cannot
                // add a track after start.
                if (muxerStarted) throw new RuntimeException("format changed twice");
                MediaFormat newFormat = encoder.getOutputFormat();
                trackIndex = muxer.addTrack(newFormat);
                muxer.start();
                muxerStarted = true;
                continue;
            }
            if (status >= 0) {
                ByteBuffer data = outputBuffers[status];
                if (data == null) throw new RuntimeException("encoderOutputBuffer " + status + " was null");
                // Flag 2 is codec config data, which is already part of the format given to
                // addTrack. Zeroing the size skips writing it.
                if ((bufferInfo.flags & 2) != 0) bufferInfo.size = 0;
                if (bufferInfo.size != 0) {
                    if (!muxerStarted) throw new RuntimeException("muxer hasn't started");
                    ((Buffer) data).position(bufferInfo.offset);
                    ((Buffer) data).limit(bufferInfo.offset + bufferInfo.size);
                    muxer.writeSampleData(trackIndex, data, bufferInfo);
                }
                // Returns the buffer to the encoder so it can be reused, whether or not it was
                // written.
                encoder.releaseOutputBuffer(status, false);
                // Flag 4 marks end of stream, which ends the drain.
                if ((bufferInfo.flags & 4) != 0) return;
            }
        }
    }

    /**
     * Each step has its own try. The muxer is still stopped if the encoder throws, and a stop on a
     * muxer that never started cannot escape.
     */
    public final void release() {
        try {
            encoder.stop();
            encoder.release();
        } catch (Throwable ignored) {}
        try {
            muxer.stop();
        } catch (Throwable ignored) {}
    }
}
