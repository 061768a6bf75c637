/*
 * Picks the logging platform once, in the static initializer. OptionalPlatform.INSTANCE is used
 * when its class loads; otherwise each name in PLATFORM_CLASS_NAMES is instantiated reflectively
 * through its no-argument constructor until one succeeds. If none does, class initialization fails
 * with an IllegalStateException listing each class name and the cause of its failure.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class LoggerFactory {
    public static final LoggingPlatform platform;

    static {
        String[] classNames = LoggingPlatform.PLATFORM_CLASS_NAMES;
        LoggingPlatform found = null;
        try {
            found = OptionalPlatform.INSTANCE;
        } catch (NoClassDefFoundError unused) {
        }
        if (found == null) {
            // fall back to instantiating the known platform classes by name
            StringBuilder sb = new StringBuilder();
            int i = 0;
            loop0:
            while (true) {
                // Only the first three names are tried, so the array must hold at least three
                // entries.
                if (i >= 3) {
                    break;
                }
                String str = classNames[i];
                try {
                    found = (LoggingPlatform) Class.forName(str).getConstructor(new Class[0]).newInstance((Object[]) null);
                    break loop0;
                } catch (Throwable th) {
                    Throwable cause = th;
                    if (cause instanceof InvocationTargetException) {
                        // Constructor exceptions are unwrapped so that the message shows the
                        // underlying cause.
                        cause = cause.getCause();
                    }
                    sb.append('\n');
                    sb.append(str);
                    sb.append(": ");
                    sb.append(cause);
                    i++;
                }
            }
            if (found == null) {
                sb.insert(0, "No logging platforms found:");
                throw new IllegalStateException(sb.toString());
            }
        }
        platform = found;
    }
}
