/*
 * Enum with a single constant, so values() always has length one.
 */
package unnamed;

public enum PathOperation {
    MergePathsApi19;

    PathOperation() {
    }
}
