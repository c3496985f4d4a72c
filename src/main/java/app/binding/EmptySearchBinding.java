/*
 * Binds the empty search layout by mapping its root and two views into a three-slot array and
 * passing the image and text to the base class. Dirty state is a single flag: invalidateAll sets
 * it to 1, executeBindings clears it, and a nonzero value means a rebind is still pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alpha.physics.R;

public final class EmptySearchBinding extends EmptySearchBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_empty_image, 1);
        sViewsWithIds.put(R.id.search_empty_text, 2);
    }
    public long mDirtyFlags = -1L;

    public EmptySearchBinding(View view) {
        // Three slots: the root at 0, plus the image at 1 and the text at 2 from sViewsWithIds.
        this(view, mapBindings(null, view, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private EmptySearchBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1],
            (TextView) bindings[2]);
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
        // Returns false for every id, reporting that this layout takes no variables.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
