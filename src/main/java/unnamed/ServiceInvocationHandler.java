/*
 * Object methods run on this handler and interface default methods through the platform. Every
 * other method goes through a ServiceMethod that is parsed and cached per Method in the
 * downloader's serviceMethodCache. A cache slot holds either a parsed ServiceMethod or a lock
 * object that reserves it during parsing, so concurrent first calls parse the method once while
 * the other callers wait.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import okhttp3.Call;

/** Handler for service interface method invocations to adapt them for HTTP calls. */
public final class ServiceInvocationHandler implements InvocationHandler {
  public final ApkDownloader apkDownloader;
  public final Class serviceType;
  public final Object[] emptyArgs;

  public ServiceInvocationHandler(ApkDownloader apkDownloader, Class serviceType) {
    this.apkDownloader = apkDownloader;
    this.serviceType = serviceType;
    this.emptyArgs = new Object[0];
  }

  @Override
  public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
    // If the method is a method from Object then defer to normal invocation.
    if (method.getDeclaringClass() == Object.class) {
      return method.invoke(this, args);
    }
    // A null args array, as a reflective proxy passes for a method with no arguments, becomes the
    // empty array.
    args = args != null ? args : emptyArgs;
    RuntimePlatform platform = RuntimePlatform.get();
    boolean isDefault = platform.isDefaultMethod(method);
    Class serviceType = this.serviceType;
    if (isDefault) {
      return platform.invokeDefaultMethod(proxy, serviceType, method, args);
    }
    ApkDownloader downloader = this.apkDownloader;
    while (true) {
      Object cached = downloader.serviceMethodCache.get(method);
      ServiceMethod serviceMethod;
      resolved: {
        if (cached instanceof ServiceMethod) {
          serviceMethod = (ServiceMethod) cached;
        } else {
          if (cached == null) {
            // Reserve the cache slot with a lock object while the method is parsed.
            Object lock = new Object();
            // The lock is held before it is published, so any caller that synchronizes on it
            // blocks until parsing ends and the slot has been replaced.
            synchronized (lock) {
              // putIfAbsent decides who parses: null means this caller now owns the slot;
              // otherwise cached holds another caller's lock or an already parsed method.
              cached = downloader.serviceMethodCache.putIfAbsent(method, lock);
              if (cached == null) {
                try {
                  serviceMethod = ServiceMethod.parse(downloader, serviceType, method);
                } catch (Throwable e) {
                  // Clearing the slot on failure lets waiting callers read null and retry, instead
                  // of finding a stale lock there.
                  downloader.serviceMethodCache.remove(method);
                  throw e;
                }
                downloader.serviceMethodCache.put(method, serviceMethod);
                break resolved;
              }
            }
          }
          // Another caller holds the slot; wait on its lock, then retry if parsing failed.
          synchronized (cached) {
            Object parsed = downloader.serviceMethodCache.get(method);
            if (parsed == null) {
              // Null here means the owner's parse failed; the outer loop restarts and this caller
              // tries to claim the slot itself.
              continue;
            }
            serviceMethod = (ServiceMethod) parsed;
          }
        }
      }
      // The cast requires every parsed ServiceMethod to be an HttpServiceMethod.
      HttpServiceMethod handler = (HttpServiceMethod) serviceMethod;
      Call.Factory callFactory = handler.callFactory;
      Mapper responseConverter = handler.responseConverter;
      RequestFactory requestFactory = handler.requestFactory;
      // Each invocation builds a new ServiceCall from the cached request factory, call factory and
      // converter, plus this call's arguments.
      return handler.execute(new ServiceCall(requestFactory, proxy, args, callFactory, responseConverter), args);
    }
  }
}
