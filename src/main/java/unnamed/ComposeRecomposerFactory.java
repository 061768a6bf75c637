/*
 * Window recomposer factory that creates each Recomposer by delegating to the
 * WindowRecomposerFactory companion with the given window root view.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;

public final class ComposeRecomposerFactory implements WindowRecomposerFactory {
    @Override
    public final Recomposer createRecomposer(View windowRootView) {
        return WindowRecomposerFactory.Companion.a(windowRootView);
    }
}
