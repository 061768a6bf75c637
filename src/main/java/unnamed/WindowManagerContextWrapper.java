/*
 * Context wrapper that returns a WindowManagerWrapper tied to the given host whenever the "window"
 * service is requested, and leaves every other service lookup to the normal ContextWrapper path.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.WindowManager;

public final class WindowManagerContextWrapper extends ContextWrapper {
    public final WindowHost host;

    public WindowManagerContextWrapper(WindowHost windowHost, Context context) {
        super(context);
        this.host = windowHost;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public final Object getSystemService(String str) {
        if ("window".equals(str)) {
            // A new wrapper is created on every request, around the window manager obtained from
            // the base context.
            return new WindowManagerWrapper(this.host, (WindowManager) getBaseContext().getSystemService(str));
        }
        return super.getSystemService(str);
    }
}
