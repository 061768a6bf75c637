/*
 * Loads the home server data through the account API held lazily by the dependencies.
 */
package unnamed

import com.dornenex.breadcollage.data.datas.HomeServerData

class StateValueLoader2(private val stateHolder: AppDependencies) {
    suspend operator fun invoke(): HttpResult<HomeServerData> {
        // Throws ClassCastException if either held value has another type.
        return ((stateHolder.lazyFourth as LazyValue).value as AccountApi).load()
    }
}
