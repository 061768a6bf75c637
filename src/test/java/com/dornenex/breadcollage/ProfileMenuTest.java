/*
 * Drives the Profile tab of MainActivity under Robolectric against a local replacement backend
 * whose AccountRoutes.State records every feedback request the app sends. The setup resets the
 * host, starts the server and re-runs androidx.startup so the log gets written. It then points the
 * app at the server, launches MainActivity and switches to the Profile tab. Each test touches one
 * menu entry through Compose semantics or a raw touch, then checks the server's record, the next
 * intent the activity started, or the content that intent leads to. root, collect and setText are
 * package-visible and reused by ProfileSignInTest.
 */
package com.dornenex.breadcollage;

import static com.dornenex.breadcollage.MainActivityTest.click;
import static com.dornenex.breadcollage.MainActivityTest.composeRoot;
import static com.dornenex.breadcollage.MainActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.dornenex.breadcollage.app.profile.FeedbackFragment;
import com.dornenex.breadcollage.app.profile.FeedbackViewModel;
import com.dornenex.breadcollage.app.profile.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import stubs.server.AccountRoutes;
import stubs.server.Backend;
import stubs.server.ReplacementServer;
import unnamed.SuccessResult;

/** The Profile tab's menu: feedback to the server, the privacy-policy web page, sharing the log. */
@RunWith(RobolectricTestRunner.class)
public class ProfileMenuTest {
    /**
     * A new State for each test instance, so feedback recorded by one test is never seen by
     * another; Backend.start serves from it and the assertions read it directly.
     */
    private final AccountRoutes.State state = new AccountRoutes.State();
    private ReplacementServer server;
    private MainActivity activity;
    private Context context;

    @Before
    public void start() throws Exception {
        new MainActivityTest().freshHost();
        server = Backend.start(state);
        context = RuntimeEnvironment.getApplication();
        // The platform creates the manifest's providers when the process starts; Robolectric
        // leaves that to the test. androidx.startup then runs LogInitializer (its record of what
        // ran is process-wide, so a new process starts without it).
        Field initializer = AppInitializer.class.getDeclaredField("sInstance");
        // Clearing the private singleton makes androidx.startup forget what ran in an earlier test
        // on this JVM. It must happen before setupContentProvider, whose provider is what runs the
        // initializers again.
        initializer.setAccessible(true);
        initializer.set(null, null);
        Robolectric.setupContentProvider(InitializationProvider.class, "com.dornenex.breadcollage.androidx-startup");
        // Set before the activity is built, so its first requests already go to this test's
        // server.
        MainActivityTest.useBackend(server);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The height check waits for the bottom bar to be laid out before it is clicked.
        idleUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.homeFragment
                && activity.binding.bottomBar.getHeight() > 0);
        click(activity.binding.bottomBar, context.getString(R.string.home_profile));
        assertEquals(R.id.profileFragment, activity.navController.getCurrentDestination().getId());
    }

    @After
    public void stop() {
        // Each test starts its own server in start, so each one is stopped here.
        server.stop();
    }

    @Test
    public void feedbackIsSentToTheServer() {
        // A long press on the feedback entry opens the feedback form.
        press(context.getString(R.string.profile_feedback), true);
        // Both conditions are needed: navigation must reach the feedback destination, and its
        // fragment view must hold a Compose root before its semantics can be read.
        idleUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.feedbackFragment
                && composeRoot(current().requireView()) != null);
        View form = current().requireView();
        // With no content the submit button is disabled.
        SemanticsNode submit = node(form, context.getString(R.string.feedback_submit));
        assertTrue(submit.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));

        // collect walks depth-first with parents before children, so index 0 is the content field
        // and index 1 the contact field, as the asserts on state.feedback confirm.
        List<SemanticsNode> fields = new ArrayList<>();
        collect(root(form), fields);
        setText(fields.get(0), "The stitch editor is great");
        setText(fields.get(1), "me@example.com");
        click(form, context.getString(R.string.feedback_submit));
        FeedbackViewModel model = (FeedbackViewModel) ((FeedbackFragment) current()).viewModelLazy.getValue();
        // submitResult is set only once the request has finished, so the server's record is read
        // after the app got its answer.
        idleUntil(() -> model.formState.getValue().submitResult != null);

        assertEquals(1, state.feedback.size());
        assertEquals("The stitch editor is great", state.feedback.get(0).get("content"));
        assertEquals("me@example.com", state.feedback.get(0).get("contact"));
        assertTrue(model.formState.getValue().submitResult instanceof SuccessResult);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void webPagesOpenFromTheMenu() throws Exception {
        click(current().requireView(), context.getString(R.string.profile_privacy_policy));
        // The privacy entry starts WebViewActivity rather than navigating in place, so its intent
        // is taken from the started-activity queue.
        Intent intent = MainActivityTest.nextStarted();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());

        // Robolectric does not launch the started activity, so it is built by hand from the
        // captured intent and loads whatever URL the app put there.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web);
        assertEquals(server.baseUrl() + "privacy-policy.html", shadowOf(web).getLastLoadedUrl());
        // Fetches the loaded URL from the local server, proving the page is really served and not
        // only named.
        try (InputStream served = new URL(shadowOf(web).getLastLoadedUrl()).openStream()) {
            assertTrue(new String(served.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Privacy Policy</h1>"));
        }

        // The server's menu entries show below feedback; "Help" (jumpType 3) opens in the browser.
        idleUntil(() -> node(current().requireView(), "Help") != null);
        click(current().requireView(), "Help");
        Intent help = MainActivityTest.nextStarted();
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals("https://app.example/help", help.getDataString());
    }

    @Test
    public void tapOnFeedbackSharesTheLogFile() throws Exception {
        // A plain tap on the same entry shares the log instead of opening the form.
        press(context.getString(R.string.profile_feedback), false);
        Intent chooser = MainActivityTest.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT, and the log's URI sits in that
        // intent's EXTRA_STREAM.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        Uri log = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("content://com.dornenex.breadcollage.fileprovider.log/log/log.txt", log.toString());
        // The provider serves the file LogInitializer wrote at the start.
        // (The stream stays open: closing it needs java.io opened to Robolectric, which this JVM is not.)
        InputStream in = context.getContentResolver().openInputStream(log);
        assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Initialize"));
    }

    private Fragment current() {
        // The activity's primary navigation fragment is the nav host; its child manager's primary
        // fragment is the destination on screen.
        return activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The root semantics node of the first Compose view under view. */
    static SemanticsNode root(View view) {
        return ((ViewRootForTest) composeRoot(view)).getSemanticsOwner().getRootSemanticsNode();
    }

    private static SemanticsNode node(View view, String label) {
        // Yields null when no node carries the label, which is why the wait conditions compare it
        // with null.
        return MainActivityTest.find(root(view), label, false);
    }

    /** The text fields under node, in order. */
    static void collect(SemanticsNode node, List<SemanticsNode> into) {
        // Any node offering SetText counts as a text field; the recursion still visits its
        // children, so nested fields are found too, in tree order.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) into.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, into);
    }

    static void setText(SemanticsNode field, String text) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> set =
                SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getSetText());
        // Runs the field's own SetText action with a plain AnnotatedString that has no styles,
        // replacing the whole text. Idling up to one second afterwards lets the state change and
        // recomposition land before the next step.
        set.getAction().invoke(new AnnotatedString(text, List.of(), List.of()));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Touches the entry labelled label: a tap, or a press held until the long-press fires. */
    private void press(String label, boolean longPress) {
        // Touches go to the Compose view itself, and the entry's bounds are in that view's root
        // coordinates.
        View view = composeRoot(current().requireView());
        SemanticsNode entry = node(view, label);
        assertNotNull(label, entry);
        Rect bounds = entry.getBoundsInRoot();
        // Aims at the centre of the entry; for example, bounds 0..360 across and 100..148 down
        // give the point (180, 124).
        float x = (bounds.getLeft() + bounds.getRight()) / 2, y = (bounds.getTop() + bounds.getBottom()) / 2;
        // Both events share this down time, which ties them into one gesture.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // For a long press the finger stays down while the looper runs until navigation leaves the
        // Profile page. That departure is the long-press firing; only then is the finger lifted.
        if (longPress) {
            idleUntil(() -> activity.navController.getCurrentDestination().getId() != R.id.profileFragment);
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        // Lets the tap's click handler and any navigation it starts run before the caller checks
        // the result.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
