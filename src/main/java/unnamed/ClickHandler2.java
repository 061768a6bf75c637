/*
 * Calls a named one-argument method of the bound receiver by reflection each time invoke runs,
 * passing the invoked value. The search walks the receiver's class and its superclasses, so
 * private and inherited methods are found. Unchecked errors thrown by the target are rethrown as
 * they are. A missing or inaccessible method becomes IllegalStateException.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a one-argument method of the receiver (onCategoryClick, onItemClick,
 * onItemLongClick, ...) as the list states hold it; kind tells the call sites apart. Invoking it
 * calls the named method of the receiver with the clicked item and returns Unit.
 */
public final class ClickHandler2 extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ClickHandler2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        Object receiver = getBoundReceiver();
        // getDeclaredMethods covers one class only, hence the walk up the superclass chain. The
        // first class with a match wins, so an override is found before the method it overrides.
        for (Class c = receiver.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                // Only the name and the parameter count are compared. With several one-parameter
                // overloads, whichever getDeclaredMethods lists first is called, and that listing
                // has no specified order.
                if (method.getName().equals(getName()) && method.getParameterTypes().length == 1) {
                    try {
                        // Lets private and package-private methods of the receiver's classes be
                        // called.
                        method.setAccessible(true);
                        method.invoke(receiver, value);
                    } catch (InvocationTargetException e) {
                        Throwable cause = e.getCause();
                        if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                        if (cause instanceof Error) throw (Error) cause;
                        // Checked exceptions from the target are wrapped, since invoke declares
                        // none.
                        throw new IllegalStateException(cause);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException("Cannot call " + getName(), e);
                    }
                    // Returns right after the first match, so later matches in superclasses are
                    // never called.
                    return kotlin.Unit.INSTANCE;
                }
            }
        }
        throw new IllegalStateException("No method " + getName() + " with 1 parameter on " + receiver.getClass().getName());
    }
}
