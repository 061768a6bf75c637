/*
 * Parsed once per service method, used once per call: parse reads the method and parameter
 * annotations, rejects bad combinations with an IllegalArgumentException naming the method, and
 * records each parameter's kind, name and encoded flag in arrays indexed like the parameters.
 * create walks a call's arguments in that same order, adding each to the query or the form body,
 * and builds the okhttp Request with the method, body and a RequestTag.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import kotlin.coroutines.Continuation;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * What one service method's annotations say about its request: the HTTP method and relative path
 * (GetRequest / PostRequest), a form body (FormEncoded with FormField parameters), query
 * parameters (NamedEncodedAnnotation), and whether it is a Kotlin suspend function (its last
 * parameter is the Continuation). create builds the okhttp request for one call's arguments.
 */
public final class RequestFactory {
    /**
     * Parameter kinds; 0, the int array default, means no recognised annotation, which is only
     * left on a trailing Continuation.
     */
    private static final int PARAM_FIELD = 1;
    private static final int PARAM_QUERY = 2;

    public final Class<?> serviceClass;
    public final Method method;
    public final HttpUrl baseUrl;
    public final String httpMethod;
    public final String relativeUrl;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isKotlinSuspendFunction;
    /**
     * Parallel to the method's parameters; create indexes args with the same positions, so args
     * must come in parameter order.
     */
    private final int[] paramKinds;
    private final String[] paramNames;
    private final boolean[] paramEncoded;

    private RequestFactory(Class<?> serviceClass, Method method, HttpUrl baseUrl, String httpMethod,
                           String relativeUrl, boolean hasBody, boolean isFormEncoded,
                           boolean isKotlinSuspendFunction, int[] paramKinds, String[] paramNames,
                           boolean[] paramEncoded) {
        this.serviceClass = serviceClass;
        this.method = method;
        this.baseUrl = baseUrl;
        this.httpMethod = httpMethod;
        this.relativeUrl = relativeUrl;
        this.hasBody = hasBody;
        this.isFormEncoded = isFormEncoded;
        this.isKotlinSuspendFunction = isKotlinSuspendFunction;
        this.paramKinds = paramKinds;
        this.paramNames = paramNames;
        this.paramEncoded = paramEncoded;
    }

    public static RequestFactory parse(ApkDownloader owner, Class<?> serviceClass, Method method) {
        String httpMethod = null;
        String relativeUrl = null;
        boolean hasBody = false;
        boolean isFormEncoded = false;
        // Annotations are checked in the order returned; if several HTTP annotations are present,
        // the last one seen sets the method and path.
        for (Annotation annotation : method.getAnnotations()) {
            if (annotation instanceof GetRequest) {
                httpMethod = "GET";
                relativeUrl = ((GetRequest) annotation).value();
            } else if (annotation instanceof PostRequest) {
                httpMethod = "POST";
                relativeUrl = ((PostRequest) annotation).value();
                hasBody = true;
            } else if (annotation instanceof FormEncoded) {
                isFormEncoded = true;
            }
        }
        if (httpMethod == null) {
            throw methodError(method, "HTTP method annotation is required (e.g., @GetRequest, @PostRequest).");
        }
        // Only PostRequest sets hasBody, so FormEncoded on a GET is rejected here, before any call
        // is made.
        if (isFormEncoded && !hasBody) {
            throw methodError(method, "FormEncoded can only be specified on HTTP methods with request body (e.g., @PostRequest).");
        }
        Type[] parameterTypes = method.getGenericParameterTypes();
        Annotation[][] parameterAnnotations = method.getParameterAnnotations();
        int count = parameterTypes.length;
        int[] kinds = new int[count];
        String[] names = new String[count];
        boolean[] encoded = new boolean[count];
        boolean isSuspend = false;
        boolean gotField = false;
        for (int p = 0; p < count; p++) {
            // When a parameter carries both a FormField and a query annotation, the one seen later
            // decides its kind and name.
            for (Annotation annotation : parameterAnnotations[p]) {
                if (annotation instanceof FormField) {
                    if (!isFormEncoded) {
                        throw methodError(method, "FormField parameters can only be used with form encoding. (parameter #" + (p + 1) + ")");
                    }
                    kinds[p] = PARAM_FIELD;
                    names[p] = ((FormField) annotation).value();
                    encoded[p] = ((FormField) annotation).encoded();
                    gotField = true;
                } else if (annotation instanceof NamedEncodedAnnotation) {
                    kinds[p] = PARAM_QUERY;
                    names[p] = ((NamedEncodedAnnotation) annotation).value();
                    encoded[p] = ((NamedEncodedAnnotation) annotation).encoded();
                }
            }
            // A Kotlin suspend function receives its Continuation as an extra last parameter.
            // Example: suspend fun list with one page parameter annotated NamedEncodedAnnotation
            // gives kinds [2, 0] and isSuspend true; an unannotated parameter anywhere else fails.
            if (kinds[p] == 0) {
                if (p == count - 1 && TypeUtils.getRawType(parameterTypes[p]) == Continuation.class) {
                    isSuspend = true;
                } else {
                    throw methodError(method, "No annotation found. (parameter #" + (p + 1) + ")");
                }
            }
        }
        if (isFormEncoded && !gotField) {
            throw methodError(method, "Form-encoded method must contain at least one FormField.");
        }
        // The owner's baseUrl is read now, so each factory keeps the base it was parsed with.
        return new RequestFactory(serviceClass, method, owner.baseUrl, httpMethod, relativeUrl, hasBody,
                isFormEncoded, isSuspend, kinds, names, encoded);
    }

    /**
     * The type the call answers with: for a suspend function the Continuation's type argument,
     * otherwise the method's return type.
     */
    public Type responseType() {
        if (!isKotlinSuspendFunction) {
            return method.getGenericReturnType();
        }
        // Kotlin declares the continuation parameter as Continuation<? super T>, so the wildcard's
        // lower bound is T; a suspend function returning User yields User. Without a lower bound
        // the upper bound is taken.
        Type[] parameterTypes = method.getGenericParameterTypes();
        Type continuation = parameterTypes[parameterTypes.length - 1];
        Type type = ((ParameterizedType) continuation).getActualTypeArguments()[0];
        if (type instanceof WildcardType) {
            WildcardType wildcard = (WildcardType) type;
            Type[] lower = wildcard.getLowerBounds();
            type = lower.length > 0 ? lower[0] : wildcard.getUpperBounds()[0];
        }
        return type;
    }

    public Request create(Object[] args) {
        // HttpUrl.resolve works like a link: a relative path starting with / replaces the base's
        // path, one without replaces what follows the base's last slash. It returns null when no
        // http or https url results.
        HttpUrl resolved = baseUrl.resolve(relativeUrl);
        if (resolved == null) {
            throw new IllegalArgumentException("Malformed URL. Base: " + baseUrl + ", Relative: " + relativeUrl);
        }
        HttpUrl.Builder url = resolved.newBuilder();
        FormBody.Builder form = isFormEncoded ? new FormBody.Builder() : null;
        for (int p = 0; p < paramKinds.length; p++) {
            Object value = args[p];
            // Null arguments are left out entirely instead of being sent as the text null; kind 0
            // is the Continuation.
            if (paramKinds[p] == 0 || value == null) {
                continue;
            }
            // Values are sent as their toString text, so the Integer 3 is sent as 3.
            String text = String.valueOf(value);
            if (paramKinds[p] == PARAM_FIELD) {
                // Encoded values are taken as already percent-encoded; otherwise okhttp encodes
                // reserved characters. form is non-null here because parse allows fields only when
                // isFormEncoded.
                if (paramEncoded[p]) {
                    form.addEncoded(paramNames[p], text);
                } else {
                    form.add(paramNames[p], text);
                }
            } else if (paramEncoded[p]) {
                url.addEncodedQueryParameter(paramNames[p], text);
            } else {
                url.addQueryParameter(paramNames[p], text);
            }
        }
        RequestBody body = null;
        // A form-encoded call whose fields are all null still sends an empty form body.
        if (form != null) {
            body = form.build();
        } else if (hasBody) {
            // A POST without parameters still needs a (empty) body.
            body = RequestBody.create(new byte[0], null);
        }
        // The tag can be read back with request.tag(RequestTag.class).
        return new Request.Builder()
                .url(url.build())
                .method(httpMethod, body)
                .tag(RequestTag.class, new RequestTag(serviceClass, method))
                .build();
    }

    /**
     * Returns rather than throws, so callers write throw methodError(...) and the compiler sees
     * those branches end.
     */
    static IllegalArgumentException methodError(Method method, String message) {
        return new IllegalArgumentException(message + "\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }
}
