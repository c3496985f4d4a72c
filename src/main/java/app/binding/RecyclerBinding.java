/*
 * Binds a layout whose root is itself the recycler view, so mapBindings needs just one slot and no
 * id table.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.R;

public final class RecyclerBinding extends RecyclerBaseBinding {

    public long mDirtyFlags;

    public RecyclerBinding(Object _bindingComponent, View _root) {
        this(_bindingComponent, _root, (RecyclerView) mapBindings(null, _root, 1, null, null)[0]);
        // Set only on this path; the three-argument constructor leaves the flag at 0 until
        // invalidateAll runs.
        mDirtyFlags = -1L;
        // The recycler is the root, so clearing its tag and then tagging the root with this
        // binding both act on the same view.
        recyclerView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public RecyclerBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        super(_bindingComponent, _root, recyclerView);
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
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
