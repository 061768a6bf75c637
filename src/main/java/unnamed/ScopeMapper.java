/*
 * Maps each MediaConfig to a ScopedEntry that pairs it with the stored scope and a new state from
 * StateFactory.
 */
package unnamed;

public final class ScopeMapper extends ContinuationBase {
   public final ScopeHolder scope;

    public ScopeMapper(ScopeHolder scope) {
        super(3);
        this.scope = scope;
    }

   @Override
   public final Object apply(Object config) {
      return new ScopedEntry(
         this.scope, (MediaConfig)config, StateFactory.create()
      );
   }
}
