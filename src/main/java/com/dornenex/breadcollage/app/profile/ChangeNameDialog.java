/*
 * A Compose-based dialog backed by a ProfileDetailViewModel obtained lazily through the Fragment
 * view model helpers. onCreateView returns an empty ComposeView, and onViewCreated fills it with
 * ScreenComposableLambda, which receives this dialog. The view model is created only when it is
 * first read, not in the constructor.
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

import com.dornenex.breadcollage.app.base.ui.BaseDialogFragment;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import unnamed.LazyValue;
import unnamed.LazyFactory;
import unnamed.ScreenComposableLambda;
import unnamed.PainterResources;
import unnamed.OwnerProvider;
import unnamed.StoreProvider;
import unnamed.ViewModelCreationExtrasProvider;
import unnamed.FragmentViewModelProvider;
import kotlin.Lazy;
import unnamed.FragmentFactoryProvider;

@StabilityInferred(parameters = 0)
public final class ChangeNameDialog extends BaseDialogFragment {
    /**
     * Read through getValue: the first read creates or finds the ProfileDetailViewModel, and later
     * reads return the cached one.
     */
    public final Lazy viewModelLazy;

    public ChangeNameDialog() {
        FragmentViewModelProvider ownerProducer = new FragmentViewModelProvider(this, 3);
        // One owner lazy feeds the store, extras and factory producers, so all of them refer to
        // the same view model store owner.
        final LazyValue viewModelLazy$delegate = LazyFactory.lazy(3, new OwnerProvider(ownerProducer, 1));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ProfileDetailViewModel.class),
                new StoreProvider(viewModelLazy$delegate, 0),
                new ViewModelCreationExtrasProvider(viewModelLazy$delegate),
                new FragmentFactoryProvider(this, viewModelLazy$delegate)
        );
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(requireContext());
        // The composition is disposed along with the view tree's lifecycle owner, so a recreated
        // view gets a fresh composition from onViewCreated.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PainterResources.setContent((ComposeView) view, ComposableLambdaKt.composableLambdaInstance(1700920309, true, new ScreenComposableLambda(this, 1)));
    }
}
