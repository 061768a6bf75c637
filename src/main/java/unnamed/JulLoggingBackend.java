/*
 * Routes log records to java.util.logging. The logger name comes from the record's LOGGER_NAME
 * metadata, then from this backend's own name, and finally from the class at the log site. Every
 * level counts as loggable, and publishing uses Level.ALL with the default tags and context.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class JulLoggingBackend extends LogBackendBase {
  public final Level level;
  public final Set tags;
  public final LogContext context;

  public JulLoggingBackend(String loggerName) {
    super(loggerName, 6);
    level = Level.ALL;
    tags = JulLogSupport.DEFAULT_TAGS;
    context = JulLogSupport.DEFAULT_CONTEXT;
  }

  @Override
  public void log(LogData logData) {
    String classNameOrLoggerName =
        (String) logData.getMetadata().findValue(MetadataKeys.LOGGER_NAME);
    if (classNameOrLoggerName == null) {
      classNameOrLoggerName = (String) name;
    }

    // The log site is read only when neither the metadata nor name supplies a name. A record with
    // no log site yet fails with IllegalStateException.
    if (classNameOrLoggerName == null) {
      LogSite logSite = logData.logSite;
      if (logSite == null) {
        throw new IllegalStateException("cannot request log site information prior to postProcess()");
      }
      classNameOrLoggerName = logSite.getClassName();
      // Strip a nested-class suffix that follows the last package separator.
      int nestedIndex = classNameOrLoggerName.indexOf('$', classNameOrLoggerName.lastIndexOf('.'));
      // The '$' search starts at the last '.', so a.b.Outer$Inner becomes a.b.Outer, while
      // a.b.Outer keeps its full name.
      if (nestedIndex >= 0) {
        classNameOrLoggerName = classNameOrLoggerName.substring(0, nestedIndex);
      }
    }

    String loggerName = LoggerNames.of(classNameOrLoggerName);
    JulLogSupport.publish(logData, loggerName, level, tags, context);
  }

  @Override
  public boolean isLoggable(Level level) {
    // Returns true for any level passed in, including Level.OFF.
    return true;
  }
}
