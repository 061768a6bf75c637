/*
 * Swaps the bitmaps shown in one of three editing views between two stored variants, choosing by
 * enabled. invoke ignores its first two arguments and builds a new instance with the same layout,
 * flag and index plus the given continuation. It then runs invokeSuspend on that instance at once
 * and returns Unit. invokeSuspend branches on index: 0 updates collage puzzle pieces, 1 updates
 * bitmap layers in a frame view, and any other value updates stitch images. None of the branches
 * suspends.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewGroupKt;

import com.dornenex.breadcollage.app.work.FrameWorkView;
import com.dornenex.breadcollage.app.work.collage.CollageWorkView;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkView;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class WorkViewRefresher extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public final boolean enabled;
   /**
    * Selects the view kind. It must match the layout's runtime class, because each branch casts
    * layout to CollageWorkView, FrameWorkView or StitchWorkView.
    */
   public final int index;
   public final ConstraintLayout layout;

   public WorkViewRefresher(ConstraintLayout layout, boolean enabled, Continuation completion, int index) {
      super(3, completion);
      this.index = index;
      this.layout = layout;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object scope, Object view, Object continuation) {
      Continuation completion = (Continuation)continuation;
      switch(this.index) {
      case 0:
         (new WorkViewRefresher((CollageWorkView)this.layout, this.enabled, completion, 0)).invokeSuspend(UnitValue.INSTANCE);
         return UnitValue.INSTANCE;
      case 1:
         (new WorkViewRefresher((FrameWorkView)this.layout, this.enabled, completion, 1)).invokeSuspend(UnitValue.INSTANCE);
         return UnitValue.INSTANCE;
      default:
         (new WorkViewRefresher((StitchWorkView)this.layout, this.enabled, completion, 2)).invokeSuspend(UnitValue.INSTANCE);
         return UnitValue.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.index) {
      case 0: {
         // Rethrows the failure if the resume result carries one, before any view is touched; the
         // other two branches begin the same way.
         ResultKt.throwOnFailure(result);
         CollageWorkView collageView = (CollageWorkView)this.layout;

         for (PuzzlePiece piece : collageView.binding.puzzleView.getPuzzlePieces()) {
            PuzzlePieceData data = piece.item;
            Bitmap bitmap;
            // true picks enabledBitmap and false picks disabledBitmap; a null choice leaves the
            // piece's current item as it is.
            if (this.enabled) {
               bitmap = data.enabledBitmap;
            } else {
               bitmap = data.disabledBitmap;
            }

            if (bitmap != null) {
               Resources resources = collageView.getResources();
               BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
               // The item is replaced, not edited: a new PuzzlePieceData takes a BitmapDrawable
               // built with the view's resources and copies every other field from the old item.
               piece.setItem(new PuzzlePieceData(drawable, data.uri, data.enabledBitmap, data.disabledBitmap, data.attributes, data.metadata, data.tag));
            }
         }

         // A single invalidate after the loop redraws all changed pieces in one pass.
         collageView.binding.puzzleView.invalidate();
         return UnitValue.INSTANCE;
      }
      case 1: {
         ResultKt.throwOnFailure(result);
         Iterator layers = ViewGroupKt.getChildren(((FrameWorkView)this.layout).getBinding().stickerParentView).iterator();

         while(layers.hasNext()) {
            Object child = layers.next();
            // Only children that implement BitmapTarget are reloaded; all other children are
            // skipped.
            if (!(child instanceof BitmapTarget)) {
               continue;
            }
            BitmapTarget target = (BitmapTarget)child;
            if (this.enabled) {
               ElementHolder holder = target.getLayerState().image;
               // A missing original photo starts the load with a null bitmap.
               target.startBitmapLoad(holder != null ? holder.bitmap : null);
               continue;
            }

            // A false enabled reloads the layer from the filteredBitmap of its layer state.
            target.startBitmapLoad(target.getLayerState().filteredBitmap);
         }

         return UnitValue.INSTANCE;
      }
      default: {
         ResultKt.throwOnFailure(result);
         Iterator images = ViewGroupKt.getChildren(StitchWorkView.layoutImagesOf((StitchWorkView)this.layout)).iterator();

         while(images.hasNext()) {
            Object child = images.next();
            if (!(child instanceof StitchImageView)) {
               continue;
            }
            StitchImageView imageView = (StitchImageView)child;
            StitchItem item = imageView.getImage();
            // true shows originalBitmap and false shows filteredBitmap; children that are not
            // StitchImageView are skipped.
            if (this.enabled) {
               imageView.setBitmap(item.originalBitmap);
               continue;
            }

            imageView.setBitmap(item.filteredBitmap);
         }

         return UnitValue.INSTANCE;
      }
      }
   }
}
