/*
 * Invokes the suspending block with a and b and returns its result unchanged.
 */
package unnamed

private suspend fun intPairSuspend(
    block: suspend (Int, Int) -> Any?,
    a: Int,
    b: Int,
) = block(a, b)
