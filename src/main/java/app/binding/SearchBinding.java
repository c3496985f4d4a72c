/*
 * Binds the search screen by composing three included layouts. The include table places them in
 * slots 2 to 4 under the RelativeLayout at slot 1, and mapBindings returns them as bindings. Each
 * method that touches state also reaches the children, so invalidation, pending checks and
 * rebinding cover the whole tree.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alpha.physics.R;


public final class SearchBinding extends SearchBaseBinding {

    public static final IncludedLayouts sIncludes;

    static {
        // Five slots: the root at 0, the container at 1, and the three includes at 2, 3 and 4,
        // listed in the same order as their layout names and resource ids.
        sIncludes = new IncludedLayouts(5);
        ((String[][]) sIncludes.layouts)[1] =
            new String[] {"layout_search", "layout_search_empty", "layout_search_recent"};
        ((int[][]) sIncludes.indexes)[1] = new int[] {2, 3, 4};
        ((int[][]) sIncludes.layoutIds)[1] =
            new int[] {R.layout.layout_search, R.layout.layout_search_empty, R.layout.layout_search_recent};
    }
    public long mDirtyFlags = -1L;

    public SearchBinding(View view) {
        this(view, mapBindings(null, view, 5, sIncludes, null));
    }

    // Receives the views mapped once from the layout.
    private SearchBinding(View view, Object[] bindings) {
        super(null, view, (EmptySearchBaseBinding) bindings[3],
            (SearchResultsBaseBinding) bindings[2],
            (RecentListBaseBinding) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RelativeLayout) bindings[1]).setTag(null);
        ViewDataBinding emptySearchBinding = this.emptySearch;
        if (emptySearchBinding != null) {
            // Marks the child as contained by this binding, so its rebind requests go through this
            // one.
            setContainedBinding(emptySearchBinding);
        }
        ViewDataBinding searchContentBinding = this.searchContent;
        if (searchContentBinding != null) {
            setContainedBinding(searchContentBinding);
        }
        ViewDataBinding recentSearchBinding = this.recentSearch;
        if (recentSearchBinding != null) {
            setContainedBinding(recentSearchBinding);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears its own flag first, then runs each child's pending bindings in the order
            // results, empty, recent.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchContent);
        executeBindingsOn(emptySearch);
        executeBindingsOn(recentSearch);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any pending child makes the whole screen pending, even when this binding's own flag is
        // 0.
        if (searchContent.hasPendingBindings()) {
            return true;
        }
        if (emptySearch.hasPendingBindings()) {
            return true;
        }
        if (recentSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding dirty; the children are invalidated next,
            // before a single rebind is requested here.
            mDirtyFlags = 8;
        }
        searchContent.invalidateAll();
        emptySearch.invalidateAll();
        recentSearch.invalidateAll();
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
