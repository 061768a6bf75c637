/*
 * A three-way setting: decide automatically, or force the feature on or off.
 */
package unnamed;

public enum EnabledMode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
