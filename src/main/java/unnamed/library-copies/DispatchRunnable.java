// Copies of library internals whose library is on the class path (AndroidX core/activity/fragment/
// lifecycle/window/work/room, Compose UI, Material, media3, Lottie), kept out of the build: these
// are the kinds of unnamed.DispatchRunnable.run() that called R8-renamed library members; nothing
// in the project's own code creates them, and the libraries do that work themselves. The compiled
// DispatchRunnable's switch falls to its default for them.
package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.compose.material.ripple.RippleHostView;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.app.ActivityCompat;
import androidx.core.util.Consumer;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.room.RoomTrackingLiveData;
import androidx.room.RoomTrackingLiveData$observer$1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.work.ListenableFutureKt;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.timepicker.MaterialTimePicker;

import java.io.ByteArrayInputStream;


/**
 * Runs one static helper chosen by kind, passing the target cast to that helper's parameter type.
 * The kind and the target have to match as a pair. A mismatch only shows up as a
 * ClassCastException when run() executes, not when the pair is set up. Each case returns right
 * after its single call, so no kind falls into another.
 */
final class DispatchRunnable /* library-copy kinds of run() */ {
   public final void run() {
      // Kinds 16, 19, 21, 25 and 27 have no case. Like negative kinds and kinds from 29 up, they
      // reach the default branch and need a RoomTrackingLiveData target.
      switch (kind) {
         case 0:
            // Any Activity subclass works as a target for kind 0, since only the Activity type is
            // cast.
            ActivityCompat.a((Activity) this.target);
            return;
         case 1:
            AndroidComposeView.b((AndroidComposeView) this.target);
            return;
         case 2:
            AndroidComposeViewAccessibilityDelegateCompat.b((AndroidComposeViewAccessibilityDelegateCompat) this.target);
            return;
         case 3:
            AndroidContentCaptureManager.a((AndroidContentCaptureManager) this.target);
            return;
         case 4:
            // Kind 4 casts to View rather than BottomAppBar, so any View target passes the cast.
            BottomAppBar.a((View) this.target);
            return;
         case 5:
            Carousel.a((Carousel) this.target);
            return;
         case 6:
            ComponentActivity.d((ComponentActivity) this.target);
            return;
         case 7:
            ComponentDialog.a((ComponentDialog) this.target);
            return;
         case 8:
            DefaultAnalyticsCollector.R((DefaultAnalyticsCollector) this.target);
            return;
         case 9:
            DefaultAudioSink.b((DefaultAudioSink) this.target);
            return;
         case 10:
            DefaultPreloadManager.h((DefaultPreloadManager) this.target);
            return;
         case 11:
            DefaultTimeBar.b((DefaultTimeBar) this.target);
            return;
         case 12:
            DownloadHelper.b((DownloadHelper) this.target);
            return;
         case 13:
            // Kind 13 expects the androidx.core.util Consumer imported above, not a window or
            // activity object. That makes it the only listener-type target.
            ExtensionWindowBackendApi0.a((Consumer) this.target);
            return;
         case 14:
            Fragment.c((Fragment) this.target);
            return;
         case 15:
            FragmentManager.c((FragmentManager) this.target);
            return;
         case 17:
            FullyDrawnReporter.a((FullyDrawnReporter) this.target);
            return;
         case 18:
            // Kind 18 needs a FutureHolder target. Passing the future itself would fail the cast.
            ListenableFutureKt.e((FutureHolder) this.target);
            return;
         case 20:
            // Kind 20 is the only kind whose target is a byte stream rather than a UI, media or
            // lifecycle object. Any value that decode returns is not used, because run() returns
            // nothing.
            ImageDecoder2.decode((ByteArrayInputStream) this.target);
            return;
         case 22:
            MaterialTimePicker.d((MaterialTimePicker) this.target);
            return;
         case 23:
            PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper) this.target);
            return;
         case 24:
            PlayerControlView.b((PlayerControlView) this.target);
            return;
         case 26:
            ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.target);
            return;
         case 28:
            // Kind 28 is the highest kind with a case of its own. Any larger kind goes to the
            // default.
            RippleHostView.a((RippleHostView) this.target);
            return;
         // Every kind from 29 up ends here, so target must be RoomTrackingLiveData for any
         // unlisted kind.
         default:
            RoomTrackingLiveData$observer$1.a((RoomTrackingLiveData) this.target);
            return;
      }
   }
}
