/*
 * Clears the input method manager's served-view field through reflection when an activity is
 * destroyed and that view belongs to it. Every other lifecycle callback is delegated to a dynamic
 * proxy built with ProxyHandler.INSTANCE.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.lang.reflect.Field
import java.lang.reflect.Proxy

class InputMethodLeakCleaner(
    private val host: ViewHost,
    private val servedViewField: Field,
    private val inputMethodManager: InputMethodManager,
) : Application.ActivityLifecycleCallbacks by (
    Proxy.newProxyInstance(
        Application.ActivityLifecycleCallbacks::class.java.classLoader,
        arrayOf(Application.ActivityLifecycleCallbacks::class.java),
        ProxyHandler.INSTANCE
    ) as Application.ActivityLifecycleCallbacks
) {

    override fun onActivityDestroyed(activity: Activity) {
        // Drop the input method manager's reference to a view of the destroyed activity
        runCatching {
            val servedView = servedViewField.get(inputMethodManager) as View?
            val isCurrentWindowView = servedView != null &&
                    activity.window != null &&
                    activity.window.decorView == servedView
            val isInDestroyedActivity = servedView != null &&
                    servedView.context?.findActivity() == activity
            // The field is cleared if the view is the destroyed window's decor view, or if its
            // context unwraps to that activity.
            if (isCurrentWindowView || isInDestroyedActivity) {
                servedViewField.set(inputMethodManager, null)
            }
        }
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. It returns null at the
     * Application, at a context that is not a wrapper, or when a base is the starting context
     * itself.
     */
    private fun Context.findActivity(): Activity? {
        var context = this
        while (context is ContextWrapper) {
            if (context is Application) {
                break
            } else if (context is Activity) {
                return context
            } else {
                val contextBase = context.baseContext
                if (contextBase === this) {
                    break
                }
                context = contextBase
            }
        }
        return null
    }

}
