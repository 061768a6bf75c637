/*
 * Loads the home data from the server at most once per install. The result is marked in
 * preferences. On a successful, non-null response, the frames are synced inside one database
 * transaction. Any failure comes back as Failure2 instead of being thrown.
 */
package unnamed

import androidx.room.withTransaction
import com.dornenex.breadcollage.data.datas.HomeServerData
import java.util.concurrent.CancellationException

suspend fun HomeDataFetcher(dependencies: AppDependencies): Result<Unit> {
    val prefs = dependencies.preferences
    if (prefs.getBoolean("has_home_requested", false)) {
        return SuccessResult(Unit)
    }
    return try {
        // Up to three attempts are made before the last error reaches the catch below.
        val result = retry(3) { StateValueLoader2(dependencies)() }
        val response = result.response
        val headers = response.headers
        val body = result.body as HomeServerData?
        if (response.isSuccessful && body != null) {
            val db = dependencies.database
            db.withTransaction { SyncFramesCoroutine(dependencies, body, headers)() }
            // The flag is written only after the transaction commits, so a failed sync is
            // attempted again on the next call.
            prefs.edit().putBoolean("has_home_requested", true).apply()
            SuccessResult(Unit)
        } else {
            // A failed response or an empty body is thrown here so that the catch below reports it
            // as Failure2 with the response message.
            throw IllegalStateException(response.message)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure2(e)
    }
}
