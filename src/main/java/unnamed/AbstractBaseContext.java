/*
 * Abstract base that passes null to the BaseContext constructor and fixes DEFAULT_FLAGS at zero.
 */
package unnamed;

public abstract class AbstractBaseContext extends BaseContext implements ContextMarker {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected AbstractBaseContext() {
        super(null);
    }
}
