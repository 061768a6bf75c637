package unnamed;

public abstract class LogUtils {
    /**
     * Logs one message to the app's log tag.
     */
    public static final void logMessage(String str) {
        android.util.Log.i("BreadCollage", String.valueOf(str));
    }

    /**
     * Logs the described throwable as one message.
     */
    public static final void logThrowable(Throwable th) {
        logMessage(android.util.Log.getStackTraceString(th));
    }
}
