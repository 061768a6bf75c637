/*
 * ValueBox subclass that adds one mutable long field, time.
 */
package unnamed;

public final class LongValueHolder extends ValueBox {
    public long time;
}
