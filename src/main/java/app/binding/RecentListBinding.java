/*
 * Concrete binding for a recent-items list. The view tree is mapped into three slots: the root
 * scroll view at 0, a clear button at 1 and the list layout at 2. The button and list are passed
 * to the base class. The dirty flag only records whether a rebind is pending, as no data is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.alpha.physics.R;

public final class RecentListBinding extends RecentListBaseBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    static {
        SparseIntArray sd = new SparseIntArray();
        viewIdMap = sd;
        sd.put(R.id.clear, 1);
        viewIdMap.put(R.id.recentList, 2);
    }

    public RecentListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
    }

    private RecentListBinding(View view, Object[] objArr) {
        // Slot order matters: objArr[1] must be the clear button and objArr[2] the list, matching
        // the values put into viewIdMap.
        super((Object) null, view, (ImageButton) objArr[1], (LinearLayout) objArr[2]);
        ((ScrollView) objArr[0]).setTag(null);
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
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
