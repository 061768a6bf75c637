/*
 * A CodedException subtype that passes its string and int arguments to the superclass unchanged.
 */
package unnamed;

public final class NamedCode extends CodedException {
    public NamedCode(String str, int i) {
        super(str, i);
    }
}
