package unnamed;

import java.util.logging.Level;

public interface LogSink {
  void logWithThrowable(Level level, String msg, Throwable t);

  void logMessage(Level level, String msg);
}
