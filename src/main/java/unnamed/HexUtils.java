package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

public abstract class HexUtils {
    /**
     * Formats bytes as uppercase two-digit hex pairs joined by colons. For example, {0x0A, -1}
     * becomes "0A:FF", and an empty array gives "".
     */
    public static final String toHexString(byte[] bArr) throws IOException {
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int i = 0;
        for (byte b : bArr) {
            int i2 = i + 1;
            // The counter i puts a colon before every byte except the first.
            if (i2 > 1) {
                sb.append((CharSequence) ":");
            }
            Object[] copyOf = Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1);
            sb.append(String.format("%02x", copyOf));
            i = i2;
        }
        sb.append((CharSequence) "");
        String sb2 = sb.toString();
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the uppercase step the same whatever the device locale is.
        return sb2.toUpperCase(locale);
    }
}
