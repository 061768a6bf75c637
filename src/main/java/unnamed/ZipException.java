/*
 * IOException that carries an ErrorCode, read through getType. The message-only constructor sets
 * UNKNOWN, while the two constructors that take a cause leave type null.
 */
package unnamed;

import java.io.IOException;

public final class ZipException extends IOException {
   public ErrorCode type;

   public ZipException(String message) {
      super(message);
      this.type = ErrorCode.UNKNOWN;
   }

   public ZipException(String message, ErrorCode type) {
      super(message);
      this.type = type;
   }

   public ZipException(String message, Throwable cause) {
      super(message, cause);
   }

   public ZipException(Throwable cause) {
      super(cause);
   }

   public ErrorCode getType() {
      return this.type;
   }
}
