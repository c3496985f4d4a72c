package app.calculator.ui;

import android.view.View;

import analytics.AnalyticsTracker;
import equations.EquationCategory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Launches the equation detail dialog from the calculator topic list.
 *
 * <p>The launcher:</p>
 *
 * <ul>
 *     <li>Creates the dialog fragment</li>
 *     <li>Applies the category color</li>
 *     <li>Passes equation position and category</li>
 *     <li>Logs analytics events</li>
 * </ul>
 */
public final class EquationsDialogLauncher {

    public final EquationsFragment fragment;
    public final EquationCategory category;

    public EquationsDialogLauncher(
            EquationsFragment fragment,
            EquationCategory category) {
        this.fragment = fragment;
        this.category = category;
    }

    /**
     * Shows the equation detail dialog.
     *
     * @param view clicked view
     * @param position item index
     * @param title analytics event title
     * @param header equation category passed to the dialog
     */
    public final void showDialog(
            View view,
            int position,
            String title,
            EquationCategory header) {

        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(header, "header");

        EquationDialogFragment dialog = new EquationDialogFragment();
        EquationsFragment fragment = this.fragment;
        dialog.color = fragment.colors[category.ordinal()];
        dialog.category = header;
        dialog.position = position;

        AnalyticsTracker analyticsHelper = fragment.analyticsHelper;
        if (analyticsHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        analyticsHelper.logEvent(title, header.title, "Dialog");
        dialog.show(fragment.getParentFragmentManager(), "");
    }
}
