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

import unnamed.FactorySupplier;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.Navigator;
import unnamed.OwnerProvider;
import unnamed.OwnerSupplier;
import unnamed.PainterResources;
import unnamed.ProfileScreenContent;
import unnamed.Reflection;
import unnamed.StoreProvider;
import unnamed.StoreSupplier;
import unnamed.ViewModelFactory;

@StabilityInferred(parameters = 0)
public final class ProfileFragment extends Hilt_ProfileFragment {
    public ViewModelFactory imageLoader;
    public String pageTitle;
    public Navigator navigator;
    public final LazyValue viewModelDelegate;

    /**
     * The view model lookup is set up lazily here and only resolved on first access, after the
     * fragment is attached.
     */
    public ProfileFragment() {
        OwnerProvider ownerProvider = new OwnerProvider(this, 29);
        LazyValue ownerLazy = LazyFactory.lazy(3, new OwnerSupplier(ownerProvider, 0));
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getKClass(ProfileViewModel.class), new StoreProvider(ownerLazy, 18), new StoreSupplier(ownerLazy), new FactorySupplier(this, ownerLazy));
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context requireContext = requireContext();
        ComposeView composeView = new ComposeView(requireContext, null, 0, 6, null);
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        androidx.compose.ui.platform.ComposeView composeView = (androidx.compose.ui.platform.ComposeView) view;
        PainterResources.setViewContent(composeView, ComposableLambdaKt.composableLambdaInstance(304428226, true, new ProfileScreenContent(this, view.getContext(), FragmentKt.findNavController(this))));
    }
}
