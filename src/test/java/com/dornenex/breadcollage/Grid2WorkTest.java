/*
 * Exercises the slice editor with Robolectric against the replacement backend. Each editor starts
 * from the intent that Home's slice entry gives the picker, and the test adds the photo's Uri
 * itself. A content provider registered under MediaStore's authority records every gallery insert
 * in memory. That lets save() count the ten outputs and decode the tiles by their position. The
 * photo is a 300x300 PNG of nine coloured squares, so each tile's expected colour follows from
 * COLORS and the filter's half strength.
 */
package com.dornenex.breadcollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.fragment.app.Fragment;

import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.dornenex.breadcollage.app.home.HomeFragment;
import com.dornenex.breadcollage.app.pick.PickImageActivity;
import com.dornenex.breadcollage.app.save.SaveActivity;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkActivity;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Grid2State;

import stubs.server.AccountRoutes;
import stubs.server.Backend;
import stubs.server.ReplacementServer;

/** The slice editor, from Home's slice entry: one photo, half filtered, cut into a 3x3 grid and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Grid2WorkTest {
    /** The gallery: keeps each saved image's bytes. */
    public static class SavedImages extends ContentProvider {
        /**
         * Static so the provider instance and the tests share it, and synchronized so inserts and
         * the test's reads may come from different threads.
         */
        static final List<ByteArrayOutputStream> saved = Collections.synchronizedList(new ArrayList<>());

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            saved.add(bytes);
            // The Uri ends in the list size after the add, so the first insert is uri/1, the
            // second uri/2.
            Uri image = Uri.withAppendedPath(uri, String.valueOf(saved.size()));
            // Registering the stream makes writes that the app opens on this Uri land in this
            // buffer.
            shadowOf(getContext().getContentResolver()).registerOutputStream(image, bytes);
            return image;
        }
        /**
         * The other operations do nothing; only insert is used by saving.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The photo's nine 100 px squares, row by row. */
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.BLACK, Color.WHITE, Color.GRAY};

    /**
     * The launch config the backend serves; a test can change it before the editor starts, as the
     * shape test does with isEnableAd.
     */
    private final AccountRoutes.State account = new AccountRoutes.State();
    private ReplacementServer server;
    private Context context;

    @Before
    public void freshHost() throws Exception {
        new MainActivityTest().freshHost();
        server = Backend.start(account);
        context = RuntimeEnvironment.getApplication();
        MainActivityTest.useBackend(server);
        // The list is static and outlives each test instance, so images from an earlier test are
        // cleared first.
        SavedImages.saved.clear();
        // Registered under MediaStore's authority so the app's gallery inserts reach SavedImages.
        Robolectric.setupContentProvider(SavedImages.class, MediaStore.AUTHORITY);
    }

    @After
    public void stop() {
        // The shape test sets this static flag, so it is reset here to keep it from affecting
        // later tests.
        ATRewardVideoAd.testAdsEnabled = false;
        server.stop();
    }

    /** Home's slice entry, clicked: the editor intent its picker (exactly one photo) would start. */
    private Intent editorIntentFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String slice = context.getString(R.string.home_grid2_name);
        MainActivityTest.idleUntil(() -> home(main) != null);
        // tap() waits for Home's Compose content before clicking.
        tap(home(main), slice);
        Intent picker = MainActivityTest.nextStarted();
        assertEquals(PickImageActivity.class.getName(), picker.getComponent().getClassName());
        // The picker must ask for at least one photo.
        assertEquals(1, picker.getIntExtra("count_min", 0));
        // Returned unstarted, so each test decides which photos the intent carries.
        Intent editor = picker.getParcelableExtra("start_intent");
        assertEquals(Grid2WorkActivity.class.getName(), editor.getComponent().getClassName());
        return editor;
    }

    @Test
    public void withoutAPhotoTheEditorCloses() {
        // The picker replaces the entry's placeholder (an empty Uri); unreplaced, nothing loads.
        Grid2WorkActivity activity = Robolectric.buildActivity(Grid2WorkActivity.class, editorIntentFromHome()).setup().get();
        // Without a photo Uri the editor finishes on its own, which the poll waits for.
        MainActivityTest.idleUntil(activity::isFinishing);
        assertTrue(activity.isFinishing());
        // The state is never set, which shows nothing was loaded.
        assertNull(activity.getViewModel().uiState.getValue());
    }

    @Test
    public void slicesOnePhotoIntoNineTilesAndOpensTheSaveScreen() throws Exception {
        Intent editor = editorIntentFromHome();
        // Puts the photo's file Uri in place of the placeholder before the activity is built.
        editor.putExtra("image_uris", new Parcelable[] {Uri.fromFile(photo())});
        Grid2WorkActivity activity = Robolectric.buildActivity(Grid2WorkActivity.class, editor).setup().get();
        MainActivityTest.idleUntil(() -> activity.getViewModel().uiState.getValue() != null);
        // The layout panel: 2x2, then 3x3.
        tap(activity.binding.fragmentContainer, context.getString(R.string.grid2_layout_2x2));
        // layout holds 2 after 2x2 and 0 after 3x3, so its values are codes, not column counts.
        assertEquals(2, activity.getViewModel().uiState.getValue().layout);
        tap(activity.binding.fragmentContainer, context.getString(R.string.grid2_layout_3x3));
        assertEquals(0, activity.getViewModel().uiState.getValue().layout);
        // The filter panel: "Sunny" (every colour to grey 128), set to half intensity on the slider;
        // the preview's red square turns halfway to grey.
        activity.binding.textStart.performClick();
        FrameWorkTest.tap(activity.binding.fragmentContainer, "Sunny");
        // A tap in the slider's middle sets half intensity.
        FrameWorkTest.tapSliderMiddle(activity);
        Grid2WorkViewImageView shown = activity.binding.workView.binding.imageView;
        // Waits for any zoom job to end and for the preview's green at 10,10 to reach 64, which is
        // (0+128)/2, within 2 for rounding.
        MainActivityTest.idleUntil(() -> activity.getViewModel().getZoomJob() == null
                && Math.abs(Color.green(shown.getImageBitmap().getPixel(10, 10)) - 64) <= 2);
        // 10,10 falls in the red top-left square, so half filtered it is (191, 64, 64).
        assertColor("shown", Color.rgb(191, 64, 64), shown.getImageBitmap().getPixel(10, 10));

        // The tiles are saved last first, then the whole grid; the save screen gets the whole grid's
        // file. The photo was decoded at a size that fits the work area, so sizes are relative.
        Bitmap whole = save(activity);
        // The photo is square, so the fitted grid stays square.
        assertEquals(whole.getWidth(), whole.getHeight());
        // Integer division; each tile must be exactly a third of the grid, rounded down.
        int side = whole.getWidth() / 3;
        for (int i = 0; i < 9; i++) {
            // Tiles are stored last first, so tile i, counted row by row, is at index 8 - i, and
            // index 9 is the whole grid.
            byte[] bytes = SavedImages.saved.get(8 - i).toByteArray();
            Bitmap tile = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            assertEquals(side, tile.getWidth());
            assertEquals(side, tile.getHeight());
            // Each tile is one square of the photo: its corners and centre all have that square's colour.
            // Halfway between the photo's colour and the filter's grey.
            int half = Color.rgb((Color.red(COLORS[i]) + 128) / 2, (Color.green(COLORS[i]) + 128) / 2, (Color.blue(COLORS[i]) + 128) / 2);
            // Samples 1 px in from each corner so blending at tile edges can't bring in a
            // neighbouring square's colour.
            for (int[] at : new int[][] {{1, 1}, {side - 2, 1}, {1, side - 2}, {side - 2, side - 2}, {side / 2, side / 2}}) {
                assertColor("tile " + i, half, tile.getPixel(at[0], at[1]));
            }
            // i % 3 is the column and i / 3 the row; for example, i = 5 (magenta) is sampled at
            // 2.5 sides across and 1.5 sides down.
            assertColor("whole " + i, half, whole.getPixel(i % 3 * side + side / 2, i / 3 * side + side / 2));
        }
    }

    @Test
    public void aShapeIsDrawnOverThePhotoInTheSaveAndTheHeartDiffersFromTheCircle() throws Exception {
        // Set before the editor intent is made, so the config the app fetches already has ads
        // enabled.
        account.launchConfig.put("isEnableAd", 1);
        Intent editor = editorIntentFromHome();
        editor.putExtra("image_uris", new Parcelable[] {Uri.fromFile(photo())});
        Grid2WorkActivity activity = Robolectric.buildActivity(Grid2WorkActivity.class, editor).setup().get();
        MainActivityTest.idleUntil(() -> activity.getViewModel().uiState.getValue() != null);

        // The shape panel; Circle is clear inside its circle: the save shows the photo's middle
        // square there and Circle's colour in the corners.
        View shapeTab = activity.binding.textEnd;
        // The shape tab is tapped with a dispatched touch rather than performClick.
        Grid1Test.tap(shapeTab, shapeTab.getWidth() / 2f, shapeTab.getHeight() / 2f);
        FrameWorkTest.touch(activity, "Circle");
        // shape() gives 0 until a shape is set, so this waits for the state's shape id to become
        // Circle's.
        MainActivityTest.idleUntil(() -> shape(activity) == 4101);
        Bitmap circle = save(activity);
        // The centre lies in the photo's middle square, COLORS[4], and no filter is set here, so
        // that colour is unchanged.
        assertColor("photo", COLORS[4], circle.getPixel(circle.getWidth() / 2, circle.getHeight() / 2));
        // 2,2 lies outside the circle, where the shape's own colour covers the photo.
        assertColor("circle", Color.rgb(68, 170, 136), circle.getPixel(2, 2));

        // Heart, after its rewarded ad: its own colour around the photo.
        ATRewardVideoAd.testAdsEnabled = true;
        FrameWorkTest.touch(activity, "Heart");
        MainActivityTest.idleUntil(() -> shape(activity) == 4102);
        Bitmap heart = save(activity);
        assertColor("photo", COLORS[4], heart.getPixel(heart.getWidth() / 2, heart.getHeight() / 2));
        assertColor("heart", Color.rgb(170, 68, 136), heart.getPixel(2, 2));
    }

    private static long shape(Grid2WorkActivity activity) {
        Grid2State state = activity.getViewModel().uiState.getValue();
        // Null-safe: a missing state or shape both read as 0.
        return state == null || state.shape == null ? 0 : state.shape.shapeId;
    }

    /** A finger tap on save: ten images go to the gallery, and the save screen gets the whole grid's. */
    private static Bitmap save(Grid2WorkActivity activity) throws Exception {
        // Clears earlier images and started intents, so the count and the awaited intent belong to
        // this save only.
        SavedImages.saved.clear();
        shadowOf(activity).clearNextStartedActivities();
        Grid1Test.tap(activity.binding.btnSave, activity.binding.btnSave.getWidth() / 2f, activity.binding.btnSave.getHeight() / 2f);
        Intent save = MainActivityTest.awaitStarted();
        // The save screen may be started before every gallery write ends, so the count is polled
        // for separately.
        MainActivityTest.idleUntil(() -> SavedImages.saved.size() == 10);
        assertNotNull(save);
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        assertEquals(10, SavedImages.saved.size());
        byte[] file = Files.readAllBytes(Paths.get(save.getStringExtra("image_file_path")));
        return BitmapFactory.decodeByteArray(file, 0, file.length);
    }

    private static View home(MainActivity main) {
        // Null while another page is shown, so callers keep polling.
        Fragment shown = main.binding.navHostContainer.getFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof HomeFragment ? shown.getView() : null;
    }

    /** Waits until the Compose view under view shows a clickable label, then clicks it. */
    private static void tap(View view, String label) {
        MainActivityTest.idleUntil(() -> {
            // composeRoot can be null before Home composes; returning false keeps the poll going.
            ViewRootForTest root = (ViewRootForTest) MainActivityTest.composeRoot(view);
            if (root == null) return false;
            // Lays out what recomposition changed; the host draws no frames by itself.
            root.measureAndLayoutForTest();
            return MainActivityTest.find(root.getSemanticsOwner().getRootSemanticsNode(), label, true) != null;
        });
        MainActivityTest.click(view, label);
    }

    private File photo() throws Exception {
        // Square i is drawn at column i % 3, row i / 3; for example, i = 4 covers 100,100 to
        // 200,200.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        for (int i = 0; i < 9; i++) {
            paint.setColor(COLORS[i]);
            canvas.drawRect(i % 3 * 100, i / 3 * 100, i % 3 * 100 + 100, i / 3 * 100 + 100, paint);
        }
        // Uses the same cache file on every call, so each photo overwrites the last.
        File file = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Equal but for JPEG's small colour shifts. */
    private static void assertColor(String what, int expected, int actual) {
        // Sums the absolute channel differences and ignores alpha; 24 allows about 8 per channel.
        int diff = Math.abs(Color.red(expected) - Color.red(actual)) + Math.abs(Color.green(expected) - Color.green(actual))
                + Math.abs(Color.blue(expected) - Color.blue(actual));
        if (diff > 24) throw new AssertionError(what + ": expected " + Integer.toHexString(expected) + " but was " + Integer.toHexString(actual));
    }
}
