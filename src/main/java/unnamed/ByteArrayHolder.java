package unnamed;

import java.util.Arrays;

public final class ByteArrayHolder extends ByteArrayBase {
    public final byte[] bytes;

    // The base class receives only the first 25 bytes; the full array is kept here.
    public ByteArrayHolder(byte[] bArr) {
        // copyOfRange zero-pads inputs shorter than 25 bytes; null throws.
        super(Arrays.copyOfRange(bArr, 0, 25));
        this.bytes = bArr;
    }

    @Override
    public final byte[] getBytes() {
        return this.bytes;
    }
}
