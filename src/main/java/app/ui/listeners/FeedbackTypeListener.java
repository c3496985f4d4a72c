/*
 * Records which feedback category is checked in a GridView on the owning screen. On each item
 * click it reads the grid's checked position, maps it to a category string and writes that string
 * into the owner's type field. The owner must be a ReportIssueActivity when type is 0 and a
 * RequestFeatureActivity otherwise, or the cast throws ClassCastException.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alpha.physics.ui.settings.ReportIssueActivity;
import com.alpha.physics.ui.settings.RequestFeatureActivity;

public final class FeedbackTypeListener implements AdapterView.OnItemClickListener {
    // 0: issue report screen, otherwise feature request screen
    public final int type;

    public final Object owner;

    public final GridView grid;

    public FeedbackTypeListener(Object owner, GridView grid, int type) {
        this.type = type;
        this.owner = owner;
        this.grid = grid;

    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Starting from "Feature" lets position 0 need no assignment in either branch.
        String feature = "Feature";
        switch (this.type) {
            case 0:
                final ReportIssueActivity reportActivity = (ReportIssueActivity) owner;
                // Reads the grid's checked position, not the clicked position argument. Positions
                // 0 to 3 map to Feature, Interface, Bug and Other, and any other value, such as -1
                // when no item is checked, gives an empty string.
                switch (grid.getCheckedItemPosition()) {
                    case 0:
                        // keeps "Feature"
                        break;
                    case 1:
                        feature = "Interface";
                        break;
                    case 2:
                        feature = "Bug";
                        break;
                    case 3:
                        feature = "Other";
                        break;
                    default:
                        feature = "";
                }
                reportActivity.type = feature;
                break;
            default:
                final RequestFeatureActivity requestActivity = (RequestFeatureActivity) owner;
                // Only 0 (Feature) and 1 (Content) are recognised here, and every other position,
                // including 2 or -1, stores an empty string.
                switch (grid.getCheckedItemPosition()) {
                    case 0:
                        // keeps "Feature"
                        break;
                    case 1:
                        feature = "Content";
                        break;
                    default:
                        feature = "";
                }
                requestActivity.type = feature;
                break;
        }
    }
}
