/*
 * Handles clicks on the scientist detail screen, with the mode given at construction deciding what
 * happens. Mode 0 opens ImageViewActivity with the scientist's name and image resource. Any other
 * mode logs a "Scientists" analytics event and opens the scientist's Wikipedia page in
 * AppActions.openLink.
 */
package app.scientist.ui;

import android.content.Intent;
import android.view.View;

import com.alpha.physics.AppActions;
import com.alpha.physics.ui.scientist.ImageViewActivity;
import com.alpha.physics.ui.scientist.ScientistViewActivity;

import java.util.regex.Pattern;

public final class ScientistClickListener implements View.OnClickListener {

    public final int mode;
    public final ScientistViewActivity activity;

    public ScientistClickListener(ScientistViewActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = mode;
        ScientistViewActivity activity = this.activity;
        switch (i) {
            case 0:
                Intent intent = new Intent(activity, ImageViewActivity.class);
                intent.putExtra("name", activity.scientistName);
                intent.putExtra("image", activity.imageResId);
                activity.startActivity(intent);
                break;
            default:
                String filteredName = null;
                // Two names are swapped for another spelling before the link is built. Every other
                // name passes through unchanged.
                if ("Andre Marie Ampère".contentEquals(activity.scientistName)) {
                    filteredName = "André-Marie Ampère";

                }else if("GN Ramachandran".contentEquals(activity.scientistName))
                    filteredName = "G. N. Ramachandran";

                else {
                    filteredName = activity.scientistName;
                }
                String s = filteredName;
                // Spaces become underscores, so "G. N. Ramachandran" turns into
                // "G._N._Ramachandran" and is appended to the wiki path.
                s = Pattern.compile(" ").matcher(s).replaceAll("_");
                activity.analyticsHelper.logEvent("Scientists");
                String url = "https://en.wikipedia.org/wiki/"+s;
                AppActions.openLink(activity, url);
        }
    }
}
