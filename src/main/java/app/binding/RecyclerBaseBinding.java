/*
 * Base binding that holds a layout's recycler view as a final field, plus a public zero constant,
 * and registers no observed local fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public static final int ZERO;

    public final RecyclerView recyclerView;

    static {
        ZERO = 0;
    }

    public RecyclerBaseBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
