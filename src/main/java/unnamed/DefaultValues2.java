/*
 * Shared DefaultValue constants wrapping the int 4, RequestSource.DEFAULT and Boolean.TRUE.
 */
package unnamed;

public abstract class DefaultValues2 {
    public static final DefaultValue intDefault = new DefaultValue(4);
    public static final DefaultValue defaultArg = new DefaultValue(RequestSource.DEFAULT);
    public static final DefaultValue trueDefault = new DefaultValue(Boolean.TRUE);
}
