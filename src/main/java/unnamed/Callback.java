package unnamed;

public abstract class Callback {
   /**
    * Receives a continuation together with a value.
    */
   public abstract void accept(Continuation2 continuation, Object value);
}
