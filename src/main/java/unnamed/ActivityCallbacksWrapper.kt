/*
 * Routes activity lifecycle events to one of two behaviours, chosen by the constructor used. Mode
 * 0, built from a function, runs that function when an activity is destroyed. Mode 1, built from
 * an Application, attaches a fragment-view-destroyed watcher to each created FragmentActivity
 * while gameInterstitial is set. Every other event, and the half of
 * onActivityCreated/onActivityDestroyed that a mode does not handle itself, goes to a dynamic
 * proxy of ActivityLifecycleCallbacks backed by ProxyHandler.handler.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import java.lang.reflect.Proxy
import leakcanary.internal.`FragmentExtensionsKt$onAndroidXFragmentViewDestroyed$1`

class ActivityCallbacksWrapper : Application.ActivityLifecycleCallbacks {
    /**
     * Both constructors build this the same way, so only the handling of created and destroyed
     * events differs between modes.
     */
    private val proxyCallbacks: ActivityLifecycleCallbacks

    /**
     * 0 when built from a function, 1 when built from an Application; each when below treats any
     * value other than 0 as mode 1.
     */
    private val mode: Int
    /**
     * Holds the function in mode 0, and onActivityDestroyed casts it back to Function1 only in
     * that mode.
     */
    private val dest: Any?

    constructor(callback: Function1<Activity?, Unit?>) {
        proxyCallbacks = Proxy.newProxyInstance(
            ActivityLifecycleCallbacks::class.java.classLoader,
            arrayOf<Class<*>>(ActivityLifecycleCallbacks::class.java),
            ProxyHandler.handler
        ) as ActivityLifecycleCallbacks

        this.mode = 0
        this.dest = callback
    }

    constructor(application: Application) {
        proxyCallbacks = Proxy.newProxyInstance(
            ActivityLifecycleCallbacks::class.java.classLoader,
            arrayOf<Class<*>>(ActivityLifecycleCallbacks::class.java),
            ProxyHandler.handler
        ) as ActivityLifecycleCallbacks

        this.mode = 1
        this.dest = application
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        when (mode) {
            0 -> {
                proxyCallbacks.onActivityCreated(activity, savedInstanceState)
                return
            }

            else -> {
                val listener = ViewDestroyedListener(this, 4)
                // The watcher is registered with recursive set to true, so child fragment managers
                // report too; activities that are not FragmentActivity get nothing.
                if (gameInterstitial && activity is FragmentActivity) {
                    activity.supportFragmentManager
                        .registerFragmentLifecycleCallbacks(
                            `FragmentExtensionsKt$onAndroidXFragmentViewDestroyed$1`(
                                listener
                            ), true
                        )
                }
                return
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        proxyCallbacks.onActivityPaused(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        proxyCallbacks.onActivityResumed(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        when (mode) {
            0 -> {
                // In mode 0 the callback takes the place of the proxy for this event, so the proxy
                // never sees onActivityDestroyed.
                @Suppress("UNCHECKED_CAST")
                (dest as Function1<Activity?, Unit?>).invoke(activity)
            }

            else -> {
                proxyCallbacks.onActivityDestroyed(activity)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        proxyCallbacks.onActivityStarted(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        proxyCallbacks.onActivityStopped(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        proxyCallbacks.onActivitySaveInstanceState(activity, outState)
    }
}
