/*
 * Waits for the first layout of the work area view, then passes its pixel size to the owning
 * editor's view model, so the load can be sized to the real area. The owner is an activity whose
 * type depends on kind, and it is cast to match. Any kind other than 1 or 5 is treated as the
 * Grid2 editor.
 */
package unnamed;

import android.content.Intent;
import android.util.Size;
import android.view.View;

import com.dornenex.breadcollage.app.work.FrameWorkActivity;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkActivity;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkActivity;

/**
 * One-shot layout listener: once the work area has its size, the editor starts loading into it; a
 * zero-sized area closes the editor. Kind 1 is the frame editor, kind 3 the Grid2 editor, kind 5
 * the stitch editor.
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object owner;
    public final int kind;

    public LayoutChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes the listener one-shot, so later layout passes of the same
        // view don't start a second load.
        v.removeOnLayoutChangeListener(this);
        if (this.kind == 1) {
            FrameWorkActivity frameActivity = (FrameWorkActivity) this.owner;
            if (v.getWidth() > 0 && v.getHeight() > 0) {
                frameActivity.getViewModel().loadImages(new Size(v.getWidth(), v.getHeight()));
            } else {
                frameActivity.finish();
            }
            return;
        }
        if (this.kind == 5) {
            StitchWorkActivity stitchActivity = (StitchWorkActivity) this.owner;
            if (v.getWidth() > 0 && v.getHeight() > 0) {
                stitchActivity.getViewModel().startStitching(new Size(v.getWidth(), v.getHeight()));
            } else {
                stitchActivity.finish();
            }
            return;
        }
        Grid2WorkActivity activity = (Grid2WorkActivity) this.owner;
        if (v.getWidth() > 0 && v.getHeight() > 0) {
            Intent intent = activity.getIntent();
            activity.getViewModel().loadImage(new Size(v.getWidth(), v.getHeight()),
                    intent != null ? intent.getStringExtra("deep_link") : null);
        } else {
            activity.finish();
        }
    }
}
