/*
 * Checks that the launch and pay config sent by a local backend ends up in the app's preferences
 * once the main activity reaches Home. Each test fills the shared route state, points the app at
 * the server through the preferences, builds MainActivity and waits until Home is shown and the
 * config keys are written. The preferences are then read back. When the backend answers with an
 * error, the app falls back to the code's defaults.
 */
package com.dornenex.breadcollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.AccountRoutes;
import stubs.server.Backend;
import stubs.server.ReplacementServer;
import unnamed.ApkDownloader;

/** At start the app fetches the launch and pay config from the backend into its preferences. */
@RunWith(RobolectricTestRunner.class)
public class BackendConfigTest {
    /**
     * The backend reads this state when it answers, so each test must fill it before the activity
     * starts.
     */
    private final AccountRoutes.State state = new AccountRoutes.State();
    private ReplacementServer server;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Resets the app host first, so config written by an earlier test cannot leak into the
        // preferences read here.
        new MainActivityTest().freshHost();
        server = Backend.start(state);
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("bread_preferences", Context.MODE_PRIVATE);
        // commit writes at once, so the base URL and the flag are in place before MainActivity
        // reads them; with apply the activity could start before the write lands.
        prefs.edit().putBoolean("set_up_analytics", true).putString(ApkDownloader.BASE_URL_KEY, server.baseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Home alone is not enough to wait for, because the config arrives later; waiting for two
     * config keys to exist means the answer has been stored.
     */
    private MainActivity startAndReachHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityTest.idleUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.homeFragment
                && prefs.contains("allow_pro_exit_confirmation") && prefs.contains("payment_enabled_ali_pay"));
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());
        return activity;
    }

    @Test
    public void launchAndPayConfigFromTheServerArriveInThePreferences() {
        // Worked mapping from the assertions below: isEnableAd 1 gives isAdEnabled true, popupType
        // 2 gives auth_before_payment true, qqPay 1 gives payment_enabled_qq true and aliPay 0
        // gives payment_enabled_ali_pay false.
        state.launchConfig.put("isEnableAd", 1);
        state.launchConfig.put("popupType", 2);
        state.payConfig.put("qqPay", 1);
        state.payConfig.put("aliPay", 0);
        startAndReachHome();
        assertTrue(prefs.getBoolean("isAdEnabled", false));
        assertTrue(prefs.getBoolean("auth_before_payment", false));
        assertTrue(prefs.getBoolean("allow_pro_exit_confirmation", false));
        assertTrue(prefs.getBoolean("payment_enabled_qq", false));
        assertFalse(prefs.getBoolean("payment_enabled_ali_pay", true));
    }

    /** An error answer: the app goes on to Home and the config falls back to the code's defaults. */
    @Test
    public void anErrorAnswerFallsBackToTheDefaults() {
        // The 500 answer makes the server ignore the launch config put next. The preset
        // isAdEnabled true shows that the default false overwrites a stored value instead of
        // leaving it.
        state.configErrorCode = 500;
        state.launchConfig.put("isEnableAd", 1);
        prefs.edit().putBoolean("isAdEnabled", true).commit();
        startAndReachHome();
        assertFalse(prefs.getBoolean("isAdEnabled", true));
        assertFalse(prefs.getBoolean("payment_enabled_ali_pay", true));
        assertTrue(prefs.getBoolean("allow_pro_exit_confirmation", false));
    }
}
