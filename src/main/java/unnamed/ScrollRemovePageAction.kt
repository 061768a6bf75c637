package unnamed

/** Removes the last page of the scroll work (at least 1 stays). */
object ScrollRemovePageAction : ScrollWorkAction
