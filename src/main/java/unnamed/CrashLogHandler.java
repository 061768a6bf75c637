/*
 * Saves the formatted stack trace of an uncaught exception into shared preferences under a fixed
 * key. It then hands the exception to a stored default handler, or ends the process when none is
 * stored.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Process;

public final class CrashLogHandler implements Thread.UncaughtExceptionHandler {
    @Override // java.lang.Thread.UncaughtExceptionHandler
    public final void uncaughtException(Thread thread, Throwable th) {
        SharedPreferences sharedPreferences = LogManager.preferences;
        // LogManager.preferences must be set before any crash reaches this handler.
        SharedPreferences.Editor edit = (sharedPreferences == null ? null : sharedPreferences).edit();
        edit.putString("sdks-log-crash-stacktrace", StackTraceFormatter.format(th));
        // commit writes synchronously, so the trace is stored before the process can be torn down
        // below.
        edit.commit();
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = DefaultHandlerHolder.handler;
        if (uncaughtExceptionHandler == null) {
            Process.killProcess(Process.myPid());
            System.exit(10);
            // System.exit never returns normally, so this throw runs only if it does.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
        uncaughtExceptionHandler.uncaughtException(thread, th);
    }
}
