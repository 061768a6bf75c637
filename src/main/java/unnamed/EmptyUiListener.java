/*
 * IUiListener that ignores every callback: cancel, completion, error and warning all return
 * without effect.
 */
package unnamed;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class EmptyUiListener implements IUiListener {
   @Override
   public final void onCancel() {
   }

   @Override
   public final void onComplete(Object response) {
   }

   @Override
   public final void onError(UiError error) {
   }

   @Override
   public final void onWarning(int code) {
   }
}
