/*
 * A Compose-based fragment whose screen content is ViewCreatedContent, built with this fragment
 * and a DecodeLambda that also holds the fragment. The FeedbackViewModel is reached through a lazy
 * built in the constructor with the Fragment view model helpers. The Hilt_FeedbackFragment base
 * supplies the component context and a view model factory from HiltViewModelFactories.
 */
package com.dornenex.breadcollage.app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import unnamed.LazyValue;
import unnamed.LazyFactory;
import unnamed.ViewModelCreationExtrasProvider;
import unnamed.FragmentViewModelProvider;
import unnamed.FragmentFactoryProvider;
import unnamed.ViewCreatedContent;
import unnamed.DecodeLambda;
import unnamed.PainterResources;
import unnamed.OwnerProvider;
import unnamed.StoreProvider;
import kotlin.Lazy;

@StabilityInferred(parameters = 0)
public final class FeedbackFragment extends Hilt_FeedbackFragment {
    /**
     * The FeedbackViewModel is created on the first getValue and cached for the fragment's later
     * reads.
     */
    public final Lazy viewModelLazy;

    public FeedbackFragment() {
        FragmentViewModelProvider ownerProducer = new FragmentViewModelProvider(this, 2);
        // A shared owner lazy means the store, creation extras and factory producers below all
        // resolve the same owner.
        final LazyValue viewModelLazy$delegate = LazyFactory.lazy(3, new OwnerProvider(ownerProducer, 5));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(FeedbackViewModel.class),
                new StoreProvider(viewModelLazy$delegate, 3),
                new ViewModelCreationExtrasProvider(viewModelLazy$delegate),
                new FragmentFactoryProvider(this, viewModelLazy$delegate)
        );
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(requireContext());
        // The composition ends with the view tree's lifecycle owner, and each new view gets fresh
        // content from onViewCreated.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PainterResources.setContent((ComposeView) view, ComposableLambdaKt.composableLambdaInstance(1479694440, true, new ViewCreatedContent(2, this, new DecodeLambda(this, 10))));
    }
}
