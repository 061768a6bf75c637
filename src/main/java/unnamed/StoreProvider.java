package unnamed;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that returns the view model store of the owner resolved from the lazy value.
 */
public final class StoreProvider extends LambdaBase implements Function0 {
   public final int index;
   public final Object fragment;

   public StoreProvider(LazyValue lazy, int index) {
      // Arity 0: invoke takes no arguments.
      super(0);
      this.index = index;
      // The lazy value is stored as Object and cast back in every branch.
      this.fragment = lazy;
   }

   @Override
   public final Object invoke() {
      // All branches, including default, do the same work, so index does not change the result.
      // Every index returns the store from the same lazy owner.
      switch(this.index) {
      case 0:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 1:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 2:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 3:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 4:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 5:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 6:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 7:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 8:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 9:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 10:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 11:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 12:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 13:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 14:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 15:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 16:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 17:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 18:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      case 19:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      default:
         return FragmentViewModelLazyKt._access$viewModels$lambda_1((LazyValue)this.fragment).getViewModelStore();
      }
   }
}
