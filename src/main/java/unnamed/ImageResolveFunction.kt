/*
 * Turns a response into a ConvertedResponse by first asking the converter to resolve it against
 * the request and previous response kept in two shared holders. When a request resolves, both
 * holders are updated and the result comes from that request. Otherwise the raw body is read and
 * used directly.
 */
package unnamed

class ImageResolveFunction(
    private val requestState: SplashAdHolder,
    private val responseConverter: ResponseConverter,
    private val responseState: SplashAdHolder,
    private val protocol: FetchParams,
) {

    suspend operator fun invoke(response: ResponseBody2): ConvertedResponse? {
        val resolveResponse = responseConverter.resolveResponse(
            requestState.value as RequestParams?,
            responseState.value as ResponseBody2?,
            response,
        )
        requestState.value = resolveResponse
        val resolved = requestState.value
        if (resolved != null) {
            // The stored response is replaced with the resolved request's body, so the next call
            // resolves against it.
            responseState.value = responseConverter.toBody(resolved as RequestParams)
            val source = responseConverter.toSource(requestState.value as RequestParams)
            val meta = (responseState.value as ResponseBody2?)?.meta
            val name = responseConverter.buildName(responseConverter.config, meta?.name())
            return ConvertedResponse(source, name)
        } else {
            // A missing body throws IllegalStateException through error.
            val body = response.body ?: error("body == null")
            val byteString = body.read()
            // An empty body gives null instead of a result.
            if (byteString.size > 0) {
                val source = OkioUtils.toSource(byteString, responseConverter.charset())
                val name = responseConverter.buildName(responseConverter.config, response.meta.name())
                return ConvertedResponse(source, name)
            }
        }

        return null
    }
}
