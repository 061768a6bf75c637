/*
 * One factory method; the result is typed Object, so callers cast it.
 */
package unnamed;

/** Supplies the executor that background work is posted to. */
public interface ExecutorSource {
    Object createExecutor();
}
