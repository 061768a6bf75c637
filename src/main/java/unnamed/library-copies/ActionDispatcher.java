// Kinds of unnamed.ActionDispatcher kept out of the build: copies of library internals whose
// library is on the class path (Room's AutoClosingSupportSQLiteDatabase.f, navigation's NavController.c, lifecycle's Transformations.a/b/d,
// R8-renamed members with no public form). No project caller creates these kinds; the compiled
// switch falls to its default for them. Plain text holder, not compiled.
package unnamed;

public final class ActionDispatcher implements Function1 {
    public final Object invoke(Object p0) {
        // Each kind reads first and second as different types, so a kind and the objects stored
        // with it must match. A mismatch fails with a ClassCastException at the cast.
        switch (kind) {
            // Inserts the list held in second through the DAO's callback, on the connection passed
            // in, and always returns unit.
            case 4:
                ((ZipInsertDao) first).callback.insert((SQLiteConnection) p0, (Iterable) (List) second);
                return unitValue;
            case 14:
                // Removes the runnable held in second from the host's handler, so that runnable
                // cannot fire after this callback.
                Throwable th = (Throwable) p0;
                ((HandlerHost) first).handler.removeCallbacks((DelayedRunnable2) second);
                return unitValue;

            case 19:
                Throwable th2 = (Throwable) p0;
                // Releases the lock held for this continuation's owner once it completes, whatever
                // the reason.
                Object owner = ((CancellableContinuationWrapper) second).value;
                ((Collector) first).unlock(owner);
                return unitValue;

            // Works like kind 4, but the insert goes through the encrypted-zip DAO's insertion
            // adapter.
            case 23:
                ((EncryptedZipDao) first).insertionAdapter.insert((SQLiteConnection) p0, (Iterable) (List) second);
                return unitValue;
            case 0:
                // Forwards the SQL text in first and the bind arguments in second to the database
                // passed in, returning whatever that call returns.
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f((String) first, (Object[]) second, (SupportSQLiteDatabase) p0);
            case 20:
                // The arguments are passed in the order destination, controller, and then p0 as
                // the options builder.
                return NavController.c((NavDestination) first, (NavController) second, (NavOptionsBuilder) p0);
            case 26:
                // Cases 26 to 28 hand the mediator and mapping function to the Transformations
                // helpers, with p0 as the source value.
                return Transformations.a((MediatorLiveData) first, (Function1) second, p0);
            // Works like kind 26, but second holds a BooleanHolder in place of a mapping function.
            case 27:
                return Transformations.d((MediatorLiveData) first, (BooleanHolder) second, p0);
            case 28:
                return Transformations.b((MediatorLiveData) first, (Function) second, p0);
        }
    }
}
