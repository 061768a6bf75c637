/*
 * Marks a two-argument Kotlin function that is also a CallbackBase.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface BinaryCallback extends CallbackBase, Function2 {}
