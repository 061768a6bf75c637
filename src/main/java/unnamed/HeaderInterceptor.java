/*
 * OkHttp interceptor that adds extra headers to every request before passing it down the chain.
 * The provider is called once per request, so header values are read fresh each time. Its result
 * must be an ArrayMap of String keys and values, or the casts throw ClassCastException.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.io.IOException;

import kotlin.jvm.functions.Function0;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {
    public final Function0 headersProvider;

    public HeaderInterceptor(Function0 function0) {
        this.headersProvider = function0;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder newBuilder = chain.request().newBuilder();
        // Indexed access walks every entry once. addHeader appends rather than replaces, so a name
        // already on the request ends up carrying both values.
        SimpleArrayMap headers = (ArrayMap) this.headersProvider.invoke();
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            newBuilder.addHeader((String) headers.keyAt(i), (String) headers.valueAt(i));
        }
        return chain.proceed(newBuilder.build());
    }
}
