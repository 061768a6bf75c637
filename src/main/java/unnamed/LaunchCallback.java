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

import kotlin.jvm.functions.Function0;

/**
 * The launch screen's "consent given" callback (kind 3): once the screen is laid out, the launch
 * view model is set up with the room left for a splash ad. If the view is already laid out this
 * happens at once; otherwise LaunchLayoutListener does it on the first layout.
 */
public final class LaunchCallback implements Function0 {
    public final LaunchFragment fragment;
    public final View view;
    public final FragmentActivity activity;
    public final Context context;
    public final int kind;

    public LaunchCallback(LaunchFragment fragment, View view, FragmentActivity activity, Context context, int kind) {
        this.fragment = fragment;
        this.view = view;
        this.activity = activity;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        View target = this.view;
        if (ViewCompat.isLaidOut(target) && !target.isLayoutRequested()) {
            int width = target.getWidth();
            int height = target.getHeight();
            // Same rule as LaunchLayoutListener: a zero-size view is not set up.
            if (width > 0 && height > 0) {
                WindowInsetsCompat rootWindowInsets = ViewCompat.getRootWindowInsets(target);
                Insets insets = null;
                if (rootWindowInsets != null) {
                    insets = rootWindowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
                }
                int barsHeight = insets != null ? insets.top + insets.bottom : 0;
                ((LaunchViewModel) this.fragment.viewModel.getValue()).setup(this.activity, new Size(width, (height - barsHeight) - ((int) DimensionUtils.dpToPx(this.context, 80))));
            }
        } else {
            target.addOnLayoutChangeListener(new LaunchLayoutListener(target, this.fragment, this.activity, this.context));
        }
        return kotlin.Unit.INSTANCE;
    }
}
