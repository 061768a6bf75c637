/*
 * Picks one of two string resources by the flag and shows it in a single Text with no style
 * argument, so the surrounding text style applies.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dornenex.breadcollage.R

/**
 * The consent dialog's body text, in the dialog's text style: the full terms and privacy summary,
 * or, once the user has declined once ([isFullText] false), the short note that the app cannot be
 * used without consent.
 */
@Composable
fun BasePpTosContent(isFullText: Boolean) {
    Text(
        text = stringResource(id = if (isFullText) R.string.pp_tos_content else R.string.pp_tos_content_short)
    )
}
