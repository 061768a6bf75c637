/*
 * WebView callback that copies each load progress value, 0 to 100, straight into the binding's
 * progress bar.
 */
package unnamed

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.dornenex.breadcollage.app.profile.databinding.ActivityWebViewBinding

/**
 * Shows the page's load progress in the web screen's progress bar, hiding it once the page has
 * fully loaded.
 */
class ProgressWebChromeClient(private val binding: ActivityWebViewBinding) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        binding.progress.progress = newProgress
        // At 100 the bar is removed from layout; a later value below 100 shows it again.
        binding.progress.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
    }
}
