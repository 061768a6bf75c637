/*
 * Stateless singleton whose only member is its shared INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder {
   public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
