/*
 * Binds a layout holding a RelativeLayout and a FastScrollRecyclerView. It passes the recycler to
 * the base class and only tracks whether a rebind is pending; it binds no variables and updates no
 * views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.alpha.physics.R;
import com.l4digital.fastscroll.FastScrollRecyclerView;

public final class FastScrollLayoutBinding extends FastScrollBindingBase
{
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.recycler_view, 1);
    }
    
    public FastScrollLayoutBinding(final View view) {
        // Two slots: 0 for the tagged RelativeLayout and 1 for the view with id recycler_view.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, FastScrollLayoutBinding.viewIdMap));
    }
    
    // Receives the views mapped from the layout by their binding index.
    private FastScrollLayoutBinding(final View view, final Object[] bindings) {
        super((Object)null, view, (FastScrollRecyclerView)bindings[1]);
        // All bits are dirty until invalidateAll below sets the flags to 1.
        this.mDirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        // Registers this binding on the given view for lookup from that view.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, though nothing is stored.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
