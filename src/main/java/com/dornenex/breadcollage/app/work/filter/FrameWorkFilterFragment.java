/*
 * Hosts the filter picker as a Compose screen backed by two lazily created view models: a
 * FrameWorkFilterViewModel that loads filter categories and their filters, and a
 * FrameWorkViewModel whose state holds the frame work being edited. onCreate starts the category
 * load and, when the frame work already carries a filter, preselects that filter's category once.
 * onCreateView returns an empty ComposeView, and onViewCreated fills it with content built from
 * this fragment and its activity.
 */
package com.dornenex.breadcollage.app.work.filter;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import unnamed.FragmentViewModelProvider;
import unnamed.FragmentFactoryProvider;
import unnamed.FragmentFactoryLambda;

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

import com.dornenex.breadcollage.app.work.FrameWorkViewModel;

import unnamed.ActivityContentHost;
import unnamed.BaseWorkFragment;
import unnamed.DefaultViewModelFactoryProvider;
import unnamed.FilterDetail;
import unnamed.FilterFragmentStoreLambda;
import unnamed.FrameWorkEntity;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.OwnerProvider;
import unnamed.PainterResources;
import unnamed.StoreProvider;
import unnamed.ViewCreatedContent;
import unnamed.ViewModelCreationExtrasProvider;
import unnamed.ViewModelFactory;

@StabilityInferred(parameters = 0)
public final class FrameWorkFilterFragment extends BaseWorkFragment {

    public ViewModelFactory imageLoader;
    public ActivityContentHost stringResolver;

    public final Lazy filterViewModel$delegate;
    public final Lazy workViewModel$delegate;

    public FrameWorkFilterFragment() {
        FilterFragmentStoreLambda ownerProducer = new FilterFragmentStoreLambda(this, 2);
        // lazyOwner is computed once, on first use, and is shared by the store, extras and factory
        // providers below, so all three refer to the same owner.
        LazyValue lazyOwner = LazyFactory.lazy(3, new OwnerProvider(ownerProducer, 8));
        this.filterViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(FrameWorkFilterViewModel.class),
            new StoreProvider(lazyOwner, 5),
            new ViewModelCreationExtrasProvider(lazyOwner),
            new FragmentFactoryProvider(this, lazyOwner)
        );
        // The work view model takes its store and extras from two other FilterFragmentStoreLambda
        // variants instead of lazyOwner, so it can live in a different store from the filter view
        // model.
        this.workViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(FrameWorkViewModel.class),
            new FilterFragmentStoreLambda(this, 0),
            new FilterFragmentStoreLambda(this, 1),
            new FragmentFactoryLambda(this)
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameWorkFilterViewModel filterViewModel = (FrameWorkFilterViewModel)this.filterViewModel$delegate.getValue();
        // This runs on every onCreate. Once the collectors exist, loadCategories only records the
        // type again, so recreating the fragment does not restart the load.
        filterViewModel.loadCategories(0);
        // This reads the current LiveData value without observing it, so no category is
        // preselected if the work state has not been set yet.
        FrameWorkEntity frameWork = (FrameWorkEntity)((FrameWorkViewModel)this.workViewModel$delegate.getValue()).stateLiveData.getValue();
        if (frameWork != null) {
            FilterDetail filterDetail = frameWork.filterDetail;
            if (filterDetail != null) {
                FrameWorkFilterViewModel viewModel = (FrameWorkFilterViewModel)this.filterViewModel$delegate.getValue();
                // The flag lives in the view model, so the preselection happens only once per view
                // model even if the fragment is created again. A category the user picked
                // afterwards is not overwritten.
                if (viewModel.categoriesRequested) {
                    return;
                } else {
                    viewModel.selectCategory(filterDetail.categoryId);
                    viewModel.categoriesRequested = true;
                    return;
                }
            }
            return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ComposeView composeView = new ComposeView(this.requireContext());
        // The composition is disposed when the view tree's lifecycle is destroyed, so it ends
        // together with the fragment's view.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return (View)composeView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentActivity activity = this.requireActivity();
        // The cast relies on onCreateView returning a ComposeView.
        PainterResources.setContent((ComposeView)view, ComposableLambdaKt.composableLambdaInstance(142019630, true, new ViewCreatedContent(3, this, activity)));
    }
}
