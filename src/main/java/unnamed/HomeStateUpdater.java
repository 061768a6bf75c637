package unnamed;

import com.dornenex.breadcollage.app.home.HomeViewModel;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class HomeStateUpdater extends AbstractFunctionWithArity implements Function2 {
    public final HomeViewModel viewModel;
    public Object state;

    public HomeStateUpdater(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeStateUpdater homeStateUpdater = new HomeStateUpdater(this.viewModel, (Continuation) continuation);
        // The incoming pair is stored as state for invokeSuspend to read.
        homeStateUpdater.state = obj;
        return homeStateUpdater;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeStateUpdater) create((FragmentNavHost) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        FragmentNavHost fragmentNavHost = (FragmentNavHost) this.state;
        // The pair's first and second values must both be lists.
        List list = (List) fragmentNavHost.first;
        List list2 = (List) fragmentNavHost.second;
        StateFlowHolder stateFlowHolder = this.viewModel.uiStateFlow;
        Object value;
        ErrorState errorState;
        // Compare-and-set loop that retries until no concurrent write intervenes. Both branches
        // build the same ErrorState, so the old value only serves the comparison.
        do {
            value = stateFlowHolder.getValue();
            HomeUiState homeUiState = (HomeUiState) value;
            if (homeUiState instanceof ErrorState) {
                ((ErrorState) homeUiState).getClass();
                errorState = new ErrorState(list, list2);
            } else {
                errorState = new ErrorState(list, list2);
            }
        } while (!stateFlowHolder.compareAndSet(value, errorState));
        return UnitValue.INSTANCE;
    }
}
