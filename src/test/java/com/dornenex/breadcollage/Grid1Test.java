package com.dornenex.breadcollage;

import static com.dornenex.breadcollage.MainActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import stubs.server.Backend;
import stubs.server.ReplacementServer;
import unnamed.FrameWorkEntity;
import unnamed.ImageLayer;

/**
 * Home's "Moments" entry lists the server's grid1 templates; a template's detail page opens, and its
 * "use" opens the grid1 editor for the template; a tap on the template's empty slot picks its photo,
 * and save writes the picture with the photo in the template and opens the save screen with it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Grid1Test {
    private ReplacementServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws ReflectiveOperationException {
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
        idleUntil(() -> node(context.getString(R.string.home_grid1_name)) != null);
        MainActivityTest.click(page().getView(), context.getString(R.string.home_grid1_name));
        assertEquals(R.id.homeGrid1Fragment, activity.navController.getCurrentDestination().getId());

        idleUntil(() -> node("Moment") != null);
        MainActivityTest.click(page().getView(), "Moment");
        assertEquals(R.id.grid1DetailFragment, activity.navController.getCurrentDestination().getId());
        idleUntil(() -> node(context.getString(R.string.use)) != null);
        MainActivityTest.click(page().getView(), context.getString(R.string.use));
        Intent editor = started("com.dornenex.breadcollage.app.work.grid1.Grid1WorkActivity");
        assertNotNull(editor);
        assertEquals(1101L, editor.getLongExtra("id", 0));

        // The editor opens the template with its slot empty; a tap on the slot asks the picker for
        // one photo, whose result fills it.
        Grid1WorkActivity work = Robolectric.buildActivity(Grid1WorkActivity.class, editor).setup().get();
        idleUntil(() -> slot(work) != null);
        ImageLayer slot = slot(work);
        assertEquals(null, slot.filteredBitmap);
        work.binding.frameWorkView.getOnImageClick().invoke(slot);
        Intent picker = started(PickImageActivity.class.getName());
        assertNotNull(picker);
        Shadows.shadowOf(work).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("image_uris", new Uri[] {photo(context, Color.RED)}));
        idleUntil(() -> slot(work).filteredBitmap != null);
        assertNotNull(slot(work).filteredBitmap);

        work.binding.btnSave.performClick();
        Intent save = started("com.dornenex.breadcollage.app.save.SaveActivity");
        assertNotNull(save);
        byte[] png = Files.readAllBytes(new File(save.getStringExtra("image_file_path")).toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertEquals(720, saved.getWidth());
        // The template's slot (60,60-660,900) shows the photo.
        assertEquals(Color.RED, saved.getPixel(360, 480));
    }

    /**
     * The next started activity of that class, waiting for it; others started meanwhile (Home's Pro
     * promotion) are passed over.
     */
    private static Intent started(String className) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            for (Intent next; found[0] == null && (next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(className)) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static ImageLayer slot(Grid1WorkActivity work) {
        FrameWorkEntity state = (FrameWorkEntity) work.getViewModel().stateLiveData.getValue();
        if (state != null) for (Object layer : state.frameLayerStates) {
            if (layer instanceof ImageLayer) return (ImageLayer) layer;
        }
        return null;
    }

    private static Uri photo(Context context, int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(context.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private Fragment page() {
        return activity.binding.navHostContainer.getFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The clickable node labelled label on the page the nav host shows, once laid out. */
    private SemanticsNode node(String label) {
        Fragment page = page();
        View root = page == null || page.getView() == null ? null : MainActivityTest.composeRoot(page.getView());
        if (root == null) return null;
        ((ViewRootForTest) root).measureAndLayoutForTest();
        return MainActivityTest.find(((ViewRootForTest) root).getSemanticsOwner().getRootSemanticsNode(), label, true);
    }
}
