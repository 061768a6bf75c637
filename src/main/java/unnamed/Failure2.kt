/*
 * Failed result holding a throwable; the message constructor wraps the text in an
 * IllegalStateException.
 */
package unnamed

/** A failed [Result] carrying the [error] that stopped the call. */
class Failure2(@JvmField val error: Throwable) : Result<Nothing>() {

    /** A failure described only by a message, such as "Empty user". */
    constructor(message: String) : this(IllegalStateException(message))

    override fun toString(): String = "Failure2(error=$error)"
}
