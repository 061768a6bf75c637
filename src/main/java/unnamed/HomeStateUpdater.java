/*
 * Coroutine step that turns each emitted (banners, trending) pair into a HomeLoaded value on the
 * Home view model's state flow. create copies the incoming pair into state on a fresh instance,
 * and invoke runs that copy, so each emission is processed by its own object.
 */
package unnamed;

import com.dornenex.breadcollage.app.home.HomeViewModel;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/** The Home load's collector: each (banners, trending frames) pair becomes the loaded state. */
public final class HomeStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public Object state;

    public HomeStateUpdater(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeStateUpdater homeStateUpdater = new HomeStateUpdater(this.viewModel, (Continuation) continuation);
        homeStateUpdater.state = obj;
        return homeStateUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeStateUpdater) create((Pair) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure; otherwise the step continues
        // synchronously and never suspends.
        ResultKt.throwOnFailure(obj);
        Pair fragmentNavHost = (Pair) this.state;
        // The first list of the pair is the banners and the second is the trending frames; the
        // HomeLoaded constructor takes them in the same order.
        List list = (List) fragmentNavHost.getFirst();
        List list2 = (List) fragmentNavHost.getSecond();
        // The state is updated by compare-and-set on the flow rather than plain assignment, so a
        // concurrent writer cannot have its value silently overwritten.
        MutableStateFlow stateFlowHolder = this.viewModel.getUiStateFlow();
        Object value;
        HomeLoaded errorState;
        // Compare-and-set loop that retries until no concurrent write intervenes. Both branches
        // build the same HomeLoaded, so the old value only serves the comparison.
        do {
            value = stateFlowHolder.getValue();
            HomeState homeUiState = (HomeState) value;
            if (homeUiState instanceof HomeLoaded) {
                ((HomeLoaded) homeUiState).getClass();
                errorState = new HomeLoaded(list, list2);
            } else {
                errorState = new HomeLoaded(list, list2);
            }
        } while (!stateFlowHolder.compareAndSet(value, errorState));
        return Unit.INSTANCE;
    }
}
