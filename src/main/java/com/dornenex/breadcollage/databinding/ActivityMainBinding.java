package com.dornenex.breadcollage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dornenex.breadcollage.R;

/**
 * Binding of activity_main: the nav host above the compose bottom bar.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FragmentContainerView navHostContainer;
    public final ComposeView bottomBar;

    public ActivityMainBinding(LinearLayout rootView, FragmentContainerView navHostContainer, ComposeView bottomBar) {
        this.rootView = rootView;
        this.navHostContainer = navHostContainer;
        this.bottomBar = bottomBar;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_main, null, false));
    }

    public static ActivityMainBinding bind(View view) {
        FragmentContainerView navHostContainer = view.findViewById(R.id.nav_host_container);
        ComposeView bottomBar = view.findViewById(R.id.bottom_bar);
        if (navHostContainer == null || bottomBar == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(navHostContainer == null ? R.id.nav_host_container : R.id.bottom_bar));
        }
        return new ActivityMainBinding((LinearLayout) view, navHostContainer, bottomBar);
    }
}
