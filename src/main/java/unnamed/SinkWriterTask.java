/*
 * Task with two modes set by the constructor. The writer mode runs sink.write and reports
 * IOExceptions to the sink, and the cancel mode cancels the sink.
 */
package unnamed;

import java.io.IOException;

public final class SinkWriterTask extends NamedTask {
    public final int kind; // 0: sink writer, 1: cancel

    public final Sink sink;

    /**
     * Cancel mode under the given name.
     */
    public SinkWriterTask(String str, Sink sink) {
        super(str, true);
        this.kind = 1;
        this.sink = sink;
    }

    /**
     * Writer mode, named after the sink, for example "upload writer" for a sink named "upload".
     */
    public SinkWriterTask(Sink sink) {
        super(sink.name + " writer", true);
        this.kind = 0;
        this.sink = sink;
    }

    @Override
    public final long doWork() {
        switch (this.kind) {
            case 0:
                Sink sink = this.sink;
                try {
                    boolean outOfItems = sink.write();
                    // Gives 0 when write returns true and -1 otherwise.
                    return outOfItems ? 0L : -1L;
                } catch (IOException e) {
                    // The error goes to the sink with a null second argument, and the task still
                    // returns -1 as usual.
                    sink.onError(e, null);
                    return -1L;
                }
            default:
                this.sink.cancel();
                return -1L;
        }
    }
}
