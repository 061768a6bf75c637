/*
 * Invoking an instance suspends and returns the stored continuation's call result for the stored
 * input.
 */
package unnamed

class SourceCallCoroutine(private val continuation: ContinuationBase, private val input: Any?) {
    suspend operator fun invoke(): Any? {
        return continuation.call(input)
    }
}
