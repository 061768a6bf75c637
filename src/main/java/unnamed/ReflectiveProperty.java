/*
 * Base for property references that pass getDelegate, getGetter and getSetter on to the reflected
 * object from getReflected. The getter and setter calls reach the reflected object but return null
 * here. The _2 variants call those methods, so they also return null. invoke(v) forwards to
 * get(v).
 */
package unnamed;

public abstract class ReflectiveProperty extends AbstractFunctionReference implements PropertyAccessor {
    public ReflectiveProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public KCallable computeReflected() {
        // Only reads the factory field, without using its class; a null factory throws
        // NullPointerException here. The method then returns this object.
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object obj) {
        return ((PropertyAccessor) getReflected()).getDelegate(obj);
    }

    public Getter2 getGetter_2() {
        getGetter();
        return null;
    }

    @Override
    public Getter getGetter() {
        ((PropertyAccessor) getReflected()).getGetter();
        return null;
    }

    public Setter2 getSetter_2() {
        getSetter();
        return null;
    }

    @Override
    public Setter getSetter() {
        ((PropertyAccessor) getReflected()).getSetter();
        return null;
    }

    @Override
    public Object invoke(Object v) {
        return get(v);
    }
}
