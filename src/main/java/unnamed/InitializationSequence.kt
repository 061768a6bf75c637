package unnamed

import kotlinx.coroutines.withContext

/**
 * Runs the start-up steps as one use case; each step uses its own source's dispatcher.
 */
class InitializationSequence(
    dispatcher: TaskDispatcher,
    val settingsSource: SettingsStore,
    val profileSource: AppDependencies,
    val owner: FrameRepository,
    val catalogSource: AppDatabase2Holder,
    val layoutSource: TileRepository,
    val syncSource: Grid2ShapeStore,
    val appSource: FilterStore
) : SuspendUseCase<Unit, Unit>(dispatcher, 2) {

    override suspend fun execute(params: Unit) = runSteps()

    // Runs each step one after another, every step on its own source's context.
    suspend fun runSteps() {
        withContext(settingsSource.dispatcher, SaveDefaultPaymentSettings(settingsSource, null))
        withContext(profileSource.dispatcher, HomeRequestResetter(profileSource, null))
        withContext(owner.dispatcher, SaveColorList(owner, null))
        withContext(catalogSource.dispatcher, MakeUpPipeline(catalogSource, null))
        withContext(layoutSource.dispatcher, CollectTileBitmapsUseCase(layoutSource, null))
        withContext(syncSource.dispatcher, FetchWatermarkFormatUseCase(syncSource, null))
        withContext(appSource.dispatcher, UpdateMotionPhotoState(appSource, null))
    }
}
