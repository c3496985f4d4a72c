/*
 * Base binding that exposes one FastScrollRecyclerView and can inflate the definition fragment
 * layout into a binding of this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alpha.physics.R;
import com.l4digital.fastscroll.FastScrollRecyclerView;

public abstract class FastScrollBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_ID;
    public final FastScrollRecyclerView recyclerView;
    
    static {
        DEFAULT_ID = 0;
    }
    
    public FastScrollBindingBase(final Object o, final View view, final FastScrollRecyclerView recyclerView) {
        super(o, view, 0);
        this.recyclerView = recyclerView;
    }

    public static FastScrollBindingBase inflate(final LayoutInflater inflater) {
        // Inflates with no parent and without attaching. Because of the cast, that layout's
        // binding must extend this class.
        return (FastScrollBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_definition, null, false, null);
    }
}
