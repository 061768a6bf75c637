/*
 * Stores every argument of one AsyncImage call so it can be replayed. Invoking the object with a
 * Composer and an int re-runs AsyncImage with the saved model, description, modifier, callbacks,
 * alignment, scale and alpha. All fields are final, so each replay passes the same values. Only
 * the changed masks are adjusted per call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageContentLambda implements Function2 {
    public final int alpha;
    public final int changedFlags1;
    public final ImageSource model;
    public final int changedFlags;
    public final String contentDescription;
    public final Modifier modifier;
    public final Function1 onLoading;
    public final Function1 onSuccess;
    public final Alignment alignment;
    public final ContentScale contentScale;

    public ImageContentLambda(ImageSource model, String contentDescription, Modifier modifier, Function1 onLoading, Function1 onSuccess, Alignment alignment, ContentScale contentScale, int alpha, int changedFlags, int changedFlags1) {
        super();
        this.model = model;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.onLoading = onLoading;
        this.onSuccess = onSuccess;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object p1, Object flags) {
        Composer $composer = (Composer) p1;
        ((Integer) flags).getClass();
        int $changed = changedFlags;
        // Sets bit 0 of the saved mask before normalising it with updateChangedFlags, so 6 becomes
        // 7. The second mask is normalised without that bit.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags1);
        ImageSource model = this.model;
        ContentScale contentScale = this.contentScale;
        int alpha = this.alpha;
        AsyncImageKt.AsyncImage(model, this.contentDescription, modifier, onLoading, onSuccess, alignment, contentScale, alpha, $composer, updatedChanged, updatedChangedFlags);
        return UnitValue.INSTANCE;
    }
}
