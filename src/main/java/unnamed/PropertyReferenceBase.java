/*
 * Base for property references that work through their reflected form. computeReflected returns
 * this object itself, getDelegate and getGetter forward to getReflected() cast to PropertyAccess,
 * and invoke passes its argument on to get.
 */
package unnamed;

public abstract class PropertyReferenceBase
extends CallableReference
implements PropertyAccess {
    @Override
    public ReflectedCallable computeReflected() {
        return this;
    }

    @Override
    public Object getDelegate(Object object) {
        return ((PropertyAccess)this.getReflected()).getDelegate(object);
    }

    public GetterAccessor getGetterOrNull() {
        // getGetter is called before returning, so any failure it raises still reaches the caller.
        this.getGetter();
        return null;
    }

    @Override
    public Object invoke(Object object) {
        return this.get(object);
    }

    @Override
    public PropertyGetter getGetter() {
        return (PropertyGetter)((PropertyAccess)this.getReflected()).getGetter();
    }

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
