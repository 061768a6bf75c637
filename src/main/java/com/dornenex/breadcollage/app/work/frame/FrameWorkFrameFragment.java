/*
 * Hosts the frame picker as a Compose screen, with a lazily created FrameWorkFrameViewModel for
 * the frame lists and a FrameWorkViewModel that supplies the frame id to select and the
 * locateBookmark flag. The first time onCreate sees the frame view model, it gives it an
 * item-count provider bound to this fragment, publishes the frame id, starts the category load and
 * launches two collectors on the result. When the view model already has a provider, only the
 * provider is swapped, so a recreated fragment does not reload anything. The view is an empty
 * ComposeView whose content is set in onViewCreated.
 */
package com.dornenex.breadcollage.app.work.frame;

import kotlin.Lazy;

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
import androidx.lifecycle.ViewModelKt;

import com.dornenex.breadcollage.app.work.FrameWorkViewModel;

import unnamed.ActivityContentHost;
import unnamed.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DispatchLambda;
import unnamed.FragmentFactoryLambda;
import unnamed.FragmentFactoryProvider;
import unnamed.FragmentViewModelProvider;
import unnamed.FrameLambda;
import unnamed.FrameListState;
import unnamed.FrameRepository;
import unnamed.FrameState;
import unnamed.FrameUpdateLambda;
import unnamed.FrameWorkFrameCollector;
import unnamed.InjectedFragment;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.OwnerProvider;
import unnamed.PainterResources;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.StoreProvider;
import unnamed.ViewCreatedContent;
import unnamed.ViewModelFactory;
import unnamed.ViewModelCreationExtrasProvider;

@StabilityInferred(parameters = 0)
public final class FrameWorkFrameFragment extends InjectedFragment {

    public ViewModelFactory imageLoader;
    public ActivityContentHost stringResolver;

    public final Lazy frameViewModel$delegate;
    public final Lazy workViewModel$delegate;

    public FrameWorkFrameFragment() {
        FragmentViewModelProvider ownerProducer = new FragmentViewModelProvider(this, 2);
        // The frame view model's store, extras and factory all read from this single lazily
        // computed owner.
        LazyValue lazyOwner = LazyFactory.lazy(3, new OwnerProvider(ownerProducer, 9));
        this.frameViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(FrameWorkFrameViewModel.class),
            new StoreProvider(lazyOwner, 6),
            new ViewModelCreationExtrasProvider(lazyOwner),
            new FragmentFactoryProvider(this, lazyOwner)
        );
        // The work view model takes its store and extras from separate FragmentViewModelProvider
        // variants instead of lazyOwner.
        this.workViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(FrameWorkViewModel.class),
            new FragmentViewModelProvider(this, 0),
            new FragmentViewModelProvider(this, 1),
            new FragmentFactoryLambda(this)
        );
    }

    /**
     * Resolves the work view model on the first call and returns the same instance afterwards.
     */
    public final FrameWorkViewModel getWorkViewModel() {
        return (FrameWorkViewModel)this.workViewModel$delegate.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameWorkFrameViewModel frameViewModel = (FrameWorkFrameViewModel)this.frameViewModel$delegate.getValue();
        
        // Lambda that provides item count on demand
        FrameLambda frameLambda = new FrameLambda(this, 0);
        
        // Both values are read from the work view model's current fields before the early return.
        Long frameId = getWorkViewModel().frameId;
        boolean locateBookmark = getWorkViewModel().locateBookmark;
        // A non-null provider means an earlier fragment instance already set this view model up.
        // The provider is swapped so it refers to this fragment, and nothing is reloaded.
        if (frameViewModel.itemCountProvider != null) {
            frameViewModel.itemCountProvider = frameLambda;
            return;
        }
        // This is set before anything can start, because loadFrames invokes itemCountProvider
        // without a null check.
        frameViewModel.itemCountProvider = frameLambda;
        // eventChannel is built on this flow, so publishing the id feeds it.
        frameViewModel.selectedFrameIdState.setValue(frameId);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(frameViewModel);
        FrameRepository repository = frameViewModel.repository;
        FrameListState categories = repository.loadCategories(viewModelScope, 2, new DispatchLambda(0, null, repository));
        MutableStateFlow stateFlow;
        Object value;
        // 32765 (0x7FFD) leaves only bit 1 clear, so only the category load state changes, and the
        // loop retries if the state moved in the meantime.
        do {
            stateFlow = frameViewModel.mutableState;
        } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                FrameState.copy((FrameState)value, null, categories.loadState, null, null, null, null, null, null, null, 32765)));
        // locateBookmark reaches the view model only through this collector. Neither job is
        // stored, so both run until viewModelScope ends.
        CoroutineLauncher.startCoroutineWithDefaults(
            ViewModelKt.getViewModelScope(frameViewModel),
            null,
            null,
            new FrameWorkFrameCollector(categories, frameViewModel, locateBookmark, frameId, null),
            3
        );
        CoroutineLauncher.startCoroutineWithDefaults(
            ViewModelKt.getViewModelScope(frameViewModel),
            null,
            null,
            new FrameUpdateLambda(categories, frameViewModel, null),
            3
        );
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ComposeView composeView = new ComposeView(this.requireContext());
        // The composition is disposed with the view tree's lifecycle, so it ends together with the
        // fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return (View)composeView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentActivity activity = this.requireActivity();
        // The cast relies on onCreateView returning a ComposeView.
        PainterResources.setContent((ComposeView)view, ComposableLambdaKt.composableLambdaInstance(-327299361, true, new ViewCreatedContent(4, this, activity)));
    }
}
