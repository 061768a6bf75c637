/*
 * One class plays several roles, chosen by the integer kind and by what delegate holds. As an
 * interstitial-ad listener it logs load and video errors. As a sticker-gesture listener, kinds 3,
 * 8, 11 and 13 skip transforms, and every other kind treats delegate as a StickerParentView and
 * scales and rotates the sticker being handled. For deletion, kinds 3, 8 and 13 pass the current
 * sticker's container to the owning view's delete callback, and kind 11 removes matching layers
 * from the scroll page's state flow. If kind does not match delegate's real type, the casts throw
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.dornenex.breadcollage.app.work.FrameWorkView;
import com.dornenex.breadcollage.app.work.collage.CollageWorkView;
import com.dornenex.breadcollage.app.work.databinding.ActivityScrollWorkBinding;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import sdks.sticker.StickerParentView;

public final class EncoderConfig
        implements ATInterstitialListener, StickerListener {
    /**
     * Chooses the branch in transformSticker and deleteCurrentSticker, and so also the type that
     * delegate is cast to.
     */
    public final int kind;
    /**
     * Untyped owner. The ad-show callback casts it to AdController. Kinds 3, 8, 11 and 13 cast it
     * to the collage, frame, scroll and stitch screens, and all other kinds cast it to
     * StickerParentView.
     */
    public Object delegate;

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        // String.valueOf turns a missing error into the text "null" instead of throwing, so a null
        // AdError still logs a line.
        LogUtils.logMessage(String.valueOf(adError != null ? adError.getFullErrorInfo() : null));
    }

    @Override
    public void onInterstitialAdLoaded() {
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        ((AdController) delegate).getClass();
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        LogUtils.logMessage(String.valueOf(adError != null ? adError.getFullErrorInfo() : null));
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
    }

    public EncoderConfig(int i) {
        // The other kinds leave delegate null here until another constructor sets it.
        kind = i;
    }

    public EncoderConfig(Object value, int i) {
        kind = i;
        delegate = value;
    }

    private void onDown(MotionEvent motionEvent) {
    }

    private void onMove(MotionEvent motionEvent) {
    }

    private void onUp(MotionEvent motionEvent) {
    }

    private void onPointerDown(MotionEvent motionEvent) {
    }

    private void onPointerUp(MotionEvent motionEvent) {
    }

    private void onScroll(MotionEvent motionEvent) {
    }

    private void onFling(MotionEvent motionEvent) {
    }

    private void onLongPress(MotionEvent motionEvent) {
    }

    private void onSingleTap(MotionEvent motionEvent) {
    }

    private void onDoubleTap(MotionEvent motionEvent) {
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        int i = kind;
    }

    @Override
    public void transformSticker(MotionEvent motionEvent) {
        int i = this.kind;
        // Kinds 3, 8, 11 and 13 ignore transform gestures.
        switch (i) {
            case 3:
            case 8:
            case 11:
            case 13:
                break;
            default:
                StickerParentView stickerParentView = (StickerParentView) delegate;
                StickerDrawView item = stickerParentView.currentHandlingItem;
                // With no item being handled, the gesture is dropped.
                if (item != null) {
                    // scale and rotate around the pivot, starting from the matrix saved at gesture start
                    TouchSlopHelper touchState = item.stickerState;
                    PointF pointF = touchState.touchPoint;
                    // Distance and angle run from the saved touch point, which serves as the
                    // pivot, to the current pointer position.
                    float distance = StickerDrawView.distance(pointF.x, pointF.y, motionEvent.getX(), motionEvent.getY());
                    float angle = StickerDrawView.angle(pointF.x, pointF.y, motionEvent.getX(), motionEvent.getY());
                    TouchSlopHelper state = item.stickerState;
                    Matrix matrix = state.tempMatrix;
                    // The matrix is rebuilt from the state saved at gesture start on every event.
                    // Composing onto the current matrix instead would compound scale and rotation
                    // across move events.
                    matrix.set(state.matrix);
                    float u = item.startDistance;
                    // The scale is relative to the starting distance: a start of 100 and a current
                    // 150 give a factor of 1.5. A startDistance of 0 makes the factor infinite or
                    // NaN.
                    float f = distance / u;
                    matrix.postScale(f, f, pointF.x, pointF.y);
                    float v = item.startAngle;
                    // Rotation is the angle change since gesture start: a start of 30 and a
                    // current 75 rotate by 45 degrees about the pivot.
                    matrix.postRotate(angle - v, pointF.x, pointF.y);
                    // The result is copied into the sticker's own matrix, and invalidate requests
                    // a redraw with it.
                    item.getSticker().matrix.set(matrix);
                    item.invalidate();
                }
                break;
        }
    }

    @Override
    public void deleteCurrentSticker(MotionEvent motionEvent) {
        int i = this.kind;
        switch (i) {
            case 3:
                // The container of the collage's current sticker is what the delete callback
                // receives; with no current sticker nothing happens.
                TransformableDrawable pack = ((CollageWorkView) delegate).binding.stickerView.getCurrentSticker();
                if (pack != null) {
                    Function1 onStickerDelete = ((CollageWorkView) delegate).getOnStickerDelete();
                    onStickerDelete.invoke(pack.container);
                }
                break;
            case 8:
                TransformableDrawable pack2 = ((FrameWorkView) delegate).getBinding().stickerParentView.getCurrentSticker();
                if (pack2 != null) {
                    Function1 onStickerDelete2 = ((FrameWorkView) delegate).getOnStickerDelete();
                    onStickerDelete2.invoke(pack2.container);
                }
                break;
            case 11:
                ImageSource2 nullableData;
                ScrollWorkActivity activity = (ScrollWorkActivity) delegate;
                ActivityScrollWorkBinding binding = activity.binding;
                StickerDrawView currentHandlingItem = binding.stickerView.getCurrentHandlingItem();
                // Walks from handled item to sticker to container, and a null at any step leaves
                // nullableData null so nothing is removed.
                if (currentHandlingItem == null) {
                    nullableData = null;
                } else {
                    TransformableDrawable sticker = currentHandlingItem.getSticker();
                    if (sticker == null) {
                        nullableData = null;
                    } else {
                        nullableData = sticker.container;
                    }
                }
                if (nullableData != null) {
                    MutableStateFlow stateFlow = activity.getViewModel().stateFlow;
                    // Optimistic update loop: it filters the layer list from the latest value and
                    // retries if another writer changed the flow between the read and
                    // compareAndSet.
                    while (true) {
                        Object value = stateFlow.getValue();
                        ScrollPageState state = (ScrollPageState) value;
                        Iterable items = (Iterable) state.layers;
                        Collection collection = new ArrayList();
                        for (Object object : items) {
                            // The comparison is by reference, so only layers holding this exact
                            // container object are dropped; if several share it, all of them go.
                            if (((PlaceholderImage) object).getContainer() != nullableData) {
                                collection.add(object);
                            }
                        }
                        // On success the method returns; on failure the loop rereads the current
                        // state and filters again.
                        if (stateFlow.compareAndSet(value, ScrollPageState.copy(state, null, null, 0, null, (List) collection, 15))) {
                            return;
                        }
                    }
                }
                break;
            case 13:
                StitchWorkView stitchWorkView = (StitchWorkView) delegate;
                StickerParentView stickerParentView = StitchWorkView.viewStickerOf(stitchWorkView);
                TransformableDrawable pack3 = stickerParentView.getCurrentSticker();
                if (pack3 != null) {
                    Function1 onStickerDelete3 = stitchWorkView.getOnStickerDelete();
                    onStickerDelete3.invoke(pack3.container);
                }
                return;
            default:
                return;
        }
    }

}
