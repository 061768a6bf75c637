/*
 * Checks the Home tab from the launcher activity: the backend's base URL is written to shared
 * preferences before the activity is built, and the assertions read Home's Compose semantics tree
 * and the view model's loaded state. semantics() forces layout on every call, so polling with
 * idleUntil sees the items that the lazy list composes late. The error test keeps a URL on a freed
 * port and later starts the backend on that port, because the app keeps its URL while it runs.
 */
package com.dornenex.breadcollage;

import static com.dornenex.breadcollage.MainActivityTest.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;

import com.dornenex.breadcollage.app.home.HomeFragment;
import com.dornenex.breadcollage.app.pick.PickImageActivity;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.Predicate;

import stubs.server.Backend;
import stubs.server.ContentRoutes;
import stubs.server.ReplacementServer;
import unnamed.ApkDownloader;
import unnamed.HomeBannerEntity;
import unnamed.HomeLoaded;

/** The Home tab from the launcher activity, with its content served by the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Assigned inside each test, since one test starts its server only after the app has failed to
     * load.
     */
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
        // Written before the activity is built so the app starts with this base URL; commit writes
        // synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("bread_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("set_up_analytics", true).putString(ApkDownloader.BASE_URL_KEY, baseUrl).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static HomeFragment homeFragment(MainActivity activity) {
        Fragment shown = activity.binding.navHostContainer.getFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        // Null while the nav host shows another page or none.
        return shown instanceof HomeFragment ? (HomeFragment) shown : null;
    }

    private static View home(MainActivity activity) {
        return homeFragment(activity) == null ? null : homeFragment(activity).getView();
    }

    @Test
    public void showsServedBannersAndFramesAndUseOpensThePicker() {
        server = Backend.start();
        MainActivity activity = startAt(server.baseUrl());
        // Waits for the served frames to show.
        MainActivityTest.idleUntil(() -> hasText(activity, "White border"));
        assertTrue(hasText(activity, "White border"));
        assertTrue(hasText(activity, "Two up"));
        // The cast requires the loaded state; any other UI state would throw here.
        List<HomeBannerEntity> banners = ((HomeLoaded) homeFragment(activity).getViewModel().getUiStateWrapper().getValue()).getBanners();
        assertEquals(3, banners.size());
        // Banner image paths are resolved against the server's base URL.
        assertEquals(server.baseUrl() + "files/banner-1.png", banners.get(0).previewImageUrl);

        // The first banner carries a deep link to the scroll editor: a tap routes there.
        SemanticsNode pager = first(semantics(activity), node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange()));
        SemanticsNode banner = first(pager, node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()));
        // Invokes the banner's click action straight from its semantics.
        SemanticsConfigurationKt.getOrNull(banner.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        assertEquals(ScrollWorkActivity.class.getName(), MainActivityTest.nextStarted().getComponent().getClassName());

        // The first frame, "White border", is free: "use" picks its one image, then opens its editor.
        MainActivityTest.click(home(activity), activity.getString(R.string.use));
        Intent picker = MainActivityTest.nextStarted();
        assertNotNull(picker);
        assertEquals(PickImageActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(1, picker.getIntExtra("count_min", 0));
        // The editor intent travels in the picker's start_intent extra, carrying the frame's id.
        Intent editor = picker.getParcelableExtra("start_intent");
        assertEquals(1001L, editor.getLongExtra("id", 0));
    }

    @Test
    public void failedLoadShowsTheErrorAndRetryReloads() throws Exception {
        // The app keeps its base URL while it runs: the backend is down at that address at first,
        // then it comes up there.
        ReplacementServer down = ReplacementServer.start();
        // Starting then stopping a server yields a URL whose port nothing listens on, so the first
        // load fails.
        String baseUrl = down.baseUrl();
        down.stop();
        MainActivity activity = startAt(baseUrl);
        String error = activity.getString(R.string.network_error);
        MainActivityTest.idleUntil(() -> hasText(activity, error));
        assertTrue(hasText(activity, error));

        // Restarts on the same port so the app's kept URL reaches it; ContentRoutes are registered
        // by hand because Backend.start isn't used here.
        server = ReplacementServer.start(Uri.parse(baseUrl).getPort());
        ContentRoutes.register(server);
        // Refresh reloads the same activity; nothing is rebuilt.
        MainActivityTest.click(home(activity), activity.getString(R.string.refresh));
        MainActivityTest.idleUntil(() -> hasText(activity, "White border"));
        assertTrue(hasText(activity, "White border"));
    }

    private static boolean hasText(MainActivity activity, String label) {
        SemanticsNode root = semantics(activity);
        return root != null && MainActivityTest.find(root, label, false) != null;
    }

    private static SemanticsNode semantics(MainActivity activity) {
        View root = home(activity) == null ? null : MainActivityTest.composeRoot(home(activity));
        if (root == null) return null;
        // Lays out what recomposition changed (the lazy frames list composes its items then), as
        // Compose's own test harness does; the host draws no frames by itself.
        ((ViewRootForTest) root).measureAndLayoutForTest();
        // The unmerged tree keeps each text as its own node, so labels inside merged items can be
        // found.
        return ((ViewRootForTest) root).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

}
