package com.dornenex.breadcollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.fragment.app.Fragment;

import com.dornenex.breadcollage.app.home.HomeFragment;
import com.dornenex.breadcollage.app.pick.PickImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.Backend;
import stubs.server.ContentRoutes;
import stubs.server.ReplacementServer;
import unnamed.ApkDownloader;
import unnamed.HomeBannerEntity;
import unnamed.HomeLoaded;

/** The Home tab from the launcher activity, with its content served by the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private ReplacementServer server;

    @Before
    public void freshHost() throws ReflectiveOperationException {
        new MainActivityTest().freshHost();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private MainActivity startAt(String baseUrl) {
        RuntimeEnvironment.getApplication().getSharedPreferences("bread_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("set_up_analytics", true).putString(ApkDownloader.BASE_URL_KEY, baseUrl).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static HomeFragment homeFragment(MainActivity activity) {
        Fragment shown = activity.binding.navHostContainer.getFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof HomeFragment ? (HomeFragment) shown : null;
    }

    private static View home(MainActivity activity) {
        return homeFragment(activity) == null ? null : homeFragment(activity).getView();
    }

    @Test
    public void showsServedBannersAndFramesAndUseOpensThePicker() {
        server = Backend.start();
        MainActivity activity = startAt(server.baseUrl());
        MainActivityTest.idleUntil(() -> hasText(activity, "White border"));
        assertTrue(hasText(activity, "White border"));
        assertTrue(hasText(activity, "Two up"));
        List<HomeBannerEntity> banners = ((HomeLoaded) homeFragment(activity).getViewModel().getUiStateWrapper().getValue()).getBanners();
        assertEquals(2, banners.size());
        assertEquals(server.baseUrl() + "files/banner-1.png", banners.get(0).previewImageUrl);

        // The first frame, "White border", is free: "use" picks its one image, then opens its editor.
        MainActivityTest.click(home(activity), activity.getString(R.string.use));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertNotNull(picker);
        assertEquals(PickImageActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(1, picker.getIntExtra("count_min", 0));
        Intent editor = picker.getParcelableExtra("start_intent");
        assertEquals(1001L, editor.getLongExtra("id", 0));
    }

    @Test
    public void failedLoadShowsTheErrorAndRetryReloads() throws Exception {
        // The app keeps its base URL while it runs, so the backend stays at one address: first it
        // serves no Home (404), then it does.
        server = ReplacementServer.start();
        MainActivity activity = startAt(server.baseUrl());
        String error = activity.getString(R.string.network_error);
        MainActivityTest.idleUntil(() -> hasText(activity, error));
        assertTrue(hasText(activity, error));

        ContentRoutes.register(server);
        MainActivityTest.click(home(activity), activity.getString(R.string.refresh));
        MainActivityTest.idleUntil(() -> hasText(activity, "White border"));
        assertTrue(hasText(activity, "White border"));
    }

    private static boolean hasText(MainActivity activity, String label) {
        View root = home(activity) == null ? null : MainActivityTest.composeRoot(home(activity));
        if (root == null) return false;
        // Lays out what recomposition changed (the lazy frames list composes its items then), as
        // Compose's own test harness does; the host draws no frames by itself.
        ((ViewRootForTest) root).measureAndLayoutForTest();
        return MainActivityTest.find(((ViewRootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode(), label, false) != null;
    }
}
