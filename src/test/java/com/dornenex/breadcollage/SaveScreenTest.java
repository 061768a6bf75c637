/*
 * Drives the save screen end to end under Robolectric with native graphics. Each test starts the
 * launcher activity against a fresh backend and writes a work file. It then opens SaveActivity
 * through the launch intent the editors build, and drives its Compose UI through semantics
 * actions. The image test checks the picture on screen, the gallery row and its JPEG bytes, the
 * chooser's content URI, the Home return and the rating dialog; the video test checks two share
 * paths and the live-wallpaper round trip into the wallpaper engine's player. freshHost must run
 * before each test because it resets process-wide state; stop shuts the server down afterwards.
 */
package com.dornenex.breadcollage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.media3.common.Player;

import com.dornenex.breadcollage.app.save.SaveActivity;
import com.dornenex.breadcollage.app.work.wallpaper.LiveWallpaperService;
import com.tencent.tauth.Tencent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import stubs.server.Backend;
import stubs.server.ReplacementServer;
import unnamed.ActivityResultData;
import unnamed.BitmapResult;
import unnamed.PreferenceListener;
import unnamed.ViewModelFactory;

/**
 * The save screen an editor opens after saving: the image shown and in the gallery, shared, home;
 * a video shared to Qzone and set as the live wallpaper, which the wallpaper's engine then plays.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveScreenTest {
    /** The media store, whose image rows also keep the written bytes (in files named by row). */
    public static class Gallery extends PickImageTest.Gallery {
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Each media-store row's bytes live in a cache file named after the URI's last
            // segment, so the row with id 1 reads and writes gallery-1. galleryFile builds the
            // same name, which is how the test reads back what the app wrote. parseMode turns the
            // resolver's mode string, such as "w" or "rw", into open flags.
            return ParcelFileDescriptor.open(new File(getContext().getCacheDir(), "gallery-" + uri.getLastPathSegment()),
                    ParcelFileDescriptor.parseMode(mode));
        }
    }

    /**
     * Started fresh in freshHost and stopped in stop, so no test sees another's requests.
     */
    private ReplacementServer server;
    private Context context;
    /**
     * Registered under MediaStore.AUTHORITY, so the app's gallery inserts land in this provider
     * and its rows can be inspected.
     */
    private Gallery gallery;

    /**
     * Resets host state through MainActivityTest's own setup first, then starts the backend before
     * useBackend, which needs the running server. Clearing the recorded lastShare keeps one test's
     * share request from satisfying another test's not-null check.
     */
    @Before
    public void freshHost() throws ReflectiveOperationException {
        new MainActivityTest().freshHost();
        server = Backend.start();
        context = RuntimeEnvironment.getApplication();
        MainActivityTest.useBackend(server);
        gallery = Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Tencent.lastShare = null;
        // FileProvider keeps each authority's folders for the process; each test has folders of its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void savedImageIsShownInTheGallerySharedAndHomeReturns() throws IOException {
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = mainController.get();
        MainActivityTest.idleUntil(() -> main.navController.getCurrentDestination().getId() == R.id.homeFragment);

        // What an editor does with its rendered work: into the gallery, then the save screen.
        Bitmap red = Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        // The work file is written as a PNG before the save call, so the later share can be
        // checked against its name and exact length.
        File work = new File(context.getFilesDir(), "work/collage_1.png");
        work.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(work)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // This call is what should insert the gallery row; the checks below expect a JPEG with the
        // same 720-pixel width.
        ActivityResultData.save(main, new BitmapResult(red, false, work, Collections.emptyList()), true);
        // The Intent back to MainActivity is the "more" target, and rated false makes the screen
        // show the rating dialog that the end of this test uses.
        SaveActivity save = saveScreen(work, new Intent(main, MainActivity.class), false);

        View root = save.getWindow().getDecorView();
        // Nothing else is pure red: the picture fills the screen's middle, over a third of its height.
        MainActivityTest.idleUntil(() -> redRows(root) > root.getHeight() / 3);
        assertTrue("the saved image is shown at a readable size", redRows(root) > root.getHeight() / 3);
        assertNotNull(MainActivityTest.find(semantics(root), context.getString(R.string.save_image_saved), false));
        // Both the row and its file's bytes are awaited, since a row can exist before anything is
        // written through openFile.
        MainActivityTest.idleUntil(() -> gallery.rows.size() == 1 && galleryFile(1).length() > 0);
        assertEquals("image/jpeg", gallery.rows.get(0).getAsString(MediaStore.Images.Media.MIME_TYPE));
        byte[] jpeg = java.nio.file.Files.readAllBytes(galleryFile(1).toPath());
        Bitmap inGallery = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        assertEquals(720, inGallery.getWidth());
        int pixel = inGallery.getPixel(20, 20);
        // JPEG shifts channels slightly, so red is accepted above 240 with green and blue below 16
        // instead of an exact match.
        assertTrue("red in the gallery (JPEG)", Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);

        // "More" hands the file to the system chooser.
        clickIn(root, context.getString(R.string.share_more));
        Intent chooser = MainActivityTest.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The share carries the original PNG work file, not the gallery JPEG, as the type, name
        // and length checks show.
        assertEquals("image/png", send.getType());
        // Querying the shared content URI returns OpenableColumns; matching DISPLAY_NAME and SIZE
        // to the work file proves the URI resolves to that file.
        try (Cursor file = context.getContentResolver().query(shared, null, null, null, null)) {
            assertTrue(file.moveToFirst());
            assertEquals(work.getName(), file.getString(file.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(work.length(), file.getLong(file.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }

        // "Home" brings the launcher activity back, on its Home tab.
        click(contentDescribed(semantics(root), context.getString(R.string.home_home)));
        Intent home = MainActivityTest.nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP is required so the running MainActivity receives the intent; newIntent
        // delivers it to the same controller, so the same navController must now show home.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        mainController.newIntent(home);
        assertEquals(R.id.homeFragment, main.navController.getCurrentDestination().getId());

        // Not rated yet, the save screen asks for a rating; "Send feedback" opens the feedback page.
        String feedback = context.getString(R.string.rate_feedback);
        // The rating dialog is the latest dialog because saveScreen committed has_rated as false.
        View rate = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        FrameWorkTest.touch(rate, MainActivityTest.find(ProfileMenuTest.root(rate), feedback, true));
        Intent page = MainActivityTest.awaitStarted();
        assertNotNull("the feedback page's start", page);
        // Handing the started intent back to MainActivity should route it to feedbackFragment.
        mainController.newIntent(page);
        assertEquals(R.id.feedbackFragment, main.navController.getCurrentDestination().getId());
    }

    @Test
    public void savedVideoGoesToQzoneAndBecomesTheLiveWallpaper() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Where MediaRepository.saveVideo puts it.
        File video = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), "1700000000000.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'});
        }
        // No "more" intent, and rated true, so no rating dialog covers the wallpaper confirmation
        // later.
        SaveActivity save = saveScreen(video, null, true);
        View root = save.getWindow().getDecorView();
        assertNotNull(MainActivityTest.find(semantics(root), context.getString(R.string.save_video_saved), false));

        // Qzone: the QQ SDK (a stand-in) gets a video share of that file.
        clickIn(root, context.getString(R.string.share_qq_zone));
        Bundle qq = Tencent.lastShare;
        assertNotNull("QQ share request", qq);
        assertEquals(4, qq.getInt("req_type"));
        // The canonical path matches because saveScreen passes the file's canonical path into the
        // launch intent.
        assertEquals(video.getCanonicalPath(), qq.getString("videoPath"));

        // Douyin: a share of the video through a content URI that reads as the file.
        clickIn(root, context.getString(R.string.share_dou_yin));
        // This share must use a content URI, not a file URI; reading it back byte for byte proves
        // it maps to the same file.
        Uri stream = MainActivityTest.nextStarted().getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        try (InputStream in = context.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(java.nio.file.Files.readAllBytes(video.toPath()), in.readAllBytes());
        }

        // Set as wallpaper, confirmed: the system's live wallpaper picker opens for our service.
        MainActivityTest.click(root, context.getString(R.string.save_video_set_wallpaper));
        // The confirmation dialog's OK must be clicked before the picker is started.
        MainActivityTest.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(R.string.ok));
        Intent picker = MainActivityTest.nextStarted();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", picker.getAction());
        assertEquals(LiveWallpaperService.class.getName(), ((android.content.ComponentName)
                picker.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT")).getClassName());
        // Answering the picker with RESULT_OK should make the app store a copy under
        // files/live_wallpapers and save that file URI as live_wallpaper_data; the wait allows
        // both to finish.
        shadowOf(save).receiveResult(picker, Activity.RESULT_OK, null);
        Uri stored = Uri.fromFile(new File(context.getFilesDir(), "live_wallpapers/" + video.getName()));
        MainActivityTest.idleUntil(() -> stored.toString().equals(save.preferences.getString("live_wallpaper_data", null)));
        assertEquals(stored.toString(), save.preferences.getString("live_wallpaper_data", null));

        // The wallpaper's engine plays the stored copy once it is visible.
        LiveWallpaperService service = Robolectric.setupService(LiveWallpaperService.class);
        // The engine is driven in the system's order: created, then made visible, which is when
        // the stored copy should start playing.
        PreferenceListener engine = (PreferenceListener) service.onCreateEngine();
        engine.onCreate(null);
        engine.onVisibilityChanged(true);
        Player player = engine.playerHolder.player;
        // A media3 Player is used on the thread that owns it, so each query is posted to the
        // holder's handler through onPlayerThread.
        assertEquals(stored, onPlayerThread(engine, () -> player.getCurrentMediaItem().localConfiguration.uri));
        assertTrue(onPlayerThread(engine, player::getPlayWhenReady));
        assertEquals(Player.REPEAT_MODE_ALL, (int) onPlayerThread(engine, player::getRepeatMode));
        engine.onDestroy();
    }

    /** The save screen as the editors open it through the navigator, for file; unless rated, it asks for a rating. */
    private SaveActivity saveScreen(File file, Intent more, boolean rated) throws IOException {
        Intent intent = new ViewModelFactory().buildLaunchIntent(context, file.getCanonicalPath(), more, null, Collections.emptyList());
        context.getSharedPreferences("bread_preferences", Context.MODE_PRIVATE).edit().putBoolean("has_rated", rated).commit();
        SaveActivity save = Robolectric.buildActivity(SaveActivity.class, intent).setup().get();
        MainActivityTest.idleUntil(() -> composeRoots(save.getWindow().getDecorView()).size() == 2);
        return save;
    }

    private File galleryFile(int row) {
        // Uses the same naming as Gallery.openFile, so row 1 is gallery-1 in the cache folder.
        return new File(context.getCacheDir(), "gallery-" + row);
    }

    /**
     * Posts task to the engine player's handler and blocks up to 10 seconds for its value. An
     * exception thrown by task comes back as ExecutionException, and a thread that never runs it
     * gives TimeoutException.
     */
    private static <T> T onPlayerThread(PreferenceListener engine, Callable<T> task) throws Exception {
        FutureTask<T> result = new FutureTask<>(task);
        engine.playerHolder.handler.post(result);
        return result.get(10, TimeUnit.SECONDS);
    }

    /** The rows of the screen that show pure red. */
    private static int redRows(View root) {
        // Renders the whole decor view into a bitmap. The inner loop breaks at the first exact
        // Color.RED pixel, so each row counts at most once.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        int count = 0;
        for (int y = 0; y < shot.getHeight(); y++) {
            for (int x = 0; x < shot.getWidth(); x++) if (shot.getPixel(x, y) == Color.RED) { count++; break; }
        }
        return count;
    }

    /** Clicks label in the share area (its own Compose view inside the screen). */
    private static void clickIn(View root, String label) {
        // Searches every Compose root in tree order. The node whose text matches may not be
        // clickable itself, so the search climbs parents until one has OnClick. An AssertionError
        // names the label when no root holds it.
        for (View compose : composeRoots(root)) {
            SemanticsNode node = MainActivityTest.find(((ViewRootForTest) compose).getSemanticsOwner().getRootSemanticsNode(), label, false);
            if (node != null) {
                while (SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) == null) node = node.getParent();
                click(node);
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    private static void click(SemanticsNode node) {
        assertNotNull(node);
        // Invokes OnClick directly, as an accessibility action would, and then idles the main
        // looper for 2 seconds so dialogs, navigation and started activities settle. A null node
        // fails as an assertion rather than a NullPointerException.
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private static SemanticsNode contentDescribed(SemanticsNode node, String description) {
        // Depth-first search for a node whose content-description list contains description. On a
        // match, it returns the nearest clickable node, starting with the match itself. If no
        // clickable ancestor exists, the search goes on into the match's children.
        List<String> described = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        if (described != null && described.contains(description)) {
            for (SemanticsNode up = node; up != null; up = up.getParent()) {
                if (SemanticsConfigurationKt.getOrNull(up.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) return up;
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = contentDescribed(child, description);
            if (found != null) return found;
        }
        return null;
    }

    private static SemanticsNode semantics(View root) {
        // Robolectric draws no frames, so a layout pass runs first; the semantics tree then
        // reflects the latest composition of the single root that MainActivityTest.composeRoot
        // returns.
        ViewRootForTest compose = (ViewRootForTest) MainActivityTest.composeRoot(root);
        compose.measureAndLayoutForTest();
        return compose.getSemanticsOwner().getRootSemanticsNode();
    }

    /**
     * Collects every Compose root in the view tree and lays each one out on the way. A root that
     * is also a ViewGroup still has its children searched, so nested roots are found too.
     */
    private static List<View> composeRoots(View view) {
        List<View> found = new ArrayList<>();
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(composeRoots(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
