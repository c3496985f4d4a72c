package app.ui.host;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.alpha.physics.R;
import com.alpha.physics.ui.MainActivity;

import app.binding.MainDrawerBaseBinding;

import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationVisibilityListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public DestinationVisibilityListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // androidx.navigation.NavController.OnDestinationChangedListener
    public final void onDestinationChanged(NavController navController, NavDestination destination, Bundle bundle) {
        LinkedHashSet linkedHashSet = MainActivity.topLevelDestinationIds;
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(navController, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(destination, "destination");
        if (destination.getId() == R.id.navigation_calculator) {
            MainDrawerBaseBinding mainDrawerBaseBinding = mainActivity.binding;
            if (mainDrawerBaseBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View root = mainDrawerBaseBinding.tabs;
            Intrinsics.checkNotNullExpressionValue(root, "binding.tabs");
            root.setVisibility(0);
        } else {
            MainDrawerBaseBinding mainDrawerBaseBinding2 = mainActivity.binding;
            if (mainDrawerBaseBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View root2 = mainDrawerBaseBinding2.tabs;
            Intrinsics.checkNotNullExpressionValue(root2, "binding.tabs");
            root2.setVisibility(8);
        }
        if (destination.getId() == R.id.navigation_search) {
            MainDrawerBaseBinding mainDrawerBaseBinding3 = mainActivity.binding;
            if (mainDrawerBaseBinding3 != null) {
                mainDrawerBaseBinding3.drawer.setDrawerLockMode(1);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        MainDrawerBaseBinding mainDrawerBaseBinding4 = mainActivity.binding;
        if (mainDrawerBaseBinding4 != null) {
            mainDrawerBaseBinding4.drawer.setDrawerLockMode(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
