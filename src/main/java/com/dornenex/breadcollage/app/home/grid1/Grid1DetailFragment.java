/*
 * Hosts the Compose content for a single-frame detail screen and exposes its view model lazily.
 * The constructor only builds a lazy that resolves Grid1DetailViewModel from this fragment's
 * store, creation extras and factory on first read. onCreateView returns an empty ComposeView.
 * onViewCreated then fills it with Grid1DetailContent, which is given the fragment, its navigation
 * controller and the view's context.
 */
package com.dornenex.breadcollage.app.home.grid1;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import unnamed.FragmentViewModelLambda;
import unnamed.FragmentViewModelProvider;
import unnamed.Grid1DetailContent;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.OwnerProvider;
import unnamed.PainterResources;
import kotlin.jvm.internal.Reflection;
import unnamed.StoreProvider;
import unnamed.ViewModelCreationExtrasProvider;
import unnamed.ViewModelFactory;

@StabilityInferred(parameters = 0)
public final class Grid1DetailFragment extends Hilt_Grid1DetailFragment {

  /**
   * Assigned by Hilt_Grid1DetailFragment.inject during onAttach, so it stays null until the
   * fragment is attached.
   */
  public ViewModelFactory viewModelFactory;

  /**
   * No view model exists at construction time; the first read of this lazy resolves it through the
   * providers built in the constructor.
   */
  public final kotlin.Lazy viewModel;

  public Grid1DetailFragment() {
    FragmentViewModelProvider ownerProvider = new FragmentViewModelProvider(this, 2);
    // Store owner shared by the view model store, factory and extras providers.
    LazyValue storeOwner = LazyFactory.lazy(3, new OwnerProvider(ownerProvider, 12));
    viewModel = FragmentViewModelLazyKt.createViewModelLazy(
        this, Reflection.getOrCreateKotlinClass(Grid1DetailViewModel.class),
        new StoreProvider(storeOwner, 8),
        new ViewModelCreationExtrasProvider(storeOwner),
        new FragmentViewModelLambda(this, storeOwner));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    Context context = requireContext();
    ComposeView composeView = new ComposeView(context);
    // The composition is disposed when the view tree's lifecycle owner is destroyed, not when the
    // view leaves the window.
    composeView.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
    // Content is set in onViewCreated instead, once the view exists and the navigation controller
    // can be looked up.
    return composeView;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Context context = view.getContext();
    // findNavController throws IllegalStateException if this fragment is not hosted inside a
    // navigation host.
    NavController navController = FragmentKt.findNavController(this);
    // The cast holds because onCreateView always returns a ComposeView.
    PainterResources.setContent((ComposeView) view,
        ComposableLambdaKt.composableLambdaInstance(874678397, true,
            new Grid1DetailContent(this, navController, context)));
  }
}
