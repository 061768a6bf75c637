/*
 * Shows a single frame's detail page as a Compose view whose content gets the fragment, nav
 * controller and view context. Its FrameDetailViewModel is created lazily through the fragment's
 * view model providers. The Hilt base class fills intentFactory during attach, before any view
 * exists.
 */
package com.dornenex.breadcollage.app.home.frame.detail;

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

import kotlin.jvm.internal.Reflection;

import unnamed.ComposeSwitchLambda;
import unnamed.FragmentViewModelLambda;
import unnamed.FragmentViewModelProvider;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.OwnerProvider;
import unnamed.PainterResources;
import unnamed.StoreProvider;
import unnamed.ViewModelCreationExtrasProvider;
import unnamed.ViewModelFactory;

@StabilityInferred(parameters = 0)
public final class FrameDetailFragment extends Hilt_FrameDetailFragment {
    public ViewModelFactory intentFactory;
    /**
     * Created on first access and cached, so every read sees the same view model.
     */
    public final kotlin.Lazy viewModelLazy;

    public FrameDetailFragment() {
        final LazyValue lazy = LazyFactory.lazy(3, new OwnerProvider(new FragmentViewModelProvider(this, 2), 19));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(FrameDetailViewModel.class),
                new StoreProvider(lazy, 13),
                new ViewModelCreationExtrasProvider(lazy),
                new FragmentViewModelLambda(this, lazy)
        );
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        ComposeView composeView = new ComposeView(requireContext());
        // Ties the composition to the view tree's lifecycle, so it is disposed with the fragment's
        // view rather than kept until the fragment itself is destroyed.
        composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE
        );
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();

        // findNavController throws if the fragment is not inside a navigation host, so this screen
        // must be shown through navigation.
        NavController findNavController = FragmentKt.findNavController(this);
        PainterResources.setContent((ComposeView) view, ComposableLambdaKt.composableLambdaInstance(2037939290, true, new ComposeSwitchLambda(0, this, findNavController, context)));
    }
}
