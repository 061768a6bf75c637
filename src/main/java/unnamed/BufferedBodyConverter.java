/*
 * A Mapper that drains a ResponseBody's source into an in-memory okio Buffer. It returns a new
 * body over that buffer with the original content type and length; the shared INSTANCE holds no
 * state.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

import okio.Buffer;

import okhttp3.ResponseBody;

/** A ResponseBody read fully into memory, so it stays readable after the connection is closed. */
public final class BufferedBodyConverter implements Mapper {
    public static final BufferedBodyConverter INSTANCE = new BufferedBodyConverter();

    @Override
    public Object transform(Object obj) {
        // A non-ResponseBody argument throws ClassCastException before anything is read.
        ResponseBody body = (ResponseBody) obj;
        try {
            Buffer buffer = new Buffer();
            body.source().readAll(buffer);
            return ResponseBody.create(buffer, body.contentType(), body.contentLength());
        } catch (IOException e) {
            // transform declares no checked exceptions, so a read failure leaves as an unchecked
            // wrapper.
            throw new UncheckedIOException(e);
        } finally {
            // The original body is closed on success and failure alike; the returned body reads
            // from the buffer.
            body.close();
        }
    }
}
