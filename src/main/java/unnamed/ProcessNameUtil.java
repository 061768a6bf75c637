/*
 * Finds the current process name by trying three sources in order and caching the result in a
 * static field. It tries the platform API on SDK 28 and later, then a reflective call to
 * ActivityThread.currentProcessName, then the process command line under /proc. Each source that
 * throws or yields an empty string falls through to the next one.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

public abstract class ProcessNameUtil {
    public static String processName;

    public static String getProcessName() {
        // A cached value is reused only when it is non-empty, so an earlier null or empty result
        // makes every later call search again.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        String str = null;
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                str = Application.getProcessName();
            } catch (Exception e) {
                com.bytedance.sdk.component.utils.mj.t(e);
            }
        }
        // The cache is overwritten even with null, because the next check decides whether to
        // continue.
        processName = str;
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        String str2;
        try {
            Method declaredMethod = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader()).getDeclaredMethod("currentProcessName", new Class[0]);
            declaredMethod.setAccessible(true);
            Object invoke = declaredMethod.invoke(null, new Object[0]);
            // A non-String result from the reflective call is treated as absent.
            str2 = invoke instanceof String ? (String) invoke : null;
        } catch (Throwable th) {
            com.bytedance.sdk.component.utils.mj.t(th);
            str2 = null;
        }
        processName = str2;
        if (!TextUtils.isEmpty(str2)) {
            return processName;
        }
        // fall back to the process command line
        BufferedReader bufferedReader = null;
        String str3 = null;
        try {
            // The cmdline file holds the process name followed by a NUL byte. Reading stops at the
            // first NUL or at end of stream, so a file holding app:worker then NUL yields
            // app:worker. ISO-8859-1 maps each byte to one char.
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + android.os.Process.myPid() + "/cmdline"), "iso-8859-1"));
            StringBuilder sb = new StringBuilder();
            while (true) {
                int read = bufferedReader.read();
                if (read <= 0) {
                    break;
                }
                sb.append((char) read);
            }
            str3 = sb.toString();
        } catch (Throwable th2) {
            // If opening the file failed there is nothing to close, so null is cached and
            // returned. A failure while reading falls through, closes the reader and returns null.
            if (bufferedReader == null) {
                processName = str3;
                return str3;
            }
        }
        try {
            bufferedReader.close();
        } catch (IOException e2) {
        }
        processName = str3;
        return str3;
    }

}
