/*
 * Checks that the launcher activity reaches Home and that its bottom bar switches between Home and
 * Profile, and holds the helpers the other screen tests share. freshHost resets process-wide state
 * before each test, and idleUntil steps the paused main looper until a condition holds or time
 * runs out. nextStarted and awaitStarted take intents off the application's started-activity
 * queue. composeRoot, find, first and node locate Compose semantics nodes under an Android view
 * tree, and click invokes a node's click action and then idles the looper. Tests call freshHost
 * first, then build activities, then poll, since nothing advances unless the looper is stepped.
 */
package com.dornenex.breadcollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import com.dornenex.breadcollage.data.db.AppDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import stubs.server.ReplacementServer;

/** The launcher activity: after the launch screen the Home tab shows; the bottom bar switches tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Frames only when the test advances the clock, so endless animations don't keep idle() busy.
     * Compose keeps its main-thread dispatchers and snapshot dispatcher for the whole process;
     * the earlier test's looper dropped their pending runs, so they are set back to idle.
     */
    @Before
    public void freshHost() throws ReflectiveOperationException {
        // Once an earlier test's start set up the app's crash reporter (Bugly), its handler ends
        // the whole test process on an uncaught exception: each test starts with the plain one.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        // The database singleton outlives a test's application: each test opens its own.
        if (AppDatabase.instance != null) AppDatabase.instance.close();
        // With the field cleared after the close, no later test can reach the instance that was
        // just closed.
        AppDatabase.instance = null;
        // Robolectric's native graphics (in tests that use them) look up the java.nio buffer
        // classes on their first buffer copy; done on an image loader's thread, that lookup now
        // and then aborts the JVM ("Class not found: java/nio/DoubleBuffer"), so the test's own
        // thread makes the first copy.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        ShadowChoreographer.setPaused(true);
        // Both GlobalSnapshotManager flags go back to false, so it no longer counts as started or
        // as having a send pending from an earlier test's looper.
        for (String flag : new String[] {"started", "sent"}) {
            ((AtomicBoolean) field(Class.forName("androidx.compose.ui.platform.GlobalSnapshotManager"), flag).get(null)).set(false);
        }
        // The Main and CurrentThread contexts each hold an AndroidUiDispatcher, reached through
        // the ContinuationInterceptor key. For each one, the scheduled flags are cleared and both
        // run queues emptied, so work queued for a looper that no longer runs is neither waited on
        // nor replayed.
        for (CoroutineContext context : new CoroutineContext[] {AndroidUiDispatcher.Companion.getMain(), AndroidUiDispatcher.Companion.getCurrentThread()}) {
            Object dispatcher = context.get(ContinuationInterceptor.Key);
            field(AndroidUiDispatcher.class, "scheduledTrampolineDispatch").setBoolean(dispatcher, false);
            field(AndroidUiDispatcher.class, "scheduledFrameDispatch").setBoolean(dispatcher, false);
            ((Collection<?>) field(AndroidUiDispatcher.class, "toRunTrampolined").get(dispatcher)).clear();
            ((Collection<?>) field(AndroidUiDispatcher.class, "toRunOnFrame").get(dispatcher)).clear();
        }
    }

    /**
     * getDeclaredField sees only fields declared on owner itself, not inherited ones, and throws
     * NoSuchFieldException when the name is absent; setAccessible opens private fields to get and
     * set.
     */
    private static Field field(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    @Test
    public void bottomBarMovesFromHomeToProfileAndBack() {
        Context context = RuntimeEnvironment.getApplication();
        // Consent was given on an earlier start, so the launch screen moves on by itself.
        context.getSharedPreferences("bread_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("set_up_analytics", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The height check also waits for the bar to be laid out before its labels are clicked.
        idleUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.homeFragment
                && activity.binding.bottomBar.getHeight() > 0);
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());

        // click idles the looper for 2 s after the action, so the navigation has happened by the
        // next assertion.
        click(activity.binding.bottomBar, context.getString(R.string.home_profile));
        assertEquals(R.id.profileFragment, activity.navController.getCurrentDestination().getId());

        click(activity.binding.bottomBar, context.getString(R.string.home_home));
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());
    }

    /** Points the app at the replacement backend and takes the first start's consent as given. */
    static void useBackend(ReplacementServer server) {
        // commit writes synchronously, unlike apply, so both values are stored before any activity
        // that reads them is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("bread_preferences", Context.MODE_PRIVATE).edit()
                .putString("api_base_url", server.baseUrl()).putBoolean("set_up_analytics", true).commit();
    }

    /**
     * Runs the main looper in 100 ms steps until done holds, for at most 20 s of real time: the
     * launch animation loads on a background thread.
     */
    static void idleUntil(BooleanSupplier done) {
        // The deadline is in real time, while each step advances the looper's clock by 100 ms. For
        // example, a condition that needs 3 s of looper time is met after about 30 iterations,
        // long before 20 s pass.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(20);
        // The condition is checked before stepping, so one already true returns at once. When time
        // runs out the method returns quietly, and the caller's next assertion reports the
        // failure.
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                // The real-time sleep gives background threads time to finish; moving the looper's
                // clock alone does not run them.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption is turned into a test failure rather than being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The next activity the app started, past the Pro screen that Home opens once a start ("cover")
     * whenever the pro state arrives; null when there is none.
     */
    static Intent nextStarted() {
        Intent next;
        // Each call removes one intent from the application's started-activity queue, so the
        // skipped "cover" intents are consumed. A null result ends the loop once the queue is
        // empty.
        do {
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && "cover".equals(next.getStringExtra("from")));
        return next;
    }

    /** Waits for the next activity the app starts (as {@link #nextStarted()}) and returns its intent. */
    static Intent awaitStarted() {
        // A one-slot array lets the lambda both poll and keep the intent. The intent must be kept,
        // because calling nextStarted again would take the next one off the queue.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** Performs the click action of the node labelled label under root, as a tap on it would. */
    static void click(View root, String label) {
        // Only the first Compose view that composeRoot finds under root is searched; a label in a
        // later Compose view under the same root is not seen, and a root with no Compose view ends
        // in a NullPointerException.
        SemanticsNode node = find(((ViewRootForTest) composeRoot(root)).getSemanticsOwner().getRootSemanticsNode(), label, true);
        assertNotNull("clickable " + label, node);
        AccessibilityAction<Function0<Boolean>> click =
                SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        // The assertion above guarantees a node with an onClick entry, so getOrNull does not
        // return null here.
        click.getAction().invoke();
        // Two seconds of looper time let navigation, recomposition and any started activity settle
        // before the caller looks.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** Performs node's click action, as a tap on it would, and lets the main looper run. */
    static void click(SemanticsNode node) {
        // Unlike the label overload, this one has no assertion: a node without a click action
        // fails here with a NullPointerException.
        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** The first node that matches in any Compose view under view. */
    static SemanticsNode node(View view, Predicate<SemanticsNode> match) {
        // Unlike composeRoot, this descends through every Compose view in turn until one holds a
        // match, laying out each one before reading its semantics.
        if (view instanceof ViewRootForTest) {
            // Robolectric draws no frames; a lazy list lays out its items on the layout pass.
            ((ViewRootForTest) view).measureAndLayoutForTest();
            return first(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), match);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = node(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first node, depth first from node, that matches. */
    static SemanticsNode first(SemanticsNode node, Predicate<SemanticsNode> match) {
        // Preorder: a node is tested before its children, and the children in getChildren order,
        // so an outer match wins over one nested inside it.
        if (match.test(node)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = first(child, match);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Returns the first view in depth-first order that implements ViewRootForTest, or null when
     * none does yet, for example a dialog window before its content is composed; callers poll on
     * that null.
     */
    static View composeRoot(View view) {
        if (view instanceof ViewRootForTest) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = composeRoot(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first node under node whose text is label; with clickable, only one with a click action. */
    static SemanticsNode find(SemanticsNode node, String label, boolean clickable) {
        // A node's Text property may hold several strings; a node matches when any one of them
        // equals label exactly, so part of a sentence never matches.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        // With clickable false, any node carrying text qualifies. With clickable true, the text
        // and the onClick action must sit on the same node.
        if (text != null && (!clickable || SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null)) {
            for (AnnotatedString s : text) if (s.getText().equals(label)) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, label, clickable);
            if (found != null) return found;
        }
        return null;
    }
}
