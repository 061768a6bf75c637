/*
 * Wraps a RecordDescriptor and reports its kind, element count, names, element descriptors and
 * optional flags unchanged. The serial name is rebuilt to carry the class token's simple name.
 * Only the serial name, inline flag and nullable flag differ from the wrapped descriptor. Equality
 * depends on both the wrapped descriptor and the class token.
 */
package unnamed;

public final class ContextDescriptor implements Descriptor {

    public final RecordDescriptor descriptor;
    public final ClassToken kClass;
    public final String name;

    /**
     * The cast of kClass to ClassTokenImpl means any other ClassToken implementation fails here
     * with a ClassCastException.
     */
    public ContextDescriptor(RecordDescriptor descriptor, ClassToken kClass) {
        this.descriptor = descriptor;
        this.kClass = kClass;
        // The name is the original serial name with the simple name in angle brackets. For
        // example, serial name "Item" and simple name "Photo" give "Item<Photo>".
        StringBuilder sb = new StringBuilder();
        sb.append(descriptor.serialName);
        sb.append('<');
        ClassTokenImpl kClass2 = (ClassTokenImpl)kClass;
        sb.append(kClass2.simpleName());
        sb.append('>');
        this.name = sb.toString();
    }

    @Override
    public final TypedValueBase getKind() {
        return this.descriptor.kind;
    }

    @Override
    public final String getSerialName() {
        return this.name;
    }

    @Override
    public final int getElementsCount() {
        return this.descriptor.elementCount;
    }

    @Override
    public final String getElementName(int i) {
        // The element methods index the wrapped arrays directly, so an index outside 0 to count
        // minus 1 throws ArrayIndexOutOfBoundsException.
        return this.descriptor.names[i];
    }

    @Override // unnamed.Descriptor
    public final Descriptor getElementDescriptor(int i) {
        return this.descriptor.elementDescriptors[i];
    }

    @Override // unnamed.Descriptor
    public final boolean isElementOptional(int i) {
        return this.descriptor.elementOptional[i];
    }

    @Override // unnamed.Descriptor
    public final boolean isInline() {
        return false;
    }

    @Override // unnamed.Descriptor
    public final boolean isNullable() {
        return false;
    }

    public final boolean equals(Object other) {
        // Any non-ContextDescriptor, including null, becomes null here and so compares unequal.
        ContextDescriptor contextDescriptor = other instanceof ContextDescriptor ? (ContextDescriptor)other : null;
        return contextDescriptor != null && this.descriptor.equals(contextDescriptor.descriptor) && ObjectsUtil.equals(contextDescriptor.kClass, this.kClass);
    }
    @Override
    public final int hashCode() {
        ClassTokenImpl kClass2 = (ClassTokenImpl)this.kClass;
        // Mixes the built name's hash with 31 times the token's hash.
        return this.getSerialName().hashCode() + (kClass2.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContextDescriptor(kClass: ");
        sb.append(this.kClass);
        sb.append(", original: ");
        sb.append(this.descriptor);
        sb.append(")");
        return sb.toString();
    }
}
