package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonListBinding extends ViewDataBinding {
    public final ImageButton clearButton;
    public final LinearLayout recentListLayout;

    public ImageButtonListBinding(Object obj, View view, ImageButton imageButton, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.clearButton = imageButton;
        this.recentListLayout = linearLayout;
    }
}
