/*
 * One-argument function that converts any Number to a long and hands it, with the stored owner and
 * slot index, to SlotOwner.onLongValue; both modes make the same call.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongFunction extends LambdaBase implements Function1 {
   public final int mode;
   public final SlotOwner owner;
   public final int index;

    public LongFunction(SlotOwner owner, int index, int mode) {
        super(1);
        this.mode = mode;
        this.owner = owner;
        this.index = index;
    }

   @Override
   public final Object invoke(Object value) {
      switch (this.mode) {
         case 0:
            return SlotOwner.onLongValue(this.owner, this.index, ((Number)value).longValue());
         default:
            return SlotOwner.onLongValue(this.owner, this.index, ((Number)value).longValue());
      }
   }
}
