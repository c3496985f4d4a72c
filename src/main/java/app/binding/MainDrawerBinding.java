/*
 * Binds the main drawer layout from a root view and a binding component. The public two-argument
 * constructor maps seven slots, and the private one unpacks the four kept views and finishes
 * setup. The public constructor that takes the views directly only stores them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.alpha.physics.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

public final class MainDrawerBinding extends MainDrawerBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_Appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.nav_host_fragment, 5);
        sViewsWithIds.put(R.id.navigation_view, 6);
    }
    /**
     * Has no initializer, so it stays 0 on the constructor that takes views directly and is set to
     * -1 only on the mapping path.
     */
    public long mDirtyFlags;

    public MainDrawerBinding(Object _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(null, _root, 7, null, sViewsWithIds));
    }

    private MainDrawerBinding(Object _bindingComponent, View _root, Object[] bindings) {
        // Slot 0 is the root DrawerLayout itself; slots 1, 3 and 5 are mapped but not kept.
        this(_bindingComponent, _root, (DrawerLayout) bindings[0], (NavigationView) bindings[6],
            (TabLayout) bindings[4], (Toolbar) bindings[2]);
        // Set after the chained constructor returns, then replaced by 1 in invalidateAll.
        mDirtyFlags = -1L;
        drawer.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public MainDrawerBinding(Object _bindingComponent, View _root, DrawerLayout drawer,
        NavigationView navigationView, TabLayout tabs, Toolbar toolbar) {
        // Sets only the fields: tags, the dirty flag and rebind scheduling are left untouched.
        super(_bindingComponent, _root, drawer, navigationView, tabs, toolbar);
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
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
