/*
 * Base binding that holds a clear button and a recent-list layout, both handed in already resolved
 * by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RecentListBaseBinding extends ViewDataBinding {
    public final ImageButton clearButton;
    public final LinearLayout recentListLayout;

    public RecentListBaseBinding(Object obj, View view, ImageButton imageButton, LinearLayout linearLayout) {
        // Passes zero as the count of observable local fields.
        super(obj, view, 0);
        this.clearButton = imageButton;
        this.recentListLayout = linearLayout;
    }
}
