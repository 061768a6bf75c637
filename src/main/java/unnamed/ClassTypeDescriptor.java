/*
 * Describes a class-kind type by name, with its parameter descriptors built lazily on first access
 * through a LockedLazy around a MembersInitializer. Equality requires the other descriptor to
 * report the CLASS kind, the same name and the same TypeSignatures signature. The hash mixes the
 * name hash with a 31-based hash of the strings a ReadOnlyListIterator yields over this
 * descriptor.
 */
package unnamed;

public final class ClassTypeDescriptor extends GeneratedDescriptor {
    public final TypeKind type = TypeKind.CLASS;
    public final LockedLazy lazyMembers;

    public ClassTypeDescriptor(String str, int i) {
        super(str, null, i);
        MembersInitializer membersInitializer = new MembersInitializer(i, str, this);
        this.lazyMembers = new LockedLazy(membersInitializer);
    }

    @Override
    public final TypedValueBase getKind() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || !(obj instanceof Descriptor)) {
                return false;
            }
            Descriptor descriptor = (Descriptor) obj;
            if (descriptor.getKind() != TypeKind.CLASS) {
                return false;
            }
            String str = this.name;
            String otherName = descriptor.getName();
            if (!ObjectsUtil.equal(str, otherName) || !ObjectsUtil.equal(TypeSignatures.signatureOf(this), TypeSignatures.signatureOf(descriptor))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Descriptor getParameter(int i) {
        // Forces the lazy array on the first call; an index outside it throws
        // ArrayIndexOutOfBoundsException.
        return ((Descriptor[]) this.lazyMembers.getValue())[i];
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        ReadOnlyListIterator readOnly = new ReadOnlyListIterator(this);
        // Starts at 1 and folds in each string as i * 31 + hash, with null counting as 0, the same
        // scheme List.hashCode uses.
        int i = 1;
        while (readOnly.hasNext()) {
            String str = (String) readOnly.next();
            i = (i * 31) + (str != null ? str.hashCode() : 0);
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        return ListUtils.joinToString$default(new IndexedTransform(this, 7), ", ", HashUtils.appendPrefix(new StringBuilder(), this.name, '('), ")", null, 56);
    }
}
