/*
 * Hosts a Compose-based filter screen in a Hilt fragment and passes the current frame work's
 * filter id into the filter view model. The constructor sets up two lazily resolved view model
 * delegates. The filter delegate takes its store, factory and extras from one shared lazy owner,
 * and the frame-work delegate takes them from fragment suppliers. On attach, the component context
 * wrapper is created and the injected dependency is fetched once. onCreate then writes the filter
 * id into the filter state. onCreateView supplies an empty ComposeView, and onViewCreated sets its
 * content.
 */
package com.dornenex.breadcollage.app.work.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.dornenex.breadcollage.app.work.FrameWorkViewModel;

import dagger.hilt.android.internal.managers.a;

import unnamed.ActivityExtrasProducer;
import unnamed.BaseFragment;
import unnamed.ClassRefs;
import unnamed.CommonUtils;
import unnamed.ComponentOwner;
import unnamed.ComposeContent;
import unnamed.ComposeViews;
import unnamed.CompositionStrategies;
import unnamed.ContextFlags;
import unnamed.ExtrasUtils;
import unnamed.FilterInfo;
import unnamed.FilterState;
import unnamed.FilterWorkFilterFragmentInjector;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentComponents;
import unnamed.FragmentSupplier;
import unnamed.FrameWorkInfo;
import unnamed.InjectedDependency;
import unnamed.LazyValue;
import unnamed.MutableStateStore;
import unnamed.OwnerExtrasProducer;
import unnamed.OwnerFactoryProducer;
import unnamed.OwnerProducer;
import unnamed.OwnerStoreProducer;
import unnamed.ViewModelDelegate;
import unnamed.ViewModelExtras;

public final class FilterWorkFilterFragment extends BaseFragment implements ComponentOwner {

    public static final int $stable;
    public a componentContext;
    public boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponents componentManager;
    public InjectedDependency dependency;
    public final Object componentManagerLock;
    /**
     * Shared by both onAttach overloads so the dependency is fetched from the component only once,
     * whichever overload runs first.
     */
    public boolean injected;
    public final ViewModelDelegate filterViewModel;
    public final ViewModelDelegate frameWorkViewModel;

    static {
        $stable = 0;
    }

    public FilterWorkFilterFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
        FragmentSupplier ownerSupplier = new FragmentSupplier(12, this);
        // The owner is resolved lazily and shared by the filter delegate's store, factory and
        // extras producers, so all three refer to the same owner.
        LazyValue owner = CommonUtils.lazy(new OwnerProducer(ownerSupplier, 18));
        this.filterViewModel = new ViewModelDelegate(ClassRefs.kotlinClass(FrameWorkFilterViewModel.class), new OwnerStoreProducer(owner, 9), new OwnerFactoryProducer(this, owner, 9), new OwnerExtrasProducer(owner, 9));
        this.frameWorkViewModel = new ViewModelDelegate(ClassRefs.kotlinClass(FrameWorkViewModel.class), new FragmentSupplier(10, this), new FragmentSupplier(11, this), new ActivityExtrasProducer(this, 0));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new a(inflater, this));
    }

    /**
     * Idempotent: only the first call builds the wrapper, and the flag is read from the base
     * context at the same moment, so later calls keep both values.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new a(context, this);
            this.disableGetContextFix = ContextFlags.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponents(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.called = true;
        a context = this.componentContext;
        // Precondition for reattaching: an existing wrapper must belong to the same activity;
        // attaching to a different activity fails this check.
        CommonUtils.checkState(context == null || FragmentComponents.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            this.dependency = (InjectedDependency) ((FragmentComponentImpl) ((FilterWorkFilterFragmentInjector) generatedComponent())).singletonComponent.dependencyProvider.get();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            this.dependency = (InjectedDependency) ((FragmentComponentImpl) ((FilterWorkFilterFragmentInjector) generatedComponent())).singletonComponent.dependencyProvider.get();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Reading the delegates here resolves both view models, after super.onCreate has run.
        FrameWorkFilterViewModel viewModel = (FrameWorkFilterViewModel) this.filterViewModel.getValue();
        FrameWorkInfo frameWork = (FrameWorkInfo) ((FrameWorkViewModel) this.frameWorkViewModel.getValue()).frameWork.getValue();
        FilterInfo filterInfo;
        Long filterId;
        // With no frame work or no filter info, filterId becomes null, and that null is still
        // written into the state, replacing any earlier id.
        if (frameWork != null && (filterInfo = frameWork.filterInfo) != null) {
            filterId = filterInfo.id;
        } else {
            filterId = null;
        }
        // Retry until the state update with the current filter id is applied atomically
        MutableStateStore state;
        Object current;
        // Compare-and-set loop: each pass re-reads the current state and copies it with the new
        // id, retrying if another writer changed it in between, so no concurrent update is lost.
        do {
            state = viewModel.state;
        } while (!state.compareAndSet(current = state.getValue(), FilterState.copy((FilterState) current, null, null, filterId, null, null, null, null, null, 8183)));
    }

    @Override
    public final void onViewCreated(View view) {
        ComposeViews.setContent((ComposeView) view, CommonUtils.composableLambda(new ComposeContent(14, this), -2046352860, true));
    }

    @Override
    public final ViewModelExtras getDefaultViewModelCreationExtras() {
        return ExtrasUtils.withDefaultArgs(this, super.getDefaultViewModelCreationExtras());
    }

    @Override
    public final Context getContext() {
        // When the base fragment has no context and the flag is not set, null is returned instead
        // of building a wrapper; otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        ComposeView composeView = new ComposeView(requireContext(), null, 6);
        // Ties the composition's disposal to the view tree's lifecycle, so it is torn down when
        // the fragment's view is destroyed.
        composeView.setViewCompositionStrategy(CompositionStrategies.DISPOSE_ON_VIEW_TREE_LIFECYCLE_DESTROYED);
        return composeView;
    }
}
