/*
 * Supplies one of a ViewConfiguration's scaled fling velocity limits on demand, boxed as an
 * Integer; kind picks which limit.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

public final class FlingVelocitySupplier implements Supplier {
    public final int kind;
    public final ViewConfiguration configuration;

    public FlingVelocitySupplier(ViewConfiguration configuration, int kind) {
        this.kind = kind;
        this.configuration = configuration;
    }

    @Override
    public final Object get() {
        // kind 0 supplies the maximum fling velocity, any other kind the minimum
        switch (this.kind) {
            case 0:
                // Read at each get call rather than cached, so the value follows the configuration
                // passed in.
                return Integer.valueOf(configuration.getScaledMaximumFlingVelocity());
            default:
                return Integer.valueOf(configuration.getScaledMinimumFlingVelocity());
        }
    }
}
