package unnamed;

import com.dornenex.breadcollage.app.pro.ProViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Mode 0 stores a new price into the pro state; any other mode stores the payment status and the
 * resume flag.
 */
public final class ProViewModelCallback implements Function1 {
    public final int mode;
    public final ProViewModel viewModel;

    public ProViewModelCallback(ProViewModel proViewModel, int i) {
        this.mode = i;
        this.viewModel = proViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                PriceInfo priceInfo = (PriceInfo) obj;
                StateFlowHolder stateFlowHolder = this.viewModel.proStateFlow;
                Object value;
                // Retries until compareAndSet wins, so a concurrent update between read and write
                // is never lost; the copy replaces only the price field.
                while (!stateFlowHolder.compareAndSet(value = stateFlowHolder.getValue(), PaymentMethodsState.copy((PaymentMethodsState) value, priceInfo, null, 125))) {
                }
                return UnitValue.INSTANCE;
            default:
                Integer num = (Integer) obj;
                // Status 3 arms a pro-state reload on the next resume, and keeping it in saved
                // state lets it survive process death.
                Boolean valueOf = Boolean.valueOf(num.intValue() == 3);
                ProViewModel proViewModel = this.viewModel;
                proViewModel.savedState.set("query_pro_state_on_resumed", valueOf);
                StateFlowHolder stateFlowHolder2;
                Object value2;
                do {
                    stateFlowHolder2 = proViewModel.proStateFlow;
                } while (!stateFlowHolder2.compareAndSet(value2 = stateFlowHolder2.getValue(), PaymentMethodsState.copy((PaymentMethodsState) value2, null, num, 111)));
                return UnitValue.INSTANCE;
        }
    }
}
