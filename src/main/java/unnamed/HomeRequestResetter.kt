package unnamed

import androidx.room.util.performSuspending

/**
 * Clears the flag first so the next startup refetches even if the table clear fails.
 */
suspend fun HomeRequestResetter(dependencies: AppDependencies) {
    dependencies.preferences.edit().remove("has_home_requested").apply()
    val database = dependencies.appDatabase.value.db
    performSuspending(database, false, true, HomeTableClearer(24))
}
