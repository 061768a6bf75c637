package unnamed;

import com.dornenex.breadcollage.app.pro.ProViewModel;
import com.dornenex.breadcollage.data.datas.ProProductData;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Mode 0 stores the chosen product into the pro state; any other mode stores the chosen payment
 * method and the resume flag.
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
                ProProductData priceInfo = (ProProductData) obj;
                MutableStateFlow<PaymentMethodsState> stateFlowHolder = this.viewModel.proStateFlow;
                PaymentMethodsState value;
                // Retries until compareAndSet wins, so a concurrent update between read and write
                // is never lost; the copy replaces only the selected product.
                while (!stateFlowHolder.compareAndSet(value = stateFlowHolder.getValue(), value.copy(value.getProducts(), priceInfo, value.getGetProduct(), value.getPaymentMethods(), value.getPaymentMethod(), value.getGetPaymentMethod(), value.getOnGoPro()))) {
                }
                return UnitValue.INSTANCE;
            default:
                Integer num = (Integer) obj;
                // Status 3 arms a pro-state reload on the next resume, and keeping it in saved
                // state lets it survive process death.
                Boolean valueOf = Boolean.valueOf(num.intValue() == 3);
                ProViewModel proViewModel = this.viewModel;
                proViewModel.savedState.set("query_pro_state_on_resumed", valueOf);
                MutableStateFlow<PaymentMethodsState> stateFlowHolder2;
                PaymentMethodsState value2;
                do {
                    stateFlowHolder2 = proViewModel.proStateFlow;
                } while (!stateFlowHolder2.compareAndSet(value2 = stateFlowHolder2.getValue(), value2.copy(value2.getProducts(), value2.getSelectedProduct(), value2.getGetProduct(), value2.getPaymentMethods(), num, value2.getGetPaymentMethod(), value2.getOnGoPro())));
                return UnitValue.INSTANCE;
        }
    }
}
