/*
 * For each list it receives, writes the list, minus any item sharing the header frame's id, into
 * the view model's uiState. The write is a compare-and-set retry loop on the MutableStateFlow, so
 * a concurrent update to uiState makes this body retry rather than overwrite it.
 */
package unnamed;

import com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Stores each template list the panel's flow emits in the UI state, without the selected (header)
 * template.
 */
public final class ReplaceItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object items;
   public final Grid1WorkFrameViewModel viewModel;

   public ReplaceItemsCoroutine(Grid1WorkFrameViewModel var1, Continuation var2) {
      super(2, var2);
      this.viewModel = var1;
   }

   @Override
   public final Continuation create(Object var1, Continuation var2) {
      ReplaceItemsCoroutine var3 = new ReplaceItemsCoroutine(this.viewModel, var2);
      // The emitted list is kept in items for invokeSuspend to read.
      var3.items = var1;
      return var3;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      return ((ReplaceItemsCoroutine)this.create((List)var1, (Continuation)var2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      ResultKt.throwOnFailure(var1);
      List var2 = (List)this.items;
      MutableStateFlow var3 = this.viewModel.uiState;
      Object var4;
      Grid1FrameState var5;
      ArrayList var6;

      do {
         // Each retry re-reads the state and rebuilds the filtered list from scratch. The header
         // used for filtering is therefore always the one in the snapshot that finally gets
         // committed.
         var4 = var3.getValue();
         var5 = (Grid1FrameState)var4;
         var6 = new ArrayList();
         // keep every item except the currently selected one
         for (Object var7 : (Iterable)var2) {
            FrameItem2 var8 = (FrameItem2)var7;
            FrameItem2 var9 = var5.headerFrame;
            // A null header keeps every item. Matching is by id, so every item sharing the
            // header's id is dropped; for example, ids [1, 2, 3] with header 2 store [1, 3].
            if (var9 != null && var8.id == var9.id) {
               continue;
            }

            var6.add(var7);
         }
      } while(!var3.compareAndSet(var4, Grid1FrameState.copy(var5, null, var6, null, null, 0x3D)));

      return Unit.INSTANCE;
   }
}
