/*
 * Fetches the Pro products through billing and, on success, replaces the Pro screen state with a
 * payment state. That state lists the products, selects the first, offers the payment methods
 * enabled in preferences, and routes selection and purchase callbacks back to the view model.
 */
package unnamed

import com.dornenex.breadcollage.app.pro.ProViewModel
import kotlinx.coroutines.flow.update

suspend fun ProLoadCoroutine(viewModel: ProViewModel) {
    when (val result = unnamed.FetchProProductsCoroutine(viewModel.billing)) {
        is SuccessResult -> {
            val products = result.value
            // The previous state is ignored, and each successful load builds a fresh one.
            viewModel.proStateFlow.update {
                val selectedProduct = products.first()
                // Payment method ids: 1 Alipay, 2 WeChat, 3 QQ
                val paymentMethods = buildList {
                    // Preference flags add methods in the order WeChat, QQ, Alipay. With no flags
                    // stored, WeChat and Alipay default on and QQ defaults off, giving [2, 1].
                    if (viewModel.preferences.getBoolean(
                            "payment_enabled_we_chat",
                            true
                        )
                    ) {
                        add(2)
                    }
                    if (viewModel.preferences.getBoolean(
                            "payment_enabled_qq",
                            false
                        )
                    ) {
                        add(3)
                    }
                    if (viewModel.preferences.getBoolean(
                            "payment_enabled_ali_pay",
                            true
                        )
                    ) {
                        add(1)
                    }
                }
                unnamed.PaymentMethodsState(
                    products = products,
                    selectedProduct = selectedProduct,
                    getProduct = { product -> viewModel.onSelectProduct(product) },
                    paymentMethods = paymentMethods,
                    paymentMethod = 2,
                    getPaymentMethod = { paymentMethod -> viewModel.onSelectPaymentMethod(paymentMethod) },
                    onGoPro = viewModel::onGoPro
                )
            }
        }
        is Failure2 -> {
        }
    }
}
