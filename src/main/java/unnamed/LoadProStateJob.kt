package unnamed

import com.dornenex.breadcollage.app.pro.ProViewModel

/**
 * Loads products into the purchase state; replaces any previous value.
 */
suspend fun ProViewModel.LoadProStateJob() {
    purchaseMutable.value = productRepository.loadProducts(ProductQuery(false, true))
}
