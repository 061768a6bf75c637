/*
 * Descriptor for an array of some element type, whose serial name is fixed at construction as the
 * element's serial name plus "Array", so "Int" becomes "IntArray".
 */
package unnamed;

public final class ArrayType extends CollectionDescriptor {
    public final String arrayName;

    public ArrayType(Descriptor elementDescriptor) {
        super(elementDescriptor);
        this.arrayName = elementDescriptor.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName() {
        return this.arrayName;
    }
}
