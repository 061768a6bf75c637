/*
 * File helpers for crash reporting: reading a whole text file, parsing a crash upload config from
 * JSON, writing such a config with fixed fields, and appending lines to a crash history file.
 * readCrashConfig builds on readFileText. writeCrashReport and logCrashHistory both go through
 * writeToFile, which creates parent directories and skips empty content. Every method except
 * readFileText and writeToFile catches its IO and JSON errors, so their callers get null or a path
 * instead of an exception.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class CrashLogUtils {
    public static String readFileText(final String s) throws IOException {
        BufferedReader bufferedReader = null;
        // A null or empty path returns null without touching the file system.
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        final File file = new File(s);
        final StringBuilder sb = new StringBuilder();
        try {
            bufferedReader = new BufferedReader(new FileReader(file));
            while (true) {
                final String line = bufferedReader.readLine();
                if (line == null) {
                    break;
                }
                // readLine strips line endings and none are added back, so a file with lines "a"
                // and "b" yields "ab".
                sb.append(line);
            }
        }
        finally {
            // This runs even when reading throws; bufferedReader is still null if the FileReader
            // could not be opened.
            StreamUtils.closeQuietly(bufferedReader);
        }
        return sb.toString();
    }

    public static CrashUploadConfig readCrashConfig(final String s) {
        // Any Throwable, such as a missing file, null text from an empty path, or malformed JSON,
        // ends in null. Absent keys give an empty url, a null body and encrypt false.
        try {
            final String text = readFileText(s);
            final JSONObject jsonObject = new JSONObject(text);
            final CrashUploadConfig config = new CrashUploadConfig();
            config.url = jsonObject.optString("url");
            config.body = jsonObject.optJSONObject("body");
            jsonObject.optString("dump_file");
            config.encrypt = jsonObject.optBoolean("encrypt", false);
            return config;
        }
        catch (Throwable ex) {
            return null;
        }
    }

    public static String writeCrashReport(final File file, final String s, final JSONObject jsonObject) {
        if (!file.exists()) {
            file.mkdirs();
        }
        // The report file is named by the caller and overwritten rather than appended, since
        // writeToFile gets false.
        final File file2 = new File(file, s);
        final JSONObject jsonObject2 = new JSONObject();
        try {
            jsonObject2.put("url", (Object)"https://apmplus.volces.com/apm/collect/crash");
            // The caller's JSON becomes the body, while dump_file is always empty and encrypt is
            // always true.
            jsonObject2.put("body", (Object)jsonObject);
            jsonObject2.put("dump_file", (Object)"");
            jsonObject2.put("encrypt", true);
            writeToFile(jsonObject2.toString(), file2, false);
        }
        catch (JSONException ex) {
            com.bytedance.sdk.component.utils.mj.t(ex);
        }
        catch (IOException ex2) {
            com.bytedance.sdk.component.utils.mj.t(ex2);
        }
        // The path is returned even when writing failed, so the result does not prove the file
        // exists.
        return file2.getAbsolutePath();
    }

    public static void logCrashHistory(final Context context, final String s, final String s2) {
        try {
            // Each call appends one line: the current millis, then the tag, then the detail,
            // separated by spaces. A null detail is written as the word null.
            writeToFile(System.currentTimeMillis() + " " + s + " " + ((s2 != null) ? s2 : "null") + "\n", new File(CrashPaths.crashDir(context), "crash_history"), true);
        }
        catch (IOException ex) {
            com.bytedance.sdk.component.utils.mj.t(ex);
        }
    }

    public static void writeToFile(final String s, final File file, final boolean b) throws IOException {
        // Null or empty content writes nothing, so no empty file is created.
        if (TextUtils.isEmpty(s)) {
            return;
        }
        file.getParentFile().mkdirs();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file, b);
            // getBytes encodes with the platform default charset.
            fileOutputStream.write(s.getBytes());
            fileOutputStream.flush();
        }
        finally {
            StreamUtils.closeQuietly(fileOutputStream);
        }
    }
}
