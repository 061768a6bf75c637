/*
 * Joins java.util.List with FlowIterator and adds no methods of its own.
 */
package unnamed;

import java.util.List;

public interface ExtendedList extends List, FlowIterator {
}
