/*
 * ConfigState subclass that only keeps the DispatchFunction it is given.
 */
package unnamed;

public final class ConfigWrapper extends ConfigState {
    public final DispatchFunction config;

    public ConfigWrapper(final DispatchFunction config) {
        this.config = config;
    }
}
