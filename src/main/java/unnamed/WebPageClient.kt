/*
 * Intercepts every navigation of the web screen's WebView. Web links return false, so the WebView
 * loads them itself. Every other link goes out as an ACTION_VIEW intent started from the activity.
 * The start and finish callbacks switch the binding's progress bar between VISIBLE and GONE.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dornenex.breadcollage.app.profile.databinding.ActivityWebViewBinding

/**
 * Keeps http and https pages inside the web screen and hands other schemes (app links such as
 * weixin:// or tel:) to the app that handles them; shows the progress bar while a page loads.
 */
class WebPageClient(
    private val activity: Activity,
    private val binding: ActivityWebViewBinding
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        val scheme = uri.scheme
        if (scheme == "http" || scheme == "https") {
            return false
        }
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (_: ActivityNotFoundException) {
            // No app handles the link; the page stays where it is.
        }
        // True is returned even when no app took the link, so the WebView never tries a non-web
        // scheme itself and the current page stays.
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: android.graphics.Bitmap?) {
        super.onPageStarted(view, url, favicon)
        binding.progress.visibility = View.VISIBLE
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        binding.progress.visibility = View.GONE
    }
}
