/*
 * Shows Compose content bound to a StitchWorkViewModel that is obtained lazily through two store
 * providers and a default factory block, so the view model is not created until first read.
 * onCreateView returns a bare ComposeView, and onViewCreated fills it with the screen lambda.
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

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import unnamed.DefaultViewModelFactoryBlock;
import unnamed.HiltLayoutFragmentBase;
import unnamed.PainterResources;
import unnamed.ScreenComposableLambda;
import unnamed.StitchOrientationStoreProvider;

@StabilityInferred(parameters = 0)
public final class StitchWorkOrientationFragment extends HiltLayoutFragmentBase {
    
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(StitchWorkViewModel.class), new StitchOrientationStoreProvider(this, 0), new StitchOrientationStoreProvider(this, 1), new DefaultViewModelFactoryBlock(this));

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(this.requireContext());
        // Tying disposal to the view-tree lifecycle matches the fragment's view lifecycle, so a
        // view recreated after returning from the back stack gets a fresh composition.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Content is set after super.onViewCreated, when the view passed in is the ComposeView
        // returned by onCreateView.
        PainterResources.setContent((ComposeView) view, (Function2) ComposableLambdaKt.composableLambdaInstance(-1781379161, true, new ScreenComposableLambda(this, 6)));
    }
}
