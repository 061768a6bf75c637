package unnamed;

import com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * Removes the selected item from the UI state's item list.
 */
public final class ReplaceItemsCoroutine extends AbstractFunctionWithArity implements Function2 {
   public Object items;
   public final Grid1WorkFrameViewModel viewModel;

   public ReplaceItemsCoroutine(Grid1WorkFrameViewModel var1, Continuation var2) {
      super(2, var2);
      this.viewModel = var1;
   }

   @Override
   public final Continuation create(Object var1, Continuation var2) {
      ReplaceItemsCoroutine var3 = new ReplaceItemsCoroutine(this.viewModel, var2);
      var3.items = var1;
      return var3;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      return ((ReplaceItemsCoroutine)this.create((List)var1, (Continuation)var2)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      ResultKt.checkResult(var1);
      List var2 = (List)this.items;
      StateFlowHolder var3 = this.viewModel.uiState;
      Object var4;
      Grid1FrameState var5;
      ArrayList var6;

      // Compare-and-set loop: the list is rebuilt from the latest state each time until no other
      // writer has changed it in between.
      do {
         var4 = var3.getValue();
         var5 = (Grid1FrameState)var4;
         var6 = new ArrayList();
         // keep every item except the currently selected one
         for (Object var7 : (Iterable)var2) {
            FrameItem2 var8 = (FrameItem2)var7;
            FrameItem2 var9 = var5.selected;
            // Items are matched by id; when nothing is selected every item is kept.
            if (var9 != null && var8.id == var9.id) {
               continue;
            }

            var6.add(var7);
         }
      } while(!var3.compareAndSet(var4, Grid1FrameState.copy$default(var5, null, var6, null, null, null, 253)));

      return UnitValue.INSTANCE;
   }
}
