/*
 * Base binding for the empty search state that keeps its image and text views as final fields, set
 * by the constructor, with zero observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptySearchBaseBinding extends ViewDataBinding {
    public final ImageView emptyImage;

    public final TextView emptyText;

    public EmptySearchBaseBinding(Object _bindingComponent, View _root, ImageView emptyImage,
        TextView emptyText) {
        super(_bindingComponent, _root, 0);
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
    }

}
