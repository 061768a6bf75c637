/*
 * Keeps two replaceable callbacks in global mutable fields. logEvent reads eventTracker at the
 * moment it is called, so a tracker set later only receives events logged after it was set.
 */
package unnamed

/**
 * The app's event log. Events go to the tracker that the analytics set-up (AnalyticsInitializer)
 * registers; until one is registered, events are dropped.
 */
object Analytics {
    /** Receives each event id with its label. */
    @JvmField
    var eventTracker: ((String, String) -> Any?)? = null

    /** Receives extra error information to attach to crash reports. */
    @JvmField
    var errorInfoTracker: ((String) -> Any?)? = null

    /** Logs the event [eventId] with [label]. */
    @JvmStatic
    fun logEvent(eventId: String, label: String) {
        eventTracker?.invoke(eventId, label)
    }
}
