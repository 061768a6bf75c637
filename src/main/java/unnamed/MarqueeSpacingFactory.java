/*
 * Marquee spacing that stores one float and a mode selector; calculateSpacing passes the float,
 * the density and both sizes to one of two library helpers.
 */
package unnamed;

import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;

public final class MarqueeSpacingFactory implements MarqueeSpacing {
    public final float layout;
    public final int measure;

    public MarqueeSpacingFactory(float f, int i) {
        this.measure = i;
        this.layout = f;
    }

    @Override
    public final int calculateSpacing(Density density, int i, int i2) {
        // Selector 0 picks the first helper; any other value falls through to the second.
        switch (this.measure) {
            case 0:
                return BasicMarqueeKt.a(this.layout, density, i, i2);
            default:
                return MarqueeSpacing.Companion.a(this.layout, density, i, i2);
        }
    }
}
