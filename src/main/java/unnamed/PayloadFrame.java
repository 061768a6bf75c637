/*
 * Immutable pair of an int code and a ByteString payload. Note that the constructor takes the
 * bytes first and the code second.
 */
package unnamed;

import okio.ByteString;

public final class PayloadFrame {
    public final int code;

    public final ByteString data;

    public PayloadFrame(ByteString byteString, int i) {
        this.code = i;
        this.data = byteString;
    }
}
