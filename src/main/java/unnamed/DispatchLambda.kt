package unnamed

/**
 * The index fixed at construction picks one loader call; any value other than 0 or 1 falls back to
 * load with mode 1.
 */
class DispatchLambda(private val index: Int, private val repository: FrameRepository) {

    suspend operator fun invoke(pageKey: Int, pageSize: Int): Any? {
        return when (index) {
            0 -> repository.getLoader().load(pageKey, pageSize, 2)
            1 -> repository.getLoader().loadRange(pageKey, pageSize)
            else -> repository.getLoader().load(pageKey, pageSize, 1)
        }
    }

}
