/*
 * Single-method interface that turns one object into another through transform.
 */
package unnamed;

public interface Mapper {
    Object transform(Object obj);
}
