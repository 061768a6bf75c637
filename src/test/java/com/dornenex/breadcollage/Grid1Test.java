/*
 * Drives one end-to-end flow through Robolectric against a local replacement backend. The main
 * activity navigates from Home to the Moments list, the detail page and the editor. The test then
 * builds the editor from the intent it captured and feeds it taps, a picker result and Compose
 * semantics actions. Each step polls with idleUntil on the editor's FrameWorkEntity state instead
 * of fixed delays, because loading, decoding and filtering finish on later looper turns.
 * Robolectric only records startActivity calls, so started() takes intents from the application's
 * queue and the test builds or inspects each activity itself.
 */
package com.dornenex.breadcollage;

import static com.dornenex.breadcollage.MainActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;

import com.dornenex.breadcollage.app.pick.PickImageActivity;
import com.dornenex.breadcollage.app.work.grid1.Grid1WorkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import stubs.server.Backend;
import stubs.server.ReplacementServer;
import unnamed.FrameWorkEntity;
import unnamed.ImageLayer;

/**
 * Home's "Moments" entry lists the server's grid1 templates; a template's detail page opens, and its
 * "use" opens the grid1 editor for the template; a tap on the template's empty slot picks its photo,
 * the image tab lists the grid1 templates and loads the one chosen, the filter tab's intensity
 * slider sets the filter's strength, and save writes the picture (the photo, filtered, in the
 * chosen template) and opens the save screen with it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Grid1Test {
    /**
     * Started fresh for each test in setUp and stopped in tearDown, so no routes or state carry
     * over between tests.
     */
    private ReplacementServer server;
    /**
     * Kept in a field so page() and node() can reach the nav host of the activity this test
     * builds.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws ReflectiveOperationException {
        // Runs MainActivityTest's own setup first; the order is reset, start the backend, then
        // hand its address to the app.
        new MainActivityTest().freshHost();
        server = Backend.start();
        MainActivityTest.useBackend(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void momentsTemplateFilledFromThePickerAndSaved() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home's entries arrive from the backend asynchronously, so the label is polled for before
        // it is clicked.
        idleUntil(() -> node(context.getString(R.string.home_grid1_name)) != null);
        MainActivityTest.click(page().getView(), context.getString(R.string.home_grid1_name));
        // The click must navigate inside the main activity to the Moments page, not start another
        // activity.
        assertEquals(R.id.homeGrid1Fragment, activity.navController.getCurrentDestination().getId());

        idleUntil(() -> node("Moment") != null);
        MainActivityTest.click(page().getView(), "Moment");
        assertEquals(R.id.grid1DetailFragment, activity.navController.getCurrentDestination().getId());
        idleUntil(() -> node(context.getString(R.string.use)) != null);
        MainActivityTest.click(page().getView(), context.getString(R.string.use));
        // Only the editor's intent is captured here; its id extra, checked below, is the template
        // that was opened.
        Intent editor = started("com.dornenex.breadcollage.app.work.grid1.Grid1WorkActivity");
        assertNotNull(editor);
        assertEquals(1101L, editor.getLongExtra("id", 0));

        // The editor opens the template with its slot empty; a finger tap on the slot asks the
        // picker for one photo, whose result fills it.
        Grid1WorkActivity work = Robolectric.buildActivity(Grid1WorkActivity.class, editor).setup().get();
        // slot() stays null until the state has loaded and holds an ImageLayer.
        idleUntil(() -> slot(work) != null);
        assertEquals(null, slot(work).filteredBitmap);
        View slots = work.binding.frameWorkView.getBinding().stickerParentView;
        // Lets pending layout settle, so the view's size and window position are final before the
        // tap point is computed.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        int[] at = new int[2];
        // Window coordinates are needed because tap() dispatches to the decor view, whose origin
        // is the window's.
        slots.getLocationInWindow(at);
        // The template's slot (60,60-660,900 of 720x960) has its centre at the canvas's centre.
        tap(work.getWindow().getDecorView(), at[0] + slots.getWidth() / 2f, at[1] + slots.getHeight() / 2f);
        // The tap must start the picker; started() skips any other activity started in between.
        Intent picker = started(PickImageActivity.class.getName());
        assertNotNull(picker);
        // Delivers the picker's result as if it had returned, with a single red photo in
        // image_uris.
        Shadows.shadowOf(work).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("image_uris", new Uri[] {photo(context, Color.RED)}));
        // Decoding and filtering run asynchronously, so the test waits for the slot's bitmap to be
        // set.
        idleUntil(() -> slot(work).filteredBitmap != null);
        assertNotNull(slot(work).filteredBitmap);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Draws the slot view off-screen and samples its centre, where the slot lies, so red shows
        // the photo is rendered and not only stored.
        Bitmap shown = Bitmap.createBitmap(slots.getWidth(), slots.getHeight(), Bitmap.Config.ARGB_8888);
        slots.draw(new Canvas(shown));
        FrameWorkTest.assertColor(Color.RED, shown.getPixel(slots.getWidth() / 2, slots.getHeight() / 2));

        // The image tab lists the grid1 templates (the opened one, then the others); the one
        // chosen is loaded with the photo kept.
        View panels = work.binding.bottomPanel;
        // Matches a node by content description; the opened template must be among the listed
        // ones.
        Predicate<SemanticsNode> opened = n -> FrameWorkTest.has(n, SemanticsProperties.INSTANCE.getContentDescription(), "Moment");
        idleUntil(() -> MainActivityTest.node(panels, opened) != null);
        assertNotNull("opened template listed", MainActivityTest.node(panels, opened));
        // The wait below needs both the new template id and a filled slot, which shows the photo
        // carried over to the new template.
        FrameWorkTest.tap(panels, "Moment two");
        idleUntil(() -> state(work).frameDetail.id == 1102 && slot(work).filteredBitmap != null);
        assertEquals(1102, state(work).frameDetail.id);

        // A filter from the filter tab (which maps every colour to grey 128): the intensity slider
        // shows, movable, with the before/after control; at 0.5 the photo is half filtered.
        work.binding.stickerTab.performClick();
        FrameWorkTest.tap(panels, "Sunny");
        idleUntil(() -> state(work).filterDetail != null);
        // Gives the action bar time to compose the slider and the before/after control once a
        // filter is set.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The slider is found as the action bar node that offers a SetProgress action.
        SemanticsNode slider = MainActivityTest.node(work.binding.actionBar, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress()));
        assertFalse("intensity slider movable", slider.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        assertNotNull("before/after", MainActivityTest.node(work.binding.actionBar, n -> n.getConfig().toString().contains("A/B")));
        // Sets progress through the semantics action with 0.5 rather than by dragging.
        slider.getConfig().get(SemanticsActions.INSTANCE.getSetProgress()).getAction().invoke(0.5f);
        // Exact float equality holds because 0.5 is exactly representable.
        idleUntil(() -> state(work).filterIntensity == 0.5f);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        work.binding.btnSave.performClick();
        // Save must start the save screen with the written picture's path in image_file_path.
        Intent save = started("com.dornenex.breadcollage.app.save.SaveActivity");
        assertNotNull(save);
        byte[] png = Files.readAllBytes(new File(save.getStringExtra("image_file_path")).toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The saved picture has the template's 720 px width, not the photo's 64.
        assertEquals(720, saved.getWidth());
        // The slot (60,60-660,900) shows the photo half filtered (towards grey 128), inside the
        // chosen template's border (light blue).
        FrameWorkTest.assertColor(Color.rgb(191, 64, 64), saved.getPixel(360, 480));
        // 20,20 lies outside the slot, which starts at 60,60, so only the template's border shows
        // there.
        FrameWorkTest.assertColor(Color.rgb(200, 230, 245), saved.getPixel(20, 20));
        // The save screen's "Make another" leads back to the Moments page.
        Intent more = save.getParcelableExtra("more_intent");
        assertEquals(R.id.homeGrid1Fragment, more.getIntExtra("destination", 0));
    }

    /** A finger tap (down and up) at x, y of view. */
    static void tap(View view, float x, float y) {
        // Both events share one down time; the up follows 50 ms later, well under the long-press
        // timeout, so it reads as a tap.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0);
        // Dispatching to the given view lets it route the events to the child under x, y, as the
        // window would.
        view.dispatchTouchEvent(down);
        view.dispatchTouchEvent(up);
        // Events from obtain() go back to the pool once dispatched.
        down.recycle();
        up.recycle();
        // Lets click handlers posted by the tap run before the caller checks results.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static FrameWorkEntity state(Grid1WorkActivity work) {
        // Null until the editor has loaded, which slot() and the idleUntil conditions allow for.
        return (FrameWorkEntity) work.getViewModel().stateLiveData.getValue();
    }

    /**
     * The next started activity of that class, waiting for it; others started meanwhile (Home's Pro
     * promotion) are passed over.
     */
    private static Intent started(String className) {
        // An array so the lambda can store the match, since a lambda can't assign a local.
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            // Drains started intents until one matches; those that don't match are dropped for
            // good, so a later call can't find them.
            for (Intent next; found[0] == null && (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(className)) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static ImageLayer slot(Grid1WorkActivity work) {
        FrameWorkEntity state = state(work);
        // Returns the first ImageLayer in frameLayerStates, so with several slots the earliest one
        // is used.
        if (state != null) for (Object layer : state.frameLayerStates) {
            if (layer instanceof ImageLayer) return (ImageLayer) layer;
        }
        return null;
    }

    private static Uri photo(Context context, int color) throws IOException {
        // A uniform 64x48 PNG under one fixed cache name, so a second call overwrites the first.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality argument, so the file holds exactly the
            // given colour.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private Fragment page() {
        // The primary navigation fragment is the page shown now; it can be null between
        // navigations.
        return activity.binding.navHostContainer.getFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The clickable node labelled label on the page the nav host shows, once laid out. */
    private SemanticsNode node(String label) {
        Fragment page = page();
        // Null until the page has a view with a Compose root, so idleUntil keeps polling.
        View root = page == null || page.getView() == null ? null : MainActivityTest.composeRoot(page.getView());
        if (root == null) return null;
        ((ViewRootForTest) root).measureAndLayoutForTest();
        return MainActivityTest.find(((ViewRootForTest) root).getSemanticsOwner().getRootSemanticsNode(), label, true);
    }
}
