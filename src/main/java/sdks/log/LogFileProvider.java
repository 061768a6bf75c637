/*
 * A FileProvider subclass that adds no behavior of its own.
 */
package sdks.log;

import androidx.core.content.FileProvider;

public final class LogFileProvider extends FileProvider {}
