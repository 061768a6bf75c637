/*
 * Hosts the profile screen as Compose content inside a fragment. The ProfileViewModel is resolved
 * lazily through a delegate whose store, creation-extras and factory providers all read one shared
 * owner lazy. onCreateView builds a bare ComposeView, and onViewCreated fills it with
 * ProfileScreenContent, passing the fragment, the view's context and the navigation controller.
 */
package com.dornenex.breadcollage.app.profile;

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
import androidx.navigation.fragment.FragmentKt;

import unnamed.LazyValue;
import unnamed.LazyFactory;
import unnamed.FragmentFactoryProvider;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import unnamed.OwnerProvider;
import unnamed.FragmentViewModelProvider;
import unnamed.PainterResources;
import unnamed.ProfileScreenContent;
import kotlin.jvm.internal.Reflection;
import unnamed.StoreProvider;
import unnamed.ViewModelCreationExtrasProvider;
import unnamed.ViewModelFactory;

@StabilityInferred(parameters = 0)
public final class ProfileFragment extends Hilt_ProfileFragment {
    public ViewModelFactory imageLoader;
    public String pageTitle;
    public dagger.Lazy navigator;
    public final Lazy viewModelDelegate;

    public ProfileFragment() {
        FragmentViewModelProvider ownerProvider = new FragmentViewModelProvider(this, 2);
        LazyValue ownerLazy = LazyFactory.lazy(3, new OwnerProvider(ownerProvider, 0));
        // createViewModelLazy defers creating the ViewModel until the delegate's value is first
        // read, which has to happen after the fragment is attached. Because all three providers
        // take ownerLazy, the store, extras and factory come from the same owner.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class), new StoreProvider(ownerLazy, 18), new ViewModelCreationExtrasProvider(ownerLazy), new FragmentFactoryProvider(this, ownerLazy));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context requireContext = requireContext();
        ComposeView composeView = new ComposeView(requireContext);
        // This strategy disposes the composition when the view tree's lifecycle owner is
        // destroyed, which ties it to the fragment's view lifecycle instead of window detachment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast holds because onCreateView here always returns a ComposeView.
        androidx.compose.ui.platform.ComposeView composeView = (androidx.compose.ui.platform.ComposeView) view;
        // findNavController throws IllegalStateException when the fragment is not inside a
        // navigation host. It is resolved here, once the view exists.
        PainterResources.setContent(composeView, ComposableLambdaKt.composableLambdaInstance(304428226, true, new ProfileScreenContent(this, view.getContext(), FragmentKt.findNavController(this))));
    }
}
