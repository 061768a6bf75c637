/*
 * Shows a Compose screen for choosing a shape and connects it to two lazily created view models.
 * The shape view model resolves its owner through a single shared lazy value, which feeds its
 * store, creation extras and factory. The work view model is built from separate fragment
 * providers. onCreate moves the pending shape id from the work view model to the shape view model.
 * onCreateView returns an empty ComposeView, and onViewCreated fills it with content that receives
 * this fragment and its host activity.
 */
package com.dornenex.breadcollage.app.work.grid2;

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

import unnamed.ActivityContentHost;
import unnamed.BaseHiltFragment2;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

import unnamed.FragmentCreationExtras;
import unnamed.FragmentFactoryLambda;
import unnamed.FragmentViewModelProvider;
import unnamed.PainterResources;
import unnamed.Grid2ViewModelFactoryLambda;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.OwnerProvider;
import unnamed.StoreProvider;
import unnamed.ViewCreatedContent;
import unnamed.ViewModelFactory;

@StabilityInferred(parameters = 0)
public final class Grid2WorkShapeFragment extends BaseHiltFragment2 {

    public ViewModelFactory viewModelFactory;

    public ActivityContentHost workBinder;

    public final Lazy shapeViewModelLazy;
    public final Lazy workViewModelLazy;

    public Grid2WorkShapeFragment() {
        // The owner producer is wrapped once in a lazy value, so the store, the extras and the
        // factory of the shape view model all use the same resolved owner.
        final FragmentViewModelProvider ownerProducer = new FragmentViewModelProvider(this, 2);
        final LazyValue ownerLazy =
                LazyFactory.create(3, new OwnerProvider(ownerProducer, 15));
        this.shapeViewModelLazy =
                FragmentViewModelLazyKt.createViewModelLazy(
                        this,
                        Reflection.getOrCreateKotlinClass(Grid2WorkShapeViewModel.class),
                        new StoreProvider(ownerLazy, 11),
                        new FragmentCreationExtras(ownerLazy),
                        new Grid2ViewModelFactoryLambda(this, ownerLazy));
        // Unlike the shape view model, this one takes its store and its creation extras from two
        // separate fragment providers, not from the shared owner lazy.
        this.workViewModelLazy =
                FragmentViewModelLazyKt.createViewModelLazy(
                        this,
                        Reflection.getOrCreateKotlinClass(Grid2WorkViewModel.class),
                        new FragmentViewModelProvider(this, 0),
                        new FragmentViewModelProvider(this, 1),
                        new FragmentFactoryLambda(this));
    }

    /**
     * The first call creates the work view model. Later calls return that same instance.
     */
    public final Grid2WorkViewModel getWorkViewModel() {
        return (Grid2WorkViewModel) this.workViewModelLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first so the fragment is set up before either lazy view model is
        // read here.
        super.onCreate(savedInstanceState);
        // Hand the pending shape over to this screen's view model only once.
        ((Grid2WorkShapeViewModel) this.shapeViewModelLazy.getValue()).pendingShapeId =
                getWorkViewModel().pendingShapeId;
        // After this line, any later onCreate copies null into the shape view model instead of
        // handing over the same id a second time.
        getWorkViewModel().pendingShapeId = null;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ComposeView composeView = new ComposeView(requireContext());
        // The composition is disposed when the view tree's lifecycle owner is destroyed, not
        // merely when the view is detached from its window.
        composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        return composeView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireActivity throws if the fragment has no activity. By onViewCreated the fragment is
        // attached, so it returns the host.
        final FragmentActivity hostActivity = requireActivity();
        // The cast holds because the view passed in is the ComposeView that onCreateView returned.
        PainterResources.setContent((ComposeView) view, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(
                        893998240,
                        true,
                        new ViewCreatedContent(8, this, hostActivity)));
    }
}
