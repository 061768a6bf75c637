/*
 * Writes a request to the exchange's codec and reads its response itself, without passing the call
 * further down the OkHttp chain. Headers go first; a body is sent only when the method permits one
 * and a body exists, and it is either skipped after a final answer to 100-continue, streamed as
 * duplex and left open, or written and closed. The request is then finished unless its body is
 * duplex. A send failure is held back when the exchange has recorded a failure, so a response may
 * still be read; if that read also fails, the send exception is thrown with the read one
 * suppressed. Informational responses are skipped, and a body is attached unless the response is a
 * WebSocket 101.
 */
package unnamed

import java.io.IOException
import java.net.ProtocolException

import okhttp3.Interceptor
import okhttp3.Response

import okio.buffer

internal class RequestExecutionInterceptor(
    private val forWebSocket: Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The cast and the non-null assertion require a chain that already carries an exchange;
        // otherwise this throws before any I/O.
        val realChain = chain as CallChain
        val exchange = realChain.exchange!!
        val request = realChain.request
        val requestBody = request.body
        // Taken before the headers are written, so the response's sent time covers the whole send.
        val sentRequestMillis = System.currentTimeMillis()

        // Stays true until responseHeadersStart has been reported, so the event is not fired a
        // second time after a 100-continue read already fired it.
        var invokeStartEvent = true
        var responseBuilder: Response.Builder? = null
        var sendRequestException: IOException? = null
        try {
            try {
                exchange.eventListener.requestHeadersStart(exchange.call)
                exchange.codec.writeRequestHeaders(request)
                exchange.eventListener.requestHeadersEnd(exchange.call, request)
            } catch (e: IOException) {
                // Each send step reports the failure and records it on the exchange before
                // rethrowing; the outer catch then checks hasFailure to decide whether to keep
                // reading.
                exchange.eventListener.requestFailed(exchange.call, e)
                exchange.trackFailure(e)
                throw e
            }

            // With no body to send, the request message is marked done right after the headers.
            if (!HttpMethods.permitsRequestBody(request.method) || requestBody == null) {
                exchange.call.messageDone(exchange, true, false, null)
            } else {
                if ("100-continue".equals(request.header("Expect"), ignoreCase = true)) {
                    try {
                        exchange.codec.flushRequest()
                    } catch (e: IOException) {
                        exchange.eventListener.requestFailed(exchange.call, e)
                        exchange.trackFailure(e)
                        throw e
                    }
                    // A non-null builder here means the server gave a final answer instead of
                    // continue, and the body below is then never written.
                    responseBuilder = exchange.readResponseHeaders(true)
                    exchange.eventListener.responseHeadersStart(exchange.call)
                    invokeStartEvent = false
                }
                if (responseBuilder != null) {
                    exchange.call.messageDone(exchange, true, false, null)
                    // Only non-multiplexed connections stop taking new exchanges here
                    if (exchange.connection.http2Connection == null) {
                        exchange.codec.connection.noNewExchanges()
                    }
                } else if (requestBody.isDuplex()) {
                    try {
                        exchange.codec.flushRequest()
                    } catch (e: IOException) {
                        exchange.eventListener.requestFailed(exchange.call, e)
                        exchange.trackFailure(e)
                        throw e
                    }
                    // A duplex body is flushed and written but its sink is not closed, so it can
                    // keep streaming while the response is read.
                    exchange.isDuplex = true
                    val contentLength = request.body!!.contentLength()
                    exchange.eventListener.requestBodyStart(exchange.call)
                    val bufferedRequestBody =
                        ExchangeBodySink(exchange, exchange.codec.createRequestBody(request, contentLength), contentLength)
                            .buffer()
                    requestBody.writeTo(bufferedRequestBody)
                } else {
                    exchange.isDuplex = false
                    val contentLength = request.body!!.contentLength()
                    exchange.eventListener.requestBodyStart(exchange.call)
                    val bufferedRequestBody =
                        ExchangeBodySink(exchange, exchange.codec.createRequestBody(request, contentLength), contentLength)
                            .buffer()
                    requestBody.writeTo(bufferedRequestBody)
                    // Closing the sink completes the body before finishRequest is called below.
                    bufferedRequestBody.close()
                }
            }
            // Duplex requests skip finishRequest because their body may still be in progress.
            if (requestBody == null || !requestBody.isDuplex()) {
                try {
                    exchange.codec.finishRequest()
                } catch (e: IOException) {
                    exchange.eventListener.requestFailed(exchange.call, e)
                    exchange.trackFailure(e)
                    throw e
                }
            }
        } catch (e: IOException) {
            sendRequestException = e
            // A closed connection, or a failure the exchange never recorded, is rethrown at once;
            // otherwise reading continues, since a response may still be available.
            if (e is ConnectionClosedException || !exchange.hasFailure) {
                throw e
            }
        }

        var response: Response
        try {
            // Headers are read here only if the 100-continue step did not already produce a final
            // response.
            if (responseBuilder == null) {
                responseBuilder =
                    exchange.readResponseHeaders(false)!!
                if (invokeStartEvent) {
                    exchange.eventListener.responseHeadersStart(exchange.call)
                    invokeStartEvent = false
                }
            }
            responseBuilder
                .request(request)
                .handshake(exchange.connection.handshake)
                .sentRequestAtMillis(sentRequestMillis)
                .receivedResponseAtMillis(System.currentTimeMillis())
            response = responseBuilder.build()
            var code = response.code
            // Informational responses are skipped and the real response is read
            if (code == 100 || code in 102 until 200) {
                // Only one more header block is read: a 103 followed by a 200 yields the 200,
                // while 101 lies outside the skipped range and reaches the WebSocket check below.
                responseBuilder =
                    exchange.readResponseHeaders(false)!!
                if (invokeStartEvent) {
                    exchange.eventListener.responseHeadersStart(exchange.call)
                }
                responseBuilder
                    .request(request)
                    .handshake(exchange.connection.handshake)
                    .sentRequestAtMillis(sentRequestMillis)
                    .receivedResponseAtMillis(System.currentTimeMillis())
                response = responseBuilder.build()
                code = response.code
            }
            exchange.eventListener.responseHeadersEnd(exchange.call, response)
            // A WebSocket call's 101 gets an empty body; every other response gets the body opened
            // from the exchange.
            if (forWebSocket && code == 101) {
                response = response.newBuilder()
                    .body(HttpUtil.emptyResponseBody)
                    .build()
            } else {
                response =
                    response.newBuilder()
                        .body(exchange.openResponseBody(response))
                        .build()
            }
            // Connection: close on either the request or the response stops this connection from
            // taking new exchanges.
            if ("close"
                    .equals(
                        response.request.header("Connection"),
                        ignoreCase = true,
                    ) ||
                "close".equals(response.header("Connection"), ignoreCase = true)
            ) {
                exchange.codec.connection.noNewExchanges()
            }
            // A 204 or 205 must carry no content: a Content-Length of 5 throws, while an unknown
            // length of -1 or a missing body passes.
            if ((code == 204 || code == 205) &&
                (response.body?.contentLength() ?: -1L) > 0
            ) {
                throw ProtocolException(
                    "HTTP " +
                        code +
                        " had non-zero Content-Length: " +
                        response.body?.contentLength(),
                )
            }
            return response
        } catch (e: IOException) {
            // If sending had already failed, that exception is the one thrown, with this read
            // failure attached as suppressed.
            if (sendRequestException != null) {
                sendRequestException.addSuppressed(e)
                throw sendRequestException
            }
            throw e
        }
    }
}
