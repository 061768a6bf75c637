/*
 * Drives the stitch editor along the user's path. Home's stitch entry starts the picker, and the
 * start intent that the picker carries is opened with generated photo URIs as StitchWorkActivity.
 * Each test gets a fresh host and its own replacement server in freshHost, and stop() closes the
 * server afterwards. The photos are single-colour PNGs in the cache directory, so results can be
 * checked pixel by pixel. save() taps the save button and decodes the file the save screen is
 * started with. Editor state is read from the view model's stitchStateFlow as a StitchWorkEntity.
 */
package com.dornenex.breadcollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;

import com.dornenex.breadcollage.app.pick.PickImageActivity;
import com.dornenex.breadcollage.app.save.SaveActivity;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkActivity;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import stubs.server.Backend;
import stubs.server.ReplacementServer;
import unnamed.StitchImageView;
import unnamed.StitchWorkEntity;

/** The stitch editor, from Home's stitch entry: two photos joined vertically, then horizontally, and saved; a filter on three. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StitchWorkTest {
    /**
     * One server per test: started in freshHost, stopped in stop().
     */
    private ReplacementServer server;
    private Context context;

    @Before
    public void freshHost() throws ReflectiveOperationException {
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
    public void twoPhotosSaveOneTallThenOneWideImage() throws IOException {
        // A red 640x320 photo and a blue 320x320 one, as the picker would hand them on.
        StitchWorkActivity stitch = openFromHome(photo("a.png", 640, 320, Color.RED), photo("b.png", 320, 320, Color.BLUE));

        // Vertically both take the narrower width, 320: the red one 160 rows high above the blue 320.
        Bitmap tall = save(stitch);
        // The height is 160 + 320 = 480. The red band is rows 0 to 159 and the blue band rows 160
        // to 479. The sampled rows 1, 158, 161 and 478 stay off the seam, where scaling may blend
        // the two colours.
        assertEquals(320, tall.getWidth());
        assertEquals(480, tall.getHeight());
        assertEquals(Color.RED, tall.getPixel(160, 1));
        assertEquals(Color.RED, tall.getPixel(160, 158));
        assertEquals(Color.BLUE, tall.getPixel(160, 161));
        assertEquals(Color.BLUE, tall.getPixel(160, 478));

        // A Shapes sticker, placed and left selected (its alpha slider shows); Horizontal then asks
        // first, and OK takes the stickers off with their selection (the slider closes).
        stitch.binding.secondActionText.performClick();
        MainActivityTest.idleUntil(() -> FrameWorkTest.firstCell(stitch.binding.navHostContainer) != null);
        FrameWorkTest.touch(stitch, FrameWorkTest.firstCell(stitch.binding.navHostContainer));
        MainActivityTest.idleUntil(() -> hasSlider(stitch));
        assertTrue(hasSlider(stitch));
        stitch.binding.thirdActionText.performClick();

        // The orientation panel: horizontally both keep the lower height, 320, side by side.
        FrameWorkTest.touch(stitch, context.getString(R.string.stitch_horizontal));
        MainActivityTest.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        View warning = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        FrameWorkTest.touch(warning, MainActivityTest.find(semantics(warning), context.getString(R.string.ok), true));
        // Lets the dialog's OK work through to the state and the overlay before they are checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(((StitchWorkEntity) stitch.getViewModel().stitchStateFlow.getValue()).stickers.isEmpty());
        assertFalse(hasSlider(stitch));
        Bitmap wide = save(stitch);
        // At height 320 the red photo keeps its 640 width, so the total width is 640 + 320 = 960.
        // The sampled columns 1 and 638 are red, and 641 and 958 are blue, away from the seam at
        // 640.
        assertEquals(960, wide.getWidth());
        assertEquals(320, wide.getHeight());
        assertEquals(Color.RED, wide.getPixel(1, 160));
        assertEquals(Color.RED, wide.getPixel(638, 160));
        assertEquals(Color.BLUE, wide.getPixel(641, 160));
        assertEquals(Color.BLUE, wide.getPixel(958, 160));

        // A double tap on the blue photo (no sticker selected now) opens the picker; the green photo
        // it hands back takes its place.
        View blue = StitchWorkView.layoutImagesOf(stitch.binding.stitchView).getChildAt(1);
        int[] at = new int[2];
        blue.getLocationInWindow(at);
        // getLocationInWindow gives window coordinates, which match the decor view that the events
        // are dispatched to; the taps land on the photo's centre.
        doubleTap(stitch.getWindow().getDecorView(), at[0] + blue.getWidth() / 2f, at[1] + blue.getHeight() / 2f);
        Intent picker = shadowOf(stitch).getNextStartedActivityForResult().intent;
        assertEquals(PickImageActivity.class.getName(), picker.getComponent().getClassName());
        // The result carries its photos in the same "image_uris" extra that openFromHome fills for
        // the editor.
        shadowOf(stitch).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("image_uris", new Uri[] {photo("green.png", 320, 320, Color.GREEN)}));
        // Waits until the new file's name shows in the state's image list.
        MainActivityTest.idleUntil(() -> ((StitchWorkEntity) stitch.getViewModel().stitchStateFlow.getValue()).images.toString().contains("green.png"));
        Bitmap replaced = save(stitch);
        assertEquals(Color.RED, replaced.getPixel(1, 160));
        // Green at column 958 means the new photo took the blue one's slot; both are 320x320, so
        // the width stays 960.
        assertEquals(Color.GREEN, replaced.getPixel(958, 160));
    }

    /** Whether the sticker's alpha slider shows (a slider that moves) over the photos. */
    private static boolean hasSlider(StitchWorkActivity stitch) {
        return MainActivityTest.node(stitch.binding.overlayComposeView, FrameWorkTest.MOVABLE_SLIDER) != null;
    }

    /** Two finger taps in quick succession at x, y of the window's view. */
    private static void doubleTap(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (long[] touch : new long[][] {{0, MotionEvent.ACTION_DOWN}, {50, MotionEvent.ACTION_UP}, {150, MotionEvent.ACTION_DOWN}, {200, MotionEvent.ACTION_UP}}) {
            // The first tap has its down at 0 ms and its up at 50 ms after now, with downTime now.
            // The second tap has its down at 150 ms and its up at 200 ms, with downTime now + 150.
            // The 100 ms gap between the taps is within Android's 300 ms double-tap timeout.
            MotionEvent event = MotionEvent.obtain(now + (touch[0] < 150 ? 0 : 150), now + touch[0], (int) touch[1], x, y, 0);
            window.dispatchTouchEvent(event);
            // Returns the event to MotionEvent's pool once it has been dispatched.
            event.recycle();
        }
        // Advances the main looper a second so that handling posted with a delay after the taps
        // can run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void aPhotoGoneBeforeSavingShowsTheErrorAndSaveStaysAvailable() throws IOException {
        Uri gone = photo("a.png", 640, 320, Color.RED);
        StitchWorkActivity stitch = openFromHome(gone, photo("b.png", 320, 320, Color.BLUE));
        // The save reads the photos again at full size: one was deleted meanwhile.
        assertTrue(new File(gone.getPath()).delete());
        stitch.binding.saveButton.performClick();
        MainActivityTest.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue("the load error shown: " + ShadowToast.getTextOfLatestToast(), String.valueOf(ShadowToast.getTextOfLatestToast()).contains("a.png"));
        assertTrue(stitch.binding.saveButton.isEnabled());
        // Drains every activity started so far; none of them may be the save screen.
        for (Intent next; (next = shadowOf(stitch).getNextStartedActivity()) != null; ) {
            assertNotEquals(SaveActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void aFilterTintsThePreviewAndTheSavedPhotosAtTheSliderIntensity() throws IOException {
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        StitchWorkActivity stitch = openFromHome(photo("red.png", 200, 100, colors[0]), photo("green.png", 200, 100, colors[1]), photo("blue.png", 200, 100, colors[2]));

        // The filter panel (its filter maps every colour to grey 128): the shown photos turn grey.
        stitch.binding.firstActionText.performClick();
        FrameWorkTest.tap(stitch.binding.navHostContainer, "Sunny");
        ViewGroup shown = StitchWorkView.layoutImagesOf(stitch.binding.stitchView);
        // Polls the last photo only; once it is grey, all three are asserted.
        MainActivityTest.idleUntil(() -> shownPixel(shown, 2) == Color.rgb(128, 128, 128));
        for (int i = 0; i < 3; i++) FrameWorkTest.assertColor(Color.rgb(128, 128, 128), shownPixel(shown, i));

        // A finger tap on the middle of the intensity slider's track sets 0.5: the saved photos are
        // halfway between photo and grey.
        FrameWorkTest.tapSliderMiddle(stitch);
        MainActivityTest.idleUntil(() -> Math.abs(((StitchWorkEntity) stitch.getViewModel().stitchStateFlow.getValue()).filterIntensity - 0.5f) < 0.01f);
        Bitmap saved = save(stitch);
        // All three photos are 200 wide and 100 high, so stacked they are 1.5 times as high as
        // wide, for example 200 by 300, whatever scale the save uses.
        assertEquals(saved.getWidth() * 3 / 2, saved.getHeight());
        for (int i = 0; i < 3; i++) {
            // Integer halfway between each channel and 128: red (255, 0, 0) gives (191, 64, 64).
            int half = Color.rgb((Color.red(colors[i]) + 128) / 2, (Color.green(colors[i]) + 128) / 2, (Color.blue(colors[i]) + 128) / 2);
            // Samples each band's middle row: at height 300 these are rows 50, 150 and 250.
            FrameWorkTest.assertColor(half, saved.getPixel(saved.getWidth() / 2, saved.getHeight() * (2 * i + 1) / 6));
        }
    }

    private static int shownPixel(ViewGroup shown, int index) {
        Drawable drawable = ((StitchImageView) shown.getChildAt(index)).binding.imageView.getDrawable();
        // The cast holds only while the image view shows a BitmapDrawable. Pixel (5, 5) lies
        // inside the photo.
        return ((BitmapDrawable) drawable).getBitmap().getPixel(5, 5);
    }

    /** Home's stitch entry: the picker it starts hands the photos to the editor it carries. */
    private StitchWorkActivity openFromHome(Uri... photos) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        String entry = context.getString(R.string.home_stitch_name);
        // Waits for Home's fragment and for its Compose content to contain the stitch entry.
        MainActivityTest.idleUntil(() -> home(main) != null && MainActivityTest.find(semantics(home(main)), entry, true) != null);
        MainActivityTest.click(home(main), entry);
        Intent picker = MainActivityTest.nextStarted();
        assertEquals(PickImageActivity.class.getName(), picker.getComponent().getClassName());
        // The picker is asked for at most 15 photos.
        assertEquals(15, picker.getIntExtra("count_max", 0));
        // Copies the editor intent that the picker carries and adds the photos, as the picker does
        // when it hands them on.
        Intent editor = new Intent((Intent) picker.getParcelableExtra("start_intent")).putExtra("image_uris", photos);
        // visible() attaches the window, so the views are laid out and can be touched and located.
        StitchWorkActivity stitch = Robolectric.buildActivity(StitchWorkActivity.class, editor).setup().visible().get();
        MainActivityTest.idleUntil(() -> stitch.getViewModel().stitchStateFlow.getValue() != null);
        assertEquals(photos.length, ((StitchWorkEntity) stitch.getViewModel().stitchStateFlow.getValue()).images.size());
        return stitch;
    }

    /** Taps save; the save screen starts with the written image, which is returned. */
    private static Bitmap save(StitchWorkActivity stitch) throws IOException {
        stitch.binding.saveButton.performClick();
        // Started activities are recorded app-wide: Home's own (the Pro offer) are passed over.
        Intent[] saved = new Intent[1];
        MainActivityTest.idleUntil(() -> {
            // Stops reading once the save screen is found; any later started intents stay queued.
            for (Intent next; saved[0] == null && (next = shadowOf(stitch).getNextStartedActivity()) != null; ) {
                if (next.getComponent().getClassName().equals(SaveActivity.class.getName())) saved[0] = next;
            }
            return saved[0] != null;
        });
        assertNotNull("save screen started", saved[0]);
        try (FileInputStream in = new FileInputStream(saved[0].getStringExtra("image_file_path"))) {
            // decodeStream gives null for a file it cannot decode.
            return BitmapFactory.decodeStream(in);
        }
    }

    /**
     * A file with the same name is overwritten. fromFile gives a file URI, whose getPath is the
     * file's own path; the deletion test relies on that.
     */
    private Uri photo(String name, int width, int height, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static View home(MainActivity main) {
        androidx.fragment.app.Fragment shown = main.binding.navHostContainer.getFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        // Null until the primary fragment's view holds a Compose root, which the callers' waits
        // treat as not ready.
        return shown == null || shown.getView() == null || MainActivityTest.composeRoot(shown.getView()) == null ? null : shown.getView();
    }

    private static androidx.compose.ui.semantics.SemanticsNode semantics(View root) {
        ViewRootForTest compose = (ViewRootForTest) MainActivityTest.composeRoot(root);
        // Measures first so that the semantics reflect the latest composition. This gives the
        // merged root, unlike StartProgram's walk of the unmerged tree.
        compose.measureAndLayoutForTest();
        return compose.getSemanticsOwner().getRootSemanticsNode();
    }
}
