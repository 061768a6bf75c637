/*
 * Turns API interfaces into dynamic proxies and finds body converters for them. get wraps an
 * interface in a proxy whose handler receives this builder, which gives it the call factory, the
 * base URL and the converter lookup. Both lookups walk the same factory list in order, and that
 * list is fixed at construction, so the converter chosen for a type cannot change later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornenex.breadcollage.R;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * The service builder: turns the API interfaces (ConfigApi, UserApi, ...) into proxies whose
 * calls become okhttp requests against the base URL, with bodies converted by the converter
 * factories. Handed to the repositories, which fetch their APIs through get(Class).
 */
public final class ApkDownloader {
    /** Preference key of the backend's base URL; its default is the string api_base_url. */
    public static final String BASE_URL_KEY = "api_base_url";

    /** Parsed service methods by interface method; a plain Object is a lock held while parsing. */
    public final ConcurrentHashMap<Method, Object> serviceMethodCache = new ConcurrentHashMap<>();
    public final Call.Factory callFactory;
    public final HttpUrl baseUrl;
    public final List<ConverterFactory> converterFactories;

    public ApkDownloader(Call.Factory callFactory, HttpUrl baseUrl, List<ConverterFactory> converterFactories) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        // It is a copy, so later changes to the caller's list do not reach the builder, and it is
        // unmodifiable, so the lookup order stays fixed.
        this.converterFactories = Collections.unmodifiableList(new ArrayList<>(converterFactories));
    }

    /**
     * Builds the app's service builder: the base URL is the "api_base_url" preference, by default
     * the string resource api_base_url; every request carries the headers of RequestHeaders and
     * every JSON answer passes through ResponseDecryptInterceptor.
     */
    public ApkDownloader(Context context, SharedPreferences preferences) {
        // A malformed stored base URL makes HttpUrl.get throw IllegalArgumentException, so
        // building the service builder fails at once rather than on the first call. Application
        // interceptors run in the order they were added: the header interceptor sees the request
        // first, and ResponseDecryptInterceptor sees the answer before it does.
        this(new OkHttpClient.Builder()
                        .addInterceptor(new HeaderInterceptor(new RequestHeaders(context, preferences)))
                        .addInterceptor(new ResponseDecryptInterceptor())
                        .build(),
                HttpUrl.get(preferences.getString(BASE_URL_KEY, context.getString(R.string.api_base_url))),
                defaultConverterFactories());
    }

    /** Built-in body types first, then Optional, then JSON through Moshi for everything else. */
    public static List<ConverterFactory> defaultConverterFactories() {
        List<ConverterFactory> factories = new ArrayList<>();
        // Lookups take the first non-null converter, so the two OptionalConverterFactory kinds are
        // asked before Moshi, which only gets the types they decline. addLast puts the reflective
        // Kotlin factory after Moshi's built-in adapters.
        factories.add(new OptionalConverterFactory(0));
        factories.add(new OptionalConverterFactory(1));
        factories.add(new JsonConverterFactory(new Moshi.Builder().addLast(new KotlinJsonAdapterFactory()).build()));
        return factories;
    }

    /** The proxy implementing the API interface service. */
    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> service) {
        // Proxy can only implement interfaces, and a generic interface would leave its types
        // unknown, so both cases are refused up front with a readable message.
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        if (service.getTypeParameters().length != 0) {
            throw new IllegalArgumentException("Type parameters are unsupported on " + service.getName());
        }
        // Each call creates a new proxy, so callers should keep the result rather than call get
        // for every request.
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class[]{service},
                new ServiceInvocationHandler(this, service));
    }

    /** The first factory's converter from a response body to type; throws when none fits. */
    public Mapper resolveConverter(Type type, Annotation[] annotations) {
        // Factories are tried in list order, so an earlier factory that accepts a type hides the
        // later ones for that type.
        for (ConverterFactory factory : converterFactories) {
            Mapper converter = factory.createConverter(type, annotations, this);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("Could not locate ResponseBody converter for " + type);
    }

    /** The first factory's converter from a value of type to a request body; throws when none fits. */
    public Mapper resolveRequestConverter(Type type, Annotation[] annotations) {
        // The same walk as resolveConverter, but through fallbackConverter, which is not handed
        // the builder.
        for (ConverterFactory factory : converterFactories) {
            Mapper converter = factory.fallbackConverter(type, annotations);
            if (converter != null) {
                return converter;
            }
        }
        throw new IllegalArgumentException("Could not locate RequestBody converter for " + type);
    }

    static boolean isStatic(Method method) {
        return Modifier.isStatic(method.getModifiers());
    }
}
