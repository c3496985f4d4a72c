/*
 * Abstract binding that exposes one linear layout for a data list, set once by the constructor,
 * with no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class DataListBinding extends ViewDataBinding {
    public static final int unsetId = 0;
    public final LinearLayout dataListLayout;

    public DataListBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.dataListLayout = linearLayout;
    }
}
