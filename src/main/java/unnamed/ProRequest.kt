package unnamed

/**
 * A payment to make: the order the server created for the chosen product (its answer, a JSON
 * object holding "payStr") and the payment method it was created for (1 Alipay, 2 WeChat, 3 QQ).
 * The Pro view model posts it; the Pro screen or the paywall dialog hands it to [ProTrigger].
 */
data class ProRequest(val paymentMethod: Int, val order: String)
