/*
 * Shows the banner inside Compose only while state.isVisible is true. It inflates
 * R.layout.view_banner once through AndroidView and hands the view to an ActionDispatcher on
 * update.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentActivity
import com.dornenex.breadcollage.R
import com.dornenex.breadcollage.app.home.frame.HomeFrameFragment

class BannerContentLambda(
    private val state: BannerState,
    private val fragment: HomeFrameFragment,
    private val activity: FragmentActivity,
) {
    @Composable
    operator fun invoke() {
        // When isVisible is false nothing is emitted, so the AndroidView leaves the composition;
        // the layout is inflated anew when the banner shows again.
        if (state.isVisible) {
            AndroidView(
                factory = { context ->
                    LayoutInflater.from(context).inflate(R.layout.view_banner, null, false)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(
                        max = dimensionResource(R.dimen.banner_height)
                    )
                    .background(Color.White)
                    .padding(horizontal = 20.dp),
                update = remember(fragment, activity) {
                    { view: View ->
                        // The fragment's ad host attaches the banner to the view (ActionDispatcher kind 16).
                        ActionDispatcher(16, fragment, activity).invoke(view)
                    }
                }
            )
        }
    }
}
