/*
 * MessageBuilder subclass that only passes the given message to its parent constructor.
 */
package unnamed;

public final class ChildMessageWrapper extends MessageBuilder {
   public ChildMessageWrapper(LiteMessage message) {
      super(message);
   }
}
