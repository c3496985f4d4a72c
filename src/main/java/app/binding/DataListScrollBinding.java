/*
 * Concrete binding for a scrolling data list. The view tree is mapped into a two-slot array: slot
 * 0 is the root nested scroll view and slot 1 is the list layout found by id. Only the list is
 * handed to the base class. A rebind only resets the dirty flag, since nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.alpha.physics.R;

public final class DataListScrollBinding extends DataListBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    static {
        SparseIntArray sd = new SparseIntArray();
        viewIdMap = sd;
        sd.put(R.id.data_list, 1);
    }

    public DataListScrollBinding(View view) {
        // The count 2 covers slots 0 and 1, and every slot put into viewIdMap must stay below it.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdMap));
    }

    private DataListScrollBinding(View view, Object[] objArr) {
        super((Object) null, view, (LinearLayout) objArr[1]);
        ((NestedScrollView) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
