/*
 * Click handler as a Function0 returning Unit: invoke records the answer, hides the prompt through
 * the shared MutableState and then starts the chosen screen.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.dornenex.breadcollage.R;
import com.dornenex.breadcollage.app.save.SaveActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The save screen's rating prompt buttons. Either answer is remembered ("has_rated"), so the
 * prompt is not shown again, and closes the prompt. Kind 0 is "send feedback", which also opens
 * the app's feedback page (in the main activity); kind 1 is "rate now", which also opens the
 * app's store page.
 */
public final class RateAction implements Function0 {
    public final SaveActivity activity;
    public final MutableState visible;
    public final int kind;

    public RateAction(SaveActivity activity, MutableState visible, int kind) {
        this.activity = activity;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a check right after sees true.
        this.activity.preferences.edit().putBoolean("has_rated", true).apply();
        this.visible.setValue(Boolean.FALSE);
        // Any kind other than 1 takes the feedback route.
        if (this.kind == 1) {
            this.activity.startActivity(this.activity.imageLoader.createPageIntent(this.activity));
        } else {
            // R.id.feedbackFragment names the destination; the 4 is passed through to
            // createMainIntent unchanged.
            this.activity.startActivity(IntentFactory.createMainIntent(this.activity.imageLoader, this.activity, R.id.feedbackFragment, 4));
        }
        return Unit.INSTANCE;
    }
}
