/*
 * A compose-only fragment: onCreateView returns an empty ComposeView and onViewCreated fills it
 * with LaunchScreenContent. That content gets the fragment, its view, context, activity, view
 * lifecycle owner and nav controller.
 */
package com.dornenex.breadcollage.app.launch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.fragment.FragmentKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import unnamed.ActionLambda;
import unnamed.AnalyticsHost;
import unnamed.LaunchScreenContent;
import unnamed.ViewModelFactory;

/**
 * The launch destination: the launch animation, the first-run consent dialog and room for a
 * splash ad, after which the launch goes on to Home.
 */
public final class LaunchFragment extends Hilt_LaunchFragment {
    /** The launch view model, made by the Hilt view model factory on first use. */
    public final Lazy viewModel;
    /** The app's navigator: opens the terms and privacy pages. */
    public ViewModelFactory factory;
    /** Holds the consent preference and starts analytics once consent is given. */
    public AnalyticsHost analyticsHost;

    public LaunchFragment() {
        // Store, extras and factory are method references read when the view model is first
        // needed; the factory is the wrapped one from Hilt_LaunchFragment, and both injected
        // fields are filled by then.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LaunchViewModel.class),
                this::getViewModelStore, this::getDefaultViewModelCreationExtras, this::getDefaultViewModelProviderFactory);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(requireContext(), null, 0);
        // The composition is disposed with the view's lifecycle, so a view rebuilt after a trip
        // through the back stack starts a new composition instead of keeping the old one.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The network is checked while the animation plays, so set-up knows whether to ask for
        // a splash ad.
        new ActionLambda(this, 21).invoke(view);
        // Both throw when the fragment is not attached; they are taken once here, while the view
        // is being set up.
        Context context = requireContext();
        FragmentActivity activity = requireActivity();
        ((ComposeView) view).setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1343236124, true,
                new LaunchScreenContent(this, view, context, activity, getViewLifecycleOwner(), FragmentKt.findNavController(this))));
    }
}
