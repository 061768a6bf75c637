/*
 * Plain mutable holder the sticker's drawing code reads and writes; it computes nothing itself,
 * and its defaults give an opaque black pen stroke of width 10 in draw mode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Ref;

/**
 * Drawing state of one sticker view: brush settings, the stroke history, and the off-screen layer
 * the sticker and its strokes are composited on.
 */
public final class DrawState {
    public final PathBuilder history = new PathBuilder(0);
    /**
     * Made on first access, with anti-aliasing and bitmap filtering on.
     */
    public final Lazy paint = LazyKt.lazy(() -> new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    public final Ref.ObjectRef boundsHolder = new Ref.ObjectRef();
    public Bitmap layerBitmap;
    public Canvas layerCanvas;
    public boolean canDraw;
    public int color = 0xFF000000;
    public int alpha = 255;
    public float width = 10.0f;
    public Paint.Style style = Paint.Style.STROKE;
    public DrawTool tool = DrawTool.PEN;
    public DrawMode mode = DrawMode.DRAW;
    public float eraserHardness = 1.0f;
    public Object tag;
    public boolean drawing;
    public int touchState;

    public DrawState() {
        // The bounds start as an empty RectF, so the holder's element is non-null from
        // construction.
        boundsHolder.element = new RectF();
    }
}
