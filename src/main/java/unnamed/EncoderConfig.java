package unnamed;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.dornenex.breadcollage.app.work.FrameWorkView;
import com.dornenex.breadcollage.app.work.collage.CollageWorkView;
import com.dornenex.breadcollage.app.work.databinding.ActivityScrollWorkBinding;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkView;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import sdks.sticker.StickerParentView;

/**
 * One class serving many listener roles. kind selects the role, and delegate holds the object that
 * role works on; each method casts delegate to the type it expects. Calling a method with a
 * delegate of another type throws ClassCastException.
 */
public final class EncoderConfig
        implements ATInterstitialListener, StickerListener, ValueListener, InstanceSource, CallBridge, CacheStrategy, ResultCallback, JsonSerializationContext, JsonDeserializationContext {
    public static volatile EncoderConfig instance;
    public final int kind;
    public Object delegate;

    @Override
    public void onTimeout(long id) {
    }

    @Override
    public boolean isDirty(CacheKey key) {
        return false;
    }

    @Override
    public void onFailure(Throwable t) {
        // Wrapping the throwable in Failure makes the continuation resume with an exception rather
        // than a value.
        Failure result = new Failure(t);
        ((ResumableContinuation) delegate).resumeWith(result);
    }

    @Override
    public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdClose(ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdLoadFail(AdError adError) {
        // adError may be null; String.valueOf then logs "null" instead of throwing.
        Logger.logMessage(String.valueOf(adError != null ? adError.getFullErrorInfo() : null));
    }

    @Override
    public void onInterstitialAdLoaded() {
    }

    @Override
    public void onInterstitialAdShow(ATAdInfo atAdInfo) {
        ((SplashAdLoader) delegate).getClass();
    }

    @Override
    public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
    }

    @Override
    public void onInterstitialAdVideoError(AdError adError) {
        Logger.logMessage(String.valueOf(adError != null ? adError.getFullErrorInfo() : null));
    }

    @Override
    public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
    }

    public EncoderConfig(int i) {
        // kind 19 gets a new Task as its delegate. The other kinds leave delegate null here until
        // another constructor sets it.
        kind = i;
        if (i == 19) {
            delegate = new Task();
        }
    }

    public EncoderConfig(CodedOutput output) {
        // Uses kind 20 and links the two objects both ways: output.writer points back here, so
        // schemas write nested messages through this object.
        this(20);
        Charset charset = Charsets2.CHARSET;
        delegate = output;
        output.writer = this;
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
    public Object getValue(ValueKey key) {
        // The key is ignored, so every key returns the same delegate.
        return delegate;
    }

    @Override
    public Type getType() {
        return (Type) delegate;
    }

    @Override
    public void clear() {
    }

    public EncoderConfig(Context context) {
        this(0);
        delegate = new ContextStore(context);
    }

    @Override
    public CacheResult resolve(CacheKey key) {
        return null;
    }

    @Override
    public Object deserialize(JsonElement jsonElement, Type type) {
        return ((JsonSerializerAdapter) delegate).gson.fromJson(jsonElement, type);
    }

    @Override
    public void resume(ResponseCall call, ResponseHolder value) {
        ((ResumableContinuation) delegate).resumeWith(value);
    }

    @Override
    public void dispatch(CacheKey key, CacheValue loaded, Map emitters, long now) {
        ((LayerPaint) delegate).dispatch(key, loaded, emitters, now);
    }

    @Override
    public Object newInstance() {
        // delegate must be a no-argument Constructor. The constructor's own exception is unwrapped
        // and used as the cause. An access failure is raised as an AssertionError.
        Constructor constructor = (Constructor) delegate;
        try {
            return constructor.newInstance((Object[]) null);
        } catch (InstantiationException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e.getTargetException());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public long getSize() {
        return 0;
    }

    @Override
    public void transformSticker(MotionEvent motionEvent) {
        int i = this.kind;
        // kinds 3, 8, 11 and 13 do nothing here. Every other kind treats delegate as a
        // StickerParentView.
        switch (i) {
            case 3:
            case 8:
            case 11:
            case 13:
                break;
            default:
                StickerParentView stickerParentView = (StickerParentView) delegate;
                StickerItem item = stickerParentView.currentHandlingItem;
                if (item != null) {
                    // scale and rotate around the pivot, starting from the matrix saved at gesture start
                    TouchSlopHelper touchState = item.touchState;
                    PointF pointF = touchState.center;
                    float distance = StickerItem.distance(pointF.x, pointF.y, motionEvent.getX(), motionEvent.getY());
                    float angle = StickerItem.angle(pointF.x, pointF.y, motionEvent.getX(), motionEvent.getY());
                    TouchSlopHelper state = item.touchState;
                    Matrix matrix = state.matrix;
                    // The matrix is reset to the one saved at gesture start on every move, so
                    // scale and rotation do not compound across events.
                    matrix.set(state.startMatrix);
                    float u = item.startDistance;
                    // Scale is the current pivot distance divided by the starting distance. For
                    // example, a start of 100 and a current distance of 150 give 1.5.
                    float f = distance / u;
                    matrix.postScale(f, f, pointF.x, pointF.y);
                    float v = item.startAngle;
                    // Rotates by the change in angle since the gesture started.
                    matrix.postRotate(angle - v, pointF.x, pointF.y);
                    // The result goes both into the sticker's own matrix and onto the item,
                    // keeping the two in step.
                    item.getSticker().matrix.set(matrix);
                    item.applyMatrix(matrix);
                }
                break;
        }
    }

    @Override
    public void deleteCurrentSticker(MotionEvent motionEvent) {
        int i = this.kind;
        // kinds 3, 8 and 13 pass the current sticker's container to the view's delete callback.
        // kind 11 removes the sticker from the activity's state directly.
        switch (i) {
            case 3:
                Sticker pack = ((CollageWorkView) delegate).binding.stickerView.getCurrentSticker();
                if (pack != null) {
                    Function1 onStickerDelete = ((CollageWorkView) delegate).getOnStickerDelete();
                    onStickerDelete.invoke(pack.container);
                }
                break;
            case 8:
                Sticker pack2 = ((FrameWorkView) delegate).binding.stickerView.getCurrentSticker();
                if (pack2 != null) {
                    Function1 onStickerDelete2 = ((FrameWorkView) delegate).getOnStickerDelete();
                    onStickerDelete2.invoke(pack2.container);
                }
                break;
            case 11:
                ScrollItemData nullableData;
                ScrollWorkActivity activity = (ScrollWorkActivity) delegate;
                ActivityScrollWorkBinding binding = activity.binding;
                StickerItem currentHandlingItem = binding.stickerView.getCurrentHandlingItem();
                // If there is no handling item, or the item has no sticker, nothing is removed.
                if (currentHandlingItem == null) {
                    nullableData = null;
                } else {
                    Sticker sticker = currentHandlingItem.getSticker();
                    if (sticker == null) {
                        nullableData = null;
                    } else {
                        nullableData = sticker.container;
                    }
                }
                if (nullableData != null) {
                    MutableStateFlow stateFlow = activity.getViewModel().stateFlow;
                    // Removes every layer whose item is this exact container, compared by
                    // reference. If the state changed meanwhile, the compare-and-set fails and the
                    // loop filters the fresh state again.
                    while (true) {
                        Object value = stateFlow.getValue();
                        ScrollState state = (ScrollState) value;
                        Iterable items = (Iterable) state.layers;
                        Collection collection = new ArrayList();
                        for (Object object : items) {
                            if (((DrawLayer) object).item != nullableData) {
                                collection.add(object);
                            }
                        }
                        if (stateFlow.compareAndSet(value, ScrollState.copy(state, null, null, 0, null, (List) collection, 15))) {
                            return;
                        }
                    }
                }
                break;
            case 13:
                StitchWorkView stitchWorkView = (StitchWorkView) delegate;
                StickerParentView stickerParentView = StitchWorkView.viewStickerOf(stitchWorkView);
                Sticker pack3 = stickerParentView.getCurrentSticker();
                if (pack3 != null) {
                    Function1 onStickerDelete3 = stitchWorkView.getOnStickerDelete();
                    onStickerDelete3.invoke(pack3.container);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public Object convert(FutureSource call) {
        // Returns the future at once; it completes when the enqueued callback fires.
        PendingFuture future = new PendingFuture(call);
        call.enqueue(new ClosedSymbol(future, 3));
        return future;
    }

    @Override
    public JsonElement serialize(Object obj) {
        return ((JsonSerializerAdapter) delegate).gson.toJsonTree(obj);
    }

    public void writeGroup(int i, Object obj, MessageSchema schema) throws ParseException2 {
        ProtoMessage message = (ProtoMessage) obj;
        CodedOutput output = (CodedOutput) delegate;
        // Group encoding: a start tag with wire type 3, then the body, then an end tag with wire
        // type 4 and the same field number. No length prefix is written.
        output.writeTag(i, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(i, 4);
    }

    public void writeLengthDelimited(int i, Object obj, MessageSchema schema) throws ParseException2 {
        ProtoMessage message = (ProtoMessage) obj;
        CodedOutput output = (CodedOutput) delegate;
        // The tag is the field number shifted left 3 with wire type 2; for example, field 5 gives
        // 42. The length written must equal the number of bytes writeTo then produces.
        output.writeUInt32((i << 3) | 2);
        output.writeUInt32(((BaseProtoMessage) message).getSerializedSize(schema));
        schema.writeTo(message, output.writer);
    }

    @Override
    public JsonElement serialize(Object obj, Type type) {
        return ((JsonSerializerAdapter) delegate).gson.toJsonTree(obj, type);
    }
}
