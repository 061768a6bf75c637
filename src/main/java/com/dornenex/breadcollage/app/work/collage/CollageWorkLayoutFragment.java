/*
 * Shows a Compose layout screen in a fragment. It lazily creates a CollageWorkViewModel from three
 * producers and returns an empty ComposeView as its view. onViewCreated fills that view with
 * ScreenComposableLambda bound to this fragment. The view model is not built until something first
 * reads collageViewModel.
 */
package com.dornenex.breadcollage.app.work.collage;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import unnamed.FragmentViewModelProvider;
import unnamed.FragmentFactoryProvider;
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
import androidx.fragment.app.FragmentViewModelLazyKt;

import unnamed.HiltBaseFragment;
import unnamed.LazyValue;
import unnamed.PainterResources;
import unnamed.ScreenComposableLambda;

@StabilityInferred(parameters = 0)
public final class CollageWorkLayoutFragment extends HiltBaseFragment {
    public final Lazy collageViewModel;

    public CollageWorkLayoutFragment() {
        // Nothing is created here. The first getValue on this Lazy creates or fetches the
        // CollageWorkViewModel, and later reads return that instance.
        this.collageViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CollageWorkViewModel.class), new FragmentViewModelProvider(this, 0), new FragmentViewModelProvider(this, 1), new FragmentFactoryLambda(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ComposeView composeView = new ComposeView(requireContext());
        // Tying disposal to the view tree's lifecycle keeps the composition from outliving the
        // fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast relies on onCreateView returning a ComposeView. The content is set only after
        // super.onViewCreated has run.
        PainterResources.setContent((ComposeView) view, ComposableLambdaKt.composableLambdaInstance(-540141773, true, new ScreenComposableLambda(this, 2)));
    }
}
