/*
 * Exception for a protocol message tag with an invalid wire type, carrying a fixed message.
 */
package unnamed;

public final class InvalidWireTypeException extends InvalidMessageException {
   public InvalidWireTypeException() {
      super("Protocol message tag had invalid wire type.");
   }
}
