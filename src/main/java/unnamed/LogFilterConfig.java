/*
 * Holds, in final fields set by the constructor, a java.util.logging Level, a set of categories
 * and a MetadataVisitor sink.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LogFilterConfig {
	public final Level level;
	public final Set categories;
	public final MetadataVisitor sink;

	public LogFilterConfig(Level loggingLevel, Set categoryIds, MetadataVisitor logSink) {
		this.level = loggingLevel;
		this.categories = categoryIds;
		this.sink = logSink;
	}
}
