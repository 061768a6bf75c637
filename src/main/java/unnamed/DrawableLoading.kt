/*
 * Two drawable helpers: one loads a resource through AppCompatResources so vector drawables load
 * too, the other paints a drawable onto a Compose draw scope's native canvas.
 */
package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas

/** Loads a drawable resource (vector drawables included). */
fun Context.loadDrawable(@DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(this, id)

/** Draws a tooltip's bubble drawable stretched over the whole area being drawn. */
fun DrawScope.drawTooltipBackground(drawable: Drawable?) {
    // A null drawable draws nothing.
    drawable ?: return
    drawIntoCanvas { canvas ->
        drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
        // Bounds are reset from the current size on every draw, truncated to whole pixels, so the
        // bubble follows size changes.
        drawable.draw(canvas.nativeCanvas)
    }
}
