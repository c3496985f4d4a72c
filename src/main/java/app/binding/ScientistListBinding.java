/*
 * Binds the scientist list layout, mapping the root and one fast-scroll recycler view into two
 * slots and passing the recycler to the base class. invalidateAll sets the dirty flag to 1 and
 * executeBindings sets it back to 0, with no views updated in between.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.alpha.physics.R;
import com.l4digital.fastscroll.FastScrollRecyclerView;

public final class ScientistListBinding extends FastScrollRecyclerBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ScientistRecyclerView, 1);
    }
    public long mDirtyFlags = -1L;

    public ScientistListBinding(View view) {
        this(view, mapBindings(null, view, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ScientistListBinding(View view, Object[] bindings) {
        // Slot 1 comes from the id table; slot 0 is the RelativeLayout root, whose tag is cleared
        // next.
        super(null, view, (FastScrollRecyclerView) bindings[1]);
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
