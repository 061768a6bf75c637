/*
 * Decodes one bitmap along one of two paths fixed by the constructor: a DecodeSource with a
 * DecodeStrategy, or a platform ImageDecoder.Source with an optional resource. kind records the
 * path, and decodeBitmap casts the shared source and resource fields back by it. The whole decode
 * runs between acquire and release on additionalReader.
 */
package unnamed

import android.graphics.ImageDecoder

class BitmapDecodeTask : BitmapLoadable {
    // 0: decodes a DecodeSource, 1: decodes an ImageDecoder.Source
    val kind: Int
    val source: Any
    /**
     * Holds the DecodeStrategy for kind 0 and the possibly null AutoCloseable for kind 1, which
     * use closes after decoding.
     */
    val resource: Any?
    val continuation: ResourceContinuation
    val additionalReader: DispatcherContext

    constructor(
        source: DecodeSource,
        continuation: ResourceContinuation,
        bitmapSize: DispatcherContext,
        strategy: DecodeStrategy,
    ) {
        kind = 0
        this.source = source
        this.continuation = continuation
        additionalReader = bitmapSize
        resource = strategy
    }

    constructor(
        source: ImageDecoder.Source,
        resource: AutoCloseable?,
        continuation: ResourceContinuation,
        bitmapSize: DispatcherContext,
    ) {
        kind = 1
        this.source = source
        this.resource = resource
        this.continuation = continuation
        additionalReader = bitmapSize
    }

    override suspend fun decodeBitmap(): DecodeResult {
        additionalReader.acquire()
        try {
            when (kind) {
                0 -> {
                    return runInterruptibly {
                        (source as DecodeSource).decode(continuation, resource as DecodeStrategy)
                    }
                }

                else -> {
                    // Set by the header listener, which ImageDecoder calls before decodeBitmap
                    // returns, so the result carries the configured value.
                    var isSampled = false
                    return (resource as AutoCloseable?).use {
                        val bitmap = ImageDecoder.decodeBitmap(source as ImageDecoder.Source) { imageDecoder, imageInfo, _ ->
                            isSampled = continuation.configure(imageDecoder, imageInfo)
                        }
                        DecodeResult(BitmapWrapper(bitmap), isSampled)
                    }
                }
            }
        } finally {
            // Runs on both paths, even when decoding throws, so every acquire is matched by a
            // release.
            additionalReader.release()
        }
    }
}
