package com.dornenex.breadcollage;

import static com.dornenex.breadcollage.MainActivityTest.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcelable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.dornenex.breadcollage.app.pick.PickImageActivity;
import com.dornenex.breadcollage.app.save.SaveActivity;
import com.dornenex.breadcollage.app.work.collage.CollageWorkActivity;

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

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import sdks.collage.PuzzleView;
import sdks.sticker.StickerParentView;
import stubs.server.Backend;
import stubs.server.ReplacementServer;
import unnamed.PlaceholderImage;
import unnamed.PuzzlePiece;
import unnamed.StickerDrawView;
import unnamed.StickerIcon;

/** The collage editor, from Home's collage entry: three photos in a layout, re-laid, one changed and saved; stickers and a filter from its tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen: Robolectric's default one leaves the work area under the panels a few pixels high.
@Config(qualifiers = "w360dp-h780dp")
public class CollageWorkTest {
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};
    private static final int PINK = Color.rgb(255, 102, 153);
    private static final int GREY = Color.rgb(128, 128, 128);

    private ReplacementServer server;
    private Context context;

    @Before
    public void freshHost() throws Exception {
        new MainActivityTest().freshHost();
        server = Backend.start();
        context = RuntimeEnvironment.getApplication();
        MainActivityTest.useBackend(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void threePhotosOpenInALayoutThatTheRatioAndLayoutChangeAndSaveDraws() throws Exception {
        Parcelable[] uris = photos();
        CollageWorkActivity activity = openFromHome(uris);
        PuzzleView puzzle = activity.binding.workView.binding.puzzleView;
        MainActivityTest.idleUntil(() -> puzzle.getWidth() == puzzle.getHeight());
        // The first layout for three, square: side by side, in the picked order.
        assertEquals(puzzle.getWidth(), puzzle.getHeight());
        List<PuzzlePiece> pieces = puzzle.getPuzzlePieces();
        assertEquals(3, pieces.size());
        for (int i = 0; i < 3; i++) {
            RectF cell = pieces.get(i).layout.getBounds();
            assertEquals(uris[i], pieces.get(i).item.uri);
            assertEquals(puzzle.getWidth() * i / 3f, cell.left, 1f);
            assertEquals(puzzle.getHeight(), cell.height(), 1f);
        }

        // The layout panel: ratio 3:4, then the third layout (three rows).
        SemanticsNode panel = semantics(activity.binding.editorFragment);
        clickNode(first(panel, node -> "3:4".equals(description(node))));
        List<SemanticsNode> layouts = new ArrayList<>();
        SemanticsNode strip = first(semantics(activity.binding.editorFragment),
                node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange()));
        collect(strip, node -> SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null, layouts);
        clickNode(layouts.get(2));
        assertEquals(2, activity.getViewModel().collageState.getValue().layoutIndex);
        // On screen the grid takes the ratio too, its photos one above the other.
        assertEquals(puzzle.getWidth() * 4f / 3f, puzzle.getHeight(), 2f);
        assertEquals(puzzle.getHeight() / 3f, puzzle.getPuzzlePieces().get(1).layout.getBounds().top, 1f);
        // A long press on the middle photo, lifted where it began, leaves every photo in its cell.
        longPress(activity, puzzle, 0.5f, 0.5f);
        for (int i = 0; i < 3; i++) {
            assertEquals(uris[i], puzzle.getPuzzlePieces().get(i).item.uri);
        }

        // A finger tap on the middle photo opens the picker for one photo; the picked one takes
        // its place.
        Uri yellow = changePhoto(activity, 1, "yellow.png", Color.YELLOW);
        assertEquals(uris[0], puzzle.getPuzzlePieces().get(0).item.uri);
        assertEquals(yellow, puzzle.getPuzzlePieces().get(1).item.uri);

        // A changed collage is not left on back: the exit confirmation is asked first.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());

        Bitmap saved = save(activity);
        // 3:4 at the export width; the photos fill the three rows, top to bottom, the picked one
        // in the middle.
        assertEquals(2048, saved.getWidth());
        assertEquals(2048 * 4 / 3, saved.getHeight());
        int[] rows = {COLORS[0], Color.YELLOW, COLORS[2]};
        for (int i = 0; i < 3; i++) {
            assertEquals("row " + i, rows[i], saved.getPixel(1024, saved.getHeight() * (2 * i + 1) / 6));
        }

        // With the third tab's Sunny chosen (every colour to grey), a photo changed next is shown
        // and saved through the filter, as the others are.
        touch(activity, activity.binding.redoButton, 0.5f, 0.5f);
        FrameWorkTest.touch(activity, "Sunny");
        MainActivityTest.idleUntil(() -> activity.getViewModel().collageState.getValue().filterDetail != null);
        changePhoto(activity, 0, "cyan.png", Color.CYAN);
        assertEquals(GREY, shown(puzzle, 0.5f, 1 / 6f));
        saved = save(activity);
        for (int i = 0; i < 3; i++) {
            assertEquals("filtered row " + i, GREY, saved.getPixel(1024, saved.getHeight() * (2 * i + 1) / 6));
        }
        // A finger on the middle of the filter's slider takes the photos halfway back, on the
        // screen and in the save (the cyan one on top).
        FrameWorkTest.tapSliderMiddle(activity);
        int half = Color.rgb(64, 191, 191);
        MainActivityTest.idleUntil(() -> Math.abs(Color.red(shown(puzzle, 0.5f, 1 / 6f)) - 64) <= 2);
        FrameWorkTest.assertColor(half, shown(puzzle, 0.5f, 1 / 6f));
        saved = save(activity);
        FrameWorkTest.assertColor(half, saved.getPixel(1024, saved.getHeight() / 6));
    }

    @Test
    public void stickersShowWhereTheSavePutsThemMoveAndGoWithAFingerAndAFilterReachesTheSave() throws Exception {
        CollageWorkActivity activity = openFromHome(photos());
        StickerParentView layer = activity.binding.workView.binding.stickerView;

        // The second tab opens the sticker panel; its first shape (a pink square) is placed and shows
        // at once over the photos, at the place where the save draws it.
        View panels = activity.binding.editorFragment;
        touch(activity, activity.binding.resetButton, 0.5f, 0.5f);
        FrameWorkTest.touch(activity, "Shapes");
        MainActivityTest.idleUntil(() -> FrameWorkTest.firstCell(panels) != null);
        FrameWorkTest.touch(activity, FrameWorkTest.firstCell(panels));
        MainActivityTest.idleUntil(() -> shownStickers(layer) == 1);
        PlaceholderImage placed = stickers(activity).get(0);
        assertEquals(PINK, shown(layer, placed.getXPercent(), placed.getYPercent()));
        assertEquals(PINK, pixel(save(activity), placed.getXPercent(), placed.getYPercent()));

        // A second one adds a second view; a finger drags it (the selected one) up and left.
        FrameWorkTest.touch(activity, FrameWorkTest.firstCell(panels));
        MainActivityTest.idleUntil(() -> shownStickers(layer) == 2);
        drag(activity, layer, 0.5f, 0.5f, 0.25f, 0.25f);
        MainActivityTest.idleUntil(() -> stickers(activity).get(1).getXPercent() < 0.3f);
        PlaceholderImage moved = stickers(activity).get(1);
        assertEquals(0.25f, moved.getXPercent(), 0.02f);
        assertEquals(0.25f, moved.getYPercent(), 0.02f);
        assertEquals(PINK, shown(layer, 0.25f, 0.25f));

        // The third tab opens the filter panel; its filter maps every colour to grey 128.
        touch(activity, activity.binding.redoButton, 0.5f, 0.5f);
        FrameWorkTest.touch(activity, "Sunny");
        MainActivityTest.idleUntil(() -> activity.getViewModel().collageState.getValue().filterDetail != null);
        Bitmap saved = save(activity);
        // Every photo (a column each) is grey; both stickers are at their places.
        for (int i = 0; i < 3; i++) {
            assertEquals("photo " + i, GREY, pixel(saved, (2 * i + 1) / 6f, 0.9f));
        }
        assertEquals(PINK, pixel(saved, 0.5f, 0.5f));
        assertEquals(PINK, pixel(saved, 0.25f, 0.25f));

        // A finger tap selects the moved sticker again; its delete icon takes it off the screen and
        // out of the save.
        touch(activity, layer, 0.25f, 0.25f);
        MainActivityTest.idleUntil(() -> layer.currentHandlingItem != null);
        StickerIcon delete = layer.getIcons().get(0);
        touch(activity, layer, delete.centerX / layer.getWidth(), delete.centerY / layer.getHeight());
        MainActivityTest.idleUntil(() -> shownStickers(layer) == 1);
        assertEquals(1, stickers(activity).size());
        assertEquals(0, shown(layer, 0.25f, 0.25f));
        saved = save(activity);
        assertEquals(GREY, pixel(saved, 0.25f, 0.25f));
        assertEquals(PINK, pixel(saved, 0.5f, 0.5f));

        // The panel's second sticker (blue beside green over yellow beside pink) goes over the
        // first; its flip icon mirrors it left to right, on the screen and in the save.
        touch(activity, activity.binding.resetButton, 0.5f, 0.5f);
        MainActivityTest.idleUntil(() -> FrameWorkTest.firstCell(panels) != null);
        FrameWorkTest.touch(activity, FrameWorkTest.firstCell(panels).getParent().getChildren().get(1));
        MainActivityTest.idleUntil(() -> shownStickers(layer) == 2);
        float dx = 1 / 12f, dy = layer.getWidth() / 12f / layer.getHeight();
        assertEquals(Color.BLUE, shown(layer, 0.5f - dx, 0.5f - dy));
        StickerIcon flip = layer.getIcons().get(1);
        touch(activity, layer, flip.centerX / layer.getWidth(), flip.centerY / layer.getHeight());
        saved = save(activity);
        int[] mirrored = {Color.rgb(0, 200, 0), Color.BLUE, Color.rgb(255, 102, 153), Color.rgb(255, 220, 0)};
        for (int i = 0; i < 4; i++) {
            float x = 0.5f + (i % 2 == 0 ? -dx : dx), y = 0.5f + (i < 2 ? -dy : dy);
            assertEquals("shown " + i, mirrored[i], shown(layer, x, y));
            assertEquals("saved " + i, mirrored[i], pixel(saved, x, y));
        }
    }

    /** Home's collage entry: the picker it starts hands the photos to the editor it carries. */
    private CollageWorkActivity openFromHome(Parcelable[] uris) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String collage = context.getString(R.string.home_collage_name);
        MainActivityTest.idleUntil(() -> main.navController.getCurrentDestination().getId() == R.id.homeFragment
                && MainActivityTest.composeRoot(main.getWindow().getDecorView()) != null
                && MainActivityTest.find(semantics(main.getWindow().getDecorView()), collage, true) != null);
        MainActivityTest.click(main.getWindow().getDecorView(), collage);
        Intent picker = MainActivityTest.nextStarted();
        assertEquals(PickImageActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(9, picker.getIntExtra("count_max", 0));
        Intent editor = picker.getParcelableExtra("start_intent");
        assertEquals(CollageWorkActivity.class.getName(), editor.getComponent().getClassName());
        editor.putExtra("image_uris", uris);
        CollageWorkActivity activity = Robolectric.buildActivity(CollageWorkActivity.class, editor).setup().get();
        PuzzleView puzzle = activity.binding.workView.binding.puzzleView;
        MainActivityTest.idleUntil(() -> puzzle.getPuzzlePieces().size() == 3);
        return activity;
    }

    /**
     * A finger tap on the photo at index opens the picker for one photo; a photo of color picked
     * there takes the photo's place. Returns the picked photo.
     */
    private Uri changePhoto(CollageWorkActivity activity, int index, String name, int color) throws Exception {
        PuzzleView puzzle = activity.binding.workView.binding.puzzleView;
        RectF cell = puzzle.getPuzzlePieces().get(index).layout.getBounds();
        touch(activity, puzzle, cell.centerX() / puzzle.getWidth(), cell.centerY() / puzzle.getHeight());
        Intent pick = MainActivityTest.awaitStarted();
        assertEquals(PickImageActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("count_max", 0));
        Uri picked = Uri.fromFile(photo(name, color));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("image_uris", new Uri[] {picked}));
        MainActivityTest.idleUntil(() -> picked.equals(puzzle.getPuzzlePieces().get(index).item.uri));
        return picked;
    }

    private Parcelable[] photos() throws Exception {
        Parcelable[] uris = new Parcelable[3];
        for (int i = 0; i < 3; i++) uris[i] = Uri.fromFile(photo("photo" + i + ".png", COLORS[i]));
        return uris;
    }

    private static List<PlaceholderImage> stickers(CollageWorkActivity activity) {
        return activity.getViewModel().collageState.getValue().stickers;
    }

    /** The sticker views on the layer that are laid out (a finger can reach them). */
    static int shownStickers(StickerParentView layer) {
        int count = 0;
        for (int i = 0; i < layer.getChildCount(); i++) {
            if (layer.getChildAt(i) instanceof StickerDrawView && layer.getChildAt(i).getWidth() > 0) count++;
        }
        return count;
    }

    /** The sticker layer's colour at the fractions x, y of its size, as drawn now (0 where nothing is). */
    private static int shown(View layer, float x, float y) {
        Bitmap drawn = Bitmap.createBitmap(layer.getWidth(), layer.getHeight(), Bitmap.Config.ARGB_8888);
        layer.draw(new Canvas(drawn));
        return pixel(drawn, x, y);
    }

    private static int pixel(Bitmap bitmap, float x, float y) {
        return bitmap.getPixel((int) (x * bitmap.getWidth()), (int) (y * bitmap.getHeight()));
    }

    /** A finger tap at the fractions x, y of view, on the activity's window. */
    private static void touch(Activity activity, View view, float x, float y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        Grid1Test.tap(activity.getWindow().getDecorView(), at[0] + x * view.getWidth(), at[1] + y * view.getHeight());
    }

    /** A finger put down at the fractions x0, y0 of view, moved in steps to x1, y1 and lifted there. */
    static void drag(Activity activity, View view, float x0, float y0, float x1, float y1) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = activity.getWindow().getDecorView();
        long start = SystemClock.uptimeMillis();
        for (int step = 0; step <= 9; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 9 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float x = at[0] + (x0 + (x1 - x0) * Math.min(step, 8) / 8f) * view.getWidth();
            float y = at[1] + (y0 + (y1 - y0) * Math.min(step, 8) / 8f) * view.getHeight();
            MotionEvent event = MotionEvent.obtain(start, start + step * 20L, action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** A finger held still at the fractions x, y of puzzle past the long-press time, then lifted there. */
    private static void longPress(Activity activity, PuzzleView puzzle, float x, float y) {
        int[] at = new int[2];
        puzzle.getLocationInWindow(at);
        View window = activity.getWindow().getDecorView();
        float windowX = at[0] + x * puzzle.getWidth();
        float windowY = at[1] + y * puzzle.getHeight();
        long start = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, windowX, windowY, 0);
        window.dispatchTouchEvent(down);
        down.recycle();
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        assertEquals(PuzzleView.ACTION_SWAP, puzzle.actionMode);
        MotionEvent up = MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, windowX, windowY, 0);
        window.dispatchTouchEvent(up);
        up.recycle();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Taps save; the save screen starts with the written image, which is returned. */
    private static Bitmap save(CollageWorkActivity activity) throws Exception {
        // Home has meanwhile opened its one-time Pro promotion; only what the save starts counts.
        shadowOf(activity).clearNextStartedActivities();
        touch(activity, activity.binding.exportButton, 0.5f, 0.5f);
        Intent save = MainActivityTest.awaitStarted();
        assertNotNull(save);
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        byte[] file = Files.readAllBytes(new File(save.getStringExtra("image_file_path")).toPath());
        return BitmapFactory.decodeByteArray(file, 0, file.length);
    }

    private File photo(String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The semantics of the first Compose view under view, laid out as it stands now. */
    private static SemanticsNode semantics(android.view.View view) {
        ViewRootForTest root = (ViewRootForTest) MainActivityTest.composeRoot(view);
        root.measureAndLayoutForTest();
        return root.getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    private static String description(SemanticsNode node) {
        List<String> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        return texts == null || texts.isEmpty() ? null : texts.get(0);
    }

    /** Clicks node, or the clickable node it is drawn in. */
    private static void clickNode(SemanticsNode node) {
        assertNotNull(node);
        while (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) == null) {
            node = node.getParent();
        }
        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static void collect(SemanticsNode node, Predicate<SemanticsNode> match, List<SemanticsNode> found) {
        if (match.test(node)) found.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, match, found);
    }
}
