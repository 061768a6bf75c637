/*
 * Shows a web page in a WebView, taking the address from the "url" intent extra and closing at
 * once if that extra is missing or blank. Before loading, the page's fixed prefix is swapped for a
 * host read from preferences. The root view is padded clear of the navigation bar, and back
 * presses step through web history before closing the screen.
 */
package com.dornenex.breadcollage.app.profile

import android.os.Bundle
import android.webkit.WebSettings
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.dornenex.breadcollage.app.base.utils.BaseActivity
import com.dornenex.breadcollage.app.profile.databinding.ActivityWebViewBinding
import com.dornenex.breadcollage.R
import unnamed.ApkDownloader
import unnamed.ProgressWebChromeClient
import unnamed.WebPageClient

class WebViewActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val url = intent?.getStringExtra("url")
        // finish() does not end onCreate, so the return is what stops the layout and WebView from
        // being set up.
        if (url.isNullOrBlank()) {
            finish()
            return
        }

        val binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            binding.root.setPadding(
                navigationBars.left,
                navigationBars.top,
                navigationBars.right,
                navigationBars.bottom
            )
            // The insets are returned unchanged rather than consumed.
            insets
        }

        binding.back.setOnClickListener {
            finish()
        }

        binding.web.apply {
            webChromeClient = ProgressWebChromeClient(binding)

            webViewClient = WebPageClient(this@WebViewActivity, binding)

            val webSettings = settings
            //允许使用js
            webSettings.javaScriptEnabled = true
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // 开启 DOM storage API 功能
            webSettings.domStorageEnabled = true
            // Any exception here is swallowed, so the remaining settings are still applied.
            try {
                webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            } catch (_: Exception) {
            }
            webSettings.savePassword = false
            webSettings.allowFileAccessFromFileURLs = false
            webSettings.allowFileAccess = false

            // The pages' host is a setting: the backend's base URL ("api_base_url", here the
            // replacement server) serves the https://app.example/ pages.
            val host = getSharedPreferences("bread_preferences", MODE_PRIVATE)
                .getString(ApkDownloader.BASE_URL_KEY, getString(R.string.api_base_url))!!
            loadUrl(url.replace("https://app.example/", host))
        }

        onBackPressedDispatcher.addCallback(this) {
            if (binding.web.canGoBack()) {
                binding.web.goBack()
            } else {
                finish()
            }
        }
    }
}
