/*
 * Collects into a FlowCollector, with the Continuation parameter of a compiled suspend function.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface Collector2 {
   Object collect(FlowCollector collector, Continuation continuation);
}
