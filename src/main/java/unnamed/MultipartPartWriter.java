/*
 * Appends a multipart body part to the request being built through a shared instance; a null part
 * adds nothing, so optional parts can be passed as null.
 */
package unnamed;

import okhttp3.MultipartBody;

public final class MultipartPartWriter extends RequestParamWriter {
    public static final MultipartPartWriter INSTANCE = new MultipartPartWriter();

    @Override
    public final void write(HttpRequestBuilder out, Object obj) {
        MultipartBody.Part part = (MultipartBody.Part) obj;
        if (part != null) {
            out.multipartBuilder.addPart(part);
        }
    }
}
