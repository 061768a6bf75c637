/*
 * For a, b, c the collector gets the shared buffer holding a, b and then b, c. Fewer than two
 * elements emit nothing.
 */
package unnamed

/**
 * 以大小为 2 的窗口遍历元素。
 *
 * 窗口每次移动 1 位，每个窗口都通过同一个缓冲区发出。
 */
class SlidingPairCoroutine(
    private val iterator: Iterator<Any?>,
) {
    suspend operator fun invoke(
        collector: Callback,
    ) {
        var ringBuffer = RingBuffer<Any?>(arrayOfNulls(2), 0)
        while (iterator.hasNext()) {
            val value = iterator.next()
            ringBuffer.add(value)
            if (ringBuffer.size == ringBuffer.capacity) {
                if (ringBuffer.size < 2) {
                    ringBuffer = ringBuffer.expanded(2)
                    continue
                }
                collector.emit(ringBuffer)
                // Keeps the newest element, so the next one completes the following pair.
                ringBuffer.dropFirst()
            }
        }
    }
}
