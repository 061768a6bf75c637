/*
 * Observer that handles each non-null export Result. On success it stores the saved bitmap, then
 * builds a picker intent that returns to this activity and a launch intent carrying the file's
 * canonical path and the grid size of the current layout, and starts it. On failure it shows the
 * error message as a toast. In both cases the save button is re-enabled and the export result is
 * reset so it is handled once.
 */
package com.dornenex.breadcollage.app.work.grid2;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

import unnamed.ActivityResultData;
import unnamed.BitmapResult;
import unnamed.Failure2;
import unnamed.Grid;
import unnamed.Grid2State;
import unnamed.ViewModelFactory;
import unnamed.IntentFactory;
import unnamed.Result;
import unnamed.SuccessResult;
import unnamed.ToastUtils;

public final class Grid2WorkActivity$setUpObservers$$inlined$observeNonNull$4<T> implements Observer {
   public final Grid2WorkActivity activity;

   @Override
   public final void onChanged(Object value) {
      // Any Throwable, including the IOException that getCanonicalPath can throw, is rethrown
      // unchanged through sneakyThrow, because onChanged cannot declare checked exceptions.
      try {
         if (value != null) {
            Result result = (Result) value;
            Grid2WorkActivity activity = this.activity;
            View btnSave = activity.binding.btnSave;
            // Enabled before branching, so the button comes back after both success and failure.
            btnSave.setEnabled(true);
            if (result instanceof SuccessResult) {
               BitmapResult bitmap = (BitmapResult) ((SuccessResult) result).value;
               ActivityResultData.save(activity, bitmap, true);
               ViewModelFactory imagePicker = activity.imagePicker;
               String canonicalPath = bitmap.file.getCanonicalPath();
               Uri[] uris = {Uri.EMPTY};
               // The return intent targets Grid2WorkActivity with a single Uri.EMPTY in image_uris
               // and a null deep_link.
               Intent selectIntent = IntentFactory.createPickImageIntent(activity.imagePicker, activity, 1, 0, false, false,
                     new Intent(activity, Grid2WorkActivity.class).putExtra("image_uris", (Parcelable[]) uris)
                     .putExtra("deep_link", (String) null), null, 220);
               // The same two flags are added to the launch intent below, in the opposite order.
               selectIntent.addFlags(67108864);
               selectIntent.addFlags(536870912);
               List gridSizes = CollectionsKt.createListBuilder();
               Grid2State state = (Grid2State) activity.getViewModel().uiState.getValue();
               Number layout = state != null ? state.layout : null;
               // An export without a loaded state or layout breaks a precondition and fails here.
               if (layout == null) {
                  throw new IllegalStateException("Required value was null.");
               }

               int layoutValue = layout.intValue();
               // Grid size used by each collage layout.
               int columns;
               int rows;
               // For example, layout 1 gives Grid(3, 2): three columns by two rows. Any value
               // outside 0 to 4 throws.
               switch (layoutValue) {
                  case 0:
                     columns = 3;
                     rows = 3;
                     break;
                  case 1:
                     columns = 3;
                     rows = 2;
                     break;
                  case 2:
                     columns = 2;
                     rows = 2;
                     break;
                  case 3:
                     columns = 3;
                     rows = 1;
                     break;
                  case 4:
                     columns = 2;
                     rows = 1;
                     break;
                  default:
                     throw new IllegalStateException(("Unsupported layout " + layoutValue).toString());
               }

               gridSizes.add(new Grid(columns, rows));
               Intent launchIntent = IntentFactory.createLaunchIntent(imagePicker, activity, canonicalPath,
                     selectIntent, null, CollectionsKt.build(gridSizes), 8);
               launchIntent.addFlags(536870912);
               launchIntent.addFlags(67108864);
               activity.startActivity(launchIntent);
            } else {
               // A result that is neither SuccessResult nor Failure2 throws.
               if (!(result instanceof Failure2)) {
                  throw new NoWhenBranchMatchedException();
               }

               ToastUtils.show(activity, String.valueOf(((Failure2) result).error.getMessage()));
            }

            // Cleared after either branch; an exception above skips this reset.
            activity.getViewModel().mutableExportResult.setValue(null);
         }
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   public Grid2WorkActivity$setUpObservers$$inlined$observeNonNull$4(Grid2WorkActivity activity) {
      this.activity = activity;
   }

   // Rethrows checked exceptions such as IOException without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
