/*
 * Lock contract keyed by an owner object, with a suspending lock, a non-blocking tryLock and owner
 * checks.
 */
package unnamed;

public interface Mutex {
    LockClause getOnLock();

    boolean holdsLock(Object owner);

    boolean isLocked();

    Object lock(Object owner, Continuation continuation);

    boolean tryLock(Object owner);

    void unlock(Object owner);
}
