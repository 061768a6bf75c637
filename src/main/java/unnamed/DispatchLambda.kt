package unnamed

/**
 * The index fixed at construction picks one loader call; any value other than 0 or 1 falls back to
 * load with mode 1.
 */
class DispatchLambda(private val index: Int, private val repository: FrameRepository) : suspend (Int, Int) -> Any? {

    /** The Java callers pass the decompiled continuation slot (always null) between the two. */
    constructor(index: Int, marker: Nothing?, repository: FrameRepository) : this(index, repository)

    override suspend operator fun invoke(pageKey: Int, pageSize: Int): Any? {
        return when (index) {
            0 -> repository.getLoader().load(pageKey, pageSize, 2)
            1 -> repository.getLoader().loadRange(pageKey, pageSize)
            else -> repository.getLoader().load(pageKey, pageSize, 1)
        }
    }

}
