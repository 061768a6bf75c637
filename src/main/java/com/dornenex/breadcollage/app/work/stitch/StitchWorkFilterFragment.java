/*
 * Fragment that shows Compose content for filters. It holds two view models: a
 * FrameWorkFilterViewModel whose store, creation extras and factory all come from one lazily
 * resolved owner, and a StitchWorkViewModel obtained through fragment-level providers. Creating
 * the fragment asks the filter view model to load categories. Once the view exists, its Compose
 * content is set with this fragment and its host activity.
 */
package com.dornenex.breadcollage.app.work.stitch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import unnamed.ActivityContentHost;
import unnamed.BaseStitchFragment;
import unnamed.FragmentCreationExtras;
import unnamed.FragmentFactoryLambda;
import unnamed.FragmentViewModelProvider;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.OwnerProvider;
import unnamed.PainterResources;
import unnamed.ViewModelFactory;
import unnamed.StoreProvider;
import unnamed.ViewCreatedContent;
import unnamed.ViewModelFactoryProvider;

@StabilityInferred(parameters = 0)
public final class StitchWorkFilterFragment extends BaseStitchFragment {
    
    public ViewModelFactory dialogHelper;
    
    public final Lazy filterViewModelLazy;
    
    public final Lazy stitchViewModelLazy;
    
    public ActivityContentHost helper;

    public StitchWorkFilterFragment() {
        // The owner is resolved once and shared by the store, extras and factory providers below,
        // so all three refer to the same owner.
        LazyValue owner = LazyFactory.lazy(3,
                new OwnerProvider(new FragmentViewModelProvider(this, 2), 2));
        this.filterViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FrameWorkFilterViewModel.class),
                new StoreProvider(owner, 19), new FragmentCreationExtras(owner),
                new ViewModelFactoryProvider(this, owner));
        this.stitchViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StitchWorkViewModel.class),
                new FragmentViewModelProvider(this, 0), new FragmentViewModelProvider(this, 1), new FragmentFactoryLambda(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // After super.onCreate, categories are loaded with argument 0; this runs on every
        // onCreate, including after recreation, even when the view model itself survived.
        super.onCreate(savedInstanceState);
        ((FrameWorkFilterViewModel) filterViewModelLazy.getValue()).loadCategories(0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(this.requireContext());
        // The composition is disposed when the view tree's lifecycle is destroyed, which for a
        // fragment is its view lifecycle, so it does not outlive onDestroyView.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity does not throw here because the fragment is attached while its view is
        // being created.
        PainterResources.setContent((ComposeView) view, (Function2) ComposableLambdaKt.composableLambdaInstance(-1446415655, true, new ViewCreatedContent(13, this, this.requireActivity())));
    }
}
