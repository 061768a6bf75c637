package unnamed;

/**
 * The monitor AppDatabase.lock: code that builds the single AppDatabase instance synchronizes on
 * it, so only one thread opens the database file.
 */
public final class DatabaseLock {
}
