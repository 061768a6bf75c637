/*
 * log is a no-op until the static context is set. After that, each call opens log/log.txt under
 * the files folder in append mode, writes one timestamped line and closes the file. Being
 * synchronized, calls from different threads write whole lines one after another. Write errors are
 * swallowed, so logging never throws to the caller.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's log: lines appended with their time to a file in the app's files folder, which the
 * profile menu shares through LogFileProvider. LogInitializer sets the context and preferences.
 */
public final class LogManager {
    public static final LogManager INSTANCE = new LogManager();
    public static Context context;
    public static SharedPreferences preferences;

    private LogManager() {
    }

    public static Context resolveContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    public static File getLogFile(Context context) {
        File dir = new File(context.getFilesDir(), "log");
        // mkdirs runs on every lookup; when the folder already exists it just returns false.
        dir.mkdirs();
        return new File(dir, "log.txt");
    }

    public static synchronized void log(String message) {
        if (context == null) {
            return;
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
        try (FileWriter writer = new FileWriter(getLogFile(context), true)) {
            writer.write(time + " " + message + "\n");
        } catch (IOException ignored) {
        }
    }
}
