/*
 * One class that plays several callback roles, chosen by the type tag given at construction and
 * applied to the delegate object. As a sticker operation listener, tags 3, 7 and 12 route updates
 * and selection to a collage view, a frame view or the scroll work activity. Any other tag routes
 * them to a stitch view. As an HTTP callback, tag 4 completes a pending future, and any other tag
 * resumes a coroutine continuation with the body or a failure. Every branch casts the delegate, so
 * each tag must be paired with a delegate of the matching class.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.gson.JsonIOException;
import com.dornenex.breadcollage.app.work.FrameWorkView;
import com.dornenex.breadcollage.app.work.collage.CollageWorkView;
import com.dornenex.breadcollage.app.work.databinding.ActivityScrollWorkBinding;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkView;

import java.io.PrintWriter;
import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNullPointerException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class TaggedDispatcher implements OnStickerOperationListener, HttpCallback {
   public final int type;
   /**
    * Target of every call. Its runtime class must match what the current tag's branch casts to, or
    * a ClassCastException follows.
    */
   public final Object delegate;

   /**
    * Fixes the tag at 2 and keeps only the string; the map is not stored.
    */
   public TaggedDispatcher(String value, HashMap map) {
      this.type = 2;
      this.delegate = value;
   }

   public TaggedDispatcher(Object delegate, int type) {
      this.type = type;
      this.delegate = delegate;
   }

   private void noOp() {
   }

   @Override
   public void updateSticker(TransformableDrawable drawable) {
      Object target = this.delegate;
      switch (this.type) {
         case 3: {
            CollageWorkView view = (CollageWorkView) target;
            Function1<PlaceholderImage, ?> onStickerUpdate = view.getOnStickerUpdate();
            // The sticker state is built from the drawable and passed on only when it is non-null,
            // so drawables the view cannot describe are ignored.
            PlaceholderImage state = view.createStickerState(drawable);
            if (state != null) {
               onStickerUpdate.invoke(state);
            }
            return;
         }
         case 7: {
            FrameWorkView view = (FrameWorkView) target;
            Function1<PlaceholderImage, ?> onStickerUpdate = view.getOnStickerUpdate();
            PlaceholderImage state = view.toStickerInfo(drawable);
            if (state != null) {
               onStickerUpdate.invoke(state);
            }
            return;
         }
         case 12: {
            // The scroll activity does not forward the single drawable. It collects all stickers
            // again from the binding's sticker view and hands them to the view model.
            ScrollWorkActivity activity = (ScrollWorkActivity) target;
            ScrollWorkViewModel model = activity.getViewModel();
            ActivityScrollWorkBinding binding = activity.binding;
            // The null check on binding does not guard anything: a null binding still throws when
            // the sticker view is read.
            // The sticker layers take the stickers' places on the pages.
            model.setSelectedItems(activity.collectStickers((binding == null ? null : binding).stickerView));
            return;
         }
         default: {
            StitchWorkView view = (StitchWorkView) target;
            Function1<PlaceholderImage, ?> onStickerUpdate = view.getOnStickerUpdate();
            PlaceholderImage state = view.toStickerInfo(drawable);
            if (state != null) {
               onStickerUpdate.invoke(state);
            }
            return;
         }
      }
   }

   @Override
   public void selectSticker(TransformableDrawable drawable) {
      switch (this.type) {
         case 3: {
            CollageWorkView view = (CollageWorkView) this.delegate;
            // Unlike updateSticker, selection passes the state on even when it is null.
            view.getOnStickerSelected().invoke(view.createStickerState(drawable));
            return;
         }
         case 7: {
            FrameWorkView view = (FrameWorkView) this.delegate;
            view.getOnStickerSelected().invoke(view.toStickerInfo(drawable));
            return;
         }
         case 12: {
            // For the scroll activity, selecting only redraws the sticker view.
            ActivityScrollWorkBinding binding = ((ScrollWorkActivity) this.delegate).binding;
            (binding == null ? null : binding).stickerView.invalidate();
            return;
         }
         default: {
            StitchWorkView view = (StitchWorkView) this.delegate;
            view.getOnStickerSelected().invoke(view.toStickerInfo(drawable));
            return;
         }
      }
   }

   @Override
   public void clearSelection() {
      switch (this.type) {
         // Clearing sends null to the selection callback. The scroll activity has no selection to
         // clear here.
         case 3:
            ((CollageWorkView) this.delegate).getOnStickerSelected().invoke(null);
            return;
         case 7:
            ((FrameWorkView) this.delegate).getOnStickerSelected().invoke(null);
            return;
         case 12:
            break;
         default:
            ((StitchWorkView) this.delegate).getOnStickerSelected().invoke(null);
            break;
      }
   }

   @Override
   public void onResponse(HttpCall call, HttpResult result) {
      switch (this.type) {
         // Tag 4 hands the whole result to the future, whatever the response status.
         case 4:
            ((PendingFuture) this.delegate).complete(result);
            break;
         default:
            boolean successful = result.response.isSuccessful();
            Continuation continuation = (Continuation) this.delegate;
            // A successful response with a body resumes with that body. A successful response with
            // a null body fails with a KotlinNullPointerException. An unsuccessful response fails
            // with a CodedException wrapping the result.
            if (successful) {
               Object body = result.body;
               if (body == null) {
                  // The request tag supplies the service class and method named in the error
                  // message.
                  RequestTag tag = call.request().tag(RequestTag.class);
                  Class serviceClass = tag.serviceClass;
                  KotlinNullPointerException exception = new KotlinNullPointerException("Response from " + serviceClass.getName() + "." + tag.method.getName() + " was null but response body type was declared as non-null");
                  continuation.resumeWith(ResultKt.createFailure(exception));
               } else {
                  continuation.resumeWith(body);
               }
            } else {
               CodedException exception = new CodedException(result);
               continuation.resumeWith(ResultKt.createFailure(exception));
            }
      }

   }

   /**
    * Works only when the delegate is a PrintWriter; the type tag is not checked.
    */
   public void println(Serializable value) {
      ((PrintWriter) this.delegate).println(value);
   }

   @Override
   public void onFailure(Throwable e) {
      // Mirrors onResponse: tag 4 completes the future exceptionally, and any other tag resumes
      // the continuation with the exception wrapped as a failure result.
      switch (this.type) {
         case 4:
            ((PendingFuture) this.delegate).completeExceptionally(e);
            return;
         default:
            Object failure = ResultKt.createFailure(e);
            ((Continuation) this.delegate).resumeWith(failure);
            return;
      }
   }

}
