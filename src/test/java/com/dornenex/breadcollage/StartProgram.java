/*
 * Starts the app the way the system would, against a replacement backend, and records what the
 * first screen shows. start() writes the local server's address into the app's preferences, looks
 * up the launcher class from the package manager's launch intent and sets up that activity. It
 * then accepts the consent dialog if one appears, and waits until Home shows more than the bottom
 * bar's labels before it writes the PNGs and texts.txt. save renders any laid-out view to a PNG.
 * The two collectTexts overloads walk the Android view tree and the Compose semantics trees depth
 * first, appending texts in the order they are visited.
 */
package com.dornenex.breadcollage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.server.Backend;
import stubs.server.ReplacementServer;
import unnamed.ApkDownloader;

/**
 * The README's start command: launches the launcher activity the manifest names, as the system
 * would, and leaves a screenshot and the texts it shows in app/target/start/ (on a first start
 * also the consent dialog's, consent.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
    @Before
    public void freshHost() throws ReflectiveOperationException {
        // Reuses MainActivityTest's per-test setup, so this start begins from the same host state
        // as those tests.
        new MainActivityTest().freshHost();
    }

    @Test
    public void start() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // The app's backend is the replacement server on this machine.
        ReplacementServer server = Backend.start();
        // commit() writes synchronously, and this happens before buildActivity, so the address is
        // already stored when the launcher activity is created.
        context.getSharedPreferences("bread_preferences", android.content.Context.MODE_PRIVATE).edit()
                .putString(ApkDownloader.BASE_URL_KEY, server.baseUrl()).commit();
        // This is null when the manifest declares no launcher activity, and the getComponent call
        // below would then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
            Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Robolectric's setup() drives create, start, postCreate, resume and visible, so the
        // activity is fully shown when get() returns.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        File out = new File("app/target/start");
        // The relative path resolves against the test JVM's working directory.
        out.mkdirs();
        List<String> texts = new ArrayList<>();
        // A first start asks for consent after the launch animation: its texts and a screenshot
        // are kept, then it is agreed to, as the user would, and the start goes on to Home.
        MainActivityTest.idleUntil(() -> !ShadowDialog.getShownDialogs().isEmpty());
        // Checked again because the wait can end with no dialog shown: a start with consent
        // already given goes straight to Home.
        if (!ShadowDialog.getShownDialogs().isEmpty()) {
            View dialog = ShadowDialog.getShownDialogs().get(0).getWindow().getDecorView();
            save(dialog, new File(out, "consent.png"));
            collectTexts(dialog, texts);
            MainActivityTest.click(dialog, context.getString(R.string.pp_tos_agree));
        }
        View bar = activity.findViewById(R.id.bottom_bar);
        View root = activity.getWindow().getDecorView();
        // Home has shown its content (more than the bar's three labels) once it has loaded.
        MainActivityTest.idleUntil(() -> {
            List<String> shown = new ArrayList<>();
            collectTexts(root, shown);
            return bar.getHeight() > 0 && shown.size() > 3;
        });
        save(root, new File(out, "screenshot.png"));
        // The dialog's texts were added first, so texts.txt lists the consent texts before Home's.
        collectTexts(root, texts);
        Files.write(new File(out, "texts.txt").toPath(), texts);
        server.stop();
        System.out.println("Started " + launcher.getName() + "; visible texts: " + texts);
    }

    static void save(View view, File file) throws Exception {
        // createBitmap throws for a width or height of 0, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(file)) {
            // PNG is lossless, and Android ignores the quality argument for it.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }

    /** Texts of the shown TextViews and of the Compose hierarchies' semantics. */
    static void collectTexts(View view, List<String> texts) {
        // A hidden or GONE view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewRootForTest) {
            // Lays out what recomposition changed (lazy lists compose their items then).
            ((ViewRootForTest) view).measureAndLayoutForTest();
            // The unmerged tree keeps each text node separate, so texts are listed one by one
            // instead of merged into their parent's.
            collectTexts(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        }
        // A Compose host is also a ViewGroup: its semantics texts come first, then those of its
        // child views.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), texts);
        }
    }

    static void collectTexts(SemanticsNode node, List<String> texts) {
        // getOrNull gives null for a node without a Text property; the property is a list because
        // one node can carry several strings.
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (text != null) {
            for (AnnotatedString s : text) texts.add(s.getText());
        }
        // Pre-order: a node's texts come before those of its children.
        for (SemanticsNode child : node.getChildren()) collectTexts(child, texts);
    }
}
