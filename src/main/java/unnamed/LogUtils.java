package unnamed;

public abstract class LogUtils {
    /**
     * Logs through the static LogManager method; the instance reads nothing.
     */
    public static final void logMessage(String str) {
        LogManager logManager = LogManager.INSTANCE;
        LogManager.log(str);
    }

    /**
     * Logs the described throwable as one message.
     */
    public static final void logThrowable(Throwable th) {
        logMessage(ThrowableUtils.describe(th));
    }
}
