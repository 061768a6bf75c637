package unnamed

/**
 * 1500ms delayed invoke coroutine.
 * Delays execution for 1500ms then invokes the action.
 *
 * @param contentSupplier Action to invoke after delay
 */
suspend fun delayedInvokeCoroutine(contentSupplier: PendingAction) {
    // Wait 1500ms before invoking
    TimeDelays.delay(1500L)

    // Invoke after delay
    contentSupplier.invoke()
}
