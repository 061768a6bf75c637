package unnamed

import com.dornenex.breadcollage.app.pro.ProViewModel

suspend fun ProViewModel.observeProducts() {
    // Suspends for as long as the repository keeps emitting, handing each value to the collector.
    productRepository.collect(
        ProStateCollector(1)
    )
}
