/*
 * Gates Umeng analytics and Bugly crash reporting behind a consent flag kept in SharedPreferences,
 * and routes app-wide event and error-info hooks to them. The constructor installs both hooks into
 * static fields of Analytics, so the most recently built instance receives them. Consent lets
 * initUmeng and initBugly run, and each then sets its own started flag, so later calls do nothing.
 * Until the matching flag is set, trackEvent and trackErrorInfo drop their input silently.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.UUID;

import kotlin.text.StringsKt;

public final class AnalyticsInitializer implements AnalyticsHost {
    public final Context context;
    public final SharedPreferences prefs;
    public boolean umengInitialized;
    public boolean buglyInitialized;
    public boolean started;

    public AnalyticsInitializer(Context context, SharedPreferences prefs) {
        super();
        this.context = context;
        this.prefs = prefs;
        // Wraps trackEvent as a two-argument Kotlin function that returns Unit.
        Analytics.eventTracker = (eventId, label) -> {
            trackEvent(eventId, label);
            return kotlin.Unit.INSTANCE;
        };
        // Hands Analytics an object carrying this instance and the name and signature of
        // trackErrorInfo.
        Analytics.errorInfoTracker = new ClickHandler2(1, this, AnalyticsInitializer.class, "trackErrorInfo", "trackErrorInfo(Ljava/lang/String;)V", 0, 1);
    }

    @Override
    public final SharedPreferences getPrefs() {
        return this.prefs;
    }

    /**
     * Consent given: it is remembered under "set_up_analytics", then Umeng and Bugly start.
     */
    @Override
    public final void analyticsInitializer() {
        // The flag is written before either init runs because both return early without it. apply
        // updates the in-memory value at once, so their checks see true before the disk write
        // finishes.
        SharedPreferences.Editor edit = this.prefs.edit();
        edit.putBoolean("set_up_analytics", true);
        edit.apply();
        initUmeng();
        initBugly();
    }

    /**
     * The event hook (Analytics.eventTracker): blank event ids are dropped, and nothing is logged
     * until Umeng has started; a null or blank label logs the event without a value.
     */
    public final void trackEvent(String eventId, String label) {
        if (StringsKt.isBlank(eventId) || !this.umengInitialized) {
            return;
        }
        if (label != null && !StringsKt.isBlank(label)) {
            MobclickAgent.onEvent(this.context, eventId, label);
        } else {
            MobclickAgent.onEvent(this.context, eventId);
        }
    }

    /**
     * The error-info hook (Analytics.errorInfoTracker): attaches the text to the crash reports
     * Bugly sends from then on; nothing happens until Bugly has started.
     */
    public final void trackErrorInfo(String info) {
        if (this.buglyInitialized) {
            CrashReport.putUserData(this.context, "error_info", info);
        }
    }

    public final void initUmeng() {
        SharedPreferences sharedPreferences = prefs;
        if (!sharedPreferences.getBoolean("set_up_analytics", false) || umengInitialized) {
            return;
        }
        // Set before UMConfigure.init runs, so if init throws it is not retried on later calls.
        umengInitialized = true;
        // The fallback and the null check keep the channel non-null, so a missing "app_channel" is
        // reported as "unknown".
        String channel = sharedPreferences.getString("app_channel", "unknown");
        if (channel == null) {
            channel = "unknown";
        }
        UMConfigure.init(context, "YOUR_UMENG_APP_KEY", channel, 1, "");
        // Turns off Umeng's own uncaught-exception capture and switches page tracking to automatic
        // collection.
        MobclickAgent.setCatchUncaughtExceptions(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public final void initBugly() {
        SharedPreferences sharedPreferences = prefs;
        if (!sharedPreferences.getBoolean("set_up_analytics", false) || buglyInitialized) {
            return;
        }
        buglyInitialized = true;
        CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(context);
        String channel = sharedPreferences.getString("app_channel", "unknown");
        if (channel == null) {
            channel = "unknown";
        }
        userStrategy.setAppChannel(channel);
        // The device id is made only once: a random UUID with its four dashes removed, 36
        // characters down to 32. It is saved so later launches reuse it.
        String deviceId = sharedPreferences.getString("app_device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString().replace("-", "");
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("app_device_id", deviceId);
            edit.apply();
        }
        userStrategy.setDeviceID(deviceId);
        userStrategy.setDeviceModel(Build.MODEL);
        // Starts Bugly with the debug flag off and the strategy built above, then disables its
        // native crash reporting.
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, userStrategy);
        CrashReport.closeNativeReport();
    }
}
