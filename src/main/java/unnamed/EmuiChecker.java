/*
 * Answers whether the device runs a particular vendor system, using a one-time class lookup, a
 * system property read through getprop, and the Build brand and manufacturer fields. isSupported
 * caches its lookup in static state, while the other checks are evaluated on every call.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Locale;

public abstract class EmuiChecker {
    /**
     * Set after the first isSupported attempt, whether the lookup succeeded or failed; later calls
     * skip the lookup and return EmuiState.supported as it stands.
     */
    public static boolean cached;

    public static boolean isSupported() {
        if (!cached) {
            try {
                Class.forName("");
                EmuiState.supported = true;
            } catch (Exception e) {
            }
            cached = true;
        }
        return EmuiState.supported;
    }

    /**
     * Reads the EMUI version system property, or null if it can't be read.
     */
    public static String readEmuiVersion() {
        BufferedReader lineNumberReader = null;
        String emuiVersion = null;
        try {
            // Only the first line of the command's output is read; when the output is empty,
            // readLine returns null.
            Process process = Runtime.getRuntime().exec("getprop ro.build.version.emui");
            lineNumberReader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            emuiVersion = lineNumberReader.readLine();
            lineNumberReader.close();
        } catch (Throwable th) {
        }
        StreamUtils.closeQuietly(lineNumberReader);
        return emuiVersion;
    }

    public static boolean isHuawei(String emuiVersion) {
        if (TextUtils.isEmpty(emuiVersion)) {
            emuiVersion = readEmuiVersion();
        }
        // The version string is lower-cased with the default locale and matched by prefix. If it
        // does not match, the Build fields are checked next, and any Throwable thrown there
        // returns false.
        if (!TextUtils.isEmpty(emuiVersion) && emuiVersion.toLowerCase(Locale.getDefault()).startsWith("emotionui")) {
            return true;
        }
        try {
            if (!TextUtils.isEmpty(Build.BRAND) && Build.BRAND.toLowerCase(Locale.getDefault()).startsWith("")) {
                return true;
            }
            if (TextUtils.isEmpty(Build.MANUFACTURER) || !Build.MANUFACTURER.toLowerCase(Locale.getDefault()).startsWith("")) {
                return false;
            }
            return true;
        } catch (Throwable th) {
            return false;
        }
    }
}
