/*
 * Stateless options value: all instances are equal, share one constant hash code and print a fixed
 * library name, logging flag and event type.
 */
package unnamed;

public final class MlKitLoggingOptions {

    @Override
    public final boolean equals(Object obj) {
        return obj == this || obj instanceof MlKitLoggingOptions;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances alike.
        return -1333564068;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{" +
                "libraryName=" + "segmentation-selfie" +
                ", " + "enableFirelog=" + true +
                ", firelogEventType=1" +
                '}';
    }
}
