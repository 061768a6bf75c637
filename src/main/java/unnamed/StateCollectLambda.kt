package unnamed

/** Suspend block that resolves the owner's service and runs it, returning its result. */
fun serviceCallBlock(owner: ServiceHost): suspend () -> Any? = {
    owner.service.value.load()
}
