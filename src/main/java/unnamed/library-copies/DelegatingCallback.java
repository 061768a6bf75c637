// Copies of library internals whose library is on the class path (media3, AndroidX core, Compose UI,
// ConstraintLayout compose, Material), plus one interface method of the AnyThink ad SDK, kept out
// of the build. These are the interfaces and interface methods of unnamed.DelegatingCallback whose
// only role was to forward to R8-renamed or private library members (SeiReader.a,
// BasePreloadManager.d/e, SubtitleExtractor.a, InputConnectionCompat.a, ...), or to implement
// interfaces the library keeps private or protected (DefaultTrackSelector.TrackInfo.Factory,
// BinarySearchSeeker.SeekTimestampConverter). Nothing in the project's own code creates
// DelegatingCallback for them; the libraries do that work themselves.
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

/* Interfaces that unnamed.DelegatingCallback implemented for the methods below:
        implements ListenerSet.Event,
                AccessibilityViewCommand,
                DefaultTrackSelector.TrackInfo.Factory,
                RequirementsWatcher.Listener,
                BinarySearchSeeker.SeekTimestampConverter,
                FocusFinderCompat.UserSpecifiedFocusComparator.NextFocusGetter,
                InputConnectionCompat.OnCommitContentListener,
                CanvasCompat.CanvasOperation,
                CorePixelDp,
                CacheWriter.ProgressListener,
                TrackSelectionUtil.AdaptiveTrackSelectionFactory,
                ListenerCallback,
                AccessibilityManagerCompat.TouchExplorationStateChangeListener,
                ReorderingSeiMessageQueue.SeiConsumer,
                ValueCallback,
                Consumer,
                com.anythink.core.common.n.b.r.a
*/
final class DelegatingCallback /* library-copy methods */ {

    /**
     * Acts as the SEI consumer. The long and the SEI buffer are passed unchanged and in the same
     * order to SeiReader.a, after the target. The target must be a SeiReader, or the cast throws
     * ClassCastException before anything is forwarded.
     */
    @Override
    public final void consume(long j, ParsableByteArray parsableByteArray) {
        SeiReader.a((SeiReader) this.target, j, parsableByteArray);
    }

    /**
     * Runs as a ListenerSet event. ListenerSet calls it once for each registered listener, so obj
     * is a different listener on each call and must always be a PreloadManagerListener. Only the
     * target's expected type changes with switching_field.
     */
    @Override
    public final void invoke(Object obj) {
        // Value 0 reports a source to the listener; any other value reports a preload error, so
        // new switching values fall into the error branch.
        switch (this.switching_field) {
            case 0:
                // A target that is not a MediaSource fails here with ClassCastException. This
                // happens even when the listener cast would succeed.
                BasePreloadManager.e((MediaSource) this.target, (PreloadManagerListener) obj);
                return;
            default:
                // The same listener cast applies here, but the target must now be a
                // PreloadException.
                BasePreloadManager.d((PreloadException) this.target, (PreloadManagerListener) obj);
                return;
        }
    }

    /**
     * Both branches require obj to be a CuesWithTiming. They differ only in how the target is cast
     * and which call receives the cues.
     */
    @Override
    public final void accept(Object obj) {
        // Only 24 goes to the subtitle extractor; every other value treats the target as a
        // CueListener.
        switch (this.switching_field) {
            case 24:
                SubtitleExtractor.a((SubtitleExtractor) this.target, (CuesWithTiming) obj);
                return;
            default: {
                // The argument is cast before the target is used. A wrong argument type therefore
                // fails at this line, before onCues is reached.
                CuesWithTiming timing = (CuesWithTiming) obj;
                ((CueListener) this.target).onCues(timing);
                return;
            }
        }
    }

    /**
     * Handles content committed through an input connection. The content info, the int flags and
     * the options bundle pass in order to InputConnectionCompat.a, with the target as a View. The
     * boolean that comes back is returned unchanged as the commit result.
     */
    @Override
    public final boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return InputConnectionCompat.a((View) this.target, inputContentInfoCompat, i, bundle);
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments commandArguments) {
        // The view the command was performed on and its arguments go to the helper together with
        // the target. The boolean it returns is the command's own result.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.target, view, commandArguments);
    }

    /**
     * Called by a RequirementsWatcher when the state of its requirements changes. The watcher and
     * the flag int it supplies are forwarded unchanged, after the target, which must be a
     * DownloadManager.
     */
    @Override
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        DownloadManager.a((DownloadManager) this.target, requirementsWatcher, i);
    }

    @Override
    public final void run(Canvas canvas) {
        // Runs as a canvas operation. The canvas given to the operation is the one the helper
        // receives, and the target must be a MaskableFrameLayout.
        MaskableFrameLayout.b((MaskableFrameLayout) this.target, canvas);
    }

    /**
     * Converts a dp value to pixels. The float goes unchanged to whichever helper switching_field
     * selects, and that helper's result is the return value, with no further scaling.
     */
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
    public final void onProgress(long j, long j2, long j3) {
        // Forwarded in the listener's order: the request length, the bytes cached so far, then the
        // newly cached bytes. Swapping any of them would misreport progress.
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, j, j2, j3);
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // Builds the selection for one track definition. The target must be the
        // RandomTrackSelection.Factory, and whatever ExoTrackSelection that factory helper yields
        // is returned as is.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public final long timeUsToTargetTime(long j) {
        // Maps a seek time in microseconds to a FLAC sample number, so the binary search compares
        // sample positions rather than times. For example, 2,000,000 µs at a 44,100 Hz sample rate
        // gives sample 88,200.
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    @Override
    public final com.anythink.core.common.n.b.r create(com.anythink.core.common.n.b.e call) {
        // The target is cast to the same type that is returned. The target and the call are then
        // handed to that type's static b.
        return com.anythink.core.common.n.b.r.b((com.anythink.core.common.n.b.r) this.target, call);
    }

    @Override
    public final List create(int i, TrackGroup trackGroup, int[] iArr) {
        // Builds the track info list for one renderer index and one track group. The int array
        // holds the per-track format support values, and the target must be the selector's
        // Parameters.
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) this.target, i, trackGroup, iArr);
    }

    @Override
    public final View get(View view, View view2) {
        // Both views are passed in the order they were received, after the target, which must be a
        // FocusFinderCompat. The view that comes back is returned as is.
        return FocusFinderCompat.a((FocusFinderCompat) this.target, view, view2);
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        // Called on every change of the touch exploration state. The boolean is true while
        // exploration is on, and it is forwarded with the target, which must be a SearchBar.
        SearchBar.a((SearchBar) this.target, z);
    }
}
