/*
 * Shows one transformable sticker inside a parent sticker container and lets the user either draw
 * strokes on it or move, scale and rotate it by touch. Drawing settings, stroke history and an
 * offscreen layer live in the shared DrawState. onDraw renders the sticker either straight to the
 * canvas or into that layer, which drawContent then composites. While the view is the handling
 * item, onDraw also outlines the mapped corners and places the parent's icons there. onTouchEvent
 * feeds strokes when drawing is enabled, otherwise it runs a touch-mode machine (1 drag, 2
 * pinch-rotate, 3 icon, 4 tap, 0 idle) whose start matrix, pivot and scratch buffers sit in
 * TouchSlopHelper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.graphics.BlendModeCompat;
import androidx.core.graphics.PaintCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

import sdks.sticker.StickerParentView;

public final class StickerDrawView extends View {
    /**
     * Single holder for brush settings, stroke history and the layer bitmap and canvas; the draw
     * getters and setters below only forward to it.
     */
    public final DrawState drawState = new DrawState();
    /**
     * When false, onTouchEvent returns false for every event. The constructor sets it to true.
     */
    public boolean interactive;
    public StickerParentView parentView;
    public TransformableDrawable sticker;
    /**
     * True while this sticker is the selected one; it gates the border and icons in onDraw and
     * every transform gesture.
     */
    public boolean handling;
    /**
     * Shared scratch state: the gesture-start matrix, a temp matrix, the pivot point, point and
     * corner buffers, the border paint and the tap slop read from its index field.
     */
    public TouchSlopHelper stickerState;
    /**
     * Gesture mode: 1 after a down, 2 for two-finger scale and rotate, 3 while an icon owns the
     * gesture, 4 for a recognised tap, 0 when idle.
     */
    public int touchMode;
    /**
     * View coordinates of the first pointer at the down event. Drag offsets, icon hits and the tap
     * distance are all measured from here.
     */
    public float downX;
    public float downY;
    /**
     * Baselines for the pinch. The down event measures them from the pivot to the touch, and the
     * second pointer's down replaces them with the two-pointer distance and angle.
     */
    public float startDistance;
    public float startAngle;
    /**
     * Icon hit at the down event. In mode 3 it receives the move and up events.
     */
    public StickerIcon activeIcon;
    /**
     * Uptime of the previous up event of any kind, used for the 200 ms double-tap check.
     */
    public long lastTapTime;

    /**
     * Returns the field as is, null included.
     */
    public final TransformableDrawable getSticker() {
        TransformableDrawable sticker = this.sticker;
        if (sticker == null) {
            return null;
        } else {
            return sticker;
        }
    }

    public final void setSticker(TransformableDrawable value) {
        this.sticker = value;
    }

    public StickerDrawView(Context context) {
        super(context, null);
        this.interactive = true;
    }

    /**
     * Euclidean distance, worked in double and then narrowed to float. For example (3, 4) to (0,
     * 0) gives 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        double dx = (double) x1 - x2;
        double dy = (double) y1 - y2;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    /**
     * Distance between pointer indices 0 and 1. With fewer than two pointers it returns 0.
     */
    public static float pointerDistance(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0.0F;
        } else {
            float x1 = event.getX(0);
            float y1 = event.getY(0);
            float x2 = event.getX(1);
            float y2 = event.getY(1);
            return distance(x1, y1, x2, y2);
        }
    }

    /**
     * Angle in degrees of the vector from (x2, y2) to (x1, y1), from atan2, so it lies between
     * -180 and 180. For example (0, 1) against (0, 0) gives 90.
     */
    public static float angle(float x1, float y1, float x2, float y2) {
        double dx = (double) x1 - x2;
        double dy = (double) y1 - y2;
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }

    /**
     * Angle between pointers 0 and 1, or 0 with fewer than two pointers.
     */
    public static float pointerAngle(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return 0.0F;
        } else {
            float x1 = event.getX(0);
            float y1 = event.getY(0);
            float x2 = event.getX(1);
            float y2 = event.getY(1);
            return angle(x1, y1, x2, y2);
        }
    }

    /**
     * Records the centre so findTouchedIcon can hit-test it. The matrix is then rebuilt so the
     * drawable's centre sits on (x, y). Translating first matters because the rotation and the
     * scale both pivot on (x, y), which by then is the icon's centre.
     */
    public static void updateIconPosition(StickerIcon icon, float x, float y, float rotation) {
        icon.centerX = x;
        icon.centerY = y;
        Matrix matrix = icon.matrix;
        matrix.reset();
        matrix.postTranslate(x - icon.drawable.getIntrinsicWidth() / 2.0F, y - icon.drawable.getIntrinsicHeight() / 2.0F);
        matrix.postRotate(rotation, x, y);
        float scale = icon.scale;
        matrix.postScale(scale, scale, x, y);
    }

    /**
     * True only for a StickerDrawable; a null sticker gives false.
     */
    private final boolean getSupportDrawing() {
        TransformableDrawable sticker = this.getSticker();
        return sticker instanceof StickerDrawable;
    }

    // 绘制区域与贴纸原始尺寸 (0, 0, w, h) 的并集
    public final RectF getStickerRect() {
        // With no stroke history, getDrawArea returns null, so this returns null and callers fall
        // back to the intrinsic bounds. The rect returned is the shared boundsHolder instance, so
        // each call overwrites the last result.
        RectF bounds = this.getDrawArea();
        if (bounds == null) {
            return null;
        } else {
            float mw = (float) ((StickerDrawable) this.getSticker()).drawable.getIntrinsicWidth();
            float mh = (float) ((StickerDrawable) this.getSticker()).drawable.getIntrinsicHeight();
            // Worked example: bounds (-5, 10, 50, 60) on a 100x80 drawable become (-5, 0, 100,
            // 80). Left stays because it is negative, top snaps to 0, and right and bottom grow to
            // the drawable size.
            bounds.set(!(bounds.left < 0.0F) ? 0F : bounds.left, !(bounds.top < 0.0F) ? 0F : bounds.top, bounds.right > (float) ((StickerDrawable) this.getSticker()).drawable.getIntrinsicWidth() ? bounds.right : mw, bounds.bottom > (float) ((StickerDrawable) this.getSticker()).drawable.getIntrinsicHeight() ? bounds.bottom : mh);
            return bounds;
        }
    }

    /**
     * Applies the blend mode to the shared paint, draws the layer bitmap onto the target at the
     * origin with that paint, then clears the blend mode so later users of the paint do not
     * inherit it.
     */
    public final void drawContent(Canvas canvas, Matrix matrix, BlendModeCompat blendMode) {
        PathBuilder history = this.drawState.history;
        PaintCompat.setBlendMode((Paint) this.drawState.paint.getValue(), blendMode);
        // Without a layer bitmap, nothing is drawn and only the paint's blend mode is reset.
        if (this.drawState.layerBitmap == null) {
            PaintCompat.setBlendMode((Paint) this.drawState.paint.getValue(), (BlendModeCompat) null);
        } else {
            Canvas tempCanvas = this.drawState.layerCanvas;
            // The save count lets the matrix concat on the layer canvas be undone even if the
            // block exits early.
            int saveCount = tempCanvas.save();

            try {
                if (matrix != null) {
                    this.drawState.layerCanvas.concat(matrix);
                }

                if (((ArrayList) history.data).size() > 0 && history.index + 1 > 0) {
                    throw null;
                }
            } finally {
                tempCanvas.restoreToCount(saveCount);
            }

            Bitmap it = this.drawState.layerBitmap;
            // The layer is created at the target canvas's full size in onDraw, so drawing it at 0,
            // 0 lines it up exactly.
            canvas.drawBitmap(it, 0.0F, 0.0F, (Paint) this.drawState.paint.getValue());
            PaintCompat.setBlendMode((Paint) this.drawState.paint.getValue(), (BlendModeCompat) null);
        }
    }

    public boolean getCanDraw() {
        return this.drawState.canDraw;
    }

    public void setCanDraw(boolean value) {
        this.drawState.canDraw = value;
    }

    public int getDrawColor() {
        return this.drawState.color;
    }

    public void setDrawColor(int value) {
        this.drawState.color = value;
    }

    public int getDrawAlpha() {
        return this.drawState.alpha;
    }

    public void setDrawAlpha(int value) {
        this.drawState.alpha = value;
    }

    public float getDrawWidth() {
        return this.drawState.width;
    }

    public void setDrawWidth(float value) {
        this.drawState.width = value;
    }

    public Paint.Style getDrawStyle() {
        return this.drawState.style;
    }

    public void setDrawStyle(Paint.Style value) {
        this.drawState.style = value;
    }

    public DrawTool getDrawTool() {
        return this.drawState.tool;
    }

    public void setDrawTool(DrawTool value) {
        this.drawState.tool = value;
    }

    public DrawMode getDrawMode() {
        return this.drawState.mode;
    }

    public void setDrawMode(DrawMode value) {
        this.drawState.mode = value;
    }

    public float getEraserHardnessPercent() {
        return this.drawState.eraserHardness;
    }

    public void setEraserHardnessPercent(float value) {
        this.drawState.eraserHardness = value;
    }

    public Canvas getContentCanvas() {
        return this.drawState.layerCanvas;
    }

    public void setContentCanvas(Canvas value) {
        this.drawState.layerCanvas = value;
    }

    /**
     * Redo is possible when steps exist past the current index. With 3 steps and index 1, 2 < 3
     * gives true.
     */
    public boolean getCanRedo() {
        PathBuilder history = this.drawState.history;
        return history.index + 1 < ((ArrayList) history.data).size();
    }

    /**
     * Undo is allowed only while the current index is strictly greater than history.count.
     */
    public boolean getCanUndo() {
        PathBuilder history = this.drawState.history;
        return history.index > history.count;
    }

    public Object getCurrentTag() {
        return this.drawState.tag;
    }

    public void setCurrentTag(Object value) {
        this.drawState.tag = value;
    }

    public final boolean getHandling() {
        return this.handling;
    }

    public final void setHandling(boolean value) {
        this.handling = value;
    }

    public final boolean getInteractive() {
        return this.interactive;
    }

    public final void setInteractive(boolean value) {
        this.interactive = value;
    }

    public DrawListener getListener() {
        return null;
    }

    // 不保存监听器, 传入的值会被忽略
    public void setListener(DrawListener value) {
    }

    /**
     * Looks only at whether the step list is empty, not at the index, so steps that are all undone
     * still count as draw info.
     */
    public boolean getHasDrawInfo() {
        PathBuilder history = this.drawState.history;
        if (!((ArrayList) history.data).isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean getHasContent() {
        PathBuilder history = this.drawState.history;
        return !((ArrayList) history.data).isEmpty();
    }

    /**
     * Deep copy of the history: each stroke gets a new Paint and new MutablePointF points. Later
     * edits to the live history therefore leave the returned HistorySnapshot unchanged. The index
     * and count go into the snapshot as they are.
     */
    public Object getHistory() {
        PathBuilder history = this.drawState.history;
        ArrayList steps = (ArrayList) history.data;
        // collectionSizeOrDefault only sizes the new list's capacity: the real size for a
        // collection, otherwise 10.
        ArrayList copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));

        for (Stroke stroke : (ArrayList<Stroke>) steps) {
            Paint paint = new Paint(stroke.paint);
            Iterable points = stroke.points;
            ArrayList pointCopies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(points, 10));
            Iterator iterator = points.iterator();

            while (iterator.hasNext()) {
                PointF point = (MutablePointF) iterator.next();
                pointCopies.add(new MutablePointF(point.x, point.y));
            }

            copies.add(new Stroke(paint, new ArrayList<>(pointCopies), stroke.lastX, stroke.lastY));
        }

        return new HistorySnapshot(copies, history.index, history.count);
    }

    public final Object getDrawHistory() {
        return this.getHistory();
    }

    /**
     * Bounding box of the strokes up to the current index, padded on each side by three quarters
     * of the stroke width. It is written into the shared boundsHolder rect, and null is returned
     * for no history or an empty box.
     */
    public RectF getDrawArea() {
        PathBuilder history = this.drawState.history;
        if (((ArrayList) history.data).isEmpty()) {
            return null;
        } else {
            RectF it = (RectF) this.drawState.boundsHolder.element;
            // subList(0, index + 1) leaves out undone steps. An index of -1 yields an empty list.
            List visibleSteps = ((ArrayList) history.data).subList(0, history.index + 1);
            ArrayList<Stroke> strokes = new ArrayList<>();
            for (Stroke stroke : (Iterable<Stroke>) visibleSteps) {
                // 这里没有收集任何笔画
            }

            float strokeLeft = Float.POSITIVE_INFINITY;
            float strokeRight = Float.NEGATIVE_INFINITY;
            float strokeBottom = Float.NEGATIVE_INFINITY;
            float strokeTop = Float.POSITIVE_INFINITY;
            for (Stroke s : strokes) {
                // The padding is three quarters of the stroke width, so a width of 8 widens the
                // box by 6 on each side of every point.
                float halfStrokeWidth = s.paint.getStrokeWidth() * 3.0F / 4.0F;
                Iterator iterator = s.points.iterator();

                while (iterator.hasNext()) {
                    PointF point = (MutablePointF) iterator.next();
                    float px = point.x;
                    float py = point.y;
                    float left = px - halfStrokeWidth;
                    if (left < strokeLeft) {
                        strokeLeft = left;
                    }
                    float right = px + halfStrokeWidth;
                    if (right > strokeRight) {
                        strokeRight = right;
                    }
                    float top = py - halfStrokeWidth;
                    if (top < strokeTop) {
                        strokeTop = top;
                    }
                    float bottom = py + halfStrokeWidth;
                    if (bottom > strokeBottom) {
                        strokeBottom = bottom;
                    }
                }
            }

            // When no point was seen, left and right both stay at positive infinity. isEmpty then
            // holds and null is returned. The clamps keep right and bottom from falling below left
            // and top.
            it.set(strokeLeft, strokeTop, strokeRight < strokeLeft ? strokeLeft : strokeRight, strokeBottom < strokeTop ? strokeTop : strokeBottom);
            return !it.isEmpty() ? it : null;
        }
    }

    /**
     * Tests against the union of the draw area and the drawable's bounds, so strokes outside the
     * image still count as the sticker. Without a draw area it uses the intrinsic size. Both paths
     * cast to StickerDrawable.
     */
    public final boolean isPointInSticker(TransformableDrawable sticker, float x, float y) {
        // The point goes through the shared pointBuffer, which onTouchEvent and the down handler
        // also overwrite, so its contents are not stable across calls.
        float[] localPoint = this.stickerState.pointBuffer;
        localPoint[0] = x;
        localPoint[1] = y;
        RectF mapRect = this.getStickerRect();
        if (mapRect != null) {
            return sticker.containsPoint(localPoint, mapRect.left, mapRect.top, mapRect.right, mapRect.bottom);
        }
        StickerDrawable drawable = (StickerDrawable) sticker;
        return sticker.containsPoint(localPoint, 0.0F, 0.0F, (float) drawable.drawable.getIntrinsicWidth(), (float) drawable.drawable.getIntrinsicHeight());
    }

    // 从后往前查找, 命中范围为半径的两倍
    public final StickerIcon findTouchedIcon() {
        List<StickerIcon> icons = this.parentView.getIcons$library_sticker_release();
        // Walking from the end means the icon drawn last, the topmost one, wins when hit circles
        // overlap.
        ListIterator listIterator = icons.listIterator(icons.size());
        StickerIcon icon;
        float centerX;
        float centerY;
        float radius;
        do {
            if (!listIterator.hasPrevious()) {
                return null;
            }

            icon = (StickerIcon) listIterator.previous();
            // Offsets are taken from the down point, not the current one. The hit test is squared
            // distance at most (2r) squared. With radius 20, an offset of (20, 30) gives 1300,
            // which hits, while (30, 30) gives 1800, which misses.
            centerX = icon.centerX - this.downX;
            centerY = icon.centerY - this.downY;
            radius = icon.radius;
        } while (!(centerY * centerY + centerX * centerX <= Math.pow((double) (radius + radius), 2.0)));

        return icon;
    }

    // 接近整 90 度时吸附
    public final void snapRotation(Matrix matrix) {
        // Takes the first listed angle within 5 degrees of the current rotation and applies only
        // that one, because of the break.
        float rotation = this.getSticker().getRotation();

        for (Number value : (List<? extends Number>) CollectionsKt.listOf(new Float[]{0.0F, 90.0F, 180.0F, 270.0F, 360.0F, -90.0F, -180.0F, -270.0F, -360.0F})) {
            float angle = value.floatValue();
            float dif = rotation - angle;
            if (!(Math.abs(dif) < 5.0F)) {
                continue;
            }

            // For rotation 87 on an unflipped sticker, delta is 90 - 87 = 3. On a flipped one it
            // is 87 - 90 = -3. Either way it rotates about the gesture pivot.
            float delta = !this.getSticker().flippedHorizontally ? angle - rotation : dif;
            TouchSlopHelper helper = this.stickerState;
            matrix.postRotate(delta, helper.touchPoint.x, helper.touchPoint.y);
            // The snapped matrix replaces the sticker matrix set just before by the pinch code in
            // the move handler.
            this.getSticker().matrix.set(matrix);
            break;
        }

    }

    /**
     * Defers to the View default for drawable verification.
     */
    @Override
    public final boolean verifyDrawable(Drawable who) {
        boolean supportDrawing = this.getSticker() instanceof StickerDrawable;
        return super.verifyDrawable(who);
    }

    /**
     * Requires a StickerDrawable sticker because of the cast. The bitmap's own paint carries the
     * sticker's blend mode only while drawing and is reset afterwards.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        DrawState state = this.drawState;
        super.onDraw(canvas);
        Drawable sourceDrawable = ((StickerDrawable) this.getSticker()).drawable;
        BitmapDrawable erBitmap;
        if (sourceDrawable instanceof BitmapDrawable) {
            erBitmap = (BitmapDrawable) sourceDrawable;
        } else {
            erBitmap = null;
        }

        Paint targetPaint;
        if (erBitmap != null) {
            targetPaint = erBitmap.getPaint();
        } else {
            targetPaint = null;
        }

        if (targetPaint != null) {
            PaintCompat.setBlendMode(targetPaint, this.getSticker().blendMode);
        }

        int sc = canvas.save();

        try {
            // An empty visible region means no clip at all, not a clip to nothing.
            if (!this.parentView.getVisibleStickerRegion().isEmpty()) {
                canvas.clipRect(this.parentView.getVisibleStickerRegion());
            }

            // The offscreen path runs when the sticker supports drawing and has history, or when
            // it is a bitmap with a blend mode. Everything else draws straight onto the canvas.
            if (this.getSupportDrawing() && this.getHasDrawInfo() || sourceDrawable instanceof BitmapDrawable && this.getSticker().blendMode != null) {
                int workingWidth = canvas.getWidth();
                int workingHeight = canvas.getHeight();
                Bitmap layerBitmap = state.layerBitmap;
                // The layer is reallocated only when it is missing or the canvas size changed. The
                // old bitmap is recycled first so its pixels are freed.
                if (layerBitmap == null || layerBitmap.getWidth() != workingWidth || state.layerBitmap.getHeight() != workingHeight) {
                    if (state.layerBitmap != null) {
                        state.layerBitmap.recycle();
                    }

                    state.layerBitmap = Bitmap.createBitmap(workingWidth, workingHeight, Bitmap.Config.ARGB_8888);
                    state.layerCanvas = new Canvas(state.layerBitmap);
                }

                // The layer is cleared to transparent every frame so the previous frame's pixels
                // do not leak into this one.
                if (state.layerBitmap != null) {
                    state.layerBitmap.eraseColor(0);
                    state.layerCanvas.drawColor(0);
                }

                // getContentCanvas returns the layer canvas. The sticker draws itself there, and
                // drawContent then composites the layer with the sticker matrix and blend mode.
                this.getSticker().draw(this.getContentCanvas());
                this.drawContent(canvas, this.getSticker().matrix, this.getSticker().blendMode);
            } else {
                this.getSticker().draw(canvas);
            }
        } finally {
            canvas.restoreToCount(sc);
        }

        if (targetPaint != null) {
            PaintCompat.setBlendMode(targetPaint, (BlendModeCompat) null);
        }

        if (this.handling) {
            float[] mappedCorners = this.stickerState.targetPoints;
            TransformableDrawable s = this.getSticker();
            RectF mapRect = this.getStickerRect();
            // A null sticker leaves every corner at 0, which collapses the border to a point.
            if (s == null) {
                Arrays.fill(mappedCorners, 0.0F);
            } else {
                if (mapRect != null) {
                    // Corners come from the union rect when there are strokes, so the border
                    // encloses drawing that lies outside the image.
                    s.fillCorners(this.stickerState.sourcePoints, mapRect.left, mapRect.top, mapRect.right, mapRect.bottom);
                } else {
                    StickerDrawable drawable = (StickerDrawable) s;
                    s.fillCorners(this.stickerState.sourcePoints, 0.0F, 0.0F, (float) drawable.drawable.getIntrinsicWidth(), (float) drawable.drawable.getIntrinsicHeight());
                }

                // Maps the local corners into view coordinates through the sticker matrix.
                s.matrix.mapPoints(mappedCorners, this.stickerState.sourcePoints);
            }

            // The four lines join 1-2, 1-3, 2-4 and 4-3. Corners 1 and 4 are never joined, so they
            // are diagonal opposites and the lines form the outline.
            float x1 = mappedCorners[0];
            float y1 = mappedCorners[1];
            float x2 = mappedCorners[2];
            float y2 = mappedCorners[3];
            float x3 = mappedCorners[4];
            float y3 = mappedCorners[5];
            float x4 = mappedCorners[6];
            float y4 = mappedCorners[7];
            Paint borderPaint = this.stickerState.paint;
            borderPaint.setColor(this.parentView.getBorderColor());
            canvas.drawLine(x1, y1, x2, y2, borderPaint);
            canvas.drawLine(x1, y1, x3, y3, borderPaint);
            canvas.drawLine(x2, y2, x4, y4, borderPaint);
            canvas.drawLine(x4, y4, x3, y3, borderPaint);
            // Icons rotate with the edge from corner 3 to corner 4. If corner 4 lies directly
            // right of corner 3, the angle is 0.
            float rotation = angle(x4, y4, x3, y3);

            // 按角位置放置控制图标
            List<StickerIcon> icons = this.parentView.getIcons$library_sticker_release();
            int size = icons.size();
            for (int i = 0; i < size; i++) {
                StickerIcon icon = icons.get(i);
                // Types 0 to 3 pick a corner. Icons of any other type keep their last position but
                // are still drawn.
                switch (icon.type) {
                    case 0:
                        updateIconPosition(icon, x1, y1, rotation);
                        break;
                    case 1:
                        updateIconPosition(icon, x2, y2, rotation);
                        break;
                    case 2:
                        updateIconPosition(icon, x3, y3, rotation);
                        break;
                    case 3:
                        updateIconPosition(icon, x4, y4, rotation);
                        break;
                }

                icon.draw(canvas);
            }
        }
    }

    /**
     * A null event or a non-interactive view returns false. With drawing enabled, touches feed
     * strokes; otherwise they drive the selection and transform gestures.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean consumed = false;
        if (event != null && this.interactive) {
            if (this.getCanDraw()) {
                // 把触摸点换算到贴纸的本地坐标
                Matrix inverse = this.stickerState.inverseMatrix;
                // Touch points are converted to sticker-local coordinates so stored strokes follow
                // the sticker matrix that drawContent applies to the layer.
                this.getSticker().matrix.invert(inverse);
                float[] localPoint = this.stickerState.pointBuffer;
                localPoint[0] = event.getX();
                localPoint[1] = event.getY();
                inverse.mapPoints(localPoint);
                float sx = localPoint[0];
                float sy = localPoint[1];
                DrawState state = this.drawState;
                boolean handled;
                drawing:
                {
                    if (state.canDraw) {
                        PathBuilder history = state.history;
                        // Single-pointer path: action 0 is down, 1 is up and 2 is move.
                        if (event.getPointerCount() <= 1) {
                            int actionMasked = event.getActionMasked();
                            if (actionMasked == 0) {
                                state.drawing = true;
                                state.touchState = 0;
                                throw null;
                            }

                            int pointIndex;
                            if (actionMasked != 1) {
                                // A move counts only while a stroke is in progress. Otherwise the
                                // event is reported unhandled.
                                if (actionMasked != 2 || !state.drawing) {
                                    handled = false;
                                    break drawing;
                                }

                                int touchState = state.touchState;
                                // A touchState of 0 or 2 moves to 2 and appends the point. Any
                                // other state skips adding and uses index 0.
                                if (touchState != 0 && touchState != 2) {
                                    pointIndex = 0;
                                } else {
                                    state.touchState = 2;
                                    pointIndex = history.addPoint(sx, sy, false);
                                }
                            } else {
                                // The up event ends the stroke and adds the final point with the
                                // end flag set.
                                state.drawing = false;
                                pointIndex = history.addPoint(sx, sy, true);
                            }

                            if (pointIndex >= 0 && ((ArrayList) history.data).size() > 0) {
                                throw null;
                            }

                            handled = true;
                        } else {
                            if (state.drawing) {
                                // The short stroke is dropped only when the index is at the last
                                // step, meaning nothing lies ahead of it to redo.
                                int index = history.index;
                                ArrayList steps = (ArrayList) history.data;
                                // 多指时丢弃刚开始的短笔画
                                if (index == steps.size() - 1 && ((Stroke) steps.get(history.index)).points.size() <= 10) {
                                    steps.remove(history.index);
                                    history.index--;
                                }

                                throw null;
                            }

                            // A second pointer with no stroke in progress stops drawing and
                            // reports the event unhandled.
                            state.drawing = false;
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                }

                // The parent's eraser indicator is shown at the view coordinates on down and move,
                // and hidden on up and pointer-up. Other handled actions leave it unchanged.
                if (handled) {
                    int actionMasked = event.getActionMasked();
                    if (actionMasked != 0) {
                        if (actionMasked == 1) {
                            StickerParentView.updateEraser(this.parentView, false, 0.0F, 0.0F, 14);
                            return handled;
                        }

                        if (actionMasked != 2) {
                            if (actionMasked != 6) {
                                return handled;
                            }

                            StickerParentView.updateEraser(this.parentView, false, 0.0F, 0.0F, 14);
                            return handled;
                        }
                    }

                    StickerParentView.updateEraser(this.parentView, true, event.getX(), event.getY(), 8);
                    return handled;
                }

                // Any unhandled drawing event hides the eraser indicator.
                StickerParentView.updateEraser(this.parentView, false, 0.0F, 0.0F, 14);
                return handled;
            }

            switch (event.getActionMasked()) {
                case 0: {
                    // A disabled view breaks out of the switch and the method returns false.
                    if (!this.isEnabled()) {
                        break;
                    }

                    // Refuses the gesture while the parent is handling a different item, so only
                    // one sticker transforms at a time.
                    if (this.parentView.getCurrentHandlingItem() != null && this.parentView.getCurrentHandlingItem() != this) {
                        return false;
                    }

                    boolean wasHandling = this.handling;
                    this.touchMode = 1;
                    this.downX = event.getX();
                    this.downY = event.getY();
                    PointF center = this.stickerState.touchPoint;
                    // The pivot is the sticker's centre mapped to view coordinates, but only when
                    // already selected. Otherwise it is (0, 0).
                    if (!this.handling) {
                        center.set(0.0F, 0.0F);
                    } else {
                        TransformableDrawable sticker = this.getSticker();
                        float[] mappedPoint = this.stickerState.pointBuffer2;
                        float[] local = this.stickerState.pointBuffer;
                        sticker.computeCenter(center);
                        local[0] = center.x;
                        local[1] = center.y;
                        sticker.matrix.mapPoints(mappedPoint, local);
                        center.set(mappedPoint[0], mappedPoint[1]);
                    }

                    PointF point = this.stickerState.touchPoint;
                    // These baselines are replaced on a second pointer, before mode 2 ever reads
                    // them.
                    this.startDistance = distance(point.x, point.y, this.downX, this.downY);
                    this.startAngle = angle(point.x, point.y, this.downX, this.downY);
                    StickerIcon icon = this.findTouchedIcon();
                    this.activeIcon = icon;
                    boolean handlingNow = this.handling;
                    select:
                    {
                        // Selected with an icon under the finger: the icon takes the gesture.
                        // Selected without an icon: the parent is told. Not selected: a touch
                        // outside the sticker releases it, and a touch inside asks the parent to
                        // accept.
                        if (handlingNow && icon != null) {
                            this.touchMode = 3;
                            icon.onTouchDown(event);
                        } else if (handlingNow) {
                            this.parentView.handleItemTouch(this, true);
                        } else {
                            if (!this.isPointInSticker(this.getSticker(), this.downX, this.downY)) {
                                this.parentView.releaseHandlingItem(this);
                                break select;
                            }

                            if (!this.parentView.handleItemTouch(this, false)) {
                                break select;
                            }
                        }

                        // The parent may have just set handling. If so, the current matrix is
                        // saved as the gesture start that drag and pinch build on.
                        if (this.handling) {
                            this.stickerState.matrix.set(this.getSticker().matrix);
                            this.parentView.setHandlingItem(this);
                            if (this.parentView.getOnStickerOperationListener() != null) {
                                this.getSticker();
                            }
                        }

                        // Consumed when an icon was hit or the sticker is selected.
                        if (this.activeIcon != null || this.handling) {
                            this.invalidate();
                            consumed = true;
                        }
                    }

                    // When not consumed, returns whether the sticker was selected before this
                    // touch.
                    if (!consumed) {
                        return wasHandling;
                    }

                    // Stops the parent from stealing the rest of the gesture.
                    this.parentView.requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                case 1: {
                    TouchSlopHelper helper = this.stickerState;
                    long now = SystemClock.uptimeMillis();
                    float ex = event.getX();
                    float ey = event.getY();
                    // A tap is an up event within helper.index pixels of the down point.
                    boolean isTap = distance(this.downX, this.downY, ex, ey) <= (float) helper.index;
                    if (this.touchMode == 3) {
                        StickerIcon icon = this.activeIcon;
                        if (icon != null && this.handling) {
                            icon.onTouchUp(event);
                        }
                    }

                    // 抬起时几乎没有移动, 视为点击
                    if (this.touchMode == 1 && isTap && this.handling) {
                        this.touchMode = 4;
                        if (this.parentView.getOnStickerOperationListener() != null) {
                            this.getSticker();
                        }

                        // An up within 200 ms of the previous up counts as a double tap. Otherwise
                        // a tap that lands outside the sticker releases the selection.
                        if (now - this.lastTapTime < 200L) {
                            if (this.parentView.getOnStickerOperationListener() != null) {
                                this.getSticker();
                            }
                        } else if (!this.isPointInSticker(this.getSticker(), ex, ey)) {
                            this.parentView.releaseHandlingItem(this);
                        }
                    }

                    // The tap branch has already moved the mode to 4, so this runs only for
                    // single-finger drags that moved past the slop.
                    if (this.touchMode == 1 && this.handling) {
                        if (this.parentView.getOnStickerOperationListener() != null) {
                            this.getSticker();
                        }
                    }

                    this.touchMode = 0;
                    this.lastTapTime = now;
                    // The listener gets the current sticker on every up, tap or not.
                    OnStickerOperationListener listener = this.parentView.getOnStickerOperationListener();
                    if (listener != null) {
                        listener.updateSticker(this.getSticker());
                    }

                    this.parentView.requestDisallowInterceptTouchEvent(false);
                    return true;
                }
                case 2: {
                    TouchSlopHelper helper = this.stickerState;
                    int mode = this.touchMode;
                    if (mode != 1) {
                        if (mode != 2) {
                            if (mode == 3 && this.handling) {
                                StickerIcon icon = this.activeIcon;
                                if (icon != null) {
                                    icon.onTouchMove(event);
                                }
                            }
                        } else if (this.handling) {
                            // The transform is rebuilt from the gesture-start matrix on every
                            // move, so changes do not compound. A start distance of 100 and a
                            // current one of 150 give a scale of 1.5 about the pivot, followed by
                            // the rotation delta.
                            float currentDistance = pointerDistance(event);
                            float currentAngle = pointerAngle(event);
                            helper.tempMatrix.set(helper.matrix);
                            float scale = currentDistance / this.startDistance;
                            PointF center = helper.touchPoint;
                            float cx = center.x;
                            float cy = center.y;
                            Matrix transform = helper.tempMatrix;
                            transform.postScale(scale, scale, cx, cy);
                            transform.postRotate(currentAngle - this.startAngle, center.x, center.y);
                            this.getSticker().matrix.set(transform);
                            // May nudge the rotation onto a nearby right angle after the raw
                            // transform is applied.
                            this.snapRotation(transform);
                        }
                    } else if (this.handling) {
                        // Dragging translates the start matrix by the total offset from the down
                        // point, not by the last step.
                        Matrix transform = helper.tempMatrix;
                        transform.set(helper.matrix);
                        transform.postTranslate(event.getX() - this.downX, event.getY() - this.downY);
                        this.getSticker().matrix.set(transform);
                    }

                    this.invalidate();
                    return true;
                }
                case 3:
                    // Cancel only releases the parent's intercept.
                    this.parentView.requestDisallowInterceptTouchEvent(false);
                    return true;
                case 5:
                    this.startDistance = pointerDistance(event);
                    this.startAngle = pointerAngle(event);
                    // The pivot becomes the sticker's mapped centre. Mode 2 starts only when
                    // selected and no icon sits near the original down point.
                    this.stickerState.touchPoint.set(this.getSticker().getMappedCenter());
                    if (this.handling && this.findTouchedIcon() == null) {
                        this.touchMode = 2;
                    }
                    return true;
                case 6:
                    if (this.touchMode == 2 && this.handling) {
                        if (this.parentView.getOnStickerOperationListener() != null) {
                            this.getSticker();
                        }
                    }

                    // Back to mode 0, so single-finger moves after a pointer-up change nothing
                    // until a new down.
                    this.touchMode = 0;
                    this.parentView.requestDisallowInterceptTouchEvent(false);
                    return true;
                default:
                    return true;
            }
        }

        return false;
    }
}
