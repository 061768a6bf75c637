/*
 * Wraps an OkHttp request body so that it reports a media type chosen by the caller, while the
 * length and the bytes written still come entirely from the wrapped body.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public final class ContentTypeRequestBody extends RequestBody {
    public final MediaType mediaType;

    public final RequestBody delegate;

    public ContentTypeRequestBody(RequestBody requestBody, MediaType mediaType) {
        this.delegate = requestBody;
        this.mediaType = mediaType;
    }

    @Override // okhttp3.RequestBody
    public final long contentLength() throws IOException {
        return this.delegate.contentLength();
    }

    @Override // okhttp3.RequestBody
    public final MediaType contentType() {
        // Returns the stored type rather than the delegate's, so the type given at construction is
        // the one OkHttp sees for this body.
        return this.mediaType;
    }

    @Override // okhttp3.RequestBody
    public final void writeTo(BufferedSink bufferedSink) throws IOException {
        this.delegate.writeTo(bufferedSink);
    }
}
