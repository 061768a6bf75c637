package unnamed

/** The item is free or has been unlocked (isUnlock == 1). */
object FilterTypeNone : ProductState
