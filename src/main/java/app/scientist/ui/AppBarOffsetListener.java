package app.scientist.ui;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import appbar.OffsetChangedListener;

import com.alpha.physics.R;
import com.alpha.physics.ui.scientist.ScientistViewActivity;
import com.google.android.material.appbar.AppBarLayout;

import compat.ContextColors;

public final class AppBarOffsetListener implements OffsetChangedListener {

    public final ScientistViewActivity activity;

    public AppBarOffsetListener(ScientistViewActivity activity)
    {
    this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (Math.abs(i) == appBarLayout.getTotalScrollRange()) {
            int color = ContextColors.getColor(activity, R.color.colorPrimaryDark);
            Window w = activity.getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(color);
            activity.collapsingToolbarLayout.setTitle(activity.scientistName);
        }
        else if (i == 0) {
            Window w = activity.getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.BLACK);
            activity.collapsingToolbarLayout.setTitle("");
        }
    }
}
