/*
 * Binds the definition screen layout. The static table gives each view id a slot, mapBindings
 * fills a 22-slot array from the root view, and the constructor passes three of those views to the
 * base class. There are no variables and no observed fields, so the dirty-flag methods only record
 * whether a rebind has run. The constructor's invalidateAll sets the flag to 1 and schedules a
 * rebind, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alpha.physics.R;
import com.google.android.material.card.MaterialCardView;

public final class DefinitionBinding extends FrameBindingBase {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is the root, so indices
     * start at 1, and the highest index, 21, is why the array below has 22 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.card_def_view, 2);
        sViewsWithIds.put(R.id.defLogoandText, 3);
        sViewsWithIds.put(R.id.defLogo, 4);
        sViewsWithIds.put(R.id.imageViewDef, 5);
        sViewsWithIds.put(R.id.InfoValView, 6);
        sViewsWithIds.put(R.id.textDefinition, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.ValueText, 9);
        sViewsWithIds.put(R.id.textDefDescription, 10);
        sViewsWithIds.put(R.id.card_def_more, 11);
        sViewsWithIds.put(R.id.wikiLayout, 12);
        sViewsWithIds.put(R.id.RimageViewWiki, 13);
        sViewsWithIds.put(R.id.Wiki, 14);
        sViewsWithIds.put(R.id.Rdivider, 15);
        sViewsWithIds.put(R.id.RdefLogoandText, 16);
        sViewsWithIds.put(R.id.RdefLogo, 17);
        sViewsWithIds.put(R.id.RimageViewDef, 18);
        sViewsWithIds.put(R.id.RInfoDefView, 19);
        sViewsWithIds.put(R.id.RtextDefinition, 20);
        sViewsWithIds.put(R.id.ad_view_container, 21);
    }
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll narrows it to
     * 1.
     */
    public long mDirtyFlags = -1L;

    public DefinitionBinding(View view) {
        this(view, mapBindings(null, view, 22, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private DefinitionBinding(View view, Object[] bindings) {
        // Slot 15 is the Rdivider view, 21 the ad container and 8 the divider, and the base class
        // receives them in that order.
        super(null, view, (View) bindings[15],
            (FrameLayout) bindings[21],
            (View) bindings[8]);
        // These casts check each mapped view's type; if the layout has a view of another type at
        // that slot, a ClassCastException is thrown here.
        TextView InfoValView = (TextView) bindings[6];
        TextView RInfoDefView = (TextView) bindings[19];
        RelativeLayout RdefLogo = (RelativeLayout) bindings[17];
        RelativeLayout RdefLogoandText = (RelativeLayout) bindings[16];
        View Rdivider = (View) bindings[15];
        ImageView RimageViewDef = (ImageView) bindings[18];
        ImageView RimageViewWiki = (ImageView) bindings[13];
        TextView RtextDefinition = (TextView) bindings[20];
        TextView ValueText = (TextView) bindings[9];
        TextView Wiki = (TextView) bindings[14];
        FrameLayout adContainer = (FrameLayout) bindings[21];
        MaterialCardView cardDefMore = (MaterialCardView) bindings[11];
        RelativeLayout cardDefView = (RelativeLayout) bindings[2];
        RelativeLayout defLogo = (RelativeLayout) bindings[4];
        RelativeLayout defLogoandText = (RelativeLayout) bindings[3];
        View divider = (View) bindings[8];
        ImageView imageViewDef = (ImageView) bindings[5];
        ScrollView scrollView = (ScrollView) bindings[1];
        TextView textDefDescription = (TextView) bindings[10];
        TextView textDefinition = (TextView) bindings[7];
        RelativeLayout wikiLayout = (RelativeLayout) bindings[12];
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root's layout tag has just been cleared; tagging the root with this binding under
        // the dataBinding key lets the library find the binding again from the view, for example
        // through DataBindingUtil.getBinding.
        view.setTag(R.id.dataBinding, this);
        // Must come last, once every view is in place, because it schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock pairs with hasPendingBindings and invalidateAll, which read and
        // write the same flag on this monitor.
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
            // Sets 1 rather than restoring -1; any nonzero value reads as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever calls for a rebind.
        return false;
    }
}
