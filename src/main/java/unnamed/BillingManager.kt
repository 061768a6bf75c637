package unnamed

/**
 * The pro-order side of the backend as the pro screen's view model holds it: the order service
 * ([ProOrderApi]), created on first use.
 */
class BillingManager(val proOrderApi: Lazy<ProOrderApi>)
