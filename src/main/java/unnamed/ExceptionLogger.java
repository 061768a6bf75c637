/*
 * Writes the throwable with its stack trace to the Android log at error level under the tag
 * ExceptionLogger.
 */
package unnamed;

import android.util.Log;

/**
 * Records an exception that was caught and handled, so it is not lost silently.
 */
public final class ExceptionLogger {
    private ExceptionLogger() {
    }

    public static void log(Throwable error) {
        Log.e("ExceptionLogger", "Caught exception", error);
    }
}
