/*
 * Holds the three views of activity_web_view, looked up once after inflation so callers use typed
 * fields. bind stops at the first missing view, checked in the order back, progress, web, and
 * names it in the exception.
 */
package com.dornenex.breadcollage.app.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.dornenex.breadcollage.R;

/**
 * Binding of activity_web_view: the back button, the page load progress bar and the web view.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageButton back;
    public final ProgressBar progress;
    public final WebView web;

    public ActivityWebViewBinding(LinearLayout rootView, ImageButton back, ProgressBar progress, WebView web) {
        this.rootView = rootView;
        this.back = back;
        this.progress = progress;
        this.web = web;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout params take effect only once it is set as
        // content.
        return bind(inflater.inflate(R.layout.activity_web_view, null, false));
    }

    public static ActivityWebViewBinding bind(View view) {
        ImageButton back = view.findViewById(R.id.back);
        ProgressBar progress = view.findViewById(R.id.progress);
        WebView web = view.findViewById(R.id.web);
        // 0 marks that all three were found, since no view id resource is 0. For example, with
        // back present and progress absent, missing becomes R.id.progress.
        int missing = back == null ? R.id.back : progress == null ? R.id.progress : web == null ? R.id.web : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(missing));
        }
        // The cast requires the layout root to be a LinearLayout; any other root throws
        // ClassCastException.
        return new ActivityWebViewBinding((LinearLayout) view, back, progress, web);
    }
}
