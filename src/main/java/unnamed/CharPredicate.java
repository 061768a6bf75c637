/*
 * Adapts SetFilter's object test to char tests by unboxing each Character input.
 */
package unnamed;

public abstract class CharPredicate implements SetFilter {
   @Override
   public final boolean apply(Object input) {
      return this.test(((Character)input).charValue());
   }

   public abstract boolean test(char c);
}
