/*
 * Drives the main activity under Robolectric through the Frame tab, finding and clicking nodes by
 * label in the Compose semantics tree of whichever fragment the nav host currently shows. Each
 * test resets the host, starts a backend and hands it to the app, and the server is stopped
 * afterwards. The single test opens the Frame tab and checks that the bookmarks list starts empty.
 * It then bookmarks a frame on its detail page and follows "use" to the picker, whose start_intent
 * is the frame editor. Next it clears the has-more flags and returns to the tab, checking that the
 * refetch adds no duplicate rows to FrameDao. Finally it removes the bookmark again. All helpers
 * go through page(), so they always read the destination that is primary at the moment of the
 * call.
 */
package com.dornenex.breadcollage;

import static com.dornenex.breadcollage.MainActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;

import com.dornenex.breadcollage.app.home.frame.HomeFrameFragment;
import com.dornenex.breadcollage.app.home.frame.detail.FrameDetailFragment;
import com.dornenex.breadcollage.app.home.frame.detail.FrameDetailViewModel;
import com.dornenex.breadcollage.app.pick.PickImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import stubs.server.Backend;
import unnamed.AppComponent;
import unnamed.BannerState;
import unnamed.FrameCategoryId;
import unnamed.FrameDao;
import unnamed.FrameRepository;
import unnamed.PreferenceFlags;
import unnamed.FrameItem2;
import stubs.server.ReplacementServer;

/**
 * The Frame tab lists the server's categories and frames; a frame's detail page bookmarks it into
 * the bookmarks list (empty before); "use" starts the picker for the frame editor.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameTabTest {
    private ReplacementServer server;
    /**
     * Assigned at the start of the test; page(), node() and the other helpers reach the nav host
     * through it, so none of them can run before it is set.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // The order matters: the host is reset, the backend is started, and then it is handed to
        // the app, so the activity built in the test talks to this server.
        new MainActivityTest().freshHost();
        server = Backend.start();
        MainActivityTest.useBackend(server);
    }

    @After
    public void tearDown() {
        // Each test gets its own server from setUp, so routes and state from one test are not
        // reused by the next.
        server.stop();
    }

    @Test
    public void frameDetailBookmarksFrameAndUseStartsPicker() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the home destination and a laid-out bottom bar before clicking, so the Frame
        // item can be found and hit.
        idleUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.homeFragment
                && activity.binding.bottomBar.getHeight() > 0);
        MainActivityTest.click(activity.binding.bottomBar, context.getString(R.string.home_frame));
        assertEquals(R.id.homeFrameFragment, activity.navController.getCurrentDestination().getId());

        String bookmarks = context.getString(R.string.frame_bookmarks);
        String empty = context.getString(R.string.frame_bookmarks_empty);
        // The bookmarks entry is opened after a category, and the empty message must appear, so
        // bookmarks begin empty.
        tap("Classic");
        tap(bookmarks);
        // Passes clickable=false because the empty-state message is plain text with no click
        // action.
        idleUntil(() -> node(empty, false) != null);
        assertNotNull(empty, node(empty, false));

        tap("Classic");
        tap("White border");
        assertEquals(R.id.frameDetailFragment, activity.navController.getCurrentDestination().getId());
        tap(bookmarks);
        // The page's toggle is saved before the page is left (leaving cancels its coroutine).
        idleUntil(this::bookmarked);
        tap(context.getString(R.string.use));
        // The started activity is the picker; the frame editor's intent travels inside it as the
        // start_intent extra.
        Intent picker = MainActivityTest.nextStarted();
        assertEquals(PickImageActivity.class.getName(), picker.getComponent().getClassName());
        Intent editor = picker.getParcelableExtra("start_intent");
        assertEquals("com.dornenex.breadcollage.app.work.FrameWorkActivity", editor.getComponent().getClassName());

        // Back on the Frame tab, lists marked as having more pages (as the start-up cleaner leaves
        // them) ask again for their partial first page: each frame and category stays stored and
        // shown once, and the bookmarked frame is listed under the bookmarks.
        SharedPreferences prefs = context.getSharedPreferences("bread_preferences", Context.MODE_PRIVATE);
        PreferenceFlags.clear(prefs, "has_more_frame");
        activity.navController.popBackStack();
        // True only once both keys are written back, meaning the frame list for category 1 and
        // page 0 of the category list were both fetched again.
        BooleanSupplier fetchedAgain = () -> prefs.contains("has_more_framesframeCategory1") && prefs.contains("has_more_frame_categories0");
        idleUntil(() -> node("Two up", false) != null && fetchedAgain.getAsBoolean());
        assertTrue(fetchedAgain.getAsBoolean());
        // Reaches the DAO through the app component's repository provider, so stored rows can be
        // counted directly rather than through the UI.
        FrameDao dao = ((FrameRepository) ((AppComponent) ((BreadCollage) context).getComponent()).frameRepositoryProvider.get()).frameDao();
        // runBlocking lets Java call the suspend count with the continuation c. Three frames and
        // two categories are the totals from the first load, so a refetch that stored duplicates
        // would raise them.
        assertEquals(3, (int) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.count(new FrameCategoryId(1), c)));
        assertEquals(2, (int) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.countCategories(0, c)));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Classic's three frames in display order; a duplicated frame would appear here twice.
        assertEquals("[1001, 1002, 1005]", tab().frames.stream().map(f -> ((FrameItem2) f).id).collect(Collectors.toList()).toString());
        tap(bookmarks);
        idleUntil(() -> !tab().frames.isEmpty());
        // The test expects the tab to mark the bookmarks list as selected with Long.MIN_VALUE as
        // its category id.
        assertEquals(Long.valueOf(Long.MIN_VALUE), tab().selectedCategoryId);
        assertEquals(1001L, ((FrameItem2) tab().frames.get(0)).id);

        // Its detail, opened from the bookmarks list, removes the bookmark: the list empties.
        tap("White border");
        assertEquals(R.id.frameDetailFragment, activity.navController.getCurrentDestination().getId());
        tap(bookmarks);
        // As with bookmarking, the test waits for the view model to show the removal before
        // popping back, so leaving does not cut it off.
        idleUntil(() -> !bookmarked());
        activity.navController.popBackStack();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        idleUntil(() -> node(empty, false) != null);
        assertNotNull(empty, node(empty, false));
    }

    /** Waits for the clickable node labelled label on the current page, then clicks it. */
    private void tap(String label) {
        // The node found inside the wait is not kept, so it is looked up again once the wait ends.
        idleUntil(() -> node(label, true) != null);
        SemanticsNode node = node(label, true);
        assertNotNull("clickable " + label, node);
        // Runs the semantic onClick action directly, not a touch, so no hit testing is involved;
        // getOrNull cannot return null here because node(label, true) only returns nodes that have
        // onClick.
        Function0<Boolean> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction();
        click.invoke();
        // Gives navigation and recomposition two seconds of main-looper time after the click.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Whether the open detail page shows its frame bookmarked. */
    private boolean bookmarked() {
        // Only valid while a FrameDetailFragment is primary; otherwise the cast fails.
        FrameItem2 frame = (FrameItem2) ((FrameDetailViewModel) ((FrameDetailFragment) page()).viewModelLazy.getValue()).frame.getValue();
        // A frame not yet loaded (null) counts as not bookmarked, so the waits above keep polling.
        return frame != null && frame.bookmarked;
    }

    private BannerState tab() {
        // Casts the current page to the Frame tab fragment, so it works only while that tab is
        // shown.
        return (BannerState) ((HomeFrameFragment) page()).getViewModel().mutableState.getValue();
    }

    private Fragment page() {
        // The primary navigation fragment of the nav host's child manager is the shown
        // destination; it can be null, which node() handles.
        return ((Fragment) activity.binding.navHostContainer.getFragment()).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The node whose text or content description is label, on the page the nav host shows. */
    private SemanticsNode node(String label, boolean clickable) {
        Fragment page = page();
        // A missing page or view gives null, which tap's wait treats as "not there yet" rather
        // than as a failure.
        View root = page == null || page.getView() == null ? null : MainActivityTest.composeRoot(page.getView());
        if (root == null) return null;
        // Robolectric draws no frames, and a lazy list lays out the items it was given on the draw.
        ((ViewRootForTest) root).measureAndLayoutForTest();
        return find(((ViewRootForTest) root).getSemanticsOwner().getRootSemanticsNode(), label, clickable);
    }

    private static SemanticsNode find(SemanticsNode node, String label, boolean clickable) {
        // Depth-first and pre-order: the first match is returned. With clickable=true, a node
        // without onClick is skipped, but its children are still searched.
        boolean canClick = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null;
        List<?> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        List<String> description = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (canClick || !clickable) {
            // Text entries are compared through toString with exact equality; there are no partial
            // matches.
            if (text != null) for (Object s : text) if (s.toString().equals(label)) return node;
            if (description != null && description.contains(label)) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, label, clickable);
            if (found != null) return found;
        }
        return null;
    }
}
