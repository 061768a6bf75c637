package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.ui.platform.FocusFinderCompat;
import androidx.compose.ui.unit.Density;
import androidx.constraintlayout.compose.MotionMeasurer;
import androidx.constraintlayout.compose.State;
import androidx.constraintlayout.core.state.CorePixelDp;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.content.IntentCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.ts.SeiReader;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.search.SearchBar;
import com.dornenex.breadcollage.app.home.HomeFragment;
import com.dornenex.breadcollage.app.profile.ProfileDetailFragment;
import com.dornenex.breadcollage.app.profile.ProfileDetailViewModel;
import com.dornenex.breadcollage.app.profile.WebViewActivity;
import com.dornenex.breadcollage.app.profile.databinding.ActivityWebViewBinding;
import com.dornenex.breadcollage.app.save.SaveActivity;
import com.dornenex.breadcollage.app.save.SaveViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import okhttp3.Call;
import okhttp3.EventListener;

/**
 * One adapter for many single-method callback interfaces; each instance forwards to the stored
 * target, and switching_field picks the branch where one interface method serves several call
 * sites.
 */
public final class DelegatingCallback
        implements ListenerSet.Event,
                AccessibilityViewCommand,
                DefaultTrackSelector.TrackInfo.Factory,
                RequirementsWatcher.Listener,
                BinarySearchSeeker.SeekTimestampConverter,
                FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter,
                FragmentResultListener,
                ActivityResultCallback,
                InputConnectionCompat.OnCommitContentListener,
                CanvasCompat.CanvasOperation,
                CorePixelDp,
                NavigationBarView.OnItemSelectedListener,
                CacheWriter.ProgressListener,
                ProgressiveMediaExtractor.Factory,
                TrackSelectionUtil.AdaptiveTrackSelectionFactory,
                ListenerCallback,
                AccessibilityManagerCompat.TouchExplorationStateChangeListener,
                ReorderingSeiMessageQueue.SeiConsumer,
                ListenerSet.IterationFinishedEvent,
                ValueCallback,
                Consumer,
                Interpolator,
                EventListener.Factory,
                OnApplyWindowInsetsListener,
                com.anythink.core.common.n.b.r.a {

    /**
     * Selects the branch in methods with a switch; methods without one ignore it, so it matters
     * only for invoke(Object), accept, toPixels and onActivityResult.
     */
    public final int switching_field;
    /**
     * Receiver or captured value for the forwarded call; its runtime type must match what the
     * chosen branch casts it to, or a ClassCastException is thrown.
     */
    public final Object target;

    @Override
    public final void consume(long j, ParsableByteArray parsableByteArray) {
        SeiReader.a((SeiReader) this.target, j, parsableByteArray);
    }

    @Override
    public final void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.s((SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }

    @Override
    public final void invoke(Object obj) {
        // Value 0 reports a source to the listener; any other value reports a preload error, so
        // new switching values fall into the error branch.
        switch (this.switching_field) {
            case 0:
                BasePreloadManager.e((MediaSource) this.target, (PreloadManagerListener) obj);
                return;
            default:
                BasePreloadManager.d((PreloadException) this.target, (PreloadManagerListener) obj);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Only 24 goes to the subtitle extractor; every other value treats the target as a
        // CueListener.
        switch (this.switching_field) {
            case 24:
                SubtitleExtractor.a((SubtitleExtractor) this.target, (CuesWithTiming) obj);
                return;
            default: {
                CuesWithTiming timing = (CuesWithTiming) obj;
                ((CueListener) this.target).onCues(timing);
                return;
            }
        }
    }

    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    @Override
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        DownloadManager.a((DownloadManager) this.target, requirementsWatcher, i);
    }

    @Override
    public final void run(Canvas canvas) {
        MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
    }

    @Override
    public final float toPixels(float f) {
        // Only 11 converts through a Density; all other values expect a State target.
        switch (this.switching_field) {
            case 11:
                return MotionMeasurer.a((Density) this.target, f);
            default:
                return State.a((State) this.target, f);
        }
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        FragmentKt.a((Function2) this.target, str, bundle);
    }

    @Override
    public final void onProgress(long j, long j2, long j3) {
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, j, j2, j3);
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public final long timeUsToTargetTime(long j) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    @Override
    public final EventListener create(Call call) {
        // Returns the same listener for every call, so all calls share one EventListener instance.
        return (EventListener) this.target;
    }

    @Override
    public final com.anythink.core.common.n.b.r create(com.anythink.core.common.n.b.e call) {
        return com.anythink.core.common.n.b.r.b((com.anythink.core.common.n.b.r) this.target, call);
    }

    @Override
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.target, i, trackGroup, iArr);
    }

    @Override
    public final View get(View view, View view2) {
        return FocusFinderCompat.a((FocusFinderCompat) this.target, view, view2);
    }

    @Override
    public final void onActivityResult(Object obj) {
        // 8 handles a deep-link result for the home screen, 13 an image pick for the profile
        // screen, and everything else the live wallpaper result of the save screen.
        int i = this.switching_field;
        Object owner = this.target;
        SaveViewModel savedState;
        ActivityResult result = (ActivityResult) obj;
        switch (i) {
            case 8:
                // -1 is Activity.RESULT_OK; cancelled or failed results are ignored.
                if (result.getResultCode() == -1) {
                    Intent data = result.getData();
                    String deepLink = null;
                    String stringExtra = data != null ? data.getStringExtra("deep_link") : null;
                    if (stringExtra != null) {
                        // A blank extra is treated as no deep link.
                        if (!StringUtils.isBlank(stringExtra)) {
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
                    // A null result intent is replaced by an empty one so the lookup yields null
                    // instead of failing.
                    Parcelable[] parcelableArrayExtra = IntentCompat.getParcelableArrayExtra(imageData == null ? new Intent() : imageData, "image_uris", Uri.class);
                    if (parcelableArrayExtra != null) {
                        ArrayList arrayList = new ArrayList();
                        int length = parcelableArrayExtra.length;
                        for (int i2 = 0; i2 < length; i2++) {
                            Parcelable item = parcelableArrayExtra[i2];
                            // Keeps only Uri entries; when several are picked only the first is
                            // used.
                            if (item instanceof Uri) {
                                arrayList.add(item);
                            }
                        }
                        Uri uri = (Uri) ListUtils.firstOrNull(arrayList);
                        if (uri != null) {
                            ProfileDetailViewModel viewModel = ((ProfileDetailFragment) owner).getViewModel();
                            // Cancels the previous load so an older pick cannot finish after a
                            // newer one and overwrite it.
                            Job previousJob = viewModel.nameState;
                            if (previousJob != null) {
                                previousJob.cancel(null);
                            }
                            viewModel.nameState = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new UriLoadTask(viewModel, uri, null), 3);
                        }
                    }
                }
                return;
            default: {
                int defaultSaveTimes = SaveActivity.DEFAULT_SAVE_TIMES;
                int resultCode = result.getResultCode();
                SaveActivity activity = (SaveActivity) owner;
                if (resultCode == -1) {
                    StateFlow saveState = activity.getViewModel().saveState;
                    Object value;
                    // Retry loop that sets the flow to true even when other writers change it
                    // concurrently.
                    do {
                        value = saveState.getValue();
                    } while (!saveState.compareAndSet(value, Boolean.TRUE));
                    String stringExtra2 = activity.getIntent().getStringExtra("image_file_path");
                    // A missing or blank path skips the copy, but the saved state is still cleared
                    // below.
                    if (stringExtra2 == null || StringUtils.isBlank(stringExtra2)) {
                        stringExtra2 = null;
                    }
                    if (stringExtra2 != null) {
                        SaveViewModel model = activity.getViewModel();
                        File targetDir = new File(activity.getFilesDir(), "live_wallpapers");
                        File sourceFile = new File(stringExtra2);
                        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
                        LiveWallpaperCopyTask task = new LiveWallpaperCopyTask(sourceFile, targetDir, model, null);
                        CoroutineLauncher.launch(viewModelScope, model.dispatcher, null, task, 2);
                    }
                    // Success consumes the pending restore data without writing it to preferences.
                    activity.getViewModel().savedState.set("restore_to_live_wallpaper_data", null);
                } else {
                    // On a non-OK result the pending data is persisted to preferences in both
                    // branches; only a fast return also marks the share state.
                    long currentTimeMillis = System.currentTimeMillis();
                    // A missing launch time counts as 0, so the elapsed time is huge and the
                    // fast-return branch is skipped.
                    Long launchTime = (Long) activity.getViewModel().savedState.get("live_wallpaper_intent_launch_time");
                    // A result arriving within 250 ms of the launch also marks the share state
                    if (currentTimeMillis - (launchTime != null ? launchTime.longValue() : 0L) < 250L) {
                        StateFlow shareState = activity.getViewModel().shareState;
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
                        SharedPreferences sharedPreferences = activity.preferences;
                        Uri uri3 = (Uri) activity.getViewModel().savedState.get("restore_to_live_wallpaper_data");
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString("live_wallpaper_data", uri3 != null ? uri3.toString() : null);
                        editor.apply();
                        activity.getViewModel().savedState.set("restore_to_live_wallpaper_data", null);
                    }
                }
                // Resets the launch time on every outcome so a later result is not measured
                // against a stale launch.
                savedState = activity.getViewModel();
                savedState.savedState.set("live_wallpaper_intent_launch_time", 0L);
                return;
            }
        }
    }

    public DelegatingCallback(Object target, int switching) {
        this.switching_field = switching;
        this.target = target;
    }

    @Override
    public final float getInterpolation(float f) {
        return Transition.d((String) this.target, f);
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Read only for its side of loading the activity class; the value is unused.
        int initFlag = WebViewActivity.INIT_FLAG;
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        ActivityWebViewBinding binding = (ActivityWebViewBinding) this.target;
        // Pads the root by the system bar insets and returns the insets unconsumed so child views
        // still receive them.
        binding.root.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        return windowInsetsCompat;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return NavigationUI.e((NavController) this.target, menuItem);
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        SearchBar.a((SearchBar) this.target, z);
    }
}
