/*
 * Reacts to each destination change in the main activity's navigation controller by adjusting the
 * drawer layout. The tabs view is shown only on the calculator destination and set to GONE
 * elsewhere. The drawer is locked closed only on the search destination and unlocked on every
 * other one. Each access reads the activity's binding afresh and throws
 * UninitializedPropertyAccessException if it has not been set yet.
 */
package app.ui.host;

import android.os.Bundle;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.alpha.physics.R;
import com.alpha.physics.ui.MainActivity;

import app.binding.MainDrawerBaseBinding;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationVisibilityListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DestinationVisibilityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.navigation.NavController.OnDestinationChangedListener
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Example: navigating from search to calculator makes the tabs visible, and because
        // calculator is not search it also reaches the unlock further down.
        if (destination.getId() == R.id.navigation_calculator) {
            MainDrawerBaseBinding mainDrawerBaseBinding = mainActivity.binding;
            if (mainDrawerBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View tabs = mainDrawerBaseBinding.tabs;
            Intrinsics.checkNotNullExpressionValue(tabs, "binding.tabs");
            tabs.setVisibility(View.VISIBLE);
        } else {
            MainDrawerBaseBinding mainDrawerBaseBinding2 = mainActivity.binding;
            if (mainDrawerBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View tabs = mainDrawerBaseBinding2.tabs;
            Intrinsics.checkNotNullExpressionValue(tabs, "binding.tabs");
            tabs.setVisibility(View.GONE);
        }
        if (destination.getId() == R.id.navigation_search) {
            MainDrawerBaseBinding mainDrawerBaseBinding3 = mainActivity.binding;
            if (mainDrawerBaseBinding3 != null) {
                // Locked closed means the drawer cannot be swiped open on this destination; the
                // return skips the unlock that follows.
                mainDrawerBaseBinding3.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Reached for every destination other than search, so leaving search restores swiping
        // whenever the binding is set.
        MainDrawerBaseBinding mainDrawerBaseBinding4 = mainActivity.binding;
        if (mainDrawerBaseBinding4 != null) {
            mainDrawerBaseBinding4.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
