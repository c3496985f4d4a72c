/*
 * Base binding for a header with a constraint layout and a title text, plus a static helper that
 * inflates the header layout through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alpha.physics.R;

public abstract class ConstraintTitleBinding extends ViewDataBinding {
    public static final int unsetId = 0;

    public Integer insetTop;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public ConstraintTitleBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.titleText = textView;
    }

    /**
     * Passes a null parent and false for attaching, so the returned binding's root is not yet
     * added to any view group.
     */
    public static ConstraintTitleBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nav_header_main, null, false);
    }
}
