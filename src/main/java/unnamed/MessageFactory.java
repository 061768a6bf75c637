/*
 * Holds field info, a structure string and an object array, and decodes an int of flags from the
 * start of the string. getSyntax reads two bits of those flags.
 */
package unnamed;

public final class MessageFactory {
    public final FieldInfo info;
    public final String structure;
    public final Object[] objects;
    public final int flags;

    public MessageFactory(FieldInfo fieldInfo, String str, Object[] objArr) {
        this.info = fieldInfo;
        this.structure = str;
        this.objects = objArr;
        // Flags are packed 13 bits per char; a char at or above 0xD800 means more chars follow.
        char charAt = str.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Example: a first char of 0xE000 contributes 0xE000 & 0x1FFF = 0; a second char of 3 then
        // ends the loop with flags = 3 << 13 = 24576.
        int c = charAt & 8191;
        int i = 13;
        int i2 = 1;
        while (true) {
            int i3 = i2 + 1;
            char charAt2 = str.charAt(i2);
            if (charAt2 >= 55296) {
                c |= (charAt2 & 8191) << i;
                i += 13;
                i2 = i3;
            } else {
                this.flags = (charAt2 << i) | c;
                return;
            }
        }
    }

    public final int getSyntax() {
        int i = this.flags;
        // Bit 1 takes priority and gives 1; otherwise bit 4 gives 3, and neither bit gives 2.
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }
}
