package unnamed

import androidx.room.withTransaction
import java.util.concurrent.CancellationException

/**
 * Runs the home request at most once per install: the flag is set only after the transaction
 * commits.
 */
suspend fun HomeDataFetcher(dependencies: AppDependencies): StartupResult<Unit> {
    val prefs = dependencies.preferences
    if (prefs.getBoolean("has_home_requested", false)) {
        return SuccessResult(Unit)
    }
    return try {
        val result = AsyncCoroutines.retry(
            3,
            StateValueLoader2(dependencies, null)
        )
        val response = result.response
        val headers = response.headers()
        val body = result.body
        // A successful response with no body counts as a failure, the same as a non-2xx status.
        if (response.isSuccessful && body != null) {
            val db = dependencies.database
            val lambda =
                SyncFramesCoroutine(
                    dependencies,
                    body,
                    headers,
                    null
                )
            // Frames are synced inside one transaction so a failure leaves no partial rows and the
            // flag stays unset.
            db.withTransaction(lambda)
            prefs.edit().putBoolean("has_home_requested", true).apply()
            SuccessResult(Unit)
        } else {
            val msg = response.message() ?: "null"
            throw IllegalStateException(msg.toString())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ErrorResult(e)
    }
}
