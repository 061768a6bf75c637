package unnamed

import androidx.core.content.edit
import com.dornenex.breadcollage.data.datas.SettingEntryData
import kotlinx.coroutines.CancellationException

class SettingEntriesLoader(
    private val repository: SettingsRepository
) {
    /**
     * Returns Success with the entries or Failure with the error.
     */
    suspend fun load() = try {
        val preferences = repository.preferences
        var json: String? = preferences.getString("setting_entries", null)
        if (json == null) {
            // Fetched only when nothing is cached; up to three attempts, and the raw JSON is
            // cached before parsing.
            json = retry(3) { repository.service.getSettingEntries() }.string()
            preferences.edit {
                putString(
                    "setting_entries", json
                )
            }
        }
        val data = JsonConverter {
            // Unknown fields are ignored.
            ignoreUnknownKeys = true
        }.adapter(listTypeOf(SettingEntryData::class.java)).decode(json) as List<SettingEntryData>?
        val result = data?.map { it.toMenuItem() }.orEmpty()
        Success(result)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still cancels.
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}
