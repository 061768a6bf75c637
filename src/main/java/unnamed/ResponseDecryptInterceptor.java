package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

public final class ResponseDecryptInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());

        int code = response.code();

        if (code == 200 && HttpHeaders.promisesBody(response)) {
            ResponseBody responseBody = response.body();
            MediaType contentType = responseBody != null ? responseBody.contentType() : null;
            String subType = contentType != null ? contentType.subtype() : null;

            if (ObjectsUtil.objectEquals(subType, "json")) {
                Headers responseHeaders = response.headers();
                SecureHeaderCrypto secureHeaderCrypto = SecureHeaderCrypto.INSTANCE;

                String string = responseHeaders.get(SecureHeaderCrypto.decodeBase64(""));

                String decrypt;
                if (string != null && !StringsKt.isBlank(string)) {
                    String encrypted = responseBody.string();
                    try {
                        decrypt = secureHeaderCrypto.decrypt(
                                encrypted,
                                // Each header the decryption asks for must be present (okhttp's
                                // Headers.get, checked as FunctionSwitch kind 1 did).
                                (Function1<String, String>) name -> {
                                    String value = responseHeaders.get(name);
                                    if (value == null) {
                                        throw new IllegalStateException("Required value was null.");
                                    }
                                    return value;
                                }
                        );
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw e;
                    }
                } else {
                    decrypt = responseBody.string();
                }

                AnalyticsConfig secureStringProcessor = AnalyticsConfig.INSTANCE;

                String secureJson = AnalyticsConfig.transform(decrypt);
                MediaType mediaType = responseBody.contentType();

                response = response.newBuilder()
                        .body(ResponseBody.Companion.create(secureJson, mediaType))
                        .build();
            }
        }

        return response;

    }

}
