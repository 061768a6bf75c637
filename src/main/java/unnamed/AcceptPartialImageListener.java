/*
 * Tells Android's ImageDecoder to return a partially decoded image instead of failing when
 * decoding hits an error.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class AcceptPartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return true;
    }
}
