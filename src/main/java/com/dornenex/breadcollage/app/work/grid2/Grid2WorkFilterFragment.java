/*
 * Shows the filter panel of the grid-2 editor as a Compose view. It holds two lazily created view
 * models: a FrameWorkFilterViewModel, whose categories are requested in onCreate, and a
 * Grid2WorkViewModel. Once the view exists it renders ViewCreatedContent with the fragment and its
 * activity.
 */
package com.dornenex.breadcollage.app.work.grid2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import unnamed.FragmentCreationExtras;
import unnamed.ActivityContentHost;
import unnamed.FragmentFactoryLambda;
import unnamed.FragmentFactoryProvider;
import unnamed.FragmentViewModelProvider;
import unnamed.PainterResources;
import unnamed.HiltFragmentBase;
import unnamed.ViewModelFactory;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.OwnerProvider;
import unnamed.StoreProvider;
import unnamed.ViewCreatedContent;

@StabilityInferred(parameters = 0)
public final class Grid2WorkFilterFragment extends HiltFragmentBase {
   public ViewModelFactory imagePicker;
   public ActivityContentHost dependency;
   public final Lazy filterViewModel;
   public final Lazy viewModel;

   public Grid2WorkFilterFragment() {
      // One lazily resolved owner is shared by the store, extras and factory producers of the
      // filter view model, so all three refer to the same owner.
      FragmentViewModelProvider ownerProducer = new FragmentViewModelProvider(this, 2);
      LazyValue owner = LazyFactory.create(3, new OwnerProvider(ownerProducer, 14));
      this.filterViewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(FrameWorkFilterViewModel.class), new StoreProvider(owner, 10),
            new FragmentCreationExtras(owner), new FragmentFactoryProvider(this, owner));
      // Built from its own producers, separate from the filter view model's owner.
      this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(Grid2WorkViewModel.class), new FragmentViewModelProvider(this, 0),
            new FragmentViewModelProvider(this, 1), new FragmentFactoryLambda(this));
   }

   @Override
   public final void onCreate(Bundle bundle) {
      // After the base onCreate, reading filterViewModel creates it and requests categories with
      // argument 0 before any view exists.
      super.onCreate(bundle);
      ((FrameWorkFilterViewModel) this.filterViewModel.getValue()).loadCategories(0);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      AbstractComposeView view = new ComposeView(this.requireContext());
      // The composition is disposed when the view tree's lifecycle is destroyed, which for a
      // fragment is its view lifecycle, so a recreated view gets a fresh composition.
      view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
      return view;
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      FragmentActivity activity = this.requireActivity();
      // Set in onViewCreated, where the view already belongs to the fragment's view tree.
      PainterResources.setContent((ComposeView) view, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-2104055682, true, new ViewCreatedContent(7, this, activity)));
   }
}
