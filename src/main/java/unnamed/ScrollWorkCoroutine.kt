/*
 * Runs a DataSourceBlock built from the view model's data source, 1 and the timestamp through
 * CoroutineLauncher, using the data source's settings store.
 */
package unnamed

import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel

class ScrollWorkCoroutine(
    private val model: ScrollWorkViewModel,
    private val timestamp: Long,
) {
    suspend operator fun invoke() {
        val dataSource = model.dataSource
        CoroutineLauncher.withContextCoroutine(dataSource.settingsStore, DataSourceBlock(dataSource, 1, timestamp))
    }
}
