/*
 * Picks a user-facing string by the error's type, testing ServerCodeException, then IOException,
 * then anything else; a missing message falls back to unknown_error.
 */
package unnamed

import android.content.Context
import com.dornenex.breadcollage.R
import java.io.IOException

/**
 * The text a screen shows for a failed action: the backend's own message for an error answer, a
 * network message when the server could not be reached, otherwise the error's message.
 */
object ErrorMessages {
    @JvmStatic
    fun getMessage(context: Context, error: Throwable): String = when (error) {
        is ServerCodeException -> error.message ?: context.getString(R.string.unknown_error)
        is IOException -> context.getString(R.string.network_error)
        else -> error.message ?: context.getString(R.string.unknown_error)
    }
}
