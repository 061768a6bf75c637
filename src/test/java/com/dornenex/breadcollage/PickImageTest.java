/*
 * Checks the image picker that Home's collage entry starts. With media access granted, it lists
 * the media store's photos, keeps its start button disabled with nothing chosen, caps the
 * selection at nine with a notice, and starts the collage editor with nine URIs. With access
 * denied, it shows a rationale and no cells. Setup starts a replacement server with content
 * routes, points the app at it, and registers Gallery under the media store authority holding two
 * photo rows. The helpers walk every Compose root in a window and collect nodes by text, by click
 * action or by the vertically scrolling grid they sit in.
 */
package com.dornenex.breadcollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.dornenex.breadcollage.app.pick.PickImageActivity;
import com.dornenex.breadcollage.app.work.collage.CollageWorkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import stubs.server.ContentRoutes;
import stubs.server.ReplacementServer;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The image picker, opened from Home's collage entry, over photos in the device's media store. */
@RunWith(RobolectricTestRunner.class)
public class PickImageTest {
    /** The media store: keeps the inserted rows and answers the picker's query with them. */
    public static class Gallery extends ContentProvider {
        /**
         * Rows in insertion order; a row's position plus one is both its _id and the last segment
         * of the URI insert returns.
         */
        final List<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // The _id is written into the caller's ContentValues before storing it. For example,
            // the first insert gets _id 1 and returns the given URI with "/1" appended.
            values.put("_id", rows.size() + 1L);
            rows.add(values);
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }
        /**
         * Selection, arguments and sort order are ignored: every stored row comes back, in
         * insertion order. Columns a row lacks come out null, and projection must be non-null
         * because its length is read.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private Context context;
    private ReplacementServer server;

    @Before
    public void freshHost() throws Exception {
        // The host reset runs before the server and provider are set up, so nothing started here
        // is affected by it.
        new MainActivityTest().freshHost();
        // Home shows its entries once its content has loaded from the (replacement) server.
        server = ReplacementServer.start();
        // The content routes are registered before the app is pointed at the server, so Home's
        // first content request is answered.
        ContentRoutes.register(server);
        context = RuntimeEnvironment.getApplication();
        MainActivityTest.useBackend(server);
        // Registering Gallery under MediaStore.AUTHORITY routes both the resolver inserts below
        // and the picker's queries to this provider.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        for (String name : new String[] {"a.jpg", "b.png"}) {
            ContentValues photo = new ContentValues();
            photo.put("_data", "/storage/emulated/0/DCIM/Camera/" + name);
            // Only the file extension decides the type: "a.jpg" gives image/jpeg and "b.png" gives
            // image/png.
            photo.put("mime_type", name.endsWith("jpg") ? "image/jpeg" : "image/png");
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
        }
    }

    @After
    public void stop() {
        // Each test starts its own server, so it is stopped after each test.
        server.stop();
    }

    /** Home's collage entry, clicked: the picker intent it starts. */
    private Intent pickerIntentFromHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Home shows the collage entry only after its content has loaded, so the wait also needs a
        // clickable node with that label.
        MainActivityTest.idleUntil(() -> main.navController.getCurrentDestination().getId() == R.id.homeFragment
                && nodes(main.getWindow().getDecorView(), context.getString(R.string.home_collage_name), true).size() > 0);
        List<SemanticsNode> entry = nodes(main.getWindow().getDecorView(), context.getString(R.string.home_collage_name), true);
        assertFalse("collage entry on Home", entry.isEmpty());
        clickNode(entry.get(0), 2000);
        // nextStarted skips any Pro screen Home opened on this start, so the intent is the
        // picker's.
        Intent intent = MainActivityTest.nextStarted();
        assertNotNull(intent);
        assertEquals(PickImageActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void collagePicksOneToNinePhotosAndStartsTheCollage() {
        // Access is granted before the picker is built, so it lists photos instead of the
        // rationale.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The picker is built from the very intent Home produced, keeping the extras Home put in
        // it.
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, pickerIntentFromHome()).setup().get();
        View root = picker.getWindow().getDecorView();
        String start = context.getString(R.string.pick_start_collage);
        // Both rows must have loaded as grid cells before any selection is made.
        MainActivityTest.idleUntil(() -> imageCells(root).size() == 2);
        assertEquals(2, imageCells(root).size());
        // A button counts as disabled when its node carries the Disabled property.
        assertFalse("start below the minimum", enabled(root, start));

        // i % 2 alternates the two cells: 0, 1, 0, 1, and so on, with nine clicks in all. Nine
        // selections from two photos show that a cell can be chosen more than once.
        for (int i = 0; i < 9; i++) clickNode(imageCells(root).get(i % 2), 500);
        assertTrue(enabled(root, start));
        // The notice text is formatted with the maximum of 9, so it matches what the picker shows
        // at the cap.
        String notice = context.getString(R.string.pick_maximum_reached, 9);
        assertTrue(nodes(root, notice, false).isEmpty());
        // One more: the notice shows (for 2 s), the selection stays at the maximum.
        clickNode(imageCells(root).get(0), 500);
        assertEquals(1, nodes(root, notice, false).size());
        // The count line formatted with 9 and 9 shows that the tenth click added nothing.
        assertEquals(1, nodes(root, context.getString(R.string.pick_selected_count, 9, 9), false).size());

        clickNode(nodes(root, start, true).get(0), 2000);
        // awaitStarted polls past any "cover" intents until the collage editor's start appears.
        Intent collage = MainActivityTest.awaitStarted();
        assertEquals(CollageWorkActivity.class.getName(), collage.getComponent().getClassName());
        Parcelable[] uris = collage.getParcelableArrayExtra("image_uris");
        // One URI per selection, repeats included, so the nine clicks on two photos yield nine
        // entries.
        assertEquals(9, uris.length);
    }

    @Test
    public void withoutStorageAccessTheRationaleShows() {
        // Both media permissions are denied, so the picker has no way to read photos.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        PickImageActivity picker = Robolectric.buildActivity(PickImageActivity.class, pickerIntentFromHome()).setup().get();
        View root = picker.getWindow().getDecorView();
        String rationale = context.getString(R.string.pick_permission_rationale);
        MainActivityTest.idleUntil(() -> !nodes(root, rationale, false).isEmpty());
        assertEquals(1, nodes(root, rationale, false).size());
        // With access denied, no grid cells are shown, even though Gallery holds two rows.
        assertTrue(imageCells(root).isEmpty());
    }

    /** The semantics roots of every Compose view under root. */
    private static List<SemanticsNode> rootNodes(View root) {
        // Unlike MainActivityTest's composeRoot, this collects the semantics root of every Compose
        // view under root, not just the first.
        List<SemanticsNode> roots = new ArrayList<>();
        if (root instanceof ViewRootForTest) {
            // Lays out what recomposition changed (lazy lists compose their items then); the host
            // draws no frames by itself.
            ((ViewRootForTest) root).measureAndLayoutForTest();
            roots.add(((ViewRootForTest) root).getSemanticsOwner().getRootSemanticsNode());
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) roots.addAll(rootNodes(((ViewGroup) root).getChildAt(i)));
        }
        return roots;
    }

    /** Nodes showing text (only clickable ones if clickable). */
    private static List<SemanticsNode> nodes(View root, String text, boolean clickable) {
        List<SemanticsNode> found = new ArrayList<>();
        // collect keeps every match in preorder, including nodes nested inside another match, so a
        // label can be counted more than once.
        for (SemanticsNode top : rootNodes(root)) collect(top, node -> {
            List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
            // Nodes without text never match; with clickable set, nodes lacking an onClick action
            // are dropped before their text is compared.
            if (texts == null || (clickable && !clickable(node))) return false;
            for (AnnotatedString s : texts) if (s.getText().equals(text)) return true;
            return false;
        }, found);
        return found;
    }

    /** The gallery grid's cells: the clickable nodes in the vertically scrolling list. */
    private static List<SemanticsNode> imageCells(View root) {
        List<SemanticsNode> grids = new ArrayList<>();
        // Scrolling containers are recognised by a vertical scroll range. Only clickable nodes
        // inside them count as cells, so the start button outside the grid is never one.
        for (SemanticsNode top : rootNodes(root)) collect(top, node -> node.getConfig().contains(SemanticsProperties.INSTANCE.getVerticalScrollAxisRange()), grids);
        List<SemanticsNode> found = new ArrayList<>();
        for (SemanticsNode grid : grids) collect(grid, PickImageTest::clickable, found);
        return found;
    }

    private static boolean enabled(View root, String label) {
        // get(0) throws when no clickable node carries the label, so the label must be on screen
        // before this is called.
        SemanticsNode button = nodes(root, label, true).get(0);
        return !button.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled());
    }

    private static boolean clickable(SemanticsNode node) {
        return SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null;
    }

    private static void clickNode(SemanticsNode node, long millis) {
        // There is no null check: a node without an onClick action fails here with a
        // NullPointerException.
        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // The caller chooses how long the looper idles: 500 ms after a cell click, 2000 ms after a
        // click that starts an activity.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    private static void collect(SemanticsNode node, java.util.function.Predicate<SemanticsNode> match, List<SemanticsNode> found) {
        // The match is tested before descending, so parents come before their children in found.
        if (match.test(node)) found.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, match, found);
    }
}
