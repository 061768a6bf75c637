/*
 * Single-method predicate interface deciding whether an element passes, so it can be implemented
 * by a lambda.
 */
package unnamed;

public interface SetFilter {
    boolean apply(Object element);
}
