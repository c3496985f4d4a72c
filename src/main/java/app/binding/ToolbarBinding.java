/*
 * Binds a scrolling layout with a collapsing toolbar and an ad container frame, reusing the ad
 * container base class. The constructor maps seven slots and passes slot 6 to the base. It casts
 * the app bar, collapsing layout, image and toolbar to check their types, and clears the tags on
 * the two outer layouts before calling invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.alpha.physics.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ToolbarBinding extends AdContainerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slots 0 and 1 are the RelativeLayout root and the
        // CoordinatorLayout, which have no entry here.
        sViewsWithIds.put(R.id.sct_Appbar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.image_scrolling_top, 4);
        sViewsWithIds.put(R.id.toolbar2, 5);
        sViewsWithIds.put(R.id.ad_view_container, 6);
    }
    public long mDirtyFlags = -1L;

    public ToolbarBinding(View view) {
        this(view, mapBindings(null, view, 7, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ToolbarBinding(View view, Object[] bindings) {
        // Slot 6, the highest index, is the ad container; that index is why the array length is 7.
        super(null, view, (FrameLayout) bindings[6]);
        FrameLayout adContainer = (FrameLayout) bindings[6];
        ImageView imageScrollingTop = (ImageView) bindings[4];
        AppBarLayout sctAppbar = (AppBarLayout) bindings[2];
        Toolbar toolbar2 = (Toolbar) bindings[5];
        CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        ((CoordinatorLayout) bindings[1]).setTag(null);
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
        // Takes any variable id without storing it.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
