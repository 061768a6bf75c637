/*
 * Follows an account from sign-in to sign-out against a local replacement backend. The test signs
 * in through AuthActivity and checks the Profile tab for the server-created user's nickname. It
 * then renames the user through ChangeNameDialog, changes the avatar twice by feeding back
 * PickImageActivity results, and signs out. AccountRoutes.State is the server's record:
 * usersByToken gains the user at sign-in, while nickname and headImg change as the app calls the
 * server. The "user" entry in shared preferences is checked for what a restart would read. Avatars
 * are detected by drawing a page into a bitmap and looking for the photo's colour, which is why
 * native graphics mode and fixed screen qualifiers are set.
 */
package com.dornenex.breadcollage;

import static com.dornenex.breadcollage.MainActivityTest.click;
import static com.dornenex.breadcollage.MainActivityTest.composeRoot;
import static com.dornenex.breadcollage.MainActivityTest.first;
import static com.dornenex.breadcollage.MainActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;

import com.dornenex.breadcollage.app.auth.AuthActivity;
import com.dornenex.breadcollage.app.pick.PickImageActivity;
import com.dornenex.breadcollage.app.profile.ChangeNameDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.server.AccountRoutes;
import stubs.server.Backend;
import stubs.server.ReplacementServer;

/**
 * Profile tab -> sign-in screen (the sign-in stand-in hands the app a local identity) -> the
 * nickname the server holds -> profile detail: change the nickname and the avatar, sign out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class ProfileSignInTest {
    /**
     * A new State for each test instance, so users created by one run never reach another.
     */
    private final AccountRoutes.State state = new AccountRoutes.State();
    private ReplacementServer server;
    private Context context;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        new MainActivityTest().freshHost();
        server = Backend.start(state);
        context = RuntimeEnvironment.getApplication();
        // Set before any activity is built, so the activity created in the test talks to this
        // server.
        MainActivityTest.useBackend(server);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void signInRenameAndSignOut() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.homeFragment
                && activity.binding.bottomBar.getHeight() > 0);
        click(activity.binding.bottomBar, context.getString(R.string.home_profile));
        String signIn = context.getString(R.string.profile_sign_in);
        // The sign-in prompt appears only once the Profile page has composed.
        idleUntil(() -> shows(page(), signIn));
        click(page(), signIn);
        Intent intent = MainActivityTest.nextStarted();
        assertEquals(AuthActivity.class.getName(), intent.getComponent().getClassName());

        // Robolectric does not launch the started activity, so AuthActivity is built from the
        // captured intent.
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
        View screen = auth.getWindow().getDecorView();
        idleUntil(() -> composeRoot(screen) != null);
        String weChat = context.getString(R.string.auth_method_we_chat);
        // Until the agreement is ticked, a sign-in method only asks for it.
        click(screen, weChat);
        assertEquals(context.getString(R.string.auth_agreement_required), ShadowToast.getTextOfLatestToast());
        // No user exists, so the unticked attempt never reached the server.
        assertTrue(state.usersByToken.isEmpty());
        String agreement = context.getString(R.string.auth_agreement_start);
        // The whole agreement sentence must be found as one label, even though agreement_start is
        // only its beginning.
        assertNotNull("the agreement sentence, its words apart", MainActivityTest.find(root(screen), "I have read and agree to the Terms of Service and Privacy Policy", false));
        // Records the method button's position before ticking so it can be compared afterwards.
        float top = MainActivityTest.find(root(screen), weChat, false).getBoundsInWindow().getTop();
        // Finds the tick target as the clickable node whose joined text begins with
        // agreement_start; matching a prefix allows for the rest of the sentence in the same node.
        click(first(root(screen), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && text(node).startsWith(agreement)));
        // With a delta of 1, ticking may move the button by at most one pixel.
        assertEquals("the sheet stays below the header once ticked", top, MainActivityTest.find(root(screen), weChat, false).getBoundsInWindow().getTop(), 1f);
        click(screen, weChat);
        // The second attempt, now ticked, signs in; finishing the screen marks success.
        idleUntil(auth::isFinishing);
        assertTrue("signed in, the sign-in screen closes", auth.isFinishing());
        // Sign-in created exactly one user, so the first value is that user.
        AccountRoutes.User user = state.usersByToken.values().iterator().next();
        assertEquals(3, user.accountSource);

        // Profile shows the nickname the server holds; the detail page changes it there.
        idleUntil(() -> shows(page(), user.nickname));
        // Waiting for the sign-in result first means the dialog check runs only after an error
        // could have appeared.
        idleUntil(() -> auth.getViewModel().getSignInResult().getValue() != null);
        assertNull("no sign-in error shown", ShadowDialog.getLatestDialog());
        click(page(), user.nickname);
        assertEquals(R.id.profileDetailFragment, activity.navController.getCurrentDestination().getId());
        idleUntil(() -> shows(page(), context.getString(R.string.profile_detail_name)));
        click(page(), context.getString(R.string.profile_detail_name));
        // Uses the same two-level walk as page(), but keeps the fragment because nameDialog
        // searches its child manager.
        Fragment detail = activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        idleUntil(() -> nameDialog(detail) != null && composeRoot(nameDialog(detail)) != null);
        View dialog = nameDialog(detail);
        List<SemanticsNode> fields = new ArrayList<>();
        ProfileMenuTest.collect(root(dialog), fields);
        // Text of only spaces must leave confirm disabled, not only empty text.
        ProfileMenuTest.setText(fields.get(0), "   ");
        assertTrue("a blank name is refused", confirm(dialog).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        ProfileMenuTest.setText(fields.get(0), "Ada");
        click(confirm(dialog));
        // Waits for both the server's record and the page to carry the new name.
        idleUntil(() -> "Ada".equals(user.nickname) && shows(page(), "Ada"));
        assertEquals("Ada", user.nickname);
        // What a restart reads: the stored user carries the new name.
        assertTrue(stored().contains("\"Ada\""));

        // A picked photo becomes the avatar: uploaded to the server, which serves it at the new URL;
        // a second avatar, of another photo, replaces the first on both pages.
        changeAvatar(user, 0xFF3366CC);
        // A second, different colour proves the old avatar was replaced rather than merely kept.
        changeAvatar(user, 0xFFCC6633);

        // Signing out (confirmed) returns to the Profile tab and its sign-in prompt.
        click(page(), context.getString(R.string.profile_detail_sign_out));
        // Confirms sign-out by clicking the dialog node whose text is exactly the OK string.
        click(first(root(shownDialog()),
                node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text(node).equals(context.getString(R.string.ok))));
        idleUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.profileFragment && shows(page(), signIn));
        assertTrue(shows(page(), signIn));
    }

    /**
     * Picks a photo of one colour as the avatar on the detail page: it is uploaded under a new
     * address, shows on the detail page and on the Profile tab, and the detail page opens again.
     */
    private void changeAvatar(AccountRoutes.User user, int color) {
        // Kept so that only a new headImg counts as the finished upload.
        String previous = user.headImg;
        click(page(), context.getString(R.string.profile_detail_change_avatar));
        // Changing the avatar starts PickImageActivity for a result. Sending back RESULT_OK with
        // an image_uris array holding one file URI plays the picker's part.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PickImageActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("image_uris", new Parcelable[] {photo(color)}));
        // Ends the wait only when the server holds a new headImg and the stored user already
        // contains it, meaning the upload and the save have both finished.
        idleUntil(() -> user.headImg != null && !user.headImg.equals(previous) && stored().contains(user.headImg));
        assertTrue(stored().contains(server.baseUrl() + "avatar/"));
        String shown = Integer.toHexString(color);
        idleUntil(() -> showsAvatar(page(), color));
        assertTrue("avatar " + shown + " on the detail page", showsAvatar(page(), color));
        // Returns to the Profile tab through the control labelled with the back string.
        FrameWorkTest.tap(page(), context.getString(R.string.back));
        idleUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.profileFragment && showsAvatar(page(), color));
        assertTrue("avatar " + shown + " on the Profile tab", showsAvatar(page(), color));
        // Reopens the detail page by the name set earlier, so this helper works only after the
        // rename to "Ada".
        click(page(), "Ada");
        idleUntil(() -> shows(page(), context.getString(R.string.profile_detail_sign_out)));
    }

    private View page() {
        Fragment shown = activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        // Null when no destination fragment is current; shows() treats a null view as showing
        // nothing.
        return shown == null ? null : shown.getView();
    }

    private static boolean shows(View view, String label) {
        return view != null && composeRoot(view) != null && MainActivityTest.find(root(view), label, false) != null;
    }

    private static SemanticsNode root(View view) {
        ViewRootForTest compose = (ViewRootForTest) composeRoot(view);
        // Forcing measure and layout first makes semantics and bounds reflect the latest state,
        // which the position comparison during sign-in relies on.
        compose.measureAndLayoutForTest();
        return compose.getSemanticsOwner().getRootSemanticsNode();
    }

    /** The signed-in user as stored (what a restart reads). */
    private String stored() {
        // An empty default means the contains checks simply fail when no user is stored.
        return context.getSharedPreferences("bread_preferences", Context.MODE_PRIVATE).getString("user", "");
    }

    /** Whether view shows the avatar photo's colour (after JPEG). */
    private static boolean showsAvatar(View view, int color) {
        // An unlaid-out view has width 0, and createBitmap rejects a zero size, so it counts as
        // not shown.
        if (view == null || view.getWidth() == 0) return false;
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        for (int y = 0; y < shot.getHeight(); y++) {
            for (int x = 0; x < shot.getWidth(); x++) {
                int pixel = shot.getPixel(x, y);
                // A single pixel within 11 of the colour on every channel is enough, since JPEG
                // shifts colours slightly; a pixel 10 off in red still matches, one 12 off does
                // not.
                if (Math.abs(Color.red(pixel) - Color.red(color)) < 12 && Math.abs(Color.green(pixel) - Color.green(color)) < 12 && Math.abs(Color.blue(pixel) - Color.blue(color)) < 12) return true;
            }
        }
        return false;
    }

    /** A small photo file of one colour. */
    private Uri photo(int color) {
        // Naming the file by the colour's hex gives each colour its own file.
        File file = new File(context.getCacheDir(), "photo" + Integer.toHexString(color) + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // An I/O failure becomes a test failure instead of a checked exception.
            throw new AssertionError(e);
        }
        return Uri.fromFile(file);
    }

    /** The window of the nickname dialog the detail page shows, or null. */
    private static View nameDialog(Fragment detail) {
        for (Fragment shown : detail.getChildFragmentManager().getFragments()) {
            // getDialog is null before the dialog exists, so such fragments are skipped.
            if (shown instanceof ChangeNameDialog && ((ChangeNameDialog) shown).getDialog() != null) {
                return ((ChangeNameDialog) shown).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The window of the dialog shown last, once its content is laid out. */
    private static View shownDialog() {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && composeRoot(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The name dialog's confirm button. */
    private SemanticsNode confirm(View dialog) {
        return first(root(dialog), node -> {
            // The confirm button is matched by its content description containing the OK string,
            // not by its text.
            List<String> descriptions = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            return descriptions != null && descriptions.contains(context.getString(R.string.ok));
        });
    }

    private static String text(SemanticsNode node) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        StringBuilder joined = new StringBuilder();
        // Joins all text entries; a node without text yields an empty string, so prefix and
        // equality checks just fail.
        if (texts != null) for (AnnotatedString s : texts) joined.append(s.getText());
        return joined.toString();
    }

}
