/*
 * Provides two shared ClosedSymbol markers, NULL and UNINITIALIZED, both built with 13.
 */
package unnamed;

public abstract class Sentinels {
     public static final ClosedSymbol NULL_STATE = new ClosedSymbol("NULL", 13);
     public static final ClosedSymbol UNINITIALIZED_STATE = new ClosedSymbol("UNINITIALIZED", 13);
}
