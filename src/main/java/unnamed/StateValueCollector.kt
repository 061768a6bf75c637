/*
 * Returns whatever load yields on the holder's current value source.
 */
package unnamed

suspend fun ValueSourceHolder.loadValue(): Any? = valueSource.value.load()
