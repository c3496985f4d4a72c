/*
 * Base binding holding one FastScrollRecyclerView, listView, set once by the constructor and
 * passed up with zero observable local fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.l4digital.fastscroll.FastScrollRecyclerView;

public abstract class FastScrollRecyclerBindingBase extends ViewDataBinding
{
    public static final int DEFAULT_ID;
    public final FastScrollRecyclerView listView;
    
    static {
        DEFAULT_ID = 0;
    }
    
    public FastScrollRecyclerBindingBase(final Object o, final View view, final FastScrollRecyclerView listView) {
        super(o, view, 0);
        this.listView = listView;
    }
}
