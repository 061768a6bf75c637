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

import unnamed.ComposeContent;
import unnamed.FragmentViewModelOwner;
import unnamed.Grid2ViewModelFactory;
import unnamed.HiltLayoutFragmentBase;
import unnamed.LazyValue;
import unnamed.Reflection;
import unnamed.ScreenComposableLambda;

/**
 * Layout page of the two-grid editor; its Compose view shows the screen content backed by
 * Grid2WorkViewModel.
 */
@StabilityInferred(parameters = 0)
public final class Grid2WorkLayoutFragment extends HiltLayoutFragmentBase {
   public final LazyValue viewModel = FragmentViewModelLazyKt.createViewModelLazy(this,
         Reflection.getOrCreateKotlinClass(Grid2WorkViewModel.class), new FragmentViewModelOwner(this, 0),
         new FragmentViewModelOwner(this, 1), new Grid2ViewModelFactory(this));

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
      AbstractComposeView view = new ComposeView(this.requireContext(), null, 0, 6, null);
      // Disposing with the view tree lifecycle releases the composition when the fragment's view
      // is destroyed.
      view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
      return view;
   }

   @Override
   public final void onViewCreated(View view, Bundle bundle) {
      super.onViewCreated(view, bundle);
      ComposeContent.setContent((ComposeView) view,
            ComposableLambdaKt.composableLambdaInstance(1820795418, true, new ScreenComposableLambda(this, 3)));
   }
}
