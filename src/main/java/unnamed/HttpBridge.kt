/*
 * Converts between OkHttp and the app's HTTP types. Responses become ResponseBody2 with their
 * headers, timings and a streaming body, and RequestData becomes a bodiless OkHttp Request.
 */
package unnamed

import okhttp3.Headers
import okhttp3.Request
import okhttp3.Response
import java.util.Locale

object HttpBridge {
    fun fromOkHttpResponse(response: Response): ResponseBody2 {
        // Header names are lowercased with Locale.ROOT before grouping, so Set-Cookie and
        // set-cookie merge into one key that holds both values in order.
        return ResponseBody2(
            code = response.code,
            sentRequestAtMillis = response.sentRequestAtMillis,
            receivedResponseAtMillis = response.receivedResponseAtMillis,
            headers = HeaderMap(
                JsonMaps.readOnly(
                    response.headers
                        .groupBy(
                            keySelector = { (name, _) -> name.lowercase(Locale.ROOT) },
                            valueTransform = { (_, value) -> value },
                        )
                )),
            body = response.body
                ?.source()
                ?.let {
                    ResponseContent(
                        byteReadChannel = it,
                    )
                },
            originalResponse = response,
        )
    }

    suspend fun toOkHttpRequest(
        request: RequestData,
    ): Request {
        // No body is set, so OkHttp's builder throws for methods that need one, such as POST.
        return Request.Builder()
            .url(request.url)
            .method(request.method, null)
            .headers(
                Headers.Builder().apply {
                    // Each value of a repeated name becomes its own header line. Unlike add,
                    // addUnsafeNonAscii accepts non-ASCII values.
                    request.headers.map.forEach { (name, values) ->
                        values.forEach { value -> addUnsafeNonAscii(name, value) }
                    }
                }.build()
            )
            .build()
    }
}
