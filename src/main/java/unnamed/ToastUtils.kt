/*
 * Short-toast helpers. The JvmName makes these top-level functions static members of ToastUtils
 * for Java callers. The Context.toast extensions forward to the two show overloads, which make a
 * LENGTH_SHORT toast and show it at once.
 */
@file:JvmName("ToastUtils")

package unnamed

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/** Shows [text] in a short toast. */
fun show(context: Context, text: CharSequence) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

/** Shows the string [resId] in a short toast. */
fun show(context: Context, @StringRes resId: Int) {
    Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
}

/** Shows [text] in a short toast. */
fun Context.toast(text: CharSequence) = show(this, text)

/** Shows the string [resId] in a short toast. */
fun Context.toast(@StringRes resId: Int) = show(this, resId)
