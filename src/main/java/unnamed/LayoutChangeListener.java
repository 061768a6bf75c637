package unnamed;

import android.content.Intent;
import android.util.Size;
import android.view.View;

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkActivity;

/**
 * One-shot layout listener: once the work area has its size, the editor starts loading into it; a
 * zero-sized area closes the editor. Kind 3 is the Grid2 editor. FrameWorkActivity (kind 1) and
 * StitchWorkActivity (kind 5) build it too but are not in the build yet; their branches come with
 * them.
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
        v.removeOnLayoutChangeListener(this);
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
