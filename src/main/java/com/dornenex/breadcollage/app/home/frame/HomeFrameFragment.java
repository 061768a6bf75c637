/*
 * Hosts the frame-browsing home screen as a Compose view, backed by a lazily created
 * HomeFrameViewModel. On view creation it reads an optional "id" argument to preselect a category.
 * It selects the category directly, or parks the id in the view model when categories have not
 * loaded yet, and then sets the Compose content. It also observes the view model's navigation
 * LiveData: each non-null frame item starts an activity built by the injected intentFactory, then
 * the event is reset to null so it fires once. The Hilt base class fills intentFactory and tracker
 * during attach, before any of this runs.
 */
package com.dornenex.breadcollage.app.home.frame;

import android.content.Context;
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import java.util.Iterator;
import java.util.List;

import unnamed.LazyValue;
import unnamed.LazyFactory;
import unnamed.ActivityContentHost;
import unnamed.BannerState;
import kotlin.jvm.internal.Reflection;
import unnamed.PainterResources;
import unnamed.FrameCategoryEntity;
import unnamed.FrameItem2;
import unnamed.HomeContentLambda;
import unnamed.HomeFrameViewModelFactoryLambda;
import unnamed.ViewModelFactory;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import unnamed.ViewModelCreationExtrasProvider;
import unnamed.FragmentViewModelProvider;
import unnamed.OwnerProvider;
import unnamed.StoreProvider;

@StabilityInferred(parameters = 0)
public final class HomeFrameFragment extends Hilt_HomeFrameFragment {
    public ViewModelFactory intentFactory;
    public ActivityContentHost tracker;
    /**
     * Resolved on the first getValue() and then cached, so getViewModel() returns the same
     * instance each time.
     */
    public final Lazy viewModelLazy;

    public HomeFrameFragment() {
        LazyValue lazy = LazyFactory.lazy(3, new OwnerProvider(new FragmentViewModelProvider(this, 2), 19));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(HomeFrameViewModel.class),
                new StoreProvider(lazy, 13),
                new ViewModelCreationExtrasProvider(lazy),
                new HomeFrameViewModelFactoryLambda(this, lazy)
        );
    }

    public final HomeFrameViewModel getViewModel() {
        return (HomeFrameViewModel) this.viewModelLazy.getValue();
    }


    @Override
    public final View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // requireContext throws if the fragment is not attached; here it returns the Hilt context
        // wrapper from the overridden getContext.
        ComposeView composeView = new ComposeView(requireContext());
        // Disposes the composition with the fragment's view tree rather than with the fragment, so
        // returning from the back stack composes again on the new view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = view.getContext();
        FragmentActivity activity = requireActivity();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        NavController findNavController = FragmentKt.findNavController(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // -1 is the "absent" sentinel, so an id of exactly -1 can never be requested. For
            // example, with no "id" key the value is -1, frameId is null and the whole block is
            // skipped.
            long id = arguments.getLong("id", -1L);
            Long frameId = id != -1L ? id : null;
            if (frameId != null) {
                long longValue = frameId.longValue();
                HomeFrameViewModel viewModel = getViewModel();
                List list = ((BannerState) viewModel.mutableState.getValue()).categories;
                // Categories are not loaded yet, so the id is parked in pendingFrameId instead of
                // being matched now.
                if (list.isEmpty()) {
                    viewModel.pendingFrameId = frameId;
                } else {
                    viewModel.pendingFrameId = null;
                    Object match;
                    // Linear search for the first category with the requested id. With no match
                    // nothing is selected, but the pending id was still cleared above.
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it.next();
                        if (((FrameCategoryEntity) match).id == longValue) {
                            break;
                        }
                    }
                    FrameCategoryEntity category = (FrameCategoryEntity) match;
                    if (category != null) {
                        viewModel.selectFrame(category);
                    }
                }
                Bundle arguments2 = getArguments();
                if (arguments2 != null) {
                    // Removing the id makes preselection one-shot: when the view is created again
                    // later with the same arguments, the category is not reselected.
                    arguments2.remove("id");
                }
            }
        }

        // HomeContentLambda gets the fragment, nav controller, activity and view context it needs
        // to render and navigate.
        PainterResources.setContent(
                (ComposeView) view,
                ComposableLambdaKt.composableLambdaInstance(
                        -1051038437,
                        true,
                        new HomeContentLambda(
                                this,
                                findNavController,
                                activity,
                                context,
                                0
                        )
                )
        );
        
        // Observing with the view lifecycle owner removes the observer when the view is destroyed,
        // so a recreated view does not stack a second observer.
        getViewModel().navigation.observe(viewLifecycleOwner, new Observer() {
            @Override
            public void onChanged(Object obj) {
                FrameItem2 frameItem = (FrameItem2) obj;
                if (frameItem != null) {
                    ViewModelFactory intentFactory = HomeFrameFragment.this.intentFactory;
                    if (intentFactory == null) {
                        intentFactory = null;
                    }
                    startActivity(intentFactory.createIntent(context, "template"));
                    // Resetting to null consumes the event. Without this, the last item would be
                    // redelivered on the next observe and launch the activity again; the null
                    // check above ignores this reset.
                    getViewModel().mutableNavigation.setValue(null);
                }
            }
        });
    }
}
