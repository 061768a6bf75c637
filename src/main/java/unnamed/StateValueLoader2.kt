package unnamed

class StateValueLoader2(private val stateHolder: AppDependencies) {
    suspend operator fun invoke(): Any? {
        // Reading the lazy value creates it on first use.
        return stateHolder.lazyFourth.value.load()
    }
}
