/*
 * Handles two callbacks of the frame editor activity. The pick result reads the layer waiting in
 * the view model's share event and asks the view model to load the first picked URI, sized to the
 * work area. The window-insets callback gives the bar spacers their heights. Both read the
 * activity's binding when they run.
 */
package unnamed;

import android.net.Uri;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.MutableLiveData;

import com.dornenex.breadcollage.app.work.FrameWorkActivity;
import com.dornenex.breadcollage.app.work.FrameWorkViewModel;
import com.dornenex.breadcollage.app.work.databinding.ActivityFrameWorkBinding;

import java.util.List;

/**
 * The frame editor's picker result and window insets. A picked image replaces the image of the
 * layer whose pick was requested (the share event's layer); the status and navigation bar spacers
 * take the system bar heights.
 */
public final class ActivityCallbacks implements ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener {
    public final FrameWorkActivity activity;

    public ActivityCallbacks(FrameWorkActivity activity) {
        this.activity = activity;
    }

    /**
     * Only acts when a layer was waiting for an image; it is cleared first so a repeated result does
     * nothing.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
        FrameWorkViewModel viewModel = this.activity.getViewModel();
        Object pending = viewModel.getShareEvent().getValue();
        ((MutableLiveData) viewModel.getShareEvent()).setValue(null);
        // Any other value of the share event, null included, means no image was asked for a layer.
        if (!(pending instanceof ImageLayer)) {
            return;
        }
        ImageLayer layer = (ImageLayer) pending;
        List<Uri> uris = ActivityResultData.uris(result);
        if (uris.isEmpty()) {
            return;
        }
        // Only the first URI is used; any further picks are dropped.
        Uri imageUri = uris.get(0);
        View area = this.activity.binding.flLoading;
        // The work area's size is needed to load the image; if layout is not ready, loading waits
        // for the next layout change.
        if (area.isLaidOut() && !area.isLayoutRequested()) {
            // The area's size counts as final when it is laid out and no new layout is pending;
            // for example, a 1080 by 1440 area passes Size(1080, 1440) to loadImage.
            viewModel.loadImage(layer, imageUri, new Size(area.getWidth(), area.getHeight()));
        } else {
            // The listener holds on to the layer and the URI until the next layout; if the area is
            // never laid out again, the image is never loaded.
            area.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // One-shot: unregistered before loading, so a later layout does not load again.
                    v.removeOnLayoutChangeListener(this);
                    // The size is read from v during the callback, so it is the size after that
                    // layout.
                    viewModel.loadImage(layer, imageUri, new Size(v.getWidth(), v.getHeight()));
                }
            });
        }
    }

    /**
     * Status and navigation bar spacers take the system bar heights; side insets become root
     * padding.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        // On a device with no navigation bar the bottom inset is 0, so that spacer shrinks to zero
        // height.
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ActivityFrameWorkBinding binding = this.activity.binding;
        ViewGroup.LayoutParams statusParams = binding.space.getLayoutParams();
        statusParams.height = systemBars.top;
        // Setting the params again after changing the height is what makes the spacer request a
        // new layout; editing the object alone would not.
        binding.space.setLayoutParams(statusParams);
        ViewGroup.LayoutParams navigationParams = binding.viewNavigationBar.getLayoutParams();
        navigationParams.height = systemBars.bottom;
        binding.viewNavigationBar.setLayoutParams(navigationParams);
        // Top and bottom padding are kept since the bar spacers already absorb those insets.
        binding.root.setPadding(systemBars.left, binding.root.getPaddingTop(), systemBars.right, binding.root.getPaddingBottom());
        // Insets are returned unconsumed so children still receive them.
        return insets;
    }
}
