/*
 * Connects a fragment nav host to a compose bottom bar through MainViewModel: every destination
 * change goes to the view model, and MainScreenContent draws the bar. Launch and new intents can
 * reset the back stack and switch tabs through handleIntent, which needs the nav controller set up
 * first.
 */
package com.dornenex.breadcollage;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dornenex.breadcollage.databinding.ActivityMainBinding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import unnamed.ActionLambda;
import unnamed.ActivityStoreProvider;
import unnamed.MainScreenContent;
import unnamed.NavigationUtils;
import unnamed.ProNotificationHost;

/**
 * The launcher activity: a nav host with the Frame, Home and Profile tabs and the compose bottom
 * bar that switches between them.
 */
public final class MainActivity extends Hilt_MainActivity {
    public static int stableFlags;

    public ActivityMainBinding binding;
    public NavController navController;
    /**
     * Built on the first getViewModel call, through the wrapped factory from Hilt_MainActivity.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MainViewModel.class), new ActivityStoreProvider(this, 0), (Function0) () -> getDefaultViewModelProviderFactory(), new ActivityStoreProvider(this, 1));

    public final MainViewModel getViewModel() {
        return (MainViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the base class has stored the creation extras before
        // setUpViews first asks for the view model.
        super.onCreate(savedInstanceState);
        this.binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // Must precede handleIntent, which returns early while navController is null.
        setUpViews();
        // The pro state from the server at the start, and the post-purchase notices (place 1).
        ProNotificationHost.attach(this, 1, savedInstanceState == null);
        // Only on a fresh start; a recreated activity keeps its restored back stack instead of
        // replaying the launch intent.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        }
    }

    public final void setUpViews() {
        NavHostFragment navHostFragment = (NavHostFragment) this.binding.navHostContainer.getFragment();
        this.navController = navHostFragment.getNavController();
        // The bar follows every destination change, including the start destination.
        this.navController.addOnDestinationChangedListener((controller, destination, arguments) -> getViewModel().onDestinationChanged(destination.getId()));
        this.binding.bottomBar.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-517948962, true, new MainScreenContent(this)));
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, (Function1) new ActionLambda(this, 23));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the newest intent.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * "to_top_destinations" pops back to the graph's start destination; "destination" then moves
     * to that destination id as a single-top tab.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null || this.navController == null) {
            return;
        }
        // For example, to_top_destinations true with destination set to the profile tab pops to
        // the start destination, then opens profile.
        if (intent.getBooleanExtra("to_top_destinations", false)) {
            this.navController.popBackStack(this.navController.getGraph().getStartDestinationId(), false);
        }
        if (intent.hasExtra("destination")) {
            int destination = intent.getIntExtra("destination", 0);
            // An id not in the graph is ignored rather than navigated to.
            if (this.navController.getGraph().findNode(destination) != null) {
                NavigationUtils.navigateSingleTopRestoring(this.navController, destination, 0);
            }
        }
    }
}
