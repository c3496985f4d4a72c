package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alpha.physics.R;

/** The drawer header's binding (nav_header_main): its variable is the status bar's top inset. */
public final class ConstraintTitleBindingImpl extends ConstraintTitleBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_title, 1);
    }

    public long dirtyFlags;

    public ConstraintTitleBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private ConstraintTitleBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        dirtyFlags = -1L;
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public void setInsetTop(Integer insetTop) {
        this.insetTop = insetTop;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0 && insetTop != null) {
            // the header's top padding keeps its title below the status bar
            rootLayout.setPadding(rootLayout.getPaddingLeft(), insetTop, rootLayout.getPaddingRight(),
                    rootLayout.getPaddingBottom());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
