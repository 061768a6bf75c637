/*
 * Conditions a piece of work may require: an unmetered network, an idle device, or charging.
 */
package unnamed;

public enum WorkConstraint {
    NETWORK_UNMETERED,
    DEVICE_IDLE,
    DEVICE_CHARGING,
}
