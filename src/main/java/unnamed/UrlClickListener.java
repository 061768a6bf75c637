/*
 * Link listener that treats every clicked annotation as a LinkAnnotation.Url and hands its URL
 * string to the stored callback; a non-URL annotation throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.LinkInteractionListener;

import kotlin.jvm.functions.Function1;

public final class UrlClickListener implements LinkInteractionListener {
    public final Function1 onUrlClick;

    public UrlClickListener(Function1 function1) {
        this.onUrlClick = function1;
    }

    @Override // androidx.compose.ui.text.LinkInteractionListener
    public final void onClick(LinkAnnotation linkAnnotation) {
        String url = ((LinkAnnotation.Url) linkAnnotation).getUrl();
        onUrlClick.invoke(url);
    }
}
