/*
 * Runs one fetch through retry(3) and turns the body text into Success, or any other exception
 * into Failure.
 */
package unnamed

import java.util.concurrent.CancellationException
import okhttp3.ResponseBody

suspend fun fetchResponseCoroutine(
    requestId: Int,
    requestBuilderProvider: PriceInfo,
    responseFetcher: BillingManager
) = try {
    val response: ResponseBody = retry(3) {
        responseFetcher.fetchResponse(
            requestId,
            requestBuilderProvider
        )
    }
    Success(FetchedResponse(requestId, response.string()))
} catch (e: CancellationException) {
    // Rethrown so cancellation is not reported as Failure.
    throw e
} catch (e: Exception) {
    Failure(e)
}
