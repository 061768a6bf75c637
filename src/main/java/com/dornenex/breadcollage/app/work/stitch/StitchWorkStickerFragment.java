/*
 * Shows the stitch-work sticker screen as Compose content inside a fragment, backed by two lazily
 * created view models. FrameWorkStickerViewModel resolves its store, creation extras and factory
 * through one shared owner lazy, while StitchWorkViewModel uses its own FragmentViewModelProvider
 * instances and FragmentFactoryLambda. onCreate asks the frame view model for category 0.
 * onCreateView returns an empty ComposeView, and onViewCreated then fills it with content built
 * from this fragment and its activity.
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import unnamed.ActivityContentHost;
import unnamed.FragmentFactoryLambda;
import unnamed.BaseInjectedFragment;
import unnamed.FragmentViewModelProvider;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.FragmentCreationExtras;
import unnamed.FragmentFactoryProvider;
import unnamed.OwnerProvider;
import unnamed.StoreProvider;
import unnamed.PainterResources;
import unnamed.ViewCreatedContent;
import unnamed.ViewModelFactory;

@StabilityInferred(parameters = 0)
public final class StitchWorkStickerFragment extends BaseInjectedFragment {
    /**
     * Its store, extras and factory all read ownerLazy, so this view model is scoped to whatever
     * owner OwnerProvider yields.
     */
    public final Lazy frameViewModelLazy;
    public final Lazy stitchViewModelLazy;
    public ActivityContentHost stickerFactory;
    public ViewModelFactory stickerOptions;

    public StitchWorkStickerFragment() {
        FragmentViewModelProvider startHelperViewModel = new FragmentViewModelProvider(this, 2);
        // The same lazy value is handed to all three providers below, so they resolve against a
        // single owner instance.
        LazyValue ownerLazy = LazyFactory.create(
                3,
                new OwnerProvider(
                        startHelperViewModel,
                        3));
        this.frameViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(
                        FrameWorkStickerViewModel.class),
                new StoreProvider(ownerLazy, 20),
                new FragmentCreationExtras(ownerLazy),
                new FragmentFactoryProvider(this, ownerLazy));
        // Unlike the frame view model, the store and the extras here come from two separate
        // FragmentViewModelProvider instances, distinguished by their second argument.
        this.stitchViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(
                        StitchWorkViewModel.class),
                new FragmentViewModelProvider(this, 0),
                new FragmentViewModelProvider(this, 1),
                new FragmentFactoryLambda(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((FrameWorkStickerViewModel) this.frameViewModelLazy.getValue()).selectCategory(0);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(this.requireContext());
        // The composition is disposed when the view tree's lifecycle owner is destroyed. In a
        // fragment that is the view lifecycle, so the composition does not outlive the fragment's
        // view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        // The view is returned empty, and its content is attached only in onViewCreated.
        return composeView;
    }

    @Override
    public final void onViewCreated(
            View view,
            Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity throws if the fragment is not attached. The activity is captured here
        // and passed into the composable content.
        FragmentActivity activity = this.requireActivity();
        // This cast depends on onCreateView returning a ComposeView; any other root view would
        // throw ClassCastException here.
        ComposeView composeView = (ComposeView) view;
        // The content lambda is built from this fragment and the activity. The key and the
        // tracking flag are passed unchanged to Compose's lambda wrapper.
        PainterResources.setContent(
                composeView,
                (Function2) ComposableLambdaKt.composableLambdaInstance(
                        78683271,
                        true,
                        new ViewCreatedContent(
                                14,
                                this,
                                activity)));
    }
}
