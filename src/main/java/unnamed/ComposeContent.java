/*
 * The Compose root lambda for the dynamic editor; it calls Page with the activity unless
 * recomposition can be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkActivity;
import com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The dynamic editor's content: its Page. */
public final class ComposeContent implements Function2<Composer, Integer, Unit> {
    public final DynamicFrameWorkActivity activity;

    public ComposeContent(DynamicFrameWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Low bits of changed equal to 2 mean the inputs are unchanged. When the composer can also
        // skip, the previous content is kept without calling Page.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DynamicFrameWorkKt.Page(this.activity, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
