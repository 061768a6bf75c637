/*
 * Map iterator that yields each tree entry's value when kind is 1, and otherwise returns the base
 * iterator's element.
 */
package unnamed;

public final class PropertyIterator extends MapIterator {
    public final int kind2;

    public PropertyIterator(MapSource map, int kind) {
        super(map);
        kind2 = kind;
    }

    @Override
    public Object next() {
        switch (kind2) {
            case 1:
                return this.nextTreeEntry().value;
            default:
                return super.next();
        }
    }
}
