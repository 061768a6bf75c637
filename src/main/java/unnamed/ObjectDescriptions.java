/*
 * Builds short debug descriptions: an object's identity hash in hex, and a description of a
 * continuation that falls back to class name plus hash when its toString throws.
 */
package unnamed;

public abstract class ObjectDescriptions {
    public static final ClosedSymbol resumeToken = new ClosedSymbol("RESUME_TOKEN", 13);

    public static final String hexIdentityHash(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    public static final String describe(Continuation2 continuation2) {
        Object obj;
        // DebugDescribable types supply their own description, so no hash is added.
        if (continuation2 instanceof DebugDescribable) {
            return continuation2.toString();
        }
        try {
            obj = continuation2 + "@" + hexIdentityHash(continuation2);
        } catch (Throwable th) {
            obj = new Failure(th);
        }
        // A throwing toString leaves a Failure in obj; it is replaced by the class name, which
        // does not call toString.
        if (ResultChecks.exceptionOrNull(obj) != null) {
            obj = continuation2.getClass().getName() + "@" + hexIdentityHash(continuation2);
        }
        return (String) obj;
    }
}
