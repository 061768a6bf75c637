/*
 * Acts as one of several callbacks, chosen by variant and by the Object target it holds. It can
 * settle a PendingFuture from an HTTP call, enqueue a call and hand back that future, wrap a
 * Mapper's result in an Optional or forward a tapped collage piece, flip the current sticker, or
 * supply a Type. Each role casts target to the type it needs, so the target given at construction
 * must match the methods the caller uses.
 */
package unnamed;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import com.dornenex.breadcollage.app.work.collage.CollageWorkView;

import sdks.sticker.StickerParentView;

public final class ClosedSymbol implements HttpCallback, ResultConverter, StickerListener, Mapper {
   public static final EventBusLogger defaultInstance = new EventBusLogger();
   // selects which role this instance plays
   public final int variant;
   /**
    * Cast per role: PendingFuture in the HTTP callbacks, Type in getType, Mapper or
    * CollageWorkView in transform, StickerParentView in the sticker flip, and String in toString
    * for variant 13.
    */
   public Object target;

   /**
    * Leaves target null, so only methods that never read target, such as the empty touch handlers
    * or toString for variants other than 13, suit such an instance.
    */
   public ClosedSymbol(int variant, boolean unused) {
      this.variant = variant;
   }

   public ClosedSymbol(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }
   @Override
   public void transformSticker(final MotionEvent motionEvent) {
   }

   @Override
   public java.lang.reflect.Type getType() {
      // A target that is not a Type throws ClassCastException here; a null target returns null.
      return (Type) this.target;
   }

   @Override
   public void onResponse(HttpCall call, HttpResult result) {
      // A successful response completes the future with the body; any other status fails it with a
      // CodedException built from the whole result.
      if (result.response.isSuccessful()) {
         ((PendingFuture) target).complete(result.body);
      } else {
         ((PendingFuture) target).completeExceptionally(new CodedException(result));
      }
   }

   @Override
   public void onTouch(MotionEvent motionEvent) {
   }

   @Override
   public Object transform(Object obj) {
      if (variant == 2) {
         // CollageWorkView's piece listener: the tapped photo asks to be changed (onImageChange).
         ((CollageWorkView) target).getOnImageChange().invoke((CollageItem) ((PuzzlePiece) obj).item.attributes);
         return null;
      }
      // Every variant other than 2 treats target as a Mapper over a ResponseBody;
      // Optional.ofNullable turns a null mapping into an empty Optional rather than null.
      return Optional.ofNullable(((Mapper) target).transform((ResponseBody) obj));

   }
   /**
    * The touch point is mirrored before the matrix is pre-scaled by -1 on x around it. Toggling
    * flipped means a second flip restores the original. This is the flip icon's touch-up action.
    */
   @Override
   public void deleteCurrentSticker(MotionEvent motionEvent) {
      StickerDrawView currentHandlingItem = ((StickerParentView) target).currentHandlingItem;
      // Does nothing when no sticker is currently being handled.
      if (currentHandlingItem != null) {
         PointF touchPoint = currentHandlingItem.stickerState.touchPoint;
         currentHandlingItem.getSticker().computeCenter(touchPoint);
         // Pre-scaling by -1 on x around (px, py) maps x to 2*px - x, so with px = 100 a point at
         // x = 130 lands at 70 while y stays put.
         currentHandlingItem.getSticker().matrix.preScale(-1.0F, 1.0F, touchPoint.x, touchPoint.y);
         currentHandlingItem.getSticker().flippedHorizontally = !currentHandlingItem.getSticker().flippedHorizontally;
         if (currentHandlingItem.parentView.getOnStickerOperationListener() != null) {
            currentHandlingItem.getSticker();
         }

         // Redraws the view so the flipped matrix is shown.
         currentHandlingItem.invalidate();
      }
   }

   @Override
   public Object convert(HttpCall call) {
      // The future is returned at once, before the call finishes, and is handed to the dispatcher
      // that receives the call's outcome.
      PendingFuture future = new PendingFuture(call);
      call.enqueue(new TaggedDispatcher(future, 4));
      return future;
   }

   /**
    * Failures reach the future unwrapped, unlike non-successful responses, which are wrapped in
    * CodedException.
    */
   @Override
   public void onFailure(Throwable throwable) {
      ((PendingFuture) target).completeExceptionally(throwable);
   }

   // getDeviceId (NPTH crash SDK's device-id callback, reached only through NpthHolder, which is out
   // of the build) is kept in unnamed/library-copies/ClosedSymbol.java.

   @Override
   public String toString() {
      switch (variant) {
         case 13:
            // Variant 13 renders target as a String inside angle brackets, so a target of "id"
            // gives "<id>".
            return new StringBuilder("<").append((String) target).append('>').toString();
         default:
            return super.toString();
      }
   }

   /**
    * Variant 6 stores a new empty RectF as target.
    */
   public ClosedSymbol(final float f) {
      this.variant = 6;
      new Path();
      new Path();
      RectF rect = new RectF();
      new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
      new PathMeasure();
      new Matrix();
      this.target = rect;
   }
}
