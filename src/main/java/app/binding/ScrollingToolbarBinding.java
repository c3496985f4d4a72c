/*
 * Concrete binding for a scrolling screen with a toolbar and ad container. mapBindings fills a
 * seven-slot array: slots 2 to 6 come from viewIdMap, and slots 0 and 1, the root relative layout
 * and an inner linear layout, are located by their binding tags. Only the ad container frame in
 * slot 6 is passed to the base class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.alpha.physics.R;

public final class ScrollingToolbarBinding extends AdContainerBaseBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    static {
        SparseIntArray sd = new SparseIntArray();
        viewIdMap = sd;
        // Numbering starts at 2 because slots 0 and 1 are taken by the tagged root and linear
        // layout.
        sd.put(R.id.sct_Appbar, 2);
        viewIdMap.put(R.id.toolbar_layout, 3);
        viewIdMap.put(R.id.toolbar2, 4);
        viewIdMap.put(R.id.image_scrolling_top, 5);
        viewIdMap.put(R.id.ad_view_container, 6);
    }

    public ScrollingToolbarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdMap));
    }

    // Receives the mapped views so they can be handed to the super constructor.
    private ScrollingToolbarBinding(View view, Object[] objArr) {
        super(null, view, (FrameLayout) objArr[6]);
        ((LinearLayout) objArr[1]).setTag(null);
        ((RelativeLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag and schedules a rebind; the scheduled pass only clears the flag, as
        // nothing is bound.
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
