/*
 * Turns a byte sequence into printable text using C-style escapes. Bytes 7 to 13 get letter
 * escapes, and double quote, single quote and backslash are backslash-escaped. Bytes 32 to 126 are
 * copied as they are. Every other byte becomes a backslash plus three octal digits.
 */
package unnamed;

public abstract class StringEscaper {
    public static String escape(ByteSequence byteSequence) {
        // The capacity is the byte count, which is a lower bound because escapes make the output
        // longer.
        StringBuilder sb = new StringBuilder(byteSequence.length());
        for (int i = 0; i < byteSequence.length(); i++) {
            byte byteAt = byteSequence.byteAt(i);
            switch (byteAt) {
                case 7:
                    sb.append("\\a");
                    break;
                case 8:
                    sb.append("\\b");
                    break;
                case 9:
                    sb.append("\\t");
                    break;
                case 10:
                    sb.append("\\n");
                    break;
                case 11:
                    sb.append("\\v");
                    break;
                case 12:
                    sb.append("\\f");
                    break;
                case 13:
                    sb.append("\\r");
                    break;
                case 34:
                    sb.append("\\\"");
                    break;
                case 39:
                    sb.append("\\'");
                    break;
                case 92:
                    sb.append("\\\\");
                    break;
                default:
                    // Java bytes are signed, so values 128 to 255 arrive negative and fall through
                    // to the octal branch.
                    if (byteAt >= 32 && byteAt <= 126) {
                        sb.append((char) byteAt);
                        break;
                    } else {
                        // Other bytes are written as a three-digit octal escape.
                        sb.append('\\');
                        // The first digit keeps only two bits, so even a negative byte gives
                        // digits 0 to 3. Byte -1 (0xFF) gives \377, and byte 0 gives \000.
                        sb.append((char) (((byteAt >>> 6) & 3) + 48));
                        sb.append((char) (((byteAt >>> 3) & 7) + 48));
                        sb.append((char) ((byteAt & 7) + 48));
                        break;
                    }
            }
        }
        return sb.toString();
    }
}
