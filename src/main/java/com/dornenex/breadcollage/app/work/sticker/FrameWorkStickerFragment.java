/*
 * Shows the frame work screen's sticker panel, drawn entirely with Compose. It gets a sticker view
 * model through a lazily resolved owner, and the frame work view model through owner providers and
 * the fragment's factory getter. When the fragment is created it selects category 0, and once the
 * view exists it fills the ComposeView with content built from the fragment and its activity.
 */
package com.dornenex.breadcollage.app.work.sticker;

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
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dornenex.breadcollage.app.work.FrameWorkViewModel;

import unnamed.ActivityContentHost;
import unnamed.BaseHiltFragment;
import unnamed.PainterResources;
import unnamed.FragmentViewModelFactoryGetter;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.OwnerProvider;
import unnamed.StoreProvider;
import unnamed.ViewCreatedContent;
import unnamed.ViewModelFactory;

@StabilityInferred(parameters = 0)
public final class FrameWorkStickerFragment
extends BaseHiltFragment {
    public final Lazy stickerViewModel;
    public final Lazy workViewModel;
    public ActivityContentHost adapter;
    public ViewModelFactory stickerBinding;

    public FrameWorkStickerFragment() {
        // Resolved once and shared by the sticker view model's store, creation extras and factory,
        // so all three come from the same owner.
        LazyValue lazyValue = LazyFactory.create(3, new OwnerProvider(new FragmentViewModelProvider(this, 2), 10));
        this.stickerViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FrameWorkStickerViewModel.class), new StoreProvider(lazyValue, 7), new ViewModelCreationExtrasProvider(lazyValue), new FragmentFactoryProvider(this, lazyValue));
        this.workViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FrameWorkViewModel.class), new FragmentViewModelProvider(this, 0), new FragmentViewModelProvider(this, 1), new FragmentViewModelFactoryGetter(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // selectCategory starts its category loader only on its first call for this view model;
        // later calls only store the id.
        super.onCreate(bundle);
        ((FrameWorkStickerViewModel)this.stickerViewModel.getValue()).selectCategory(0);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AbstractComposeView view = new ComposeView(this.requireContext());
        // Disposes the composition when the view tree's lifecycle owner is destroyed, rather than
        // when the view is detached from the window.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // requireActivity throws if the fragment is not attached to an activity.
        FragmentActivity activity = this.requireActivity();
        PainterResources.setContent((ComposeView)view, ComposableLambdaKt.composableLambdaInstance(-445247345, true, new ViewCreatedContent(5, this, activity)));
    }
}
