/*
 * Produces setting menu items from JSON cached in preferences, fetching and caching it when
 * absent. It then parses the JSON with Moshi and maps each entry to a menu item. Any
 * non-cancellation exception becomes a Failure2 instead of escaping.
 */
package unnamed

import androidx.core.content.edit
import com.dornenex.breadcollage.data.datas.SettingEntryData
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CancellationException

class SettingEntriesLoader(
    private val repository: SettingsRepository
) {
    suspend fun load() = try {
        val preferences = repository.preferences
        var json: String? = preferences.getString("setting_entries", null)
        if (json == null) {
            // Only a missing cache triggers the fetch, and the fetched body is stored so later
            // loads read preferences instead.
            json = retry(3) { repository.fetchMenu() }.string()
            preferences.edit {
                putString(
                    "setting_entries", json
                )
            }
        }
        val data = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
            .adapter<List<SettingEntryData>>(
                Types.newParameterizedType(List::class.java, SettingEntryData::class.java)
            ).fromJson(json)
        // A null parse result gives an empty list rather than a failure.
        val result = data?.map { it.toMenuItem() }.orEmpty()
        SuccessResult(result)
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation is not turned into a Failure2 by the broader catch
        // below.
        throw e
    } catch (e: Exception) {
        Failure2(e)
    }
}
