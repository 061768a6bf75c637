/*
 * Names four start modes in the order DEFAULT, LAZY, ATOMIC, UNDISPATCHED, which fixes their
 * ordinals at 0 to 3.
 */
package unnamed;

public enum CoroutineStartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;
}
