/*
 * Abstract factory whose subclasses build a Disposable2 client from a context, a looper, a config,
 * an options object and two callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public abstract class BaseClientFactory extends ClientBuilderBase {
    public abstract Disposable2 createClient(Context context, Looper looper, ShadowConfig shadowConfig, Object obj, ConnectionCallback connectionCallback, ResultListener resultListener);
}
