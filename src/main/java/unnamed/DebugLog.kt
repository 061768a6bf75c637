/*
 * One shared, optional text sink; anyone may set or clear it.
 */
package unnamed

/** Where the image loading helpers send their debug lines; null (the default) drops them. */
object DebugLog {
    @JvmField
    var logger: ((String) -> Unit)? = null
}
