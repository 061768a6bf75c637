/*
 * Runs app start-up work as a use case: execute ignores its Unit input and calls runSteps, which
 * performs seven steps in a fixed order. Each step is wrapped in withContext on the dispatcher of
 * the repository or store it uses. withContext suspends until its block completes, so no two steps
 * overlap. An exception from any step propagates out, and the later steps do not run.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class InitializationSequence(
    dispatcher: CoroutineDispatcher,
    val settingsSource: SettingsRepository,
    val profileSource: AppDependencies,
    val owner: FrameRepository,
    val catalogSource: FilterRepository,
    val layoutSource: TileRepository,
    val syncSource: Grid2ShapeStore,
    val appSource: FilterStore
) : UseCase<Unit, Unit>(dispatcher) {

    override suspend fun execute(params: Unit) = runSteps()

    // Runs each step one after another, every step on its own source's context.
    suspend fun runSteps() {
        @Suppress("UNCHECKED_CAST")
        withContext(settingsSource.dispatcher, SaveDefaultPaymentSettings(settingsSource, null) as suspend CoroutineScope.() -> Unit)
        withContext(profileSource.dispatcher) { HomeRequestResetter(profileSource) }
        withContext(owner.dispatcher) { FrameCategoryCleaner(owner)() }
        withContext(catalogSource.dispatcher) { FilterCategoryLoader(catalogSource).load() }
        withContext(layoutSource.dispatcher) { stickerRefreshCoroutine(layoutSource) }
        withContext(syncSource.dispatcher) { ClearGrid2ShapesFlagAction(syncSource).run() }
        @Suppress("UNCHECKED_CAST")
        withContext(appSource.dispatcher, ScrollColorFlagClearer(appSource, null) as suspend CoroutineScope.() -> Unit)
    }
}
