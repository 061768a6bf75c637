/*
 * Capture modes, each carrying a fixed integer code that getValue reports through IntCoded.
 */
package unnamed;

public enum CaptureMode implements IntCoded {
    INVALID_MODE(0),
    STREAM(1),
    SINGLE_IMAGE(2);

    public final int value;
    CaptureMode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
