/*
 * invoke builds one LaunchLayoutListener that carries the fragment, activity and context. It
 * either drives that listener directly or registers it on the view, so the set-up code lives in
 * one place for both cases.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;

import com.dornenex.breadcollage.app.launch.LaunchFragment;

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
        LaunchLayoutListener setup = new LaunchLayoutListener(target, this.fragment, this.activity, this.context);
        // Both checks are needed: a view can be laid out and still have a new layout pending, and
        // then its current size may be stale, so the next layout pass is awaited instead.
        if (ViewCompat.isLaidOut(target) && !target.isLayoutRequested()) {
            // Laid out already: the listener's setup runs now (its removal of itself is a no-op).
            setup.onLayoutChange(target, 0, 0, 0, 0, 0, 0, 0, 0);
        } else {
            target.addOnLayoutChangeListener(setup);
        }
        // Returns Unit, as a Kotlin () -> Unit function must.
        return kotlin.Unit.INSTANCE;
    }
}
