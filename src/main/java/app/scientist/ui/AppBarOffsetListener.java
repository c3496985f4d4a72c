/*
 * Switches the status bar and toolbar title as the scientist screen's app bar scrolls. When the
 * bar is fully collapsed, the status bar takes the dark primary colour and the toolbar shows the
 * scientist's name. When it is fully expanded, the status bar turns black and the title is
 * cleared.
 */
package app.scientist.ui;

import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.alpha.physics.R;
import com.alpha.physics.ui.scientist.ScientistViewActivity;
import com.google.android.material.appbar.AppBarLayout;


public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final ScientistViewActivity activity;

    public AppBarOffsetListener(ScientistViewActivity activity)
    {
    this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        // Offsets run from zero down to minus the scroll range, so with a range of 300 only an
        // offset of -300 matches here. Offsets in between change nothing, so the last state stays.
        if (Math.abs(i) == appBarLayout.getTotalScrollRange()) {
            int color = ContextCompat.getColor(activity, R.color.colorPrimaryDark);
            Window w = activity.getWindow();
            // The window must draw its own system bar backgrounds for setStatusBarColor to take
            // effect.
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(color);
            activity.toolbarLayout.setTitle(activity.scientistName);
        }
        else if (i == 0) {
            Window w = activity.getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.setStatusBarColor(Color.BLACK);
            activity.toolbarLayout.setTitle("");
        }
    }
}
