/*
 * Turns one interface method into a call handler by looking only at its response type and whether
 * it is a Kotlin suspend function. The converter is chosen for the body type in each case: the
 * type argument of HttpResult or HttpCall, or the suspend function's own return type. Any other
 * method shape fails fast with a method error.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * A parsed service method, cached per interface method by ServiceInvocationHandler. parse reads
 * the method's annotations (RequestFactory), picks the body converter for the type it answers
 * with, and how a call is handed back: a suspend function answering HttpResult gets the whole
 * result, another suspend function the body, a method returning HttpCall the call itself.
 */
public abstract class ServiceMethod {
    public static ServiceMethod parse(ApkDownloader owner, Class<?> serviceType, Method method) {
        RequestFactory requestFactory = RequestFactory.parse(owner, serviceType, method);
        Type responseType = requestFactory.responseType();
        Class<?> rawType = TypeUtils.getRawType(responseType);
        if (requestFactory.isKotlinSuspendFunction) {
            if (rawType == HttpResult.class) {
                // A raw HttpResult with no type argument gets its body converted as Object.
                Type bodyType = responseType instanceof java.lang.reflect.ParameterizedType
                        ? TypeUtils.getTypeArgument(0, (java.lang.reflect.ParameterizedType) responseType)
                        : Object.class;
                return new SuspendResponseMethod(requestFactory, owner.callFactory,
                        owner.resolveConverter(bodyType, method.getAnnotations()));
            }
            return new SuspendBodyMethod(requestFactory, owner.callFactory,
                    owner.resolveConverter(responseType, method.getAnnotations()));
        }
        // HttpCall must have a type argument; a raw HttpCall falls through to the error.
        if (rawType == HttpCall.class && responseType instanceof java.lang.reflect.ParameterizedType) {
            Type bodyType = TypeUtils.getTypeArgument(0, (java.lang.reflect.ParameterizedType) responseType);
            return new CallMethod(requestFactory, owner.callFactory,
                    owner.resolveConverter(bodyType, method.getAnnotations()));
        }
        // For example, a plain method returning String fails here, when the method is first
        // parsed.
        throw RequestFactory.methodError(method, "Service methods must be suspend functions or return HttpCall<T>, not " + responseType);
    }
}
