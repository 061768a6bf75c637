/*
 * Callable property reference that also exposes a setter through getSetter.
 */
package unnamed;

public interface PropertyAccessor extends CallableRef, PropertyRef {
    @Override
    Object call(Object... objArr);

    PropertySetter getSetter();
}
