/*
 * Stateless builder of intents, plus a launcher for the Pro dialog. Editors are addressed by a
 * package-qualified class name through workIntent. The Pro, web view and save screens are
 * addressed by their classes. The many Pro and web overloads all forward to createVipIntent or to
 * the three-argument createIntent, so changing those two changes every alias. The extra keys id,
 * count, from, url, image_file_path, home_intent, more_intent and effects are the contract with
 * the receiving screens.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dornenex.breadcollage.app.pro.ProActivity;
import com.dornenex.breadcollage.app.pro.ProDialog;
import com.dornenex.breadcollage.app.profile.WebViewActivity;
import com.dornenex.breadcollage.app.save.SaveActivity;

import java.util.List;

/**
 * The app's navigator, injected as a singleton (AppComponent.intentFactoryProvider): builds the
 * intents that open the editors, the Pro screen, web pages, the store page and the save screen.
 * Editors that are not part of the build yet are named by class name, so the intent still reaches
 * them once they are.
 */
public final class ViewModelFactory {
    /**
     * Joined with a relative name such as grid1.Grid1WorkActivity. ComponentName uses the caller's
     * package name, so the class must be an activity declared in this app's manifest, or starting
     * the intent fails.
     */
    private static final String WORK_PACKAGE = "com.dornenex.breadcollage.app.work.";

    private static Intent workIntent(Context context, String className) {
        return new Intent().setComponent(new ComponentName(context, WORK_PACKAGE + className));
    }

    /** A frame editor for the frame id; dynamic frames open the dynamic (template) editor. */
    public final Intent buildIdIntent(Context context, long id, boolean dynamic) {
        // id is put as a long, so the receiver must read it with getLongExtra. For example, id 7
        // with dynamic false targets com.dornenex.breadcollage.app.work.FrameWorkActivity.
        return workIntent(context, dynamic ? "dynamic.DynamicFrameWorkActivity" : "FrameWorkActivity").putExtra("id", id);
    }

    /** Frames of type 2: the dynamic editor, started by the picker with the chosen images. */
    public final Intent createIntentForId(Context context, long id) {
        // Always opens the dynamic editor, with the same single id extra as buildIdIntent.
        return buildIdIntent(context, id, true);
    }

    /** Frames of type 3 ("moments" templates): opened directly, the editor takes count images. */
    public final Intent createIntent(long id, int count, Context context) {
        // Puts id as a long and count as an int; unlike the other builders, this one takes context
        // as its last parameter.
        return workIntent(context, "grid1.Grid1WorkActivity").putExtra("id", id).putExtra("count", count);
    }

    /** The Pro screen; ProViewModel reads the source as "from". */
    public final Intent createVipIntent(Context context, String source) {
        // Explicit class, so no name lookup is needed; a null source is stored as a null String
        // extra.
        return new Intent(context, ProActivity.class).putExtra("from", source);
    }

    /**
     * This overload and createIntentForSource, createSourceIntent and createPageIntent(context,
     * source) all forward unchanged to createVipIntent.
     */
    public final Intent createIntent(Context context, String source) {
        return createVipIntent(context, source);
    }

    public final Intent createIntentForSource(Context context, String source) {
        return createVipIntent(context, source);
    }

    public final Intent createSourceIntent(Context context, String source) {
        return createVipIntent(context, source);
    }

    public final Intent createPageIntent(Context context, String source) {
        return createVipIntent(context, source);
    }

    /** The app's own page in the store, for rating. */
    public final Intent createPageIntent(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    /** Internal pages open in the app's web view; external ones in the browser. */
    public final Intent createIntent(Context context, String url, boolean internal) {
        // When internal is true, WebViewActivity gets the url as an extra. Otherwise an implicit
        // ACTION_VIEW is resolved by the system, usually to a browser.
        if (internal) {
            return new Intent(context, WebViewActivity.class).putExtra("url", url);
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /**
     * Both this alias and the next forward to the three-argument createIntent.
     */
    public final Intent createWebIntent(Context context, String url, boolean internal) {
        return createIntent(context, url, internal);
    }

    public final Intent createWebViewIntent(Context context, String url, boolean internal) {
        return createIntent(context, url, internal);
    }

    /**
     * The save screen for a saved image: "more_intent" is what "one more" starts (the editors pass
     * their picker or tab here), "home_intent" where "home" goes, "effects" the effects shown
     * beside the image.
     */
    public final Intent buildLaunchIntent(Context context, String imageFilePath, Intent moreIntent, Intent homeIntent, List effects) {
        Intent intent = new Intent(context, SaveActivity.class).putExtra("image_file_path", imageFilePath);
        // A null home or more intent is left out rather than put as null, so the receiver finds no
        // extra at all.
        if (homeIntent != null) {
            intent.putExtra("home_intent", homeIntent);
        }
        if (moreIntent != null) {
            intent.putExtra("more_intent", moreIntent);
        }
        if (effects != null) {
            // Every element must be Parcelable, or toArray throws ArrayStoreException; an empty
            // list still puts an empty array.
            intent.putExtra("effects", (Parcelable[]) effects.toArray(new Parcelable[0]));
        }
        return intent;
    }

    /**
     * The Pro dialog for a locked item; source ("filter", "sticker", "template", "shape") is what
     * ProViewModel reads as "from". A dialog already showing is not shown twice.
     */
    public final void show(FragmentManager fragmentManager, String source) {
        // A static flag on ProDialog: while it is set, the call returns without showing anything,
        // so repeated taps do not stack dialogs.
        if (ProDialog.isShowing) {
            return;
        }
        ProDialog dialog = new ProDialog();
        Bundle arguments = new Bundle();
        // Kept in the fragment arguments, which the fragment manager restores when the dialog is
        // recreated.
        arguments.putString("from", source);
        dialog.setArguments(arguments);
        // The tag pro names the dialog inside the fragment manager.
        dialog.show(fragmentManager, "pro");
    }

    /**
     * Each editor calls this once its observers are set up (with 2). Nothing in the code shows
     * what it does beyond that, so it does nothing.
     */
    public final void attach(FragmentActivity activity, FragmentManager fragmentManager, int kind) {
    }
}
