/*
 * Binds the topic card layout. The public constructor maps the root and eight id-tagged views into
 * a nine-slot array, and the private constructor passes six of them on through the field
 * constructor to the superclass. dirtyFlags, read and written under synchronized on this, is set
 * to -1 and then to 1 by invalidateAll, which also requests a rebind; executeBindings just resets
 * it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.alpha.physics.R;
import com.google.android.material.card.MaterialCardView;

public final class TopicCardBindingImpl extends TopicCardBinding {

    public static final SparseIntArray viewIdMap;

    /**
     * Starts at 0 until the private constructor sets it; only a nonzero value counts as pending.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sd = new SparseIntArray();
        viewIdMap = sd;
        sd.put(R.id.TopicsTiltle, 1);
        viewIdMap.put(R.id.divider, 2);
        viewIdMap.put(R.id.topicIntro, 3);
        viewIdMap.put(R.id.bodyTopics, 4);
        viewIdMap.put(R.id.card_top_wiki, 5);
        viewIdMap.put(R.id.wikiLayout, 6);
        viewIdMap.put(R.id.RimageViewWiki, 7);
        viewIdMap.put(R.id.Wiki, 8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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

    public TopicCardBindingImpl(Object obj, View view) {
        // Nine slots: index 0 for the root NestedScrollView and the ids numbered 1 to 8 above.
        this(obj, view, mapBindings(null, view, 9, null, viewIdMap));
    }

    // Receives the views mapped from the layout by their binding index.
    private TopicCardBindingImpl(Object obj, View view, Object[] bindings) {
        // Slots 6, 7 and 8 are mapped but not kept as fields; slot 0 is the root.
        this(obj, view, (TextView) bindings[1], (LinearLayout) bindings[4], (MaterialCardView) bindings[5], (View) bindings[2], (NestedScrollView) bindings[0], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        this.scrollBody.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public TopicCardBindingImpl(Object obj, View view, TextView textView, LinearLayout linearLayout, MaterialCardView materialCardView, View view2, NestedScrollView nestedScrollView, TextView textView2) {
        super(obj, view, textView, linearLayout, materialCardView, view2, nestedScrollView, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
