/*
 * Three shared objects, each created once at class load by LazyFactory.create with first argument
 * 3 and its matching StaticKeys constant.
 */
package unnamed;

public final class LazyKeys {
    public static final Object lazyFirst =
            LazyFactory.create(3, StaticKeys.FIRST);
    public static final Object lazySecond =
            LazyFactory.create(3, StaticKeys.SECOND);
    public static final Object lazyThird =
            LazyFactory.create(3, StaticKeys.THIRD);
}
