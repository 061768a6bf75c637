package unnamed

/** Adds a page to the scroll work (at most 9). */
object ScrollAddPageAction : ScrollWorkAction
