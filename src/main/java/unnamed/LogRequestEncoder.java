/*
 * Encodes a log request batch by writing its list of log requests under the single field named
 * logRequest in the encoder context.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements ErrorHandler {
    public static final LogRequestEncoder instance = new LogRequestEncoder();
    public static final FieldKey DESCRIPTOR = FieldKey.of("logRequest");

    @Override
    public final void encode(Object source, Object target) throws IOException {
        LogRequestBatch batch = (LogRequestBatch) source;
        EncoderContext context = (EncoderContext) target;
        // Only LogRequestBatchImpl batches are accepted; any other implementation fails this cast.
        ArrayList log = ((LogRequestBatchImpl) batch).logRequests;
        context.add(DESCRIPTOR, log);
    }
}
