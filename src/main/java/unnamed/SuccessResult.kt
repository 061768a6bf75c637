/*
 * Holds a successful value in a public field and prints it in toString.
 */
package unnamed

/** A successful [Result] carrying [value]. */
class SuccessResult<out T>(@JvmField val value: T) : Result<T>() {
    override fun toString(): String = "SuccessResult(value=$value)"
}
