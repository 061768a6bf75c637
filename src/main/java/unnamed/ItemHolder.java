/*
 * Supplies a Compose Painter through createPainter.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;

public interface ItemHolder {
    Painter createPainter();
}
