/*
 * Moves the activity on to the next definition on each click. It reads the entry after the
 * activity's stored position from three parallel arrays into the activity's current-entry fields,
 * and takes the entry after that as the neighbour. It pushes all of these through
 * setDefinitionDetails and then increments the stored position, so each click depends on the
 * position the previous click left behind.
 */
package app.definition.ui;

import android.view.View;

import com.alpha.physics.AppActions;
import com.alpha.physics.ui.definition.DefinitionViewActivity;

public final class DefinitionClickListener implements View.OnClickListener {

    public final DefinitionViewActivity activity;
    public final String[] definitions;
    public final String[] descriptions;
    public final String[] colorCodes;

    public DefinitionClickListener(
            DefinitionViewActivity activity,
            String[] definitions,
            String[] descriptions,
            String[] colorCodes
    ) {
        this.activity = activity;
        this.definitions = definitions;
        this.descriptions = descriptions;
        this.colorCodes = colorCodes;
    }

    @Override
    public void onClick(View v) {
        final View mRelativeLayout = activity.relativeLayout;
        mRelativeLayout.setVisibility(View.VISIBLE);
        // The shown entry is position + 1; for example, position 10 shows definitions[11],
        // descriptions[11] and colorCodes[11].
        String next = definitions[(activity.adapterPosition) + 1];
        activity.ADefinition = next;
        activity.definitionName = next;
        next = descriptions[(activity.adapterPosition) + 1];
        activity.ADefinitionDsrptn = next;
        String aDefinition = activity.ADefinition;
        activity.AInfoText = AppActions.infoText(aDefinition);
        next = colorCodes[activity.adapterPosition + 1];
        activity.AColor = next;

        // At the end of a list, step back so that the following definition stays in range.
        if (activity.adapterPosition == 560 || activity.adapterPosition == 51) {
            // Position 560 becomes 559 and 51 becomes 50, so the +2 reads below use index 561 or
            // 52, the same index as the entry just shown, instead of 562 or 53.
            if (activity.adapterPosition == 560) {
                activity.adapterPosition = 559;
            } else {
                activity.adapterPosition = 50;
            }
            String str = definitions[(activity.adapterPosition) + 2];
            activity.ARDefinition = str;
            activity.ARInfoText = AppActions.infoText(str);
            String str2 = colorCodes[(activity.adapterPosition) + 2];
            String str3 = activity.ADefinition;
            String str4 = activity.ADefinitionDsrptn;
            String str5 = activity.AInfoText;
            String str6 = activity.ARDefinition;
            String str7 = activity.ARInfoText;
            String str8 = activity.AColor;
            activity.setDefinitionDetails(str3, str4, str5, str6, str7, str8, str2);

            // Hides the layout that was made visible at the start of the click.
            final View mRelativeLayout22 = activity.relativeLayout;
            mRelativeLayout22.setVisibility(View.GONE);
        }

        // Execution continues after the block above, so at an end position the details are set a
        // second time with the same stepped-back indexes.
        String str9 = definitions[(activity.adapterPosition) + 2];
        activity.ARDefinition = str9;
        activity.ARInfoText = AppActions.infoText(str9);
        String str10 = colorCodes[(activity.adapterPosition) + 2];
        String str11 = activity.ADefinition;
        String str12 = activity.ADefinitionDsrptn;
        String str5 = activity.AInfoText;
        String str6 = activity.ARDefinition;
        String str7 = activity.ARInfoText;
        String str8 = activity.AColor;
        activity.setDefinitionDetails(str11, str12, str5, str6, str7, str8, str10);

        // The increment comes last, so every index above is relative to the old position; after
        // the step back it returns to 560 or 51.
        activity.adapterPosition++;
    }
}
