/*
 * Abstract hook that receives a coroutine continuation together with a value.
 */
package unnamed;

public abstract class Callback {
   public abstract void accept(kotlin.coroutines.Continuation continuation, Object value);
}
