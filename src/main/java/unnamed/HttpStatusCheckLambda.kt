/*
 * Hands the response to the block only for 2xx or 304 statuses; any other status throws a
 * CodedException naming the code.
 */
package unnamed

import java.net.HttpURLConnection

internal suspend fun <T> checkHttpStatus(
    response: ResponseBody2, block: suspend (ResponseBody2) -> T,
): T {
    return if (response.statusCode in 200..299 || response.statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
        block(response)
    } else {
        throw CodedException("HTTP ${response.statusCode}")
    }
}
