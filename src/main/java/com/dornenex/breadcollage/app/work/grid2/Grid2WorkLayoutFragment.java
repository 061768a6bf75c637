/*
 * Shows the layout panel of the grid-2 editor as a Compose view that renders
 * ScreenComposableLambda once the view is created, with a Grid2WorkViewModel available lazily.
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
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import unnamed.FragmentFactoryLambda;
import unnamed.FragmentViewModelProvider;
import unnamed.PainterResources;
import unnamed.HiltLayoutFragmentBase;
import unnamed.ScreenComposableLambda;

@StabilityInferred(parameters = 0)
public final class Grid2WorkLayoutFragment extends HiltLayoutFragmentBase {
   /**
    * Created on first access, through the same producer types the filter fragment uses for
    * Grid2WorkViewModel.
    */
   public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
         Reflection.getOrCreateKotlinClass(Grid2WorkViewModel.class), new FragmentViewModelProvider(this, 0),
         new FragmentViewModelProvider(this, 1), new FragmentFactoryLambda(this));

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      AbstractComposeView view = new ComposeView(this.requireContext());
      // The composition is disposed with the view tree's lifecycle, so each recreated view starts
      // a new composition.
      view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
      return view;
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      // Content is attached only after the view exists, once the fragment's view lifecycle is in
      // place.
      PainterResources.setContent((ComposeView) view, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1820795418, true, new ScreenComposableLambda(this, 3)));
   }
}
