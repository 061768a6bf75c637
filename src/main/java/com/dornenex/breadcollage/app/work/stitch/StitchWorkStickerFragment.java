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

import unnamed.ActivityContentHost;
import unnamed.ActivityViewModelFactoryProducer;
import unnamed.BaseInjectedFragment;
import unnamed.FragmentProducer;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.OwnerExtrasProducer;
import unnamed.OwnerFactoryProducer;
import unnamed.Reflection;
import unnamed.StoreOwnerProducer;
import unnamed.StoreProvider;
import unnamed.ViewCompositionKt;
import unnamed.ViewCreatedContent;
import unnamed.ViewModelFactory;

/**
 * Hosts the sticker panel for stitch work as Compose content, sharing the stitch view model with
 * its activity.
 */
@StabilityInferred(parameters = 0)
public final class StitchWorkStickerFragment extends BaseInjectedFragment {
    public final LazyValue frameViewModelLazy;
    public final LazyValue stitchViewModelLazy;
    public ActivityContentHost stickerFactory;
    public ViewModelFactory stickerOptions;

    public StitchWorkStickerFragment() {
        // The frame sticker view model is scoped to the owner this producer yields, so it is not
        // shared with the activity's stitch view model.
        FragmentProducer startHelperViewModel = new FragmentProducer(this, 2);
        LazyValue ownerLazy = LazyFactory.create(
                3,
                new StoreOwnerProducer(
                        startHelperViewModel,
                        3));
        // Created lazily, so the view model is only resolved on first access, at the earliest in
        // onCreate.
        this.frameViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.kotlinClassOf(
                        FrameWorkStickerViewModel.class),
                new StoreProvider(ownerLazy, 20),
                new OwnerExtrasProducer(ownerLazy),
                new OwnerFactoryProducer(this, ownerLazy));
        // Store and extras come from the activity side, so this instance is the one the activity
        // and sibling fragments see.
        this.stitchViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this, Reflection.kotlinClassOf(
                        StitchWorkViewModel.class),
                new FragmentProducer(this, 0),
                new FragmentProducer(this, 1),
                new ActivityViewModelFactoryProducer(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Selects the first category on every create, including re-creation after a configuration
        // change.
        super.onCreate(savedInstanceState);
        ((FrameWorkStickerViewModel) this.frameViewModelLazy.getValue()).selectCategory(0);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The composition is disposed when the view tree lifecycle is destroyed, not on detach, so
        // content survives being detached and reattached.
        ComposeView composeView = new ComposeView(this.requireContext(), null, 0, 6, null);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override
    public final void onViewCreated(
            View view,
            Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = this.requireActivity();
        ComposeView composeView = (ComposeView) view;
        // Content is set here rather than in onCreateView so the view tree lifecycle owner is
        // already attached to the view.
        ViewCompositionKt.setContent(
                composeView,
                ComposableLambdaKt.composableLambdaInstance(
                        78683271,
                        true,
                        new ViewCreatedContent(
                                14,
                                this,
                                activity)));
    }
}
