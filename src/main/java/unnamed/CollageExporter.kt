package unnamed

import android.content.SharedPreferences
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

open class CollageExporter {
    companion object {
        @JvmField
        var instance: CollageExporter? = null

        @JvmField
        val defaultInstance = CollageExporter()

        @JvmField
        val altInstance = CollageExporter()

        /**
         * Synchronized so concurrent callers create at most one shared instance.
         */
        @JvmStatic
        @Synchronized
        fun ensureInstance() {
            if (instance == null) {
                instance = CollageExporter()
            }
        }

        /**
         * The paged list pipeline (the stored [block] list, topped up page by page through
         * [loadPage] while the preference [key] says the server has more): PagingHelper.load is
         * its working form, on the real coroutine flow operators.
         */
        @JvmStatic
        fun createPipeline(
            scope: CoroutineScope,
            dispatcher: CoroutineContext,
            preferences: SharedPreferences,
            key: String,
            hasItems: suspend () -> Boolean,
            loadPage: suspend () -> Boolean,
            block: Flow<*>
        ): FrameListState = PagingHelper.load(scope, dispatcher, preferences, key, hasItems, loadPage, block)
    }
}
