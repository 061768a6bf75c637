/*
 * Builds FrameWorkActivity under Robolectric with native graphics, using an intent obtained by
 * clicking through the main activity (editorIntent or fromHome) plus solid 64x48 photos written to
 * the cache dir. It drives the editor with Compose semantics lookups, both semantic clicks and
 * synthesized finger taps, and reads state from the view model's stateLiveData. save() presses the
 * save button and decodes the file handed to SaveActivity, and assertColor compares pixels per
 * channel within 2. The account state is shared with the backend, so a test can change the launch
 * config before the editor starts. The static helpers are package-visible so other tests can call
 * them.
 */
package com.dornenex.breadcollage;

import static com.dornenex.breadcollage.MainActivityTest.click;
import static com.dornenex.breadcollage.MainActivityTest.first;
import static com.dornenex.breadcollage.MainActivityTest.idleUntil;
import static com.dornenex.breadcollage.MainActivityTest.node;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.dornenex.breadcollage.app.save.SaveActivity;
import com.dornenex.breadcollage.app.work.FrameWorkActivity;
import com.dornenex.breadcollage.app.work.FrameWorkViewModel;
import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameFragment;
import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import sdks.sticker.StickerParentView;
import stubs.server.AccountRoutes;
import stubs.server.Backend;
import stubs.server.ReplacementServer;
import unnamed.BitmapTarget;
import unnamed.FrameItem2;
import unnamed.FrameState;
import unnamed.FrameWorkEntity;
import unnamed.ImageLayer;
import unnamed.PlaceholderImage;
import unnamed.UserSticker;

import static org.robolectric.Shadows.shadowOf;

/**
 * The frame editor, from the Frame tab's "use" on the two-photo frame: the photos show in the
 * frame's slots, back with unsaved changes asks first, and save writes the framed picture (the
 * frame's border art, the photos at the filter intensity set on the slider, the sticker) and opens
 * the save screen with it. The frame panel lists each category's frames, and a tap on a frame
 * chooses it or asks for its unlock; a rewarded ad chooses the filter it unlocks.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameWorkTest {
    /** What Amber's lookup maps every colour to. */
    private static final int AMBER = Color.rgb(204, 136, 68);
    /** White border's border colour. */
    private static final int CREAM = Color.rgb(245, 230, 200);

    /**
     * Passed to Backend.start in setUp. Changes to it, such as launchConfig entries, must be made
     * before the editor is built to be seen by its requests.
     */
    private final AccountRoutes.State account = new AccountRoutes.State();
    private ReplacementServer server;
    /**
     * Set in setUp; photo() and editorIntent() use it, so they work only after setUp.
     */
    private Context context;

    @Before
    public void setUp() throws ReflectiveOperationException {
        new MainActivityTest().freshHost();
        server = Backend.start(account);
        context = RuntimeEnvironment.getApplication();
        MainActivityTest.useBackend(server);
    }

    @After
    public void tearDown() {
        // The ad flag is static and outlives the test, so it is reset here after the rewarded-ad
        // test sets it.
        ATRewardVideoAd.testAdsEnabled = false;
        server.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void twoPhotosInTheFrameSaveAsOnePicture() throws IOException {
        // editorIntent() first runs the main activity through the Frame tab, so a picker has
        // already been started when the editor is built.
        FrameWorkActivity editor = Robolectric.buildActivity(FrameWorkActivity.class, editorIntent()).setup().get();
        FrameWorkViewModel model = editor.getViewModel();
        // Two shown photos means both slots have a decoded filtered bitmap.
        idleUntil(() -> shownPhotos(editor) == 2);
        assertEquals("photos shown in the frame's slots", 2, shownPhotos(editor));

        // A sticker from the sticker panel (tab 2) is placed on the work.
        editor.binding.tvDesc.performClick();
        // The container hosting the editor's tab panels; panel lookups are scoped to it.
        View panels = editor.binding.emptyListContainer;
        tap(panels, "Shapes");
        idleUntil(() -> firstCell(panels) != null);
        // The first sticker is placed with a semantic click, and the second copy below with a
        // finger tap, so both input paths are covered.
        click(firstCell(panels));
        idleUntil(() -> !stickers(model).isEmpty());
        PlaceholderImage sticker = stickers(model).get(0);

        // The same sticker placed again (a finger tap) is a copy of its own: a finger drags the copy
        // up and right, and the first stays where it was.
        StickerParentView stickerLayer = editor.binding.frameWorkView.getBinding().stickerParentView;
        touch(editor, firstCell(panels));
        // Both copies' views are laid out (beside the frame's border, a sticker view of its own).
        idleUntil(() -> stickers(model).size() == 2 && CollageWorkTest.shownStickers(stickerLayer) == 3);
        // The drag runs from the layer's centre, where both copies lie, to (0.75, 0.25) of it; the
        // assertions expect the later copy, at index 1, to move.
        CollageWorkTest.drag(editor, stickerLayer, 0.5f, 0.5f, 0.75f, 0.25f);
        idleUntil(() -> stickers(model).get(1).getXPercent() > 0.7f);
        // A tolerance of 0.02 allows for touch slop and rounding in the drag.
        assertEquals(0.75f, stickers(model).get(1).getXPercent(), 0.02f);
        assertEquals(0.25f, stickers(model).get(1).getYPercent(), 0.02f);
        assertEquals(sticker.getXPercent(), stickers(model).get(0).getXPercent(), 0f);
        assertEquals(sticker.getYPercent(), stickers(model).get(0).getYPercent(), 0f);

        // Back with the sticker unsaved asks first (the exit confirmation) instead of leaving.
        editor.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Integer.valueOf(1), model.pageIndex.getValue());
        assertFalse(editor.isFinishing());
        // Returns the editor to page 0 so the test goes on editing after the confirmation.
        model.setPageIndex(0);

        // A filter from the filter panel (tab 1): the photos are rendered through its lookup (which
        // maps every colour to grey 128) at the filter's intensity.
        editor.binding.tvTitle.performClick();
        tap(panels, "Sunny");
        idleUntil(() -> state(model).filterDetail != null);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // A newly chosen filter starts at full intensity 1.
        assertEquals(1f, state(model).filterIntensity, 0f);
        for (Object layer : state(model).frameLayerStates) {
            // Pixel (5,5) lies inside the 64x48 photo; at intensity 1 both red and blue become
            // grey 128.
            if (layer instanceof ImageLayer) assertColor(Color.rgb(128, 128, 128), ((ImageLayer) layer).filteredBitmap.getPixel(5, 5));
        }

        // A finger tap on the middle of the intensity slider's track (movable) sets 0.5: the photos
        // are rendered halfway between photo and filter.
        tapSliderMiddle(editor);
        idleUntil(() -> Math.abs(state(model).filterIntensity - 0.5f) < 0.01f);
        assertEquals(0.5f, state(model).filterIntensity, 0.01f);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        Bitmap saved = save(editor);
        // The saved picture takes the frame's size, 720x960, not the size of the photos.
        assertEquals(720, saved.getWidth());
        assertEquals(960, saved.getHeight());
        // Slot 1 (40,40-680,470) shows the red photo and slot 2 (40,490-680,920) the blue one, both
        // half filtered (towards grey 128), inside the frame's border art (light blue).
        assertColor(Color.rgb(191, 64, 64), saved.getPixel(100, 100));
        assertColor(Color.rgb(64, 64, 191), saved.getPixel(600, 850));
        // (20,20) lies in the margin before 40, and y=480 falls in the gap between the slots (470
        // to 490), so both show border art.
        assertColor(Color.rgb(200, 230, 245), saved.getPixel(20, 20));
        assertColor(Color.rgb(200, 230, 245), saved.getPixel(100, 480));
        // Both copies of the sticker (a pink square) are drawn at their places.
        assertColor(Color.rgb(255, 102, 153), saved.getPixel((int) (sticker.getXPercent() * 720), (int) (sticker.getYPercent() * 960)));
        assertColor(Color.rgb(255, 102, 153), saved.getPixel(540, 240));
    }

    @Test
    public void anotherFrameFromThePanelIsSaved() throws IOException {
        Intent intent = editorIntent(true);
        List<Throwable> thrown = new ArrayList<>();
        // Errors thrown on other threads are collected rather than lost, so the last assertion can
        // fail on them.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> thrown.add(error));
        // The panel's frames arrive after the work's frame shows (a slow network): the frame row,
        // asked to scroll to that frame before it is listed, stays at its start.
        CountDownLatch workShown = new CountDownLatch(1);
        // Keeps the original handler and wraps it. Requests for frame/list block until workShown
        // opens (at most 20 seconds) and are then answered as before; an interrupt becomes an
        // IOException.
        ReplacementServer.Route frameList = server.route("GET", "frame/list");
        server.route("GET", "frame/list", request -> {
            try {
                workShown.await(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            return frameList.handle(request);
        });
        FrameWorkActivity editor = Robolectric.buildActivity(FrameWorkActivity.class, intent).setup().get();
        FrameWorkViewModel model = editor.getViewModel();
        idleUntil(() -> shownPhotos(editor) == 2);
        // Captured for the later setTemplate calls that rebuild Two up.
        FrameWorkEntity twoUp = state(model);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Lets the frame list through only after the work's frame shows and the looper has idled,
        // so the row's scroll request comes first.
        workShown.countDown();

        // The frame panel (tab 0) lists the first category's frames. Film (ad-locked) lists its
        // own; Film strip (2001, ad-locked) asks for an ad, which the server's config disables.
        View panels = editor.binding.emptyListContainer;
        // Three cells: Classic's frames, the first category.
        idleUntil(() -> frameCells(panels).size() == 3);
        touch(editor, "Film");
        awaitPanel(editor, List.of(1003L, 1004L, 2001L));
        // Index 2 is 2001 in the listed order. With ads off in the config it toasts, and the frame
        // stays 1002.
        touch(editor, frameCells(panels).get(2));
        assertEquals("Ads disabled", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(1002L, state(model).frameDetail.id);
        // The animated template 1003 is chosen, but the frame editor loads still frames only: it
        // says so and keeps its frame.
        touch(editor, frameCells(panels).get(0));
        // Polls the toast text, since it appears only after the failed load.
        idleUntil(() -> "Frame 1003 could not be loaded".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Frame 1003 could not be loaded", ShadowToast.getTextOfLatestToast());
        assertEquals(1002L, state(model).frameDetail.id);
        assertFalse(editor.isFinishing());

        // Classic lists its frames again; the third is "Side by side".
        touch(editor, "Classic");
        awaitPanel(editor, List.of(1001L, 1002L, 1005L));
        touch(editor, frameCells(panels).get(2));
        ViewGroup layers = editor.binding.frameWorkView.getBinding().stickerParentView;
        // Three children: the two slots and the border.
        idleUntil(() -> state(model).frameDetail.id == 1005L && shownPhotos(editor) == 2 && layers.getChildCount() == 3);
        assertEquals(1005L, state(model).frameDetail.id);
        assertEquals(2, shownPhotos(editor));
        assertEquals("both slots and the border", 3, layers.getChildCount());

        // A newer state while a frame's views are still being built (its border still loading):
        // the newer one builds them all.
        editor.binding.frameWorkView.setTemplate(twoUp);
        // Copies every field of twoUp except the filter intensity, which is 0.5, so it counts as a
        // newer state.
        editor.binding.frameWorkView.setTemplate(new FrameWorkEntity(twoUp.images, twoUp.frameDetail,
                twoUp.frameLayerStates, twoUp.filterDetail, 0.5f, twoUp.isFrameFilter));
        idleUntil(() -> layers.getChildCount() == 3);
        assertEquals(3, layers.getChildCount());

        Bitmap saved = save(editor);
        // Slot 1 (40,40-350,920) shows the red photo, slot 2 (370,40-680,920) the blue one, inside
        // the chosen frame's border (orange).
        assertColor(Color.RED, saved.getPixel(200, 480));
        assertColor(Color.BLUE, saved.getPixel(520, 480));
        assertColor(Color.rgb(250, 200, 120), saved.getPixel(360, 480));
        assertColor(Color.rgb(250, 200, 120), saved.getPixel(20, 20));

        // Bookmarks lists the frame bookmarked on its detail page (Two up); a tap makes it the
        // work's frame again.
        touch(editor, context.getString(R.string.frame_bookmarks));
        awaitPanel(editor, List.of(1002L));
        touch(editor, frameCells(panels).get(0));
        idleUntil(() -> state(model).frameDetail.id == 1002L);
        assertEquals(1002L, state(model).frameDetail.id);

        // Checks every error collected by the handler installed at the start.
        assertEquals("thrown while the editor ran", List.of(), thrown);
    }

    /**
     * Amber, a filter that a rewarded ad unlocks, with ads on in the server's config: with no ad
     * (the stand-in's default) the tap says so and nothing is chosen; with a test ad, its reward
     * chooses Amber, and the preview and the save show it.
     */
    @Test
    public void aRewardedAdChoosesTheFilterItUnlocks() throws IOException {
        // Turns ads on in the launch config before the editor is built, so the editor sees it.
        account.launchConfig.put("isEnableAd", 1);
        FrameWorkActivity editor = Robolectric.buildActivity(FrameWorkActivity.class, editorIntent()).setup().get();
        FrameWorkViewModel model = editor.getViewModel();
        idleUntil(() -> shownPhotos(editor) == 2);
        View filterTab = editor.binding.tvTitle;
        // A finger tap at the centre of the filter tab, rather than performClick.
        Grid1Test.tap(filterTab, filterTab.getWidth() / 2f, filterTab.getHeight() / 2f);

        touch(editor, "Amber");
        // String.valueOf keeps the check from failing on a null toast text before any toast is
        // shown.
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("no ad for placement"));
        assertTrue(ShadowToast.getTextOfLatestToast(), String.valueOf(ShadowToast.getTextOfLatestToast()).contains("no ad for placement"));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // A failed ad load leaves no filter chosen.
        assertNull(state(model).filterDetail);

        ATRewardVideoAd.testAdsEnabled = true;
        touch(editor, "Amber");
        idleUntil(() -> state(model).filterDetail != null);
        assertNotNull("Amber chosen", state(model).filterDetail);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Amber's lookup maps every colour to amber.
        for (Object layer : state(model).frameLayerStates) {
            if (layer instanceof ImageLayer) assertColor(AMBER, ((ImageLayer) layer).filteredBitmap.getPixel(5, 5));
        }
        Bitmap saved = save(editor);
        // (100,100) is in slot 1 and (600,850) is in slot 2; both are amber whatever the photo's
        // colour.
        assertColor(AMBER, saved.getPixel(100, 100));
        assertColor(AMBER, saved.getPixel(600, 850));
    }

    /**
     * Home's first frame, White border, used with one red photo: the save shows the photo in the
     * frame's cell (60,60-660,900), inside the frame's cream border.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void whiteBorderFromHomeSavesThePhotoInItsCell() throws IOException {
        FrameWorkActivity work = fromHomeWithARedPhoto(context.getString(R.string.use));
        // The intent built from Home carries White border's id 1001.
        assertEquals(1001L, work.getIntent().getLongExtra("id", 0));
        Bitmap saved = save(work);
        // Inside the 60,60-660,900 cell, both points are red; (20,20) and (700,940) fall outside
        // it, in the border.
        assertColor(Color.RED, saved.getPixel(360, 480));
        assertColor(Color.RED, saved.getPixel(100, 100));
        assertColor(CREAM, saved.getPixel(20, 20));
        assertColor(CREAM, saved.getPixel(700, 940));
    }

    /**
     * Home's floating Start collage square with one red photo (64x48): no frame yet, so the editor
     * shows the photo alone and the save is the photo in its own proportions.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void startCollageFromHomeShowsThePhotoAlone() throws IOException {
        FrameWorkActivity work = fromHomeWithARedPhoto(context.getString(R.string.pick_start_collage));
        assertEquals(1, shownPhotos(work));
        Bitmap saved = save(work);
        // Cross-multiplied to avoid float division; for example a 640x480 save gives 64*480 =
        // 48*640 = 30720.
        assertEquals("the photo's proportions", 64 * saved.getHeight(), 48 * saved.getWidth());
        // Both corners are red, so no border surrounds the photo.
        assertColor(Color.RED, saved.getPixel(0, 0));
        assertColor(Color.RED, saved.getPixel(saved.getWidth() - 1, saved.getHeight() - 1));
    }

    /**
     * White border used with a photo that was deleted after it was picked: the editor reports it in
     * a toast and stays open without it.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aDeletedPhotoIsReported() {
        // The file is never written, so the URI names a missing photo.
        FrameWorkActivity work = fromHome(context.getString(R.string.use), Uri.fromFile(new File(context.getCacheDir(), "deleted.png")));
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(work.isFinishing());
        // The missing photo leaves no slot with a bitmap.
        assertEquals(0, shownPhotos(work));
    }

    /**
     * Home's button labelled label, tapped with a finger: the frame editor that the picker it
     * starts carries, opened with one red photo (64x48), once the photo shows.
     */
    private FrameWorkActivity fromHomeWithARedPhoto(String label) throws IOException {
        FrameWorkActivity work = fromHome(label, photo("red.png", Color.RED));
        idleUntil(() -> shownPhotos(work) == 1);
        return work;
    }

    /** Home's button labelled label, tapped with a finger: the frame editor that the picker it starts carries, opened with photo. */
    private static FrameWorkActivity fromHome(String label, Uri photo) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        touch(main, label);
        Intent editor = MainActivityTest.awaitStarted().getParcelableExtra("start_intent");
        // Adds the photo URI to the editor's intent as image_uris before the editor is built.
        editor.putExtra("image_uris", new Uri[] {photo});
        return Robolectric.buildActivity(FrameWorkActivity.class, editor).setup().get();
    }

    /** The frame panel's frame cells: the clickable nodes that show no text (the categories show theirs). */
    private static List<SemanticsNode> frameCells(View panels) {
        List<SemanticsNode> cells = new ArrayList<>();
        // The predicate always answers false, so no node is taken as the match and the walk goes
        // on while matching cells are collected.
        node(panels, n -> {
            if (n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    && !n.getConfig().contains(SemanticsProperties.INSTANCE.getText())) cells.add(n);
            return false;
        });
        return cells;
    }

    /** The editor's save button, tapped: the save screen it opens, and the picture it is handed. */
    static Bitmap save(FrameWorkActivity editor) throws IOException {
        // Home's Pro promotion (from=cover) was started on the way here; only the save's start counts.
        while (shadowOf(editor).getNextStartedActivity() != null) { }
        // The save button; a click with no pending changes still starts the save screen.
        editor.binding.ivRight.performClick();
        Intent save = MainActivityTest.awaitStarted();
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        // The stream is closed after decoding; decodeStream gives null for an unreadable file.
        try (FileInputStream in = new FileInputStream(save.getStringExtra("image_file_path"))) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** The frames the frame panel lists, in its row's order. */
    private static List<Long> panelFrames(FrameWorkActivity editor) {
        // The panels container holds a NavHostFragment. Only its frame-panel fragments are read,
        // so the result is empty while another panel is shown.
        NavHostFragment host = (NavHostFragment) editor.binding.emptyListContainer.getFragment();
        List<Long> ids = new ArrayList<>();
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (!(fragment instanceof FrameWorkFrameFragment)) continue;
            Object panel = ((FrameWorkFrameFragment) fragment).frameViewModel$delegate.getValue();
            // Ids in the order of the state's items, which is the row's order.
            for (FrameItem2 item : ((FrameState) ((FrameWorkFrameViewModel) panel).state.getValue()).items) ids.add(item.id);
        }
        return ids;
    }

    /** Waits until the frame panel lists ids, then lets its row show them. */
    private static void awaitPanel(FrameWorkActivity editor, List<Long> ids) {
        // List equality also checks the order.
        idleUntil(() -> panelFrames(editor).equals(ids));
        assertEquals(ids, panelFrames(editor));
        // Gives the row a second to lay out the new items before a cell is tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A finger tap (down and up) on the middle of node, on the activity's window. */
    static void touch(Activity activity, SemanticsNode node) {
        touch(activity.getWindow().getDecorView(), node);
    }

    /** A finger tap (down and up) on the middle of node, on window, the decor view of its window (an activity's or a dialog's). */
    static void touch(View window, SemanticsNode node) {
        Rect bounds = node.getBoundsInWindow();
        // The centre of the node's window bounds, in the decor view's coordinates.
        Grid1Test.tap(window, (bounds.getLeft() + bounds.getRight()) / 2, (bounds.getTop() + bounds.getBottom()) / 2);
    }

    /** Waits for the clickable node whose text or content description is label, then taps it with a finger. */
    static void touch(Activity activity, String label) {
        // The node is looked up again for the tap, so the tap uses its current bounds.
        Predicate<SemanticsNode> labelled = labelled(label);
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> node(root, labelled) != null);
        assertNotNull("clickable " + label, node(root, labelled));
        touch(activity, node(root, labelled));
    }

    /** A slider that moves (one that is shown disabled does not). */
    static final Predicate<SemanticsNode> MOVABLE_SLIDER = n -> n.getConfig().contains(SemanticsActions.INSTANCE.getSetProgress())
            && !n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());

    /** A finger tap on the middle of the track of the activity's movable slider, once it shows: 0.5. */
    static void tapSliderMiddle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> node(root, MOVABLE_SLIDER) != null);
        assertNotNull("movable slider", node(root, MOVABLE_SLIDER));
        touch(activity, node(root, MOVABLE_SLIDER));
    }

    static void assertColor(int expected, int actual) {
        String message = Integer.toHexString(expected) + " ~ " + Integer.toHexString(actual);
        // Alpha is ignored, and each colour channel may differ by up to 2; for example, expected
        // 191 passes against a rendered 192.
        assertTrue(message, Math.abs(Color.red(expected) - Color.red(actual)) <= 2
                && Math.abs(Color.green(expected) - Color.green(actual)) <= 2
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 2);
    }

    private static FrameWorkEntity state(FrameWorkViewModel model) {
        // Null until the view model publishes its first state.
        return (FrameWorkEntity) model.stateLiveData.getValue();
    }

    private static List<PlaceholderImage> stickers(FrameWorkViewModel model) {
        List<PlaceholderImage> stickers = new ArrayList<>();
        // Collects sticker states in the order frameLayerStates holds them, so index 0 is the
        // earlier of the placed copies.
        for (Object layer : state(model).frameLayerStates) if (layer instanceof UserSticker) stickers.add(((UserSticker) layer).state);
        return stickers;
    }

    /** The first clickable cell of a vertically scrolling list or grid (the sticker panel's grid). */
    static SemanticsNode firstCell(View root) {
        // The grid is identified by a vertical scroll range plus collection info; first() excludes
        // the grid itself, so only a cell is returned.
        SemanticsNode grid = node(root, n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange())
                && n.getConfig().contains(SemanticsProperties.INSTANCE.getCollectionInfo()));
        return grid == null ? null : first(grid, n -> n != grid && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()));
    }

    private Intent editorIntent() throws IOException {
        return editorIntent(false);
    }

    /**
     * The Frame tab's "use" on "Two up": the picker's editor intent, with two photos picked; with
     * bookmark, Two up is bookmarked on its detail page first.
     */
    private Intent editorIntent(boolean bookmark) throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for Home and a laid-out bottom bar before switching to the Frame tab.
        idleUntil(() -> main.navController.getCurrentDestination().getId() == R.id.homeFragment
                && main.binding.bottomBar.getHeight() > 0);
        MainActivityTest.click(main.binding.bottomBar, context.getString(R.string.home_frame));
        View root = main.getWindow().getDecorView();
        tap(root, "Classic");
        tap(root, "Two up");
        if (bookmark) {
            tap(root, context.getString(R.string.frame_bookmarks));
            // With a bookmark, the looper is idled before "use" so the toggle finishes before the
            // page is left.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
        tap(root, context.getString(R.string.use));
        Intent picker = MainActivityTest.nextStarted();
        Intent editor = picker.getParcelableExtra("start_intent");
        // Red first, then blue, so slot 1 shows red and slot 2 shows blue in the checks above.
        return editor.putExtra("image_uris", new Uri[] {photo("red.png", Color.RED), photo("blue.png", Color.BLUE)});
    }

    private Uri photo(String name, int color) throws IOException {
        // A solid 64x48 bitmap; PNG is lossless, so the saved colours are exact.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // A fixed name in the cache dir, overwritten on each call with the same name.
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static int shownPhotos(FrameWorkActivity editor) {
        int count = 0;
        ViewGroup slots = editor.binding.frameWorkView.getBinding().stickerParentView;
        for (int i = 0; i < slots.getChildCount(); i++) {
            View child = slots.getChildAt(i);
            // Counts only BitmapTarget children with a filtered bitmap; other children, such as
            // the border's view, are not counted.
            if (child instanceof BitmapTarget && ((BitmapTarget) child).layerState.filteredBitmap != null) count++;
        }
        return count;
    }

    /** Waits for the clickable node whose text or content description is label under root, then clicks it. */
    static void tap(View root, String label) {
        Predicate<SemanticsNode> labelled = labelled(label);
        idleUntil(() -> node(root, labelled) != null);
        SemanticsNode node = node(root, labelled);
        assertNotNull("clickable " + label, node);
        // A semantic click, unlike touch(), which sends finger events.
        click(node);
    }

    /** A clickable node whose text or content description is label. */
    private static Predicate<SemanticsNode> labelled(String label) {
        // Requires an onClick action plus a label match in either the content description or the
        // text.
        return n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && (has(n, SemanticsProperties.INSTANCE.getContentDescription(), label) || has(n, SemanticsProperties.INSTANCE.getText(), label));
    }

    static boolean has(SemanticsNode node, SemanticsPropertyKey<? extends List<?>> key, String label) {
        List<?> values = SemanticsConfigurationKt.getOrNull(node.getConfig(), key);
        // Values such as text entries are compared through toString with exact equality.
        if (values != null) for (Object value : values) if (value.toString().equals(label)) return true;
        return false;
    }

}
