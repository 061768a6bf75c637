/*
 * Shows the result screen for a saved image or video whose path arrives as the image_file_path
 * intent extra. It finishes at once when the path is missing or blank, or the file is absent or
 * empty. Otherwise it bumps a per-session save counter in SharedPreferences. When the ViewModel's
 * ActionState is free, the counter drives the interstitial ad: the first save loads one and the
 * second shows it. The Compose content is then set with the file and its video flag.
 */
package com.dornenex.breadcollage.app.save;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModelLazy;

import com.anythink.interstitial.api.ATInterstitial;

import java.io.File;

import kotlin.reflect.KClass;

import unnamed.ActionState;
import unnamed.ActivityContentHost;
import unnamed.ActivityProducer;
import unnamed.DelegatingCallback;
import unnamed.FileHelper;
import unnamed.EncoderConfig;
import unnamed.PainterResources;
import kotlin.jvm.internal.Reflection;
import unnamed.SaveScreenContent;
import unnamed.SaveState;
import unnamed.AdController;
import kotlin.text.StringsKt;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactoryProducer;

@StabilityInferred(parameters = 0)
public final class SaveActivity extends Hilt_SaveActivity {
    public static final int $stable;
    public final ActivityResultLauncher activityLauncher;
    public ActivityContentHost adManager;
    public ViewModelFactory imageLoader;
    public SaveState fileStore;
    public SharedPreferences preferences;
    public final ViewModelLazy viewModelDelegate;

    /**
     * The delegate creates the SaveViewModel on the first read and returns the same instance
     * afterwards, scoped to this activity's ViewModelStore.
     */
    public final SaveViewModel getViewModel() {
        return (SaveViewModel) this.viewModelDelegate.getValue();
    }

    static {
        $stable = 0;
    }

    public SaveActivity() {
        ViewModelFactoryProducer viewModelFactoryProducer = new ViewModelFactoryProducer(this);
        KClass viewModelClass = Reflection.getOrCreateKotlinClass(SaveViewModel.class);
        ActivityProducer activityProducer = new ActivityProducer(this, 0);
        ActivityProducer activityProducer2 = new ActivityProducer(this, 1);
        // ViewModelLazy takes the class, a store producer, a factory producer and an extras
        // producer, in that order. The two ActivityProducer instances differ only by their index
        // argument.
        this.viewModelDelegate = new ViewModelLazy(viewModelClass, activityProducer, viewModelFactoryProducer, activityProducer2);
        // Result launchers must be registered during initialization, before the activity reaches
        // STARTED, which is why this sits in the constructor.
        this.activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DelegatingCallback(this, 17));
    }

    @Override // androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String stringExtra = getIntent().getStringExtra("image_file_path");
        // A blank path is treated like a missing one. For example, "  " becomes null and the
        // activity finishes without showing anything.
        if (stringExtra == null || StringsKt.isBlank(stringExtra)) {
            stringExtra = null;
        }
        if (stringExtra == null) {
            finish();
            return;
        }
        File file2 = new File(stringExtra);
        // A missing file and a zero-length file both skip this block and reach finish() at the
        // end.
        if (file2.exists() && file2.length() != 0) {
            // The screen (and the share options) differ for a video: it can become the live wallpaper.
            boolean isVideo = FileHelper.isVideo(file2);
            SharedPreferences sharedPreferences = this.preferences;
            if (sharedPreferences == null) {
                sharedPreferences = null;
            }
            // With nothing stored the read gives 0, so the first save writes 1 and the next writes
            // 2. apply() updates the in-memory preferences at once, so the reads below see the new
            // count.
            int i = sharedPreferences.getInt("save_times_in_one_session", 0) + 1;
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putInt("save_times_in_one_session", i);
            edit.apply();
            SharedPreferences sharedPreferences2 = this.preferences;
            if (sharedPreferences2 == null) {
                sharedPreferences2 = null;
            }
            sharedPreferences2.getInt("save_times_in_one_session", 0);
            // Ad handling runs only when the current ActionState reports isFree(). Otherwise the
            // counter still rises, but no interstitial is loaded or shown.
            if (((ActionState) getViewModel().sourceFile.getValue()).isFree()) {
                SharedPreferences sharedPreferences4 = this.preferences;
                if (sharedPreferences4 == null) {
                    sharedPreferences4 = null;
                }
                int i2 = sharedPreferences4.getInt("save_times_in_one_session", 0);
                // The first save of a session preloads an interstitial, the second shows it.
                if (i2 != 1) {
                    // Counts above 2 do nothing. For example, a third save in the same session
                    // neither loads nor shows an ad.
                    if (i2 == 2) {
                        ActivityContentHost activityContentHost = this.adManager;
                        if (activityContentHost == null) {
                            activityContentHost = null;
                        }
                        AdController splashAdLoader = (AdController) activityContentHost;
                        // Ads are gated by the isAdEnabled flag, which reads false when it has
                        // never been written.
                        if (splashAdLoader.preferences.getBoolean("isAdEnabled", false)) {
                            ATInterstitial interstitial = splashAdLoader.interstitialAd;
                            if (interstitial != null) {
                                // An interstitial that is not ready is skipped. Its reference is
                                // still cleared below, so it cannot be shown on a later save.
                                if (!interstitial.isAdReady()) {
                                    interstitial = null;
                                }
                                if (interstitial != null) {
                                    interstitial.show(this);
                                }
                                splashAdLoader.interstitialAd = null;
                            }
                        }
                    }
                } else {
                    ActivityContentHost activityContentHost2 = this.adManager;
                    if (activityContentHost2 == null) {
                        activityContentHost2 = null;
                    }
                    AdController splashAdLoader = (AdController) activityContentHost2;
                    // Loading is skipped when an interstitial object already exists on the
                    // controller.
                    if (splashAdLoader.preferences.getBoolean("isAdEnabled", false) && splashAdLoader.interstitialAd == null) {
                        ATInterstitial aTInterstitial = new ATInterstitial(splashAdLoader.context, "YOUR_INTERSTITIAL_PLACEMENT_ID");
                        splashAdLoader.interstitialAd = aTInterstitial;
                        // The listener is set before load() is called, so it is in place for the
                        // load's callbacks.
                        aTInterstitial.setAdListener(new EncoderConfig(splashAdLoader, 1));
                        aTInterstitial.load();
                    }
                }
            }
            // The screen is shown with the file and whether it is a video, checked once above.
            PainterResources.setActivityContent(this, ComposableLambdaKt.composableLambdaInstance(-196627716, true, new SaveScreenContent(this, file2, isVideo)));
            // Returning here keeps the activity open. Only the invalid-path and invalid-file cases
            // reach finish().
            return;
        }
        finish();
    }
}
