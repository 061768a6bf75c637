/*
 * Creates asynchronous Handlers, whose messages are not held back by sync barriers, choosing the
 * approach by API level. The class initializer tries this for the main looper and turns any
 * failure into a FailureResult instead of letting class initialization throw.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.Constructor;

public abstract class HandlerCompat {
    public static final int ZERO;

    private static volatile Choreographer choreographer;

    static {
        ZERO = 0;
        Object mainContext;
        try {
            mainContext = new MainHandlerContext(createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable e) {
            mainContext = new FailureResult(e);
        }
        MainHandlerContext main = (MainHandlerContext) (mainContext instanceof FailureResult ? null : mainContext);
    }

    public static final Handler createAsyncHandler(Looper looper) {
        try {
            // From API 28, Handler.createAsync exists and is invoked by reflection with the
            // looper.
            if (Build.VERSION.SDK_INT >= 28) {
                Class[] conArgumentTypes = {Looper.class};
                return (Handler) Handler.class.getDeclaredMethod("createAsync", conArgumentTypes).invoke(null, looper);
            }
            Constructor<Handler> constructor;
            try {
                // Older releases may offer the hidden constructor that takes an async flag; if it
                // is absent, the result is an ordinary Handler.
                Class[] conArgumentTypes = {Looper.class, Handler.Callback.class, boolean.class};
                constructor = Handler.class.getDeclaredConstructor(conArgumentTypes);
            } catch (NoSuchMethodException e) {
                return new Handler(looper);
            }
            return constructor.newInstance(looper, null, Boolean.TRUE);
        } catch (Throwable thrown) {
            // Any reflection failure is rethrown unchanged, without being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
