/*
 * Concrete binding that finds the search results views in an inflated layout and tracks only a
 * dirty flag, since it has no variables or expressions to bind. The public constructor maps the
 * views into a nine-slot array and passes them to the private constructor. That constructor casts
 * the slots into the base fields, tags the root view and marks everything dirty. executeBindings
 * then just clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alpha.physics.R;

public final class SearchResultsBinding extends SearchResultsBaseBinding {

    /**
     * Maps each layout view id to its slot in the array built by mapBindings. Slot 0 holds the
     * root ScrollView and has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_textTop, 1);
        sViewsWithIds.put(R.id.topicsList, 2);
        sViewsWithIds.put(R.id.search_textDef, 3);
        sViewsWithIds.put(R.id.defintionList, 4);
        sViewsWithIds.put(R.id.search_textCal, 5);
        sViewsWithIds.put(R.id.calculatorList, 6);
        sViewsWithIds.put(R.id.search_textSct, 7);
        sViewsWithIds.put(R.id.scientistList, 8);
    }
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public SearchResultsBinding(View view) {
        // Nine slots: the root plus the eight ids registered above.
        this(view, mapBindings(null, view, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private SearchResultsBinding(View view, Object[] bindings) {
        // Slot indices follow sViewsWithIds, so slot 6 is calculatorList and slot 1 is
        // searchTextTop.
        super(null, view, (ListView) bindings[6],
            (ListView) bindings[4],
            (ListView) bindings[8],
            (TextView) bindings[5],
            (TextView) bindings[3],
            (TextView) bindings[7],
            (TextView) bindings[1],
            (ListView) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        // This tag links the root view back to this binding instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing needs evaluating, so clearing the flag is the entire binding pass.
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
        // Reports true for any id, but nothing is stored.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }
}
