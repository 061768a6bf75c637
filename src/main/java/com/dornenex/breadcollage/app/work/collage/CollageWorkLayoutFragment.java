package com.dornenex.breadcollage.app.work.collage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.FragmentViewModelLazyKt;

import unnamed.BaseLayoutFragment;
import unnamed.KClassFactory;
import unnamed.LayoutFactoryProvider;
import unnamed.LayoutFragmentProducer;
import unnamed.LazyValue;
import unnamed.PainterResources;
import unnamed.ScreenComposableLambda;

/**
 * Layout panel for the collage editor. Its only state is the collage view model, whose store comes
 * from LayoutFragmentProducer variants 0 and 1.
 */
@StabilityInferred(parameters = 0)
public final class CollageWorkLayoutFragment extends BaseLayoutFragment {
    public final LazyValue collageViewModel;

    /**
     * The view model is created lazily, so constructing the fragment does no work.
     */
    public CollageWorkLayoutFragment() {
        this.collageViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, KClassFactory.kClass(CollageWorkViewModel.class), new LayoutFragmentProducer(this, 0), new LayoutFragmentProducer(this, 1), new LayoutFactoryProvider(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty ComposeView is returned here. The screen content is attached in onViewCreated.
        final ComposeView composeView = new ComposeView(requireContext(), null, 0, 6, null);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The composable key must stay stable across recompositions of this fragment.
        PainterResources.setContent((ComposeView) view, ComposableLambdaKt.composableLambdaInstance(-540141773, true, new ScreenComposableLambda(this, 2)));
    }
}
