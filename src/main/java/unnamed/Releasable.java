/*
 * Disposable that can also be released through a single release method.
 */
package unnamed;

public interface Releasable extends Disposable2 {
    void release();
}
