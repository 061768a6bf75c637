/*
 * One callback object that serves many Android, Media3, navigation and OkHttp listener interfaces.
 * Each method casts the single target to the type its interface needs and forwards to it, so a
 * caller must pass a target that matches the interface it registers. Only onActivityResult uses
 * switching_field, to choose between three result handlers: a home-screen deep link, a profile
 * avatar pick, and a live-wallpaper save flow. Those handlers report results through view-model
 * state flows, SavedStateHandle entries and SharedPreferences.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.core.content.IntentCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import com.dornenex.breadcollage.app.home.HomeFragment;
import com.dornenex.breadcollage.app.profile.ProfileDetailFragment;
import com.dornenex.breadcollage.app.profile.ProfileDetailViewModel;
import com.dornenex.breadcollage.app.profile.databinding.ActivityWebViewBinding;
import com.dornenex.breadcollage.app.save.SaveActivity;
import com.dornenex.breadcollage.app.save.SaveViewModel;

import java.io.File;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.Call;
import okhttp3.EventListener;

public final class DelegatingCallback
        implements FragmentResultListener,
                ActivityResultCallback,
                NavigationBarView.OnItemSelectedListener,
                ProgressiveMediaExtractor.Factory,
                ListenerSet.IterationFinishedEvent,
                Interpolator,
                EventListener.Factory,
                OnApplyWindowInsetsListener {

    /**
     * Selects the branch in methods with a switch; methods without one ignore it, so it matters
     * only for onActivityResult (and, in unnamed/library-copies/DelegatingCallback.java, for the
     * library copies of invoke(Object), accept and toPixels).
     */
    public final int switching_field;
    /**
     * The delegate that every callback casts to its own expected type; a mismatched type fails
     * with ClassCastException when the callback fires.
     */
    public final Object target;

    /**
     * Runs when a ListenerSet iteration finishes and hands each listener the target player
     * together with the collected flags wrapped as Player.Events.
     */
    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        ((Player.Listener) obj).onEvents((Player) this.target, new Player.Events(flagSet));
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        ((Function2) this.target).invoke(str, bundle);
    }

    /**
     * Builds a new adapter for each call over the shared ExtractorsFactory target; playerId is
     * ignored.
     */
    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new BundledExtractorsAdapter((ExtractorsFactory) this.target);
    }

    /**
     * Returns the same listener instance for every call.
     */
    @Override
    public final EventListener create(Call call) {
        return (EventListener) this.target;
    }

    /**
     * Each branch acts only on a result code of -1 (Activity.RESULT_OK), except the default
     * branch, which also handles cancellation.
     */
    @Override
    public final void onActivityResult(Object obj) {
        int i = this.switching_field;
        Object owner = this.target;
        SaveViewModel savedState;
        ActivityResult result = (ActivityResult) obj;
        switch (i) {
            case 8:
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    String deepLink = null;
                    // Missing result data or a missing extra leaves the link null, so nothing is
                    // handled.
                    String stringExtra = data != null ? data.getStringExtra("deep_link") : null;
                    if (stringExtra != null) {
                        // A blank link is treated as absent.
                        if (!StringsKt.isBlank(stringExtra)) {
                            deepLink = stringExtra;
                        }
                        if (deepLink != null) {
                            ((HomeFragment) owner).handleDeepLink(deepLink);
                        }
                    }
                }
                return;
            case 13:
                if (result.getResultCode() == -1) {
                    Intent imageData = result.getData();
                    // Null result data is replaced with an empty Intent, so the lookup finds no
                    // extra and returns null.
                    Parcelable[] parcelableArrayExtra = IntentCompat.getParcelableArrayExtra(imageData == null ? new Intent() : imageData, "image_uris", Uri.class);
                    if (parcelableArrayExtra != null) {
                        ArrayList arrayList = new ArrayList();
                        int length = parcelableArrayExtra.length;
                        // Only elements that really are Uri instances are kept, and the first of
                        // them is used.
                        for (int i2 = 0; i2 < length; i2++) {
                            Parcelable item = parcelableArrayExtra[i2];
                            if (item instanceof Uri) {
                                arrayList.add(item);
                            }
                        }
                        Uri uri = (Uri) CollectionsKt.firstOrNull(arrayList);
                        if (uri != null) {
                            ProfileDetailViewModel viewModel = ((ProfileDetailFragment) owner).getViewModel();
                            // Any earlier avatar load is cancelled first, so only the newest pick
                            // keeps running.
                            Job previousJob = viewModel.avatarState;
                            if (previousJob != null) {
                                previousJob.cancel(null);
                            }
                            // The returned Job is stored so that the next pick can cancel it.
                            viewModel.avatarState = CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(viewModel), null, null, new UriLoadTask(viewModel, uri), 3);
                        }
                    }
                }
                return;
            default: {
                int defaultSaveTimes = SaveActivity.$stable;
                int resultCode = result.getResultCode();
                SaveActivity activity = (SaveActivity) owner;
                // On success the save state is set to true, a copy of the image is started if a
                // path was passed in, and the pending restore data is cleared.
                if (resultCode == -1) {
                    MutableStateFlow saveState = activity.getViewModel().saveState;
                    Object value;
                    // The compare-and-set loop stores TRUE atomically whatever the previous value
                    // was.
                    do {
                        value = saveState.getValue();
                    } while (!saveState.compareAndSet(value, Boolean.TRUE));
                    String stringExtra2 = activity.getIntent().getStringExtra("image_file_path");
                    // A blank path counts as absent, and no copy task is started.
                    if (stringExtra2 == null || StringsKt.isBlank(stringExtra2)) {
                        stringExtra2 = null;
                    }
                    if (stringExtra2 != null) {
                        SaveViewModel model = activity.getViewModel();
                        File targetDir = new File(activity.getFilesDir(), "live_wallpapers");
                        File sourceFile = new File(stringExtra2);
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
                        LiveWallpaperCopyTask task = new LiveWallpaperCopyTask(sourceFile, targetDir, model);
                        // The Job from this launch is not kept, so the copy cannot be cancelled
                        // from here.
                        CoroutineLauncher.startCoroutineWithDefaults(viewModelScope, model.settings, null, task, 2);
                    }
                    activity.getViewModel().savedState.set("restore_to_live_wallpaper_data", null);
                } else {
                    // A missing launch time counts as 0, so the elapsed time is the whole epoch
                    // time and the 250 ms check fails.
                    long currentTimeMillis = System.currentTimeMillis();
                    Long launchTime = (Long) activity.getViewModel().savedState.get("live_wallpaper_intent_launch_time");
                    // A result arriving within 250 ms of the launch also marks the share state
                    if (currentTimeMillis - (launchTime != null ? launchTime.longValue() : 0L) < 250L) {
                        MutableStateFlow shareState = activity.getViewModel().shareState;
                        Object next;
                        do {
                            next = shareState.getValue();
                        } while (!shareState.compareAndSet(next, Boolean.TRUE));
                        SharedPreferences sharedPreferences = activity.preferences;
                        Uri uri3 = (Uri) activity.getViewModel().savedState.get("restore_to_live_wallpaper_data");
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("live_wallpaper_data", uri3 != null ? uri3.toString() : null);
                        editor.apply();
                        activity.getViewModel().savedState.set("restore_to_live_wallpaper_data", null);
                    } else {
                        // Both branches store the pending restore URI, or null, under
                        // live_wallpaper_data and then clear the pending entry.
                        SharedPreferences sharedPreferences = activity.preferences;
                        Uri uri3 = (Uri) activity.getViewModel().savedState.get("restore_to_live_wallpaper_data");
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("live_wallpaper_data", uri3 != null ? uri3.toString() : null);
                        editor.apply();
                        activity.getViewModel().savedState.set("restore_to_live_wallpaper_data", null);
                    }
                }
                // The launch time is reset to 0 after every result, so a later result is not
                // mistaken for a quick return.
                savedState = activity.getViewModel();
                savedState.savedState.set("live_wallpaper_intent_launch_time", 0L);
                return;
            }
        }
    }

    /**
     * The switching value takes effect only in onActivityResult.
     */
    public DelegatingCallback(Object target, int switching) {
        this.switching_field = switching;
        this.target = target;
    }

    /**
     * The target is an easing description string, and its interpolator is looked up again on every
     * call.
     */
    @Override
    public final float getInterpolation(float f) {
        return (float) Easing.getInterpolator((String) this.target).get(f);
    }

    /**
     * Pads the root view by the system bar insets and returns the insets unconsumed, so child
     * views still receive them.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        ActivityWebViewBinding binding = (ActivityWebViewBinding) this.target;
        binding.rootView.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsetsCompat;
    }

    /**
     * Returns whether the navigation controller could navigate to the item's destination.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.onNavDestinationSelected(menuItem, (NavController) this.target);
    }

}
