/*
 * ActionTask's agree branch calls analyticsInitializer before it hides the consent dialog;
 * getPrefs gives the preferences where that consent is read.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * What the consent dialog and the launch screen need of analytics: the preferences that hold the
 * "set_up_analytics" consent, and the call that records consent and starts analytics.
 */
public interface AnalyticsHost {
    SharedPreferences getPrefs();

    void analyticsInitializer();
}
