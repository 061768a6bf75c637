/*
 * Warnings go to Android's log under the tag "LOTTIE", deduplicated through one static set shared
 * by both warn methods.
 */
package unnamed;

import android.util.Log;

import java.util.HashSet;

/** Logs each distinct warning message only once. */
public abstract class LottieLog {
  public static final WarningLogger logger = new WarningLogger();

  /**
   * Has no effect beyond running this class's static setup, which creates the logger.
   */
  public static void warmUp() {
    logger.getClass();
  }

  public static void warnOnce(String text) {
    logger.getClass();
    HashSet hashSet = WarningLogger.seenMessages;
    if (hashSet.contains(text)) {
      return;
    }
    Log.w("LOTTIE", text, null);
    hashSet.add(text);
  }

  public static void warnOnceWith(String text, Throwable t) {
    logger.getClass();
    // A text is recorded only after it is logged. The throwable plays no part in the check, so a
    // later call with the same text but another throwable logs nothing.
    HashSet hashSet = WarningLogger.seenMessages;
    if (hashSet.contains(text)) {
      return;
    }
    Log.w("LOTTIE", text, t);
    hashSet.add(text);
  }
}
