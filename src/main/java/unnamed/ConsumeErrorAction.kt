package unnamed

/** Clears the scroll editor's error once it has been shown. */
object ConsumeErrorAction : ScrollWorkAction
