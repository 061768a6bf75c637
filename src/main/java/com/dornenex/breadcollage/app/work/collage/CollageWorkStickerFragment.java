/*
 * Hosts a Compose sticker screen in a fragment that holds two lazily created view models. The
 * first is a FrameWorkStickerViewModel whose store, creation extras and factory producers share
 * one lazy owner. The second is a CollageWorkViewModel built from separate producers, with
 * DefaultViewModelFactoryProvider as its factory. onCreate creates the sticker view model and
 * calls selectCategory(0). onCreateView returns an empty ComposeView, and onViewCreated gives it
 * ViewCreatedContent with this fragment and its activity.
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
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel;

import unnamed.ActivityContentHost;
import unnamed.BaseStickerFragment;
import unnamed.DefaultViewModelFactoryProvider;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.OwnerProvider;
import unnamed.PainterResources;
import unnamed.StoreProvider;
import unnamed.ViewCreatedContent;
import unnamed.ViewModelFactory;

@StabilityInferred(parameters = 0)
public final class CollageWorkStickerFragment extends BaseStickerFragment {
    public ActivityContentHost contentHost;
    public ViewModelFactory viewModelFactory;
    public final Lazy stickerViewModel$delegate;
    public final Lazy collageViewModel$delegate;

    public CollageWorkStickerFragment() {
        FragmentViewModelProvider owner = new FragmentViewModelProvider(this, 2);
        // One lazyOwner feeds all three producers of the sticker view model, so its store, extras
        // and factory come from the same owner.
        LazyValue lazyOwner = LazyFactory.lazy(3, new OwnerProvider(owner, 3));
        // Building the Lazy creates no view model. The first getValue does, and each later read
        // returns that instance.
        this.stickerViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(FrameWorkStickerViewModel.class), new StoreProvider(lazyOwner, 2), new ViewModelCreationExtrasProvider(lazyOwner), new FragmentFactoryProvider(this, lazyOwner));
        this.collageViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CollageWorkViewModel.class), new FragmentViewModelProvider(this, 0), new FragmentViewModelProvider(this, 1), new DefaultViewModelFactoryProvider(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((FrameWorkStickerViewModel) this.stickerViewModel$delegate.getValue()).selectCategory(0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final ComposeView composeView = new ComposeView(requireContext());
        // The composition is disposed with the view tree's lifecycle, which for a fragment's view
        // ends at onDestroyView.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final FragmentActivity activity = requireActivity();
        // Casting is valid because onCreateView only ever returns a ComposeView. requireActivity
        // throws if the fragment is detached.
        PainterResources.setContent((ComposeView) view, ComposableLambdaKt.composableLambdaInstance(839506105, true, new ViewCreatedContent(1, this, activity)));
    }
}
