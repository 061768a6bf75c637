/*
 * Shared static pools: one LockedPool and one BasicPool, both built with 7.
 */
package unnamed;

public final class ObjectPools {
  public static final LockedPool FIRST_POOL = new LockedPool(7);

  public static final BasicPool SECOND_POOL = new BasicPool(7);
}
