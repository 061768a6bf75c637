/*
 * Contract for objects that expose their dependency component, typed as Object so callers cast it.
 */
package unnamed;

public interface ComponentHolder {
    Object getComponent();
}
