/*
 * Guava-style formatting that substitutes arguments into "%s" placeholders and never fails because
 * an argument's toString throws.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StringFormat {
    public static String lenientFormat(String str, Object... objArr) {
        String formatted;
        int i2;
        // Arguments are replaced in place with their strings; null becomes "null", and a throwing
        // toString is logged and replaced with a placeholder naming the class and exception.
        for (int i3 = 0; i3 < objArr.length; i3++) {
            Object obj = objArr[i3];
            if (obj == null) {
                formatted = "null";
            } else {
                try {
                    formatted = obj.toString();
                } catch (Exception e) {
                    String str2 = obj.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(obj));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(str2), (Throwable) e);
                    formatted = "<" + str2 + " threw " + e.getClass().getName() + ">";
                }
            }
            objArr[i3] = formatted;
        }
        StringBuilder sb = new StringBuilder(objArr.length * 16 + str.length());
        int i4 = 0;
        int i5 = 0;
        while (true) {
            // Each "%s" consumes the next argument, and the loop stops when either runs out;
            // unused placeholders stay literal.
            if (i4 >= objArr.length || (i2 = str.indexOf("%s", i5)) == -1) {
                break;
            }
            sb.append(str, i5, i2);
            sb.append(objArr[i4]);
            i5 = i2 + 2;
            i4++;
        }
        sb.append(str, i5, str.length());
        // Leftover arguments are appended in brackets, e.g. lenientFormat("a %s b", 1, 2) gives "a
        // 1 b [2]".
        if (i4 < objArr.length) {
            sb.append(" [");
            sb.append(objArr[i4]);
            for (int i6 = i4 + 1; i6 < objArr.length; i6++) {
                sb.append(", ");
                sb.append(objArr[i6]);
            }
            sb.append(']');
        }
        return sb.toString();
    }
}
