/*
 * An extension for LiveData observers that drops null values, so callbacks receive the non-null
 * type and need no null check of their own.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/**
 * Observes this LiveData for [owner]'s lifecycle and passes on only non-null values: screens reset
 * a handled event to null, and that null must not reach [onChanged] again.
 */
inline fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner, crossinline onChanged: (T & Any) -> Unit) {
    observe(owner) { value ->
        if (value != null) {
            onChanged(value)
        }
    }
}
