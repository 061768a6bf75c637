package com.dornenex.breadcollage;

import static com.dornenex.breadcollage.MainActivityTest.click;
import static com.dornenex.breadcollage.MainActivityTest.composeRoot;
import static com.dornenex.breadcollage.MainActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;

import com.dornenex.breadcollage.app.auth.AuthActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import stubs.server.AccountRoutes;
import stubs.server.Backend;
import stubs.server.ReplacementServer;

/**
 * Profile tab -> sign-in screen (the sign-in stand-in hands the app a local identity) -> the
 * nickname the server holds -> profile detail: change the nickname, sign out.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileSignInTest {
    private final AccountRoutes.State state = new AccountRoutes.State();
    private ReplacementServer server;
    private Context context;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        new MainActivityTest().freshHost();
        server = Backend.start(state);
        context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("bread_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("set_up_analytics", true).putString("api_base_url", server.baseUrl()).commit();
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
        idleUntil(() -> shows(page(), signIn));
        click(page(), signIn);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthActivity.class.getName(), intent.getComponent().getClassName());

        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
        View screen = auth.getWindow().getDecorView();
        idleUntil(() -> composeRoot(screen) != null);
        String weChat = context.getString(R.string.auth_method_we_chat);
        // Until the agreement is ticked, a sign-in method only asks for it.
        click(screen, weChat);
        assertEquals(context.getString(R.string.auth_agreement_required), ShadowToast.getTextOfLatestToast());
        assertTrue(state.usersByToken.isEmpty());
        String agreement = context.getString(R.string.auth_agreement_start);
        perform(first(root(screen), node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && text(node).startsWith(agreement)));
        click(screen, weChat);
        idleUntil(auth::isFinishing);
        assertTrue("signed in, the sign-in screen closes", auth.isFinishing());
        AccountRoutes.User user = state.usersByToken.values().iterator().next();
        assertEquals(3, user.accountSource);

        // Profile shows the nickname the server holds; the detail page changes it there.
        idleUntil(() -> shows(page(), user.nickname));
        click(page(), user.nickname);
        assertEquals(R.id.profileDetailFragment, activity.navController.getCurrentDestination().getId());
        idleUntil(() -> shows(page(), context.getString(R.string.profile_detail_name)));
        click(page(), context.getString(R.string.profile_detail_name));
        View dialog = shownDialog();
        List<SemanticsNode> fields = new ArrayList<>();
        ProfileMenuTest.collect(root(dialog), fields);
        ProfileMenuTest.setText(fields.get(0), "   ");
        assertTrue("a blank name is refused", confirm(dialog).getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()));
        ProfileMenuTest.setText(fields.get(0), "Ada");
        perform(confirm(dialog));
        idleUntil(() -> "Ada".equals(user.nickname) && shows(page(), "Ada"));
        assertEquals("Ada", user.nickname);
        // What a restart reads: the stored user carries the new name.
        assertTrue(context.getSharedPreferences("bread_preferences", Context.MODE_PRIVATE).getString("user", "").contains("\"Ada\""));

        // Signing out (confirmed) returns to the Profile tab and its sign-in prompt.
        click(page(), context.getString(R.string.profile_detail_sign_out));
        perform(first(root(shownDialog()),
                node -> node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && text(node).equals(context.getString(R.string.ok))));
        idleUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.profileFragment && shows(page(), signIn));
        assertTrue(shows(page(), signIn));
    }

    private View page() {
        Fragment shown = activity.getSupportFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        return shown == null ? null : shown.getView();
    }

    private static boolean shows(View view, String label) {
        return view != null && composeRoot(view) != null && MainActivityTest.find(root(view), label, false) != null;
    }

    private static SemanticsNode root(View view) {
        ViewRootForTest compose = (ViewRootForTest) composeRoot(view);
        compose.measureAndLayoutForTest();
        return compose.getSemanticsOwner().getRootSemanticsNode();
    }

    /** The window of the dialog shown last, once its content is laid out. */
    private static View shownDialog() {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && composeRoot(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The name dialog's confirm button. */
    private SemanticsNode confirm(View dialog) {
        return first(root(dialog), node -> {
            List<String> descriptions = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
            return descriptions != null && descriptions.contains(context.getString(R.string.ok));
        });
    }

    private static String text(SemanticsNode node) {
        List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        StringBuilder joined = new StringBuilder();
        if (texts != null) for (AnnotatedString s : texts) joined.append(s.getText());
        return joined.toString();
    }

    private static SemanticsNode first(SemanticsNode node, java.util.function.Predicate<SemanticsNode> matches) {
        if (matches.test(node)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = first(child, matches);
            if (found != null) return found;
        }
        return null;
    }

    private static void perform(SemanticsNode node) {
        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }
}
