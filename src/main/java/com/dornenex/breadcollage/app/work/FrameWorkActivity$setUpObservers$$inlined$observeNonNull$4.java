/*
 * Observes the view model's error event, which carries the outcome of a save as a Result. On
 * success, it saves the bitmap result and opens the saved file through a launch intent that
 * carries a main intent. On failure, it shows the error message as a toast. In both cases it then
 * sets the event back to null. Any throwable raised along the way is rethrown unchecked.
 */
package com.dornenex.breadcollage.app.work;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ActivityResultData;
import unnamed.BitmapResult;
import unnamed.Failure2;
import unnamed.IntentFactory;
import unnamed.Result;
import unnamed.SuccessResult;
import unnamed.ToastUtils;
import unnamed.ViewModelFactory;

public final class FrameWorkActivity$setUpObservers$$inlined$observeNonNull$4<T> implements Observer {
    public final FrameWorkActivity activity;

    @Override
    public final void onChanged(Object o) {
        try {
            // When the event is reset to null at the end, this observer is called again with null,
            // which this check ignores.
            if (o != null) {
                Result result = (Result) o;
                FrameWorkActivity frameWorkActivity = activity;
                // Re-enabled before branching, so the button is usable again after either outcome.
                frameWorkActivity.binding.ivRight.setEnabled(true);
                if (result instanceof SuccessResult) {
                    BitmapResult bitmapResult = (BitmapResult) ((SuccessResult) result).value;
                    ActivityResultData.save(frameWorkActivity, bitmapResult, true);
                    ViewModelFactory shareHelper = frameWorkActivity.shareHelper;
                    // getCanonicalPath can throw the checked IOException, which is why the body
                    // sits inside the try.
                    String canonicalPath = bitmapResult.file.getCanonicalPath();
                    Intent mainIntent = IntentFactory.createMainIntent(frameWorkActivity.shareHelper, frameWorkActivity, 2131362265, 4);
                    mainIntent.addFlags(67108864);
                    mainIntent.addFlags(536870912);
                    // mainIntent is built first because createLaunchIntent takes it as an
                    // argument, together with the saved file's canonical path.
                    Intent launchIntent = IntentFactory.createLaunchIntent(shareHelper, frameWorkActivity, canonicalPath, mainIntent, null, null, 24);
                    launchIntent.addFlags(536870912);
                    launchIntent.addFlags(67108864);
                    frameWorkActivity.startActivity(launchIntent);
                } else {
                    // Result is handled as either SuccessResult or Failure2. Any other subtype
                    // throws NoWhenBranchMatchedException, and the catch rethrows it.
                    if (!(result instanceof Failure2)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // String.valueOf turns a null message into the text "null" instead of
                    // throwing.
                    ToastUtils.show(frameWorkActivity, String.valueOf(((Failure2) result).error.getMessage()));
                }
                ((MutableLiveData) frameWorkActivity.getViewModel().getErrorEvent()).setValue(null);
                return;
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally. The throw in front of it only ends the
            // method's flow.
            throw rethrowUnchecked(thrown);
        }
    }

    public FrameWorkActivity$setUpObservers$$inlined$observeNonNull$4(FrameWorkActivity frameWorkActivity) {
        this.activity = frameWorkActivity;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. At
        // the call site, T is inferred as RuntimeException, so no throws clause is required.
        throw (T) thrown;
    }
}
