/*
 * Starts the launcher activity after MainActivityTest's host reset and drives its first-run
 * consent dialog through Compose semantics, using MainActivityTest's helpers. One test checks that
 * agreeing reaches Home and stores the consent flag, and that a second start shows no further
 * dialog. The other checks that disagreeing and then exiting finishes the activity and leaves the
 * flag unset.
 */
package com.dornenex.breadcollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;


/** The launch screen's first-run consent dialog, from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void freshHost() throws ReflectiveOperationException {
        // Reuses MainActivityTest's reset of process-wide state: the uncaught-exception handler,
        // the database singleton, the paused choreographer and the Compose dispatchers. Without
        // it, leftovers from an earlier test in the same process would reach this one.
        new MainActivityTest().freshHost();
    }


    private static Dialog shownDialog() {
        // ShadowDialog lists every dialog shown during the test in the order shown, so the last
        // entry is the newest; this returns null until one has shown, which is the condition the
        // tests poll on.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // launch screen begins its work straight away.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void agreeIsRememberedAndLeadsToHome() {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity activity = start();
        // The dialog appears only after the launch screen has loaded, so the main looper is
        // stepped until it is shown.
        MainActivityTest.idleUntil(() -> shownDialog() != null);
        Dialog dialog = shownDialog();
        assertNotNull(dialog);
        View root = MainActivityTest.composeRoot(dialog.getWindow().getDecorView());
        // Searched with clickable false, so the sentence may be any text node in the dialog, not
        // only a button.
        assertNotNull("the agreement sentence, its words apart", MainActivityTest.find(((ViewRootForTest) root).getSemanticsOwner().getRootSemanticsNode(),
                "Please read and agree to the Terms of Service and the Privacy Policy.", false));
        MainActivityTest.click(dialog.getWindow().getDecorView(), context.getString(R.string.pp_tos_agree));
        // Navigation to Home follows the click through the looper, so the test waits for it before
        // asserting the destination.
        MainActivityTest.idleUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.homeFragment);
        assertEquals(R.id.homeFragment, activity.navController.getCurrentDestination().getId());
        assertTrue(context.getSharedPreferences("bread_preferences", Context.MODE_PRIVATE).getBoolean("set_up_analytics", false));

        // A later start goes straight on without asking again.
        int dialogs = ShadowDialog.getShownDialogs().size();
        // The dialog count is taken before the second start; an unchanged count afterwards shows
        // that no consent dialog was opened again.
        MainActivity second = start();
        MainActivityTest.idleUntil(() -> second.navController.getCurrentDestination().getId() == R.id.homeFragment);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(R.id.homeFragment, second.navController.getCurrentDestination().getId());
    }

    @Test
    public void disagreeThenExitLeavesTheApp() {
        Context context = RuntimeEnvironment.getApplication();
        MainActivity activity = start();
        MainActivityTest.idleUntil(() -> shownDialog() != null);
        Dialog dialog = shownDialog();
        MainActivityTest.click(dialog.getWindow().getDecorView(), context.getString(R.string.pp_tos_disagree));
        // Disagree by itself does not close the app; only the Exit offered afterwards finishes the
        // activity.
        assertFalse(activity.isFinishing());
        MainActivityTest.click(dialog.getWindow().getDecorView(), context.getString(R.string.pp_tos_exit));
        assertTrue(activity.isFinishing());
        // The consent flag stays at its false default, so a later start would ask again.
        assertFalse(context.getSharedPreferences("bread_preferences", Context.MODE_PRIVATE).getBoolean("set_up_analytics", false));
    }
}
