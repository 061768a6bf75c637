/*
 * Calls a named no-argument method by reflection each time invoke runs. The owner and flags kept
 * from construction choose the lookup: a public static function of owner taking the receiver as
 * its one parameter, or a public instance method on the receiver's own class. An exception thrown
 * by the target reaches the caller unchanged. A method that cannot be found or called becomes
 * IllegalStateException.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a no-argument method (finish, onSave, play, pause, consumeError, ...) of
 * the receiver; kind tells the call sites apart. Invoking it calls the named method on the
 * receiver and returns Unit.
 */
public final class Callback6 extends FunctionReferenceImpl implements Function0 {
    /**
     * Kept for the call sites; invoke never reads it.
     */
    public final int kind;
    /** Declares the method; with flags 1 it is a static (top-level) function taking the receiver. */
    public final Class owner;
    /**
     * Only bit 1 is read: when it is set, the static lookup on owner is used.
     */
    public final int flags;

    public Callback6(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
        this.owner = owner;
        this.flags = flags;
    }

    @Override
    public final Object invoke() {
        Object receiver = getBoundReceiver();
        try {
            if ((this.flags & 1) != 0) {
                // getMethods lists public methods only, inherited ones included. The first with
                // the right name and a single parameter is called, whatever that parameter's type
                // is.
                for (Method method : this.owner.getMethods()) {
                    if (method.getName().equals(getName()) && method.getParameterCount() == 1) {
                        // The target is null because the method is static; the bound receiver is
                        // its only argument.
                        method.invoke(null, receiver);
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // The catch below turns this into IllegalStateException.
                throw new NoSuchMethodException(getName());
            }
            // getMethod searches public methods of the receiver's runtime class and its
            // supertypes, not owner.
            Method method = receiver.getClass().getMethod(getName());
            method.invoke(receiver);
        } catch (InvocationTargetException e) {
            // The target's own exception, checked or not, is thrown as it is instead of the
            // reflective wrapper.
            throw sneakyThrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            // Covers both a missing method and a refused access.
            throw new IllegalStateException("No method " + getName() + "() on " + receiver.getClass().getName(), e);
        }
        return kotlin.Unit.INSTANCE;
    }

    // Rethrows the method's own exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
