/*
 * A ContextProvider whose getContext always throws a NullPointerException through throw null, so
 * it must never be asked for a context.
 */
package unnamed;

import android.content.Context;

public final class FallbackContextProvider extends ContextProvider {
    @Override
    public final Context getContext() {
        throw null;
    }
}
