/*
 * Handles two stitch screen callbacks. The picker result replaces one photo: the view model hands
 * back the photo whose change was requested, the first returned URI becomes its new image, and the
 * change starts with the work container's size. The insets listener turns the system bar insets
 * into the root's padding.
 */
package unnamed;

import android.net.Uri;
import android.util.Size;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.dornenex.breadcollage.app.work.stitch.StitchWorkActivity;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel;

import java.util.List;

/**
 * The stitch screen's picker result (the photo that replaces the one whose change was requested)
 * and its window insets.
 */
public final class StitchWorkCallbacks implements ActivityResultCallback<ActivityResult>, OnApplyWindowInsetsListener {
    public final StitchWorkActivity activity;

    public StitchWorkCallbacks(StitchWorkActivity activity) {
        this.activity = activity;
    }

    /**
     * The pending request is taken first, so a repeated or cancelled result changes nothing; the
     * new photo is loaded to the work area's size, once it has one.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
        StitchWorkViewModel viewModel = activity.getViewModel();
        StitchItem item = viewModel.takeImageChangeRequest();
        if (item == null) {
            return;
        }
        // Only the first URI is used. An empty list returns after the request was already taken,
        // so that change is dropped.
        List<Uri> uris = ActivityResultData.uris(result);
        if (uris.isEmpty()) {
            return;
        }
        Uri uri = uris.get(0);
        View area = activity.binding.workContainer;
        // When the view is laid out with no layout pending, its width and height are current.
        // Otherwise they could be zero or stale, so the size is read on the next layout pass.
        if (area.isLaidOut() && !area.isLayoutRequested()) {
            viewModel.changeImage(item, uri, new Size(area.getWidth(), area.getHeight()));
        } else {
            area.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // The listener removes itself first, so only the first layout change calls
                    // changeImage and later resizes do not reload the photo.
                    v.removeOnLayoutChangeListener(this);
                    viewModel.changeImage(item, uri, new Size(v.getWidth(), v.getHeight()));
                }
            });
        }
    }

    /** The system bars' insets become the root's padding; the insets are passed on unconsumed. */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // Each inset pass sets the padding outright rather than adding to the previous padding.
        activity.binding.root.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }
}
