/*
 * Hosts a Compose filter screen in a fragment that holds two lazily created view models. The first
 * is a FrameWorkFilterViewModel whose store, creation extras and factory producers all share one
 * lazy owner. The second is a CollageWorkViewModel built from its own producers, with
 * CollageFilterViewModelFactory as its factory. onCreate creates the filter view model and calls
 * loadCategories(0). onCreateView returns an empty ComposeView, and onViewCreated fills it with
 * ViewCreatedContent, which is given this fragment and its activity. Neither view model exists
 * until something first reads its Lazy.
 */
package com.dornenex.breadcollage.app.work.collage;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import unnamed.FragmentViewModelProvider;
import unnamed.FragmentFactoryLambda;
import unnamed.ViewModelCreationExtrasProvider;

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

import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterViewModel;

import unnamed.ActivityContentHost;
import unnamed.BaseFilterFragment;
import unnamed.CollageFilterViewModelFactory;
import unnamed.FragmentFactoryProvider;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.OwnerProvider;
import unnamed.PainterResources;
import unnamed.StoreProvider;
import unnamed.ViewCreatedContent;
import unnamed.ViewModelFactory;

@StabilityInferred(parameters = 0)
public final class CollageWorkFilterFragment extends BaseFilterFragment {
    public ActivityContentHost contentHost;
    public ViewModelFactory viewModelFactory;
    public final Lazy filterViewModel$delegate;
    public final Lazy collageViewModel$delegate;

    public CollageWorkFilterFragment() {
        int i = 2;
        FragmentViewModelProvider owner = new FragmentViewModelProvider(this, i);
        // The three producers below all receive this one lazyOwner, so the filter view model's
        // store, extras and factory come from the same owner.
        LazyValue lazyOwner = LazyFactory.lazy(3, new OwnerProvider(owner, i));
        // createViewModelLazy builds nothing yet. The first getValue fetches or creates the view
        // model, and later reads return that same instance.
        this.filterViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FrameWorkFilterViewModel.class), new StoreProvider(lazyOwner, 1), new ViewModelCreationExtrasProvider(lazyOwner), new FragmentFactoryProvider(this, lazyOwner));
        this.collageViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CollageWorkViewModel.class), new FragmentViewModelProvider(this, 0), new FragmentViewModelProvider(this, 1), new CollageFilterViewModelFactory(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((FrameWorkFilterViewModel) this.filterViewModel$delegate.getValue()).loadCategories(0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ComposeView composeView = new ComposeView(requireContext());
        // The composition is disposed with the view tree's lifecycle. For a fragment's view that
        // is the view lifecycle, so a recreated view gets a fresh composition.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FragmentActivity activity = requireActivity();
        // The cast holds because onCreateView always returns a ComposeView. requireActivity throws
        // IllegalStateException if the fragment is not attached.
        PainterResources.setContent((ComposeView) view, ComposableLambdaKt.composableLambdaInstance(1030919319, true, new ViewCreatedContent(0, this, activity)));
    }
}
