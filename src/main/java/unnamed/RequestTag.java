/*
 * Holds the two reflection handles; toString gives the interface's fully qualified name, a dot and
 * the method name, such as a.b.Api.list.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Tag put on an okhttp request to name the service interface and the method that built it, so
 * errors about the response can say which call they came from.
 */
public final class RequestTag {
    public final Class serviceClass;
    public final Method method;

    public RequestTag(Class serviceClass, Method method) {
        this.serviceClass = serviceClass;
        this.method = method;
    }

    @Override
    public String toString() {
        return serviceClass.getName() + "." + method.getName();
    }
}
