package com.dornenex.breadcollage;

import static com.dornenex.breadcollage.MainActivityTest.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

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
import stubs.server.Backend;
import stubs.server.ReplacementServer;
import unnamed.PlaceholderImage;
import unnamed.PuzzlePiece;

/** The collage editor, from Home's collage entry: three photos in a layout, re-laid and saved; a sticker and a filter from its tabs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen: Robolectric's default one leaves the work area under the panels a few pixels high.
@Config(qualifiers = "w360dp-h780dp")
public class CollageWorkTest {
    private static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};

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

        Parcelable[] uris = new Parcelable[3];
        for (int i = 0; i < 3; i++) uris[i] = Uri.fromFile(photo("photo" + i + ".png", COLORS[i]));
        editor.putExtra("image_uris", uris);
        CollageWorkActivity activity = Robolectric.buildActivity(CollageWorkActivity.class, editor).setup().get();
        PuzzleView puzzle = activity.binding.workView.binding.puzzleView;
        MainActivityTest.idleUntil(() -> puzzle.getPuzzlePieces().size() == 3 && puzzle.getWidth() == puzzle.getHeight());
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

        // A changed collage is not left on back: the exit confirmation is asked first.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(activity.isFinishing());

        // Home has meanwhile opened its one-time Pro promotion; only what the save starts counts.
        shadowOf(activity).clearNextStartedActivities();
        activity.binding.exportButton.performClick();
        Intent save = MainActivityTest.awaitStarted();
        assertNotNull(save);
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        byte[] file = Files.readAllBytes(new File(save.getStringExtra("image_file_path")).toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(file, 0, file.length);
        // 3:4 at the export width; the photos fill the three rows, top to bottom.
        assertEquals(2048, saved.getWidth());
        assertEquals(2048 * 4 / 3, saved.getHeight());
        for (int i = 0; i < 3; i++) {
            assertEquals("row " + i, COLORS[i], saved.getPixel(1024, saved.getHeight() * (2 * i + 1) / 6));
        }
    }

    @Test
    public void aStickerAndAFilterFromTheirTabsReachTheSavedCollage() throws Exception {
        Parcelable[] uris = new Parcelable[3];
        for (int i = 0; i < 3; i++) uris[i] = Uri.fromFile(photo("photo" + i + ".png", COLORS[i]));
        Intent editor = new Intent(context, CollageWorkActivity.class).putExtra("image_uris", uris);
        CollageWorkActivity activity = Robolectric.buildActivity(CollageWorkActivity.class, editor).setup().get();
        PuzzleView puzzle = activity.binding.workView.binding.puzzleView;
        MainActivityTest.idleUntil(() -> puzzle.getPuzzlePieces().size() == 3);

        // The second tab opens the sticker panel, whose first shape is placed on the collage.
        View panels = activity.binding.editorFragment;
        activity.binding.resetButton.performClick();
        FrameWorkTest.tap(panels, "Shapes");
        MainActivityTest.idleUntil(() -> FrameWorkTest.firstCell(panels) != null);
        MainActivityTest.click(FrameWorkTest.firstCell(panels));
        MainActivityTest.idleUntil(() -> !activity.getViewModel().collageState.getValue().stickers.isEmpty());
        PlaceholderImage sticker = activity.getViewModel().collageState.getValue().stickers.get(0);

        // The third tab opens the filter panel; its filter maps every colour to grey 128.
        activity.binding.redoButton.performClick();
        FrameWorkTest.tap(panels, "Sunny");
        MainActivityTest.idleUntil(() -> activity.getViewModel().collageState.getValue().filterDetail != null);

        activity.binding.exportButton.performClick();
        Intent save = MainActivityTest.awaitStarted();
        assertEquals(SaveActivity.class.getName(), save.getComponent().getClassName());
        byte[] file = Files.readAllBytes(new File(save.getStringExtra("image_file_path")).toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(file, 0, file.length);
        // Every photo (a column each) is grey; the sticker is placed at the middle, away from the top.
        for (int i = 0; i < 3; i++) {
            assertEquals("photo " + i, Color.rgb(128, 128, 128), saved.getPixel(saved.getWidth() * (2 * i + 1) / 6, saved.getHeight() / 10));
        }
        // The sticker (a pink square) is drawn at its place.
        assertEquals(Color.rgb(255, 102, 153), saved.getPixel((int) (sticker.getXPercent() * saved.getWidth()), (int) (sticker.getYPercent() * saved.getHeight())));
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
