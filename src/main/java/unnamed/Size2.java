/*
 * Mutable width and height pair whose text form joins them with x, for example 2.0x3.5.
 */
package unnamed;

public final class Size2 {
    public float width;
    public float height;

    public Size2(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        String result = "" + this.width + "x" + this.height;
        return result;
    }
}
