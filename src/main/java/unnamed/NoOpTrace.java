/*
 * Trace whose every overridden operation does nothing, so callers can trace unconditionally.
 * INSTANCE is one shared object tagged unusedTag.
 */
package unnamed;

public final class NoOpTrace extends Trace2 {
    public static final NoOpTrace INSTANCE = new NoOpTrace("unusedTag");

    @Override
    public final void flush() {
    }

    @Override
    public final void setDuration(long j) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void setStart(long j) {
    }

    public NoOpTrace(String tag) {
        super(tag);
    }
}
