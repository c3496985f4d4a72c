/*
 * Drawer listener that keeps an OnBackPressedCallback enabled exactly while the drawer is open, so
 * that callback receives back presses only then. When built around a NavigationView it ignores
 * every drawer event, and both forms ignore slide and state changes.
 */
package app.ui.host;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public final class NavigationDrawerCallback implements DrawerLayout.DrawerListener {
    // 0 when built from the activity object, 1 when built from the navigation view.
    public final int variant;
    public final Object target;

    public NavigationDrawerCallback(OnBackPressedCallback target) {
        this.variant = 0;
        this.target = target;
    }

    public NavigationDrawerCallback(NavigationView target) {
        this.variant = 1;
        this.target = target;
    }

    // While the drawer is open, back closes it.
    @Override
    public void onDrawerOpened(View drawerView) {
        if (variant == 0) {
            ((OnBackPressedCallback) target).setEnabled(true);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // Disabling on close makes the back dispatcher skip this callback, so back presses fall
        // through to other callbacks or the default behaviour.
        if (variant == 0) {
            ((OnBackPressedCallback) target).setEnabled(false);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
