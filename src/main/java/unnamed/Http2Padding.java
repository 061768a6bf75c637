/*
 * Returns a padded frame's payload length: length 10 with flag bit 8 set and padding 3 gives 10 −
 * 1 − 3 = 6; padding above the remaining length throws IOException.
 */
package unnamed;

import java.io.IOException;

public abstract class Http2Padding {
    public static int paddingLength(int i, int i2, int i3) throws IOException {
        int i4 = i;
        if ((i2 & 8) != 0) {
            i4--;
        }
        if (i3 > i4) {
            throw new IOException("PROTOCOL_ERROR padding " + i3 + " > remaining length " + i4);
        }
        return i4 - i3;
    }
}
