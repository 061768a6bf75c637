/*
 * A single click listener whose action code picks the behaviour. Action 0 navigates with the
 * NavDirections target, action 1 forwards the click to PlayerControlView.c, and any other code
 * presses back on the WebViewActivity.
 */
package unnamed;

import android.view.View;

import androidx.media3.ui.PlayerControlView;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.dornenex.breadcollage.app.profile.WebViewActivity;

public final class ClickHandler implements View.OnClickListener {
    public final int action;

    public final Object target;

    public ClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View p1) {
        switch (this.action) {
            case 0: {
                Navigation.c((NavDirections) this.target, p1);
                return;
            }
            case 1: {
                PlayerControlView.c((PlayerControlView) this.target, p1);
                return;
            }
            // Every action other than 0 or 1 lands here, so target must then be a WebViewActivity
            // or the cast throws ClassCastException.
            default: {
                int i = WebViewActivity.NONE;
                ((WebViewActivity) target).getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
