package unnamed;

/**
 * A payment outcome posted on the event bus to the Pro screen and the paywall dialog: either
 * {@link ProPurchaseSuccess} or {@link ProDialogParams} (the failure with its message).
 */
public interface ProDialogParamsHolder {
}
