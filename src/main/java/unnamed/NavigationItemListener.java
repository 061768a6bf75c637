/*
 * Connects Material navigation view selections to a NavController, forwarding each selected menu
 * item together with the stored controller, flag and view.
 */
package unnamed;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;

public final class NavigationItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final boolean hideOnSelect;
    public final NavigationView navigationView;
    public final NavController navController;

    public NavigationItemListener(NavigationView navigationView, NavController navController, boolean z) {
        this.navController = navController;
        this.hideOnSelect = z;
        this.navigationView = navigationView;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The boolean is passed through unchanged, and Material uses it to decide whether the item
        // is shown as selected.
        return NavigationUI.c(this.navController, this.hideOnSelect, this.navigationView, item);
    }
}
