/*
 * Home screen drawn with Compose that hosts the view model, opens editors for frame items and
 * follows deep links. onViewCreated sets the Compose content and observes two view model streams,
 * events and navigation; the navigation observer may forward a downloaded item back into events,
 * which the events observer turns into a template screen. openFrameItem and handleDeepLink build
 * intents from the injected intent factory, so injection on attach must have run first.
 */
package com.dornenex.breadcollage.app.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;

import com.dornenex.breadcollage.R;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkActivity;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkActivity;

import unnamed.LazyValue;
import unnamed.LazyFactory;
import unnamed.ActionTask;
import unnamed.ActivityContentHost;
import unnamed.AnalyticsHost;
import kotlin.jvm.internal.Reflection;
import unnamed.CodedException;
import unnamed.CollageLink;
import unnamed.ComposeLambda2;
import unnamed.CoroutineLauncher;
import unnamed.DeepLink;
import unnamed.DelegatingCallback;
import unnamed.EventBusLogger;
import unnamed.FrameItem2;
import unnamed.Grid1CategoryId2;
import unnamed.Grid2Link;
import unnamed.IntentFactory;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import unnamed.LiveDataObserver;
import unnamed.NavigationUtils;
import unnamed.ObjectsUtil;
import unnamed.OpenTemplateAction;
import unnamed.PainterResources;
import unnamed.FragmentViewModelProvider;
import unnamed.OwnerProvider;
import unnamed.ScrollLink;
import unnamed.StoreProvider;
import unnamed.TemplateLink;
import unnamed.ViewModelFactory;
import unnamed.FragmentFactoryProvider;
import unnamed.ViewModelCreationExtrasProvider;

@StabilityInferred(parameters = 0)
public final class HomeFragment extends Hilt_HomeFragment {
    /**
     * Filled on attach by the parent class, like the other three public service fields.
     */
    public SharedPreferences preferences;
    /**
     * Built in the constructor, but the view model itself is only created on the first getValue
     * call.
     */
    public final Lazy viewModelDelegate;
    /**
     * Registered during construction, since the result API requires registration before the
     * fragment is created; results go to a delegating callback.
     */
    public final ActivityResultLauncher resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new DelegatingCallback(this, 8));
    public AnalyticsHost tracker;
    public ViewModelFactory intentFactory;
    public ActivityContentHost navigationHelper;

    public HomeFragment() {
        final FragmentViewModelProvider ownerProducer = new FragmentViewModelProvider(this, 2);
        // The same lazy owner feeds the store, creation extras and factory providers below, so all
        // three resolve against one ViewModel owner.
        final LazyValue lazyOwner = LazyFactory.lazy(3, new OwnerProvider(ownerProducer, 17));
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new StoreProvider(lazyOwner, 12), new ViewModelCreationExtrasProvider(lazyOwner), new FragmentFactoryProvider(this, lazyOwner));
    }

    /**
     * Chooses the editor by item type: 1 opens the image picker with the count first and an intent
     * built for the id; 2 opens the picker with 1 and the count and the factory's id intent; 3
     * starts the intent built straight from id and count; any other type does nothing. For an item
     * of type 2 with imageCount 4, the picker gets 1 and then 4.
     */
    public static final void openFrameItem(FrameItem2 frameItem, Context context, HomeFragment homeFragment) {
        int count = frameItem.imageCount;
        final int type = frameItem.getType();
        final long id = frameItem.id;
        // Only the type 3 branch fills this, and it reaches the shared startActivity below.
        Object intent = null;
        if (type != 1) {
            if (type == 2) {
                ViewModelFactory factory = homeFragment.intentFactory;
                Intent intentC = IntentFactory.createPickImageIntent(
                        factory, context, 1, count, false, false, factory.createIntentForId(context, id), null, 216);
                homeFragment.startActivity(intentC);
                return;
            } else if (type != 3) {
                // Unknown types return without starting anything.
                return;
            } else {
                ViewModelFactory factory = homeFragment.intentFactory;
                intent = factory.createIntent(id, count, context);
            }
            homeFragment.startActivity((Intent) intent);
            return;
        }

        ViewModelFactory factory = homeFragment.intentFactory;
        Intent intentK = IntentFactory.createPickImageIntent(
                factory, context, count, 0, false, false, IntentFactory.createIntentWithId(factory, context, id), null, 220);
        homeFragment.startActivity(intentK);
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Parses the link and acts on its kind: a template link launches a coroutine in the view model
     * scope to open the item, collage and Grid1CategoryId2 links navigate with the id in a bundle,
     * a grid2 link opens the picker aimed at the grid2 editor, and a scroll link starts the scroll
     * editor. A null parse result does nothing; any other kind throws.
     */
    public final void handleDeepLink(String deepLink) {
        Context context = requireContext();
        NavController navController = FragmentKt.findNavController(this);
        DeepLink parseDeepLink = EventBusLogger.parseDeepLink(deepLink);

        if (parseDeepLink instanceof TemplateLink) {
            HomeViewModel viewModel = getViewModel();
            FrameItem2 keyframe = ((TemplateLink) parseDeepLink).item;

            viewModel.getClass();
            CoroutineLauncher.startCoroutineWithDefaults(ViewModelKt.getViewModelScope(viewModel), null, null, new OpenTemplateAction(keyframe, viewModel), 3);
        } else if (parseDeepLink instanceof CollageLink) {
            Bundle arguments = new Bundle();
            arguments.putLong("id", ((CollageLink) parseDeepLink).id);
            NavOptions.Builder builder = new NavOptions.Builder();
            NavigationUtils.applyDefaultAnimations(builder);
            // Single top avoids stacking a second collage screen on top of one already shown; the
            // pop goes back to the given destination without removing it and saves the state of
            // the popped screens, while restoring state stays off.
            NavOptions navOptions = builder.setLaunchSingleTop(true)
                    .setRestoreState(false)
                    .setPopUpTo(2131362264, false, true)
                    .build();
            navController.navigate(R.id.collageWorkFragment, arguments, navOptions);
        } else if (parseDeepLink instanceof Grid1CategoryId2) {
            Bundle arguments = new Bundle();
            arguments.putLong("id", ((Grid1CategoryId2) parseDeepLink).id);
            navController.navigate(R.id.grid1CategoryFragment, arguments, NavigationUtils.defaultNavOptions());
        } else if (parseDeepLink instanceof Grid2Link) {
            ViewModelFactory factory = this.intentFactory;
            // The grid2 intent carries a one-element array holding Uri.EMPTY plus the raw link
            // text, and the picker below is given it as its target.
            Uri[] uris = {Uri.EMPTY};
            factory.getClass();
            int grid2Stability = Grid2WorkActivity.$stable;

            Intent activityIntent = new Intent(context, Grid2WorkActivity.class)
                    .putExtra("image_uris", (Parcelable[]) uris)
                    .putExtra("deep_link", deepLink);

            Intent intentC = IntentFactory.createPickImageIntent(
                    factory, context, 1, 0, false, false,
                    activityIntent,
                    null, 220);
            startActivity(intentC);
        } else if (ObjectsUtil.objectEquals(parseDeepLink, ScrollLink.INSTANCE)) {
            ViewModelFactory factory = this.intentFactory;
            factory.getClass();
            int scrollStability = ScrollWorkActivity.$stable;

            startActivity(new Intent(context, ScrollWorkActivity.class));
        } else if (parseDeepLink != null) {
            throw new CodedException(false);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(requireContext());
        // The composition is disposed when the view tree's lifecycle ends, so it follows the view
        // rather than the fragment and is rebuilt when the view is recreated.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        HomeFragment homeFragment = this;
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        FragmentActivity fragmentActivity = requireActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Captured once per view; the Compose content and both observers receive these same
        // values.
        NavController navController = FragmentKt.findNavController(homeFragment);

        PainterResources.setContent((ComposeView) view, ComposableLambdaKt.composableLambdaInstance(2009148272, true,
                new ComposeLambda2(
                        homeFragment, context, navController,
                        fragmentActivity,
                        new ActionTask(15, homeFragment,
                                new LiveDataObserver(homeFragment, context),
                                viewLifecycleOwner),
                        0)));
        // Observing with the view lifecycle owner removes the observers when the view is
        // destroyed, and they are added again when onViewCreated runs next.
        getViewModel().events.observe(viewLifecycleOwner,
                new HomeFragment$onViewCreated$$inlined$observeNonNull$1<>(homeFragment, context));
        getViewModel().navigation.observe(viewLifecycleOwner,
                new HomeFragment$onViewCreated$$inlined$observeNonNull$2<>(homeFragment, fragmentActivity, context));
    }
}
