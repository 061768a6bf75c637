/*
 * Drives the purchase flows end to end against a replacement backend whose shared
 * AccountRoutes.State records the tokens and orders it handles. Each flow starts from openMain,
 * which agrees to consent and waits for a free pro state and a device token the server issued.
 * Payment goes through the static PayTask.payer hook: left unset, the payment SDK answers unpaid;
 * set by payOnTheServer, it marks the order paid on the server. One test makes the pro-state fetch
 * fail, so the unique work "refreshProState" waits until the test driver meets its constraints.
 * Another reaches the paywall from a locked filter in the frame editor and follows the purchase
 * through to a saved image.
 */
package com.dornenex.breadcollage;

import static com.dornenex.breadcollage.MainActivityTest.click;
import static com.dornenex.breadcollage.MainActivityTest.composeRoot;
import static com.dornenex.breadcollage.MainActivityTest.find;
import static com.dornenex.breadcollage.MainActivityTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.alipay.sdk.app.PayTask;
import com.dornenex.breadcollage.app.pro.ProActivity;
import com.dornenex.breadcollage.app.pro.ProDialog;
import com.dornenex.breadcollage.app.work.FrameWorkActivity;
import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterFragment;
import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterViewModel;
import com.dornenex.breadcollage.data.db.AppDatabase;
import com.dornenex.breadcollage.app.pro.ProPaymentNotificationDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.AccountRoutes;
import stubs.server.Backend;
import stubs.server.ReplacementServer;
import unnamed.ActionState;
import unnamed.AppComponent;
import unnamed.CategoryScreenState;
import unnamed.ExpiringProStatus;
import unnamed.FilterItem;
import unnamed.FilterTypeNone;
import unnamed.FrameFlow;
import unnamed.FrameWorkEntity;
import unnamed.ImageLayer;
import unnamed.InjectableApplication;

/**
 * Going Pro from the Profile tab's Pro banner, or from the paywall a locked filter opens: the Pro
 * screens show the server's products; buying creates the order on the server and pays it with the
 * payment SDK (its stand-in answers unpaid unless the test pays); the pro state is the server's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class ProTest {
    /**
     * Shared between the backend's routes and the assertions; the worker test hands the same
     * instance to AccountRoutes.register again, so earlier orders stay visible.
     */
    private final AccountRoutes.State state = new AccountRoutes.State();
    private ReplacementServer server;
    private Context context;
    private MainActivity main;

    @Before
    public void start() throws Exception {
        new MainActivityTest().freshHost();
        // Backend.start is given state, so the orders and tokens it handles are the ones the
        // assertions read.
        server = Backend.start(state);
        context = RuntimeEnvironment.getApplication();
        // A fresh install, pointed at the replacement backend: no consent given, no app token.
        context.getSharedPreferences("bread_preferences", Context.MODE_PRIVATE).edit()
                .putString("api_base_url", server.baseUrl()).commit();
    }

    @After
    public void stop() {
        // payer is static, so it is cleared to keep one test's payment answer out of the next
        // test.
        PayTask.payer = null;
        server.stop();
    }

    @Test
    public void proScreenListsTheServersProductsAndAnUnpaidOrderFails() {
        ProActivity pro = openProScreen();
        // The plan names and prices come from the server's product list, so each must appear on
        // the Pro screen.
        for (String label : new String[] {"Monthly", "Yearly", "Lifetime", "12", "68", "128"}) {
            assertNotNull(label, node(pro, label));
        }
        // Yearly is chosen before upgrading, which is why the order later carries "vip_year".
        click(pro.getWindow().getDecorView(), "Yearly");
        click(pro.getWindow().getDecorView(), context.getString(R.string.payment_method_ali_pay));
        // The policy link's right edge must not pass the use link's left edge, which keeps the two
        // links on one row with policy first.
        assertTrue("the footer's links stay side by side", node(pro, context.getString(R.string.pro_policy_button)).getBoundsInWindow().getRight()
                <= node(pro, context.getString(R.string.pro_use_button)).getBoundsInWindow().getLeft());
        click(pro.getWindow().getDecorView(), context.getString(R.string.pro_upgrade));

        // The order is made on the server; the payment SDK answers "6001" (left without paying).
        idleUntil(() -> ShadowToast.getLatestToast() != null);
        // Exactly one order was created; it records the chosen product and payment type and
        // carries the device's token, and it stays unpaid because no payer was set.
        assertEquals(1, state.orders.size());
        Map<String, Object> order = state.orders.values().iterator().next();
        assertEquals("vip_year", order.get("productId"));
        assertEquals("1", order.get("payType"));
        assertEquals(token(), order.get("token"));
        assertEquals(false, order.get("paid"));
        assertEquals(context.getString(R.string.payment_canceled), ShadowToast.getTextOfLatestToast());
        assertFalse(pro.isFinishing());
        // The refused payment leaves the app's pro state unchanged.
        assertFalse(proState().isPro());

        // Back asks the Pro screen's own question; a finger on its Cancel leaves the Pro screen.
        pro.getOnBackPressedDispatcher().onBackPressed();
        String title = context.getString(R.string.pro_exit_confirmation_title);
        // The latest dialog may be an older one until the exit dialog shows, so the wait requires
        // its Compose content and its title.
        idleUntil(() -> composeRoot(ShadowDialog.getLatestDialog().getWindow().getDecorView()) != null
                && find(ProfileMenuTest.root(ShadowDialog.getLatestDialog().getWindow().getDecorView()), title, false) != null);
        View exit = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(title, find(ProfileMenuTest.root(exit), title, false));
        FrameWorkTest.touch(exit, find(ProfileMenuTest.root(exit), context.getString(R.string.cancel), true));
        // The activity finishes only after the dialog's answer has been handled, so the test waits
        // for it.
        idleUntil(pro::isFinishing);
        assertTrue(pro.isFinishing());

        // A second start keeps the device's token.
        String token = token();
        // Consent is stored by now, so this start goes straight to Home without a dialog.
        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> second.navController.getCurrentDestination().getId() == R.id.homeFragment);
        // Two extra seconds let any token request made at start complete before the comparison.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(token, token());
        // The server has still issued only the single token from the first start.
        assertEquals(1, state.tokens.size());
    }

    @Test
    public void aPaidOrderMakesTheUserPro() {
        ProActivity pro = openProScreen();
        // The payer is set before Upgrade, so the SDK call made on that click reaches it.
        payOnTheServer();
        click(pro.getWindow().getDecorView(), context.getString(R.string.payment_method_ali_pay));
        click(pro.getWindow().getDecorView(), context.getString(R.string.pro_upgrade));

        // After the payment the app asks the server for the pro state and the screen closes.
        idleUntil(() -> pro.isFinishing() && proState().isPro());
        // Finishing alone is not enough; the wait above also needed the fetched state to be Pro.
        assertTrue(pro.isFinishing());
        assertEquals(true, state.orders.values().iterator().next().get("paid"));
        assertEquals(token(), state.orders.values().iterator().next().get("token"));
        ActionState pro2 = proState();
        // The state fetched after this purchase is an ExpiringProStatus at level 2, and the notice
        // receives that same level in its arguments.
        assertTrue(pro2 instanceof ExpiringProStatus);
        assertEquals(2, ((ExpiringProStatus) pro2).level);
        // Back on the launcher activity the post-purchase dialog welcomes the new Pro user.
        idleUntil(() -> notice() != null);
        // notice() looks only at the launcher activity's fragments, so it stays null until the
        // dialog is added there.
        assertNotNull(notice());
        assertEquals(2, notice().requireArguments().getInt("level"));
    }

    @Test
    public void aProStateTheServerFailsToGiveIsFetchedAgainByTheBackgroundWorker() throws Exception {
        // The test WorkManager uses the app's worker factory and a synchronous executor, so
        // enqueued work runs on the calling thread once its constraints are met. It is set up
        // before the purchase, so the retry is enqueued into it.
        WorkManagerTestInitHelper.initializeTestWorkManager(context, new Configuration.Builder()
                .setWorkerFactory(((BreadCollage) context).workerFactory).setExecutor(new SynchronousExecutor()).build());
        ProActivity pro = openProScreen();
        payOnTheServer();
        // Every pro-state request now gets a 500 with an empty body, until the routes are
        // registered again.
        server.route("GET", "user/vip", request -> new ReplacementServer.Response(500, "text/plain", new byte[0]));
        click(pro.getWindow().getDecorView(), context.getString(R.string.payment_method_ali_pay));
        click(pro.getWindow().getDecorView(), context.getString(R.string.pro_upgrade));

        // The order is paid, but the pro state cannot be fetched: a retry waits for the network.
        idleUntil(() -> refreshWork() != null);
        assertFalse(proState().isPro());
        // ENQUEUED shows that the retry is waiting for its constraints rather than having run.
        assertEquals(WorkInfo.State.ENQUEUED, refreshWork().getState());

        // Registering the account routes again restores the normal pro-state answer; it reads the
        // same state, which now holds the paid order.
        AccountRoutes.register(server, state);
        // Meeting the constraints runs the retry at once, on the synchronous executor.
        WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(refreshWork().getId());
        // Becoming Pro through the worker also updates stored filter 2103.
        idleUntil(() -> proState().isPro() && unlocked(2103));
        assertEquals(WorkInfo.State.SUCCEEDED, refreshWork().getState());
    }

    /** The queued background refresh of the pro state, or null. */
    private WorkInfo refreshWork() {
        try {
            // The lookup is by unique work name; get() blocks on the returned future, and only the
            // first entry is read.
            List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("refreshProState").get();
            return work.isEmpty() ? null : work.get(0);
        } catch (Exception e) {
            // Any failure of the query becomes a test failure.
            throw new AssertionError(e);
        }
    }

    private ProPaymentNotificationDialog notice() {
        // Only the launcher activity's top-level fragments are checked, so the dialog must be
        // added there to be found.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProPaymentNotificationDialog) return (ProPaymentNotificationDialog) fragment;
        }
        return null;
    }

    /** The test pays each order on the server, and the payment SDK answers "9000" (paid). */
    private void payOnTheServer() {
        PayTask.payer = orderInfo -> {
            // The order info's first &-separated field starts with "order_id="; what follows is
            // the order id, for example "order_id=42&x=y" gives "42". state.pay marks that order
            // paid before the SDK reports success.
            state.pay(orderInfo.split("&")[0].substring("order_id=".length()));
            return "9000";
        };
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLockedFilterOpensThePaywallUntilTheUserIsPro() throws Exception {
        // The editor is built from the intent frameEditorIntent returns, carrying two photo URIs.
        FrameWorkActivity editor = Robolectric.buildActivity(FrameWorkActivity.class, frameEditorIntent()).setup().get();
        editor.binding.tvTitle.performClick();
        tap(editor.binding.emptyListContainer, "Noir");

        // "Noir" is for Pro users only: the paywall dialog opens, from the filter panel.
        ProDialog paywall = paywall(editor.getSupportFragmentManager());
        assertNotNull(paywall);
        // fromSource records that the paywall was opened from the filter panel.
        assertEquals("filter", paywall.getViewModel().fromSource);

        // Bought in the paywall (the test pays): the server reports Pro and the dialog closes.
        payOnTheServer();
        // Lifetime is chosen, which is why the order later carries "vip_forever".
        tap(paywall.requireView(), "Lifetime");
        tap(paywall.requireView(), context.getString(R.string.payment_method_ali_pay));
        tap(paywall.requireView(), context.getString(R.string.pro_upgrade));
        // The wait needs both the Pro state and the paywall gone from every fragment level.
        idleUntil(() -> proState().isPro() && paywall(editor.getSupportFragmentManager()) == null);
        assertTrue(proState().isPro());
        assertEquals("vip_forever", state.orders.values().iterator().next().get("productId"));
        assertEquals(token(), state.orders.values().iterator().next().get("token"));
        // The notice's dialog and its Compose content must both exist before its window is read.
        idleUntil(() -> notice() != null && notice().getDialog() != null
                && composeRoot(notice().getDialog().getWindow().getDecorView()) != null);
        // The lifetime notice shows its message and its whole OK button inside the card; a finger on OK closes it.
        View window = notice().getDialog().getWindow().getDecorView();
        SemanticsNode card = ProfileMenuTest.root(window);
        assertNotNull(find(card, context.getString(R.string.pro_payment_notification_title), false));
        assertNotNull(find(card, context.getString(R.string.pro_payment_notification_permanent), false));
        SemanticsNode ok = find(card, context.getString(R.string.ok), true);
        List<TextLayoutResult> label = new ArrayList<>();
        // The GetTextLayoutResult action fills the list with the OK label's text layout;
        // didOverflowHeight false means the text fits vertically.
        SemanticsConfigurationKt.getOrNull(ok.getConfig(), SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction().invoke(label);
        assertFalse("\"OK\" is not cut", label.get(0).getDidOverflowHeight());
        // The button's top plus its laid-out height must not pass the card's bottom edge, so the
        // whole button lies inside the card.
        assertTrue("the whole OK button inside the card",
                ok.getBoundsInWindow().getTop() + ok.getLayoutInfo().getHeight() <= card.getBoundsInWindow().getBottom());
        FrameWorkTest.touch(window, ok);
        // The notice is removed from the fragment manager once it is closed.
        idleUntil(() -> notice() == null);

        // Becoming Pro unlocks the stored filters, and the panel lists Noir unlocked; then the
        // filter no longer opens the paywall.
        idleUntil(() -> unlocked(2103) && listedFree(editor, "Noir"));
        assertTrue(unlocked(2103));
        // The panel's composition takes the new list on its next frames (one frame an idle here).
        for (int i = 0; i < 10; i++) ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Noir is chosen again; now that the user is Pro, no paywall should open.
        tap(editor.binding.emptyListContainer, "Noir");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(null, paywall(editor.getSupportFragmentManager()));
        // Noir is chosen, the photos are shown through it (its lookup gives #333333), and so is the save.
        idleUntil(() -> {
            // The wait needs every image layer's filtered bitmap to show rgb(51, 51, 51) at pixel
            // (5, 5) and a chosen filter detail; layers that are not ImageLayer are skipped.
            FrameWorkEntity work = (FrameWorkEntity) editor.getViewModel().stateLiveData.getValue();
            for (Object layer : work.frameLayerStates) {
                if (layer instanceof ImageLayer && ((ImageLayer) layer).filteredBitmap.getPixel(5, 5) != Color.rgb(51, 51, 51)) return false;
            }
            return work.filterDetail != null;
        });
        // The saved result is compared at pixel (100, 100) through FrameWorkTest.assertColor.
        FrameWorkTest.assertColor(Color.rgb(51, 51, 51), FrameWorkTest.save(editor).getPixel(100, 100));
    }

    /** The Frame tab's "use" on "Two up": the picker's editor intent, with two photos picked. */
    private Intent frameEditorIntent() throws Exception {
        // openMain runs first, so consent is given and main is set before the Frame tab is used.
        openMain();
        click(main.binding.bottomBar, context.getString(R.string.home_frame));
        View root = main.getWindow().getDecorView();
        // tap waits until each label is on screen, so the list can load between taps.
        tap(root, "Classic");
        tap(root, "Two up");
        tap(root, context.getString(R.string.use));
        // The started intent, with any "cover" starts skipped, carries the editor's intent as its
        // "start_intent" extra.
        Intent editor = MainActivityTest.nextStarted().getParcelableExtra("start_intent");
        File photo = new File(context.getCacheDir(), "photo.png");
        // A 64×48 solid red PNG is written to the cache directory; the same file serves as both
        // photos that the two-photo layout needs.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return editor.putExtra("image_uris", new Uri[] {Uri.fromFile(photo), Uri.fromFile(photo)});
    }

    /** Whether the stored filter is unlocked. */
    private static boolean unlocked(long filterId) {
        // The app's database is queried directly: true only when a row for filterId exists and its
        // isUnlock column is 1, so a missing row counts as locked.
        try (Cursor row = AppDatabase.instance.getOpenHelper().getReadableDatabase()
                .query("SELECT isUnlock FROM Filter WHERE filterId = ?", new Object[] {filterId})) {
            return row.moveToFirst() && row.getInt(0) == 1;
        }
    }

    /** Whether the editor's filter panel lists the filter named name as free to choose (no lock). */
    private static boolean listedFree(FrameWorkActivity editor, String name) {
        // The filter panel's fragments sit under the NavHostFragment held by emptyListContainer.
        NavHostFragment host = (NavHostFragment) editor.binding.emptyListContainer.getFragment();
        for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
            if (!(fragment instanceof FrameWorkFilterFragment)) continue;
            Object panel = ((FrameWorkFilterFragment) fragment).filterViewModel$delegate.getValue();
            for (Object item : ((CategoryScreenState) ((FrameWorkFilterViewModel) panel).state.getValue()).items) {
                // The first item with that name decides; a FilterTypeNone state counts as free,
                // and any other state as locked.
                if (((FilterItem) item).name.equals(name)) return ((FilterItem) item).state instanceof FilterTypeNone;
            }
        }
        // No panel fragment, or no item with that name, also gives false.
        return false;
    }

    /** The paywall dialog shown anywhere under fragments, or null. */
    private static ProDialog paywall(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            // isAdded excludes a dialog that is being removed. The search also descends into child
            // managers, since the paywall can be hosted by a nested fragment.
            if (fragment instanceof ProDialog && fragment.isAdded()) return (ProDialog) fragment;
            ProDialog inner = paywall(fragment.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /** Waits for the node labelled label in any Compose view under root (laid out first), then clicks it. */
    private static void tap(View root, String label) {
        // The wait lasts at most 20 s of real time; when the label never appears, the assertion
        // below reports it.
        idleUntil(() -> nodeUnder(root, label) != null);
        SemanticsNode node = nodeUnder(root, label);
        assertNotNull(label, node);
        SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /** The first clickable node under node whose text or content description is label. */
    private static SemanticsNode labelled(SemanticsNode node, String label) {
        List<String> descriptions = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getContentDescription());
        // A content-description match counts only on a node that also has a click action, as icon
        // buttons carry no text.
        if (descriptions != null && descriptions.contains(label)
                && SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) {
            return node;
        }
        // find searches the whole subtree, but only a hit on node itself is taken here, so the
        // recursion below keeps the matches in depth-first order.
        if (find(node, label, true) == node) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = labelled(child, label);
            if (found != null) return found;
        }
        return null;
    }

    private static SemanticsNode nodeUnder(View view, String label) {
        // Like MainActivityTest.node, every Compose view is laid out before it is searched, and
        // the first view with a match wins.
        if (view instanceof ViewRootForTest) {
            ((ViewRootForTest) view).measureAndLayoutForTest();
            return labelled(((ViewRootForTest) view).getSemanticsOwner().getRootSemanticsNode(), label);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = nodeUnder(((ViewGroup) view).getChildAt(i), label);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Starts the app for the first time and agrees to the consent dialog; at the start the device
     * gets its app token from the server and asks for the pro state: this user is not Pro.
     */
    private void openMain() {
        // main is kept in a field so that notice() and frameEditorIntent can reach this activity
        // later.
        MainActivity activity = main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The consent dialog is the first dialog of a fresh start, so the latest dialog is taken
        // to be it.
        FrameWorkTest.touch(consent, find(ProfileMenuTest.root(consent), context.getString(R.string.pp_tos_agree), true));
        idleUntil(() -> activity.navController.getCurrentDestination().getId() == R.id.homeFragment
                && activity.binding.bottomBar.getHeight() > 0 && proState().isFree());
        assertTrue(proState().isFree());
        assertNotNull("the device's app token", token());
        // The token must be one the server handed out, not one made on the device.
        assertTrue("handed out by the server", state.tokens.containsKey(token()));
    }

    /** The app token the device holds. */
    private String token() {
        // Null when the device holds no token yet.
        return context.getSharedPreferences("bread_preferences", Context.MODE_PRIVATE).getString("app_token", null);
    }

    /** Starts the app, opens the Profile tab and taps its Pro banner; the Pro screen loads the products. */
    private ProActivity openProScreen() {
        openMain();
        MainActivity activity = main;
        click(activity.binding.bottomBar, context.getString(R.string.home_profile));
        // The activity's primary navigation fragment has its own primary child, the fragment shown
        // for the Profile tab, whose view holds the banner.
        View profile = activity.getSupportFragmentManager().getPrimaryNavigationFragment()
                .getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        // The banner can be clicked only after the Profile page's Compose content exists.
        idleUntil(() -> composeRoot(profile) != null);
        click(profile, context.getString(R.string.profile_pro_banner));
        Intent intent = MainActivityTest.nextStarted();
        assertEquals(ProActivity.class.getName(), intent.getComponent().getClassName());
        // The "from" extra records that the Pro screen was opened from the Profile tab.
        assertEquals("setting", intent.getStringExtra("from"));

        ProActivity pro = Robolectric.buildActivity(ProActivity.class, intent).setup().get();
        // Lifetime appears once the products have loaded from the server.
        idleUntil(() -> node(pro, "Lifetime") != null);
        return pro;
    }

    private static SemanticsNode node(ProActivity pro, String label) {
        // composeRoot is null before the screen's content is composed; this then returns null, so
        // idleUntil keeps polling.
        View root = composeRoot(pro.getWindow().getDecorView());
        return root == null ? null : find(((ViewRootForTest) root).getSemanticsOwner().getRootSemanticsNode(), label, false);
    }

    /** The pro state the app keeps (the user repository's). */
    private ActionState proState() {
        AppComponent app = (AppComponent) ((InjectableApplication) context).getComponent();
        // The current value of the user repository's flow, read through the app's injected
        // component.
        return ((FrameFlow) app.userRepositoryProvider.get()).getFlow().getValue();
    }
}
