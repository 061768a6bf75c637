package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

/**
 * Response body wrapping an already open source, with a content type string and a length given at
 * construction.
 */
public final class StringMediaResponseBody extends ResponseBody {

    public final String contentTypeString;
    public final long contentLengthValue;
    public final BufferedSource bodySource;

    public StringMediaResponseBody(String contentTypeString, long contentLength, BufferedSource source) {
        this.contentTypeString = contentTypeString;
        this.contentLengthValue = contentLength;
        this.bodySource = source;
    }

    @Override
    public final long contentLength() {
        // Returned as given, with no check against the source.
        return contentLengthValue;
    }

    @Override
    public final MediaType contentType() {
        if (contentTypeString != null) {
            // Parsed on every call; a string OkHttp cannot parse yields null, as does a null
            // string.
            return MediaType.Companion.parse(contentTypeString);
        }
        return null;
    }

    @Override
    public final BufferedSource source() {
        return bodySource;
    }
}
