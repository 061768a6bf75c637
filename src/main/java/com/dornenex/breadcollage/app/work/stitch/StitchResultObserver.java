/*
 * Handles the outcome of a stitch save. A success saves the bitmap result, then opens a screen for
 * the saved file whose onward intent leads back to a fresh StitchWorkActivity; a failure shows the
 * error message as a toast. In both cases the save button is enabled again and the view model's
 * result is reset to null, so the same outcome is not handled twice.
 */
package com.dornenex.breadcollage.app.work.stitch;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Observer;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

import unnamed.BitmapResult;
import unnamed.Failure2;
import unnamed.IntentFactory;
import unnamed.ActivityResultData;
import unnamed.Result;
import unnamed.SuccessResult;
import unnamed.ToastUtils;

public final class StitchResultObserver implements Observer {

    public final StitchWorkActivity activity;

    public StitchResultObserver(StitchWorkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        Result result = (Result) o;
        if (result != null) {
            activity.binding.saveButton.setEnabled(true);
            Intent intent;
            if (result instanceof SuccessResult) {
                BitmapResult savedImage = (BitmapResult) ((SuccessResult) result).value;
                ActivityResultData.save(activity, savedImage, true);

                try {
                    // getCanonicalPath may throw IOException; the nested intent targets
                    // StitchWorkActivity with an empty image_uris array, and both intents carry
                    // CLEAR_TOP and SINGLE_TOP so an existing instance on the stack is reused
                    // rather than stacked.
                    intent = IntentFactory.createLaunchIntent(activity.dialogHelper, activity, savedImage.file.getCanonicalPath(),
                            IntentFactory.createPickImageIntent(activity.dialogHelper, activity, 1, 15, false, false,
                                    new Intent(activity, StitchWorkActivity.class)
                                            .putExtra("image_uris", new Uri[0]), null, 216).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP),
                            null, null, 24);
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            } else if (result instanceof Failure2) {
                // String.valueOf turns a null message into the text "null" instead of throwing.
                ToastUtils.show(activity, String.valueOf(((Failure2) result).error.getMessage()));
            } else {
                throw new NoWhenBranchMatchedException();
            }
            activity.getViewModel().mutableStitchResult.setValue(null);
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original exception is thrown unchanged; the return type only lets the caller write
        // throw.
        throw (T) thrown;
    }
}
