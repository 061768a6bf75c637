/*
 * Combines Invocable with a zero-argument Kotlin function type, adding no members.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface Invokable0 extends Invocable, Function0 {
}
