/*
 * Builds the Moshi-backed mappers a converter lookup asks for. createConverter turns a response
 * body into the value of the requested type, and fallbackConverter turns an object into a UTF-8
 * JSON request body. Each looks its adapter up once per call and reuses it inside the returned
 * lambda. The reading mapper owns the body it is given and always closes it.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okio.Buffer;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/** Converts JSON bodies with Moshi: any type Moshi has an adapter for. */
public final class JsonConverterFactory extends ConverterFactory {
    public static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");
    public final Moshi moshi;

    public JsonConverterFactory(Moshi moshi) {
        this.moshi = moshi;
    }

    @Override
    public Mapper createConverter(Type type, Annotation[] annotations, ApkDownloader owner) {
        final JsonAdapter<Object> adapter = moshi.adapter(type);
        return obj -> {
            ResponseBody body = (ResponseBody) obj;
            try {
                JsonReader reader = JsonReader.of(body.source());
                Object value = adapter.fromJson(reader);
                // Anything but the end of the document after the first value fails the conversion,
                // so trailing content is never silently dropped.
                if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                    throw new IOException("JSON document was not fully consumed.");
                }
                return value;
            } catch (IOException e) {
                // Read and parse errors leave as UncheckedIOException, and the finally block
                // closes the body on success and on failure alike.
                throw new UncheckedIOException(e);
            } finally {
                body.close();
            }
        };
    }

    @Override
    public Mapper fallbackConverter(Type type, Annotation[] annotations) {
        final JsonAdapter<Object> adapter = moshi.adapter(type);
        return obj -> {
            Buffer buffer = new Buffer();
            try {
                adapter.toJson(buffer, obj);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return RequestBody.create(buffer.readByteString(), JSON);
        };
    }
}
