package com.dornenex.breadcollage;

import static com.dornenex.breadcollage.MainActivityTest.click;
import static com.dornenex.breadcollage.MainActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkBackgroundsViewModel;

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
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.IntPredicate;
import java.util.function.Predicate;

import stubs.server.Backend;
import stubs.server.ReplacementServer;
import sdks.sticker.StickerParentView;
import unnamed.BackgroundsState;
import unnamed.ScrollPageItem;
import unnamed.ScrollPageState;
import unnamed.StickerDrawView;
import unnamed.StickerDrawable;
import unnamed.StickerIcon;

/**
 * The scroll editor, from Home's "Scroll" entry: two picked photos and a background colour chosen
 * from the backend's list (paged in as the panel scrolls) save as pages showing that colour and
 * those photos (one through a filter, a sticker placed and taken off again), and the save screen
 * opens with them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScrollWorkTest {
    private ReplacementServer server;
    private Context context;

    @Before
    public void setUp() throws ReflectiveOperationException {
        new MainActivityTest().freshHost();
        server = Backend.start();
        context = RuntimeEnvironment.getApplication();
        MainActivityTest.useBackend(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @Config(qualifiers = "w360dp-h780dp-xxhdpi")
    public void twoPhotosOnAChosenBackgroundSaveAsPages() throws Exception {
        ScrollWorkActivity editor = Robolectric.buildActivity(ScrollWorkActivity.class, editorIntent()).setup().get();
        View root = editor.getWindow().getDecorView();

        // "Images" asks the picker for up to 16 photos; two come back.
        tap(root, withText(context.getString(R.string.scroll_tab_images)));
        Intent picker = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(16, picker.getIntExtra("count_max", 0));
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("image_uris", new Uri[] {photo("red.png", Color.RED), photo("blue.png", Color.BLUE)}));
        idleUntil(() -> state(editor).items.size() == 2);
        assertEquals(2, state(editor).items.size());
        StickerParentView images = editor.getBinding().frameStickerView;
        idleUntil(() -> images.getChildCount() == 2);
        assertEquals(2, images.getChildCount());

        // A second page; then each photo is dragged into a page of its own: the blue one (selected
        // as the last added) to page 2, 30% down the pages that the screen draws (black until a
        // colour is chosen), the red one, once selected by a tap, to page 1.
        int onePage = editor.getBinding().workContent.getWidth();
        tap(root, withDescription(context.getString(R.string.expand)));
        assertEquals(2, state(editor).pageCount);
        idleUntil(() -> images.getWidth() == editor.getBinding().workContent.getWidth() && images.getWidth() == 2 * onePage);
        float page = images.getWidth() / 2f;
        int[] rows = shownRows(editor);
        float upper = rows[0] + 0.3f * (rows[1] - rows[0]);
        drag(images, photoView(images, Color.BLUE), page * 1.5f, upper);
        // A tap beside the photos lets the blue one go (the sticker icons sit at 0,0 until drawn).
        tapAt(images, page, 5);
        PointF red = photoView(images, Color.RED).getSticker().getMappedCenter();
        tapAt(images, red.x, red.y);
        drag(images, photoView(images, Color.RED), page * 0.5f, red.y);
        tapAt(images, page, 5);
        assertEquals(0.25f, item(editor, Color.RED).image.getXPercent(), 0.01f);
        assertEquals(0.75f, item(editor, Color.BLUE).image.getXPercent(), 0.01f);
        assertEquals(0.3f, item(editor, Color.BLUE).image.getYPercent(), 0.01f);

        // A sticker from the Stickers panel (a pink square) is placed over the pages' middle and
        // saved there, then dragged to 30% down the pages and saved there; its delete icon takes
        // it off again (the final save shows the colour there).
        tap(root, withText(context.getString(R.string.scroll_tab_stickers)));
        idleUntil(() -> FrameWorkTest.firstCell(root) != null);
        FrameWorkTest.touch(editor, FrameWorkTest.firstCell(root));
        StickerParentView stickers = editor.getBinding().stickerView;
        idleUntil(() -> stickers.getChildCount() == 1);
        assertColor(0xFFFF6699, save(editor).getPixel(1080, 720));
        drag(stickers, (StickerDrawView) stickers.getChildAt(0), page, upper);
        assertEquals(0.3f, state(editor).layers.get(0).getYPercent(), 0.01f);
        // Its square is saved centred 30% down the 1440-pixel pages.
        Bitmap moved = save(editor);
        int[] square = rows(moved, 1080, pixel -> Color.red(pixel) >= 128);
        assertEquals(432, (square[0] + square[1]) / 2, 4);
        // Drawn once, the selected sticker's icons are at its corners.
        stickers.draw(new Canvas(Bitmap.createBitmap(stickers.getWidth(), stickers.getHeight(), Bitmap.Config.ARGB_8888)));
        StickerIcon delete = stickers.getIcons().get(0);
        tapAt(stickers, delete.centerX, delete.centerY);
        assertEquals(0, stickers.getChildCount());

        // Background: the panel lists the backend's colours (content.json's 24), a page of 20 at
        // first; its third is the server's third.
        tap(root, withText(context.getString(R.string.scroll_tab_backgrounds)));
        ScrollWorkBackgroundsViewModel backgrounds = new ViewModelProvider(editor).get(ScrollWorkBackgroundsViewModel.class);
        idleUntil(() -> colorCells(root).size() > 2);
        assertEquals(20, colorCount(backgrounds));
        click(colorCells(root).get(2));
        assertEquals(0xFFF44336, state(editor).background.color);
        // The preview's pages show it beside the photos once its fade has run (frame by frame).
        for (int i = 0; i < 10; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View pages = editor.getBinding().zoomContent;
        Bitmap shown = Bitmap.createBitmap(pages.getWidth(), pages.getHeight(), Bitmap.Config.ARGB_8888);
        pages.draw(new Canvas(shown));
        assertColor(0xFFF44336, shown.getPixel((int) (page / 2), 5));
        // Scrolled to its end, the list fetches the second page; its last colour is chosen.
        scrollColors(root, 19);
        idleUntil(() -> colorCount(backgrounds) == 24);
        assertEquals(24, colorCount(backgrounds));
        scrollColors(root, 23);
        List<SemanticsNode> cells = colorCells(root);
        click(cells.get(cells.size() - 1));
        assertEquals(Color.GREEN, state(editor).background.color);

        // A tap on the blue photo opens its menu; its filter Sunny maps every colour to grey 128.
        PointF blue = photoView(images, Color.BLUE).getSticker().getMappedCenter();
        tapAt(images, blue.x, blue.y);
        tap(root, withText(context.getString(R.string.scroll_filters)));
        FrameWorkTest.touch(editor, "Sunny");
        idleUntil(() -> state(editor).items.stream().anyMatch(item -> item.bitmap.getPixel(0, 0) == Color.rgb(128, 128, 128)));

        // Save: the save screen opens with the work; its two 1080-pixel pages show the colour
        // around the red photo (page 1) and the filtered blue one (page 2).
        Bitmap saved = save(editor);
        assertEquals(2160, saved.getWidth());
        assertColor(Color.GREEN, saved.getPixel(20, 20));
        assertColor(Color.RED, saved.getPixel(540, 720));
        assertColor(Color.GREEN, saved.getPixel(1080, 720));
        assertColor(Color.rgb(128, 128, 128), saved.getPixel(1620, 432));
        assertColor(Color.GREEN, saved.getPixel(2140, 1420));

        // Preview shows the pages; a finger tap on them turns the preview dark, with light system
        // bar icons.
        FrameWorkTest.touch(editor, context.getString(R.string.scroll_preview));
        idleUntil(() -> node(root, withText(context.getString(R.string.scroll_preview))) != null);
        WindowInsetsControllerCompat bars = WindowCompat.getInsetsController(editor.getWindow(), root);
        assertTrue(bars.isAppearanceLightStatusBars());
        Grid1Test.tap(root, root.getWidth() / 2f, root.getHeight() / 2f);
        idleUntil(() -> !bars.isAppearanceLightStatusBars());
        assertFalse(bars.isAppearanceLightStatusBars());
    }

    /** The OK button, tapped: the save screen it opens, and the work it is handed. */
    private Bitmap save(ScrollWorkActivity editor) throws IOException {
        // Activities started before (the picker, the save screen) are recorded too.
        shadowOf(editor).clearNextStartedActivities();
        tap(editor.getWindow().getDecorView(), withDescription(context.getString(R.string.ok)));
        Intent save = MainActivityTest.awaitStarted();
        assertNotNull(save);
        assertEquals("com.dornenex.breadcollage.app.save.SaveActivity", save.getComponent().getClassName());
        try (FileInputStream in = new FileInputStream(save.getStringExtra("image_file_path"))) {
            return BitmapFactory.decodeStream(in);
        }
    }

    /** Home's "Scroll" entry, clicked: the editor intent it starts. */
    private Intent editorIntent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = main.getWindow().getDecorView();
        tap(home, withText(context.getString(R.string.home_scroll_name)));
        Intent intent = MainActivityTest.nextStarted();
        assertNotNull(intent);
        assertEquals(ScrollWorkActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static ScrollPageState state(ScrollWorkActivity editor) {
        return (ScrollPageState) editor.getViewModel().uiState.getValue();
    }

    private Uri photo(String name, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** The photo of that colour on the pages. */
    private static StickerDrawView photoView(StickerParentView images, int color) {
        for (int i = 0; i < images.getChildCount(); i++) {
            StickerDrawView view = (StickerDrawView) images.getChildAt(i);
            Bitmap bitmap = ((BitmapDrawable) ((StickerDrawable) view.getSticker()).drawable).getBitmap();
            if (bitmap.getPixel(0, 0) == color) return view;
        }
        throw new AssertionError("no photo of colour " + Integer.toHexString(color));
    }

    private static ScrollPageItem item(ScrollWorkActivity editor, int color) {
        for (ScrollPageItem item : state(editor).items) if (item.bitmap.getPixel(0, 0) == color) return item;
        throw new AssertionError("no item of colour " + Integer.toHexString(color));
    }

    /** Drags the photo from its centre to x, y, in steps, as a finger would. */
    private static void drag(StickerParentView images, StickerDrawView photo, float x, float y) {
        PointF from = photo.getSticker().getMappedCenter();
        touch(images, MotionEvent.ACTION_DOWN, from.x, from.y);
        for (int step = 1; step <= 4; step++) {
            touch(images, MotionEvent.ACTION_MOVE, from.x + (x - from.x) * step / 4, from.y + (y - from.y) * step / 4);
        }
        touch(images, MotionEvent.ACTION_UP, x, y);
    }

    /**
     * The first row that the screen draws the pages on, at their left edge, and the row below
     * their last, in the sticker views' coordinates.
     */
    private static int[] shownRows(ScrollWorkActivity editor) {
        View pages = editor.getBinding().zoomContent;
        Bitmap shown = Bitmap.createBitmap(pages.getWidth(), pages.getHeight(), Bitmap.Config.ARGB_8888);
        pages.draw(new Canvas(shown));
        return rows(shown, 5, pixel -> Color.alpha(pixel) != 0);
    }

    /** In column x of bitmap, the first row whose pixel is inside, and the row below that run. */
    private static int[] rows(Bitmap bitmap, int x, IntPredicate inside) {
        int top = 0;
        while (!inside.test(bitmap.getPixel(x, top))) top++;
        int bottom = top;
        while (bottom < bitmap.getHeight() && inside.test(bitmap.getPixel(x, bottom))) bottom++;
        return new int[] {top, bottom};
    }

    private static void tapAt(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
    }

    private static long downTime;

    private static void touch(View view, int action, float x, float y) {
        if (action == MotionEvent.ACTION_DOWN) downTime = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** JPEG keeps colours within a few steps of each channel. */
    private static void assertColor(int expected, int actual) {
        for (int shift = 0; shift <= 16; shift += 8) {
            if (Math.abs((expected >> shift & 0xFF) - (actual >> shift & 0xFF)) > 8) {
                throw new AssertionError("expected " + Integer.toHexString(expected) + " but was " + Integer.toHexString(actual));
            }
        }
    }

    private static Predicate<SemanticsNode> withText(String label) {
        return node -> {
            List<?> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            return text != null && text.stream().anyMatch(s -> s.toString().equals(label));
        };
    }

    private static Predicate<SemanticsNode> withDescription(String label) {
        return node -> {
            List<String> description = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            return description != null && description.contains(label);
        };
    }

    private static int colorCount(ScrollWorkBackgroundsViewModel backgrounds) {
        return ((BackgroundsState) backgrounds.uiState.getValue()).colors.size();
    }

    /** Scrolls the background panel's colour list to the item at index, as a swipe would. */
    private static void scrollColors(View root, int index) {
        // A frame first, so the list holds the colours the view model has.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        SemanticsNode row = node(root, node -> SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange()) != null);
        assertNotNull("colour list", row);
        row.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex()).getAction().invoke(index);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
    }

    /** The background panel's colour cells: the clickable items of its horizontal list. */
    private static List<SemanticsNode> colorCells(View root) {
        List<SemanticsNode> cells = new java.util.ArrayList<>();
        SemanticsNode row = node(root, node -> SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange()) != null);
        if (row != null) for (SemanticsNode child : row.getChildren()) {
            if (SemanticsConfigurationKt.getOrNull(child.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) cells.add(child);
        }
        return cells;
    }

    /** Waits for the clickable node that matches under root, then clicks it. */
    private static void tap(View root, Predicate<SemanticsNode> match) {
        Predicate<SemanticsNode> clickable = match.and(node -> SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null);
        idleUntil(() -> node(root, clickable) != null);
        SemanticsNode node = node(root, clickable);
        assertNotNull("clickable node", node);
        click(node);
    }

    /** The first node that matches in any Compose view under view. */
    private static SemanticsNode node(View view, Predicate<SemanticsNode> match) {
        if (view instanceof ViewRootForTest) {
            // Robolectric draws no frames; a lazy list lays out its items on the layout pass.
            ((ViewRootForTest) view).measureAndLayoutForTest();
            return find(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), match);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = node(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, Predicate<SemanticsNode> match) {
        if (match.test(node)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, match);
            if (found != null) return found;
        }
        return null;
    }
}
