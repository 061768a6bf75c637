/*
 * Deletes every preference whose key starts with a given prefix, all in one edit.
 */
package unnamed

import android.content.SharedPreferences

/**
 * The lists' "has more pages" flags: one preference per list, its key a prefix followed by the
 * list's own part (e.g. "has_more_stickers0-12").
 */
object PreferenceFlags {
    /** Removes every flag whose key starts with [prefix], so those lists page from the start. */
    @JvmStatic
    fun clear(preferences: SharedPreferences, prefix: String) {
        val editor = preferences.edit()
        // The loop walks the map that getAll returns while removals go to the editor, so the map
        // is not changed during iteration; apply then writes every removal in one asynchronous
        // commit.
        for (key in preferences.all.keys) {
            if (key.startsWith(prefix)) {
                editor.remove(key)
            }
        }
        editor.apply()
    }
}
