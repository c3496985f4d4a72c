package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintTitleBinding extends ViewDataBinding {
    public static final int unsetId = 0;

    public Integer value;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public ConstraintTitleBinding(Object obj, View view, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.titleText = textView;
    }
}
