/*
 * Binds the equations layout. mapBindings fills four slots from the root, the ad container at slot
 * 3 goes to the base class, and the scroll and recycler views are only cast. The constructor tags
 * the root and calls invalidateAll, and executeBindings just clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.R;

public final class EquationsBinding extends EquationsBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eq_scroll_view, 1);
        sViewsWithIds.put(R.id.equations_recycler_view, 2);
        // Slot 3 is the highest index, so the array passed below has length 4.
        sViewsWithIds.put(R.id.ad_view_container, 3);
    }
    public long mDirtyFlags = -1L;

    public EquationsBinding(View view) {
        this(view, mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private EquationsBinding(View view, Object[] bindings) {
        // Slot 3 feeds both the base field and the local below, so both refer to the same view.
        super(null, view, (FrameLayout) bindings[3]);
        FrameLayout adContainer = (FrameLayout) bindings[3];
        NestedScrollView eqScrollView = (NestedScrollView) bindings[1];
        RecyclerView equationsRecyclerView = (RecyclerView) bindings[2];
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
        // Takes any variable id without storing it and reports it as set.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
