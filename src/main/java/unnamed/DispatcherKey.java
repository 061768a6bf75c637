/*
 * Gathers unrelated helpers behind one class. They are an identity Transformer over byte[], a
 * ValueEvaluator that reads two JSON numbers as a scaled Size2, a binary search over a sorted,
 * newline-separated public-suffix rule table, a SHA-256 hex digest and a native library file-name
 * mapper. Three shared instances and a mutable current slot, which starts null, are also held
 * here.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

public final class DispatcherKey implements Config, ValueEvaluator, Transformer {
    public DispatcherKey() {
    }

    /**
     * Only casts. Any value that is not a byte[] makes it throw ClassCastException.
     */
    @Override
    public Object apply(Object value) {
        return (byte[]) value;
    }

    /**
     * Divides each number by 100 and multiplies by scaleBy100. With [50, 200] and scaleBy100 = 2,
     * the result is Size2(1.0, 4.0).
     */
    @Override
    public Object evaluate(JsonReader reader, float scaleBy100) throws IOException {
        // When the next token begins an array, the two numbers are read inside it.
        boolean hasList = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (hasList) {
            reader.beginArray();
        }

        float v1 = (float) reader.nextDouble();
        float v2 = (float) reader.nextDouble();
        // Values after the first two are skipped, so endArray finds the array's end.
        while (reader.hasNext()) {
            reader.skipValue();
        }

        if (hasList) {
            reader.endArray();
        }

        return new Size2((v1 / 100.0f) * scaleBy100, (v2 / 100.0f) * scaleBy100);
    }

    /**
     * Binary search over newline separated rules for the rule that matches
     * the labels starting at labelIndex.
     */
    public static final String findRule(byte[] rules, byte[][] labels, int labelIndex) {
        byte[] suffixBytes = new byte[]{(byte) '*'}; // the public suffix list's wildcard label
        // low and high bound a byte range [low, high) of rules. Each step narrows it to whole rule
        // lines.
        int high = rules.length;
        int low = 0;
        while (low < high) {
            int mid;
            // find the \n that starts the line holding the midpoint
            for (mid = (low + high) / 2; mid > -1 && rules[mid] != '\n'; mid--) {
            }
            int start = mid + 1;
            int offset = 1;
            int end;
            // Scans forward for the line's '\n', so the table must end with a newline. Every rule
            // is at least one byte long.
            while (true) {
                end = start + offset;
                if (rules[end] == '\n') {
                    break;
                }
                offset++;
            }

            // The rule's length, without its newline.
            int limit = end - start;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int ruleByteIndex = 0;
            int compareResult;
            // Compares the labels, joined by '.', with the rule byte by byte. Labels ["co","uk"]
            // are read as "co.uk".
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = '.';
                    expectDot = false;
                } else {
                    byte labelValue = labels[currentLabel][labelByteIndex];
                    byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                    // Bytes are compared unsigned, so values of 0x80 and above sort after ASCII,
                    // just as they do in the table.
                    labelByte = labelValue & 0xFF;
                }
                byte ruleValue = rules[start + ruleByteIndex];
                byte[] emptyBytes = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;
                compareResult = labelByte - (ruleValue & 0xFF);
                if (compareResult != 0) {
                    // if bytes aren't equal, break
                    break;
                }
                ++ruleByteIndex;
                ++labelByteIndex;
                // The rule has run out while still equal, so what decides the match is the length
                // of the remaining labels.
                if (ruleByteIndex == limit) {
                    // break loop when end of array
                    break;
                }
                if (labels[currentLabel].length != labelByteIndex) {
                    continue;
                }
                // The domain has run out at the end of its last label.
                if (currentLabel == labels.length - 1) {
                    break;
                }
                ++currentLabel;
                expectDot = true;
                // Set to -1 because the step that adds the dot increments it to 0 before the next
                // label's first byte is read.
                labelByteIndex = -1;
            }
            if (compareResult >= 0) {
                // The domain sorts after this rule, so the search continues in the lines after it.
                if (compareResult > 0) {
                    low = end + 1;
                    continue;
                }
                // The compared parts are equal. The labels left over are counted in bytes, without
                // dots, and set against the rule bytes left. Fewer means the domain sorts first,
                // so the search goes to the lower half. More means it continues after this line.
                // An equal count is a match.
                int ruleBytesLeft = limit - ruleByteIndex;
                int labelSizeSum = labels[currentLabel].length - labelByteIndex;
                int labelCount = labels.length;
                for (int index = currentLabel + 1; index < labelCount; ++index) {
                    labelSizeSum += labels[index].length;
                }
                if (labelSizeSum >= ruleBytesLeft) {
                    if (labelSizeSum <= ruleBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        // Returns the matching rule line itself, decoded as UTF-8.
                        return new String(rules, start, limit, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            // The domain sorts before this rule, so the search continues in the lines before the
            // line's start.
            high = mid;
        }
        // null means no rule in the table matched.
        return null;
    }

    /**
     * Returns the lowercase hexadecimal SHA-256 digest of the string.
     */
    public static final String sha256Hex(String value)
    {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(value.getBytes(StandardCharsets.UTF_8));
            byte[] digest = messageDigest.digest();
            // Each digest byte becomes two characters, high nibble first. 0xA7 gives "a7", so the
            // result is always 64 characters.
            String hex = "0123456789abcdef";
            char[] result = new char[digest.length * 2];
            int index = 0;
            for (byte digestByte : digest) {
                // Masking with 255 turns the signed byte into 0..255 before the nibbles are split.
                int unsignedInt = digestByte & 255;
                result[(index * 2)] = hex.toCharArray()[unsignedInt >>> 4];
                result[(index * 2) + 1] = hex.toCharArray()[unsignedInt & 15];
                ++index;
            }
            return new String(result);
        } catch (Throwable thrown) {
            // A missing SHA-256 provider is rethrown unchecked.
            throw sneakyThrow(thrown);
        }
    }

    public static final DispatcherKey first = new DispatcherKey();
    public static final DispatcherKey second = new DispatcherKey();
    public static final DispatcherKey third = new DispatcherKey();
    /**
     * Starts null and is not set anywhere in this class.
     */
    public static DispatcherKey current = null;

    /**
     * Returns the name unchanged when it already looks like "lib*.so",
     * otherwise maps it to the platform library file name.
     */
    public static String toLibraryFileName(String name)
    {
        // "libfoo.so" is returned unchanged. "foo" becomes the platform form through
        // System.mapLibraryName, for example "libfoo.so" on Linux or Android.
        return name.startsWith("lib") && name.endsWith(".so") ? name : System.mapLibraryName(name);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
