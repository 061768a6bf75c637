/*
 * Shows the picker as a Compose screen stacked above a banner ad container, and turns the view
 * model's LiveData into actions: closing, delivering the chosen uris, or attaching and detaching
 * the banner. Storage access is reported to the view model as code 0, 1 or 2 on every resume and
 * after each permission request. It is requested by itself only on a fresh start that has no
 * access at all. viewModel() is the way to reach the view model, since the field stays null until
 * its first call.
 */
package com.dornenex.breadcollage.app.pick;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.ActionState;
import unnamed.ActivityContentHost;
import unnamed.PainterResources;
import unnamed.PickImageContentKt;
import unnamed.PickImageResultHandler;

/**
 * The image picker: started by IntentFactory.createPickImageIntent with count_min, count_max,
 * show_selection_list, start_on_reach_max, start_intent, start_text and
 * clear_selection_on_new_intent (read by the view model through its SavedStateHandle, and here).
 * The chosen images go out as the "image_uris" extra, to start_intent or as the result.
 */
public final class PickImageActivity extends Hilt_PickImageActivity {
    public ActivityContentHost contentHost;
    public PickImageViewModel viewModel;
    public FrameLayout adContainer;
    /**
     * Registered in a field initializer so it exists before the activity starts, as the activity
     * result API requires. Whatever the user grants, the callback only re-reads the access through
     * checkImageAccess.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> checkImageAccess());

    /**
     * Fetched lazily from ViewModelProvider, which returns the same instance across configuration
     * changes; the default factory in use is the one the Hilt base class supplies.
     */
    public final PickImageViewModel viewModel() {
        if (this.viewModel == null) {
            this.viewModel = new ViewModelProvider(this).get(PickImageViewModel.class);
        }
        return this.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String startText = getIntent().getStringExtra("start_text");
        // When start_text is absent, the string resource pick_start_collage labels the start
        // button.
        String label = startText != null ? startText : getString(R.string.pick_start_collage);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ComposeView composeView = new ComposeView(this);
        // Height 0 with weight 1 gives the Compose picker all the height the ad container leaves.
        // The container wraps its content, so it takes no room until an ad is added.
        root.addView(composeView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        this.adContainer = new FrameLayout(this);
        root.addView(this.adContainer, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        PainterResources.setContent(composeView, (Function2) ComposableLambdaKt.composableLambdaInstance(1520480341, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // The content is skipped only when the composer is skipping and the low two bits of
            // changed equal 2. For example, changed 2 can skip, while changed 0 always draws
            // PickImageContent with the label.
            if ((changed & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                PickImageContentKt.PickImageContent(this, label, composer, 0);
            }
            return Unit.INSTANCE;
        }));

        PickImageViewModel model = viewModel();
        // The empty event closes the picker; the notice carries the chosen images' uris.
        model.event.observe(this, value -> new PickImageResultHandler(this, 0).invoke(value));
        model.notice.observe(this, uris -> new PickImageResultHandler(this, 1).invoke(uris));
        // Free users get the banner ad below the picker; Pro users none.
        model.proState.observe(this, state -> {
            // Nothing happens while the state is null, for a free user whose banner is already
            // attached, or for a Pro user without one.
            if (state != null && state.isFree() && !this.contentHost.attached) {
                new PickImageResultHandler(this, 2).invoke(this.adContainer);
            } else if (state != null && state.isPro() && this.contentHost.attached) {
                this.contentHost.detach(this);
            }
        });
        // Only on a fresh start: after recreation savedInstanceState is non-null and onResume
        // reports the access, so the permission dialog is not raised again.
        if (savedInstanceState == null && currentImageAccess() == 2) {
            requestImageAccess();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Access may have been changed in the system settings meanwhile.
        checkImageAccess();
    }

    /**
     * A new start of the (single-top) picker: its arguments replace the old ones, and the
     * selection is emptied unless clear_selection_on_new_intent says otherwise.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Later getIntent calls in this activity read the new extras rather than those of the
        // first start.
        setIntent(intent);
        if (intent.getBooleanExtra("clear_selection_on_new_intent", true)) {
            viewModel().clearSelection();
        }
    }

    @Override
    public void onDestroy() {
        // Detaches while the activity is still whole, before super.onDestroy; the null check
        // covers a destroy before contentHost was set.
        if (this.contentHost != null && this.contentHost.attached) {
            this.contentHost.detach(this);
        }
        super.onDestroy();
    }

    /** Asks for the storage access the picker reads the gallery with. */
    public final void requestImageAccess() {
        this.permissionLauncher.launch(imagePermissions());
    }

    /** Reports the current access to the view model, which reads the gallery with it. */
    public final void checkImageAccess() {
        viewModel().onImageAccessChecked(currentImageAccess());
    }

    /** The storage access granted now: 0 all images, 1 only images the user picked, 2 none. */
    public final int currentImageAccess() {
        // Full access is checked first, with the permission that fits the API level. For example,
        // on API 34 with only the user-selected grant, READ_MEDIA_IMAGES fails and the next check
        // returns 1.
        if (Build.VERSION.SDK_INT >= 33 ? isGranted(Manifest.permission.READ_MEDIA_IMAGES)
                : isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return 0;
        }
        // Partial access exists only from API 34, so below that a missing full grant always gives
        // 2.
        if (Build.VERSION.SDK_INT >= 34 && isGranted(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)) {
            return 1;
        }
        return 2;
    }

    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private static String[] imagePermissions() {
        // From API 34 both permissions are asked together, so the system can offer a choice
        // between all photos and a selection.
        if (Build.VERSION.SDK_INT >= 34) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }
}
