/*
 * Chooses where decoder lists come from by mode: 0 queries MediaCodecUtil directly, and any other
 * value passes the same three arguments to MediaCodecSelector.a.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

public final class DecoderInfosSelector implements MediaCodecSelector {
    public final int mode;

    public DecoderInfosSelector(int mode) {
        this.mode = mode;
    }

    @Override
    public final List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        switch (this.mode) {
            case 0:
                return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
            default:
                return MediaCodecSelector.a(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
        }
    }
}
