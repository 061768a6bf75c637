package unnamed

/**
 * One pro product as the pro screen offers it (from the server's ProProductData): its id and
 * name, the price and the price before the discount, and whether it is discounted.
 */
data class PriceInfo(
    @JvmField val productId: String,
    @JvmField val productName: String,
    @JvmField val price: String,
    @JvmField val originPrice: String,
    @JvmField val isDiscount: Boolean,
)
