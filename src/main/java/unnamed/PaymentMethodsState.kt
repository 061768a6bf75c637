package unnamed

import com.dornenex.breadcollage.data.datas.ProProductData

/**
 * The Pro screen's products and payment methods with the user's choice of each. Payment method
 * ids: 1 Alipay, 2 WeChat, 3 QQ. Until the products have loaded the lists are empty, nothing is
 * selected, and the handlers have nothing to act on.
 */
data class PaymentMethodsState(
    val products: List<ProProductData>,
    val selectedProduct: ProProductData? = null,
    val getProduct: (ProProductData) -> Unit = {},
    val paymentMethods: List<Int> = emptyList(),
    val paymentMethod: Int? = null,
    val getPaymentMethod: (Int) -> Unit = {},
    val onGoPro: () -> Unit = {}
)
