/*
 * Shows the grid-of-frames home tab as Compose content and lazily resolves HomeGrid1ViewModel for
 * it. Hilt fills viewModelFactory and activityContentHost on attach. The constructor only prepares
 * the view model lazy over a shared store owner. onCreateView returns a bare ComposeView.
 * onViewCreated then sets HomeContentLambda as its content, handing it this fragment, the
 * navigation controller, the host activity and the view context.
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import unnamed.ActivityContentHost;
import unnamed.FragmentViewModelLambda;
import unnamed.HomeContentLambda;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.OwnerProvider;
import unnamed.PainterResources;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import unnamed.FragmentViewModelProvider;
import unnamed.ViewModelCreationExtrasProvider;
import unnamed.StoreProvider;
import unnamed.ViewModelFactory;

@StabilityInferred(parameters = 0)
public final class HomeGrid1Fragment extends Hilt_HomeGrid1Fragment {

  /**
   * Set by Hilt_HomeGrid1Fragment.inject during onAttach; null before the fragment is attached.
   */
  public ViewModelFactory viewModelFactory;

  /**
   * Also set by inject from the singleton component, alongside viewModelFactory.
   */
  public ActivityContentHost activityContentHost;

  /**
   * Resolved on first read, not when the fragment is constructed.
   */
  public final Lazy viewModel;

  public HomeGrid1Fragment() {
    FragmentViewModelProvider ownerProvider = new FragmentViewModelProvider(this, 2);
    // Store owner shared by the view model store, factory and extras providers.
    LazyValue storeOwner = LazyFactory.lazy(3, new OwnerProvider(ownerProvider, 21));
    viewModel = FragmentViewModelLazyKt.createViewModelLazy(
        this, Reflection.getOrCreateKotlinClass(HomeGrid1ViewModel.class),
        new StoreProvider(storeOwner, 14),
        new ViewModelCreationExtrasProvider(storeOwner),
        new FragmentViewModelLambda(this, storeOwner));
  }

  @Override
  public final View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    Context context = requireContext();
    ComposeView composeView = new ComposeView(context);
    composeView.setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
    // The view starts empty; its content is attached in onViewCreated.
    return composeView;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Context context = view.getContext();
    // requireActivity and findNavController both throw if the fragment is not attached or not
    // inside a navigation host, so these must run after view creation.
    FragmentActivity activity = requireActivity();
    NavController navController = FragmentKt.findNavController(this);
    // The cast is valid because onCreateView always returns a ComposeView.
    PainterResources.setContent((ComposeView) view,
        ComposableLambdaKt.composableLambdaInstance(2063019997, true,
            new HomeContentLambda(this, navController, activity, context, 1)));
  }
}
