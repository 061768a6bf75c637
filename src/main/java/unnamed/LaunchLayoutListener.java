/*
 * One-shot layout listener that waits for the launch screen's view to be laid out, computes the
 * height left after the system bars and a fixed margin, and passes that size to
 * LaunchViewModel.setup.
 */
package unnamed;

import android.content.Context;
import android.util.Size;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;

import com.dornenex.breadcollage.app.launch.LaunchFragment;
import com.dornenex.breadcollage.app.launch.LaunchViewModel;

public final class LaunchLayoutListener implements View.OnLayoutChangeListener {
    public final View view;
    public final LaunchFragment fragment;
    public final FragmentActivity activity;
    public final Context context;

    public LaunchLayoutListener(View view, LaunchFragment launchFragment, FragmentActivity fragmentActivity, Context context) {
        this.view = view;
        this.fragment = launchFragment;
        this.activity = fragmentActivity;
        this.context = context;
    }

    @Override
    public final void onLayoutChange(View changedView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // It removes itself first so later layout changes never repeat setup. As a result, if the
        // view has zero size at this moment, setup is never run by this listener.
        changedView.removeOnLayoutChangeListener(this);
        View target = this.view;
        int width = target.getWidth();
        int height = target.getHeight();
        if (width > 0 && height > 0) {
            // Root insets are null when the view is not attached to a window; then nothing is
            // subtracted for the bars.
            WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(target);
            Insets insets = null;
            if (rootWindowInsets != null) {
                insets = rootWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            }
            // Example: a height of 2000 px with bars of 100 px at the top and 50 px at the bottom
            // gives 150. If dpToPx returns 240 for 80 dp, setup receives a height of 2000 - 150 -
            // 240 = 1610 and the width unchanged.
            int barsHeight = insets != null ? insets.top + insets.bottom : 0;
            ((LaunchViewModel) this.fragment.viewModel.getValue()).setup(this.activity, new Size(width, (height - barsHeight) - ((int) DimensionUtils.dpToPx(this.context, 80))));
        }
    }
}
