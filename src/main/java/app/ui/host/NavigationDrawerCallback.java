package app.ui.host;

import androidx.activity.c0_2;

import com.google.android.material.navigation.NavigationView;

import support.ViewCallback;

public final class NavigationDrawerCallback implements ViewCallback {
    // 0 when built from the activity object, 1 when built from the navigation view.
    public final int variant;
    public final Object target;

    public NavigationDrawerCallback(c0_2 target) {
        this.variant = 0;
        this.target = target;
    }

    public NavigationDrawerCallback(NavigationView target) {
        this.variant = 1;
        this.target = target;
    }
}
