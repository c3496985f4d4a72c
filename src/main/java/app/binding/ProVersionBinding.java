/*
 * Binds the upgrade screen and routes its two button clicks to the view model. The constructor
 * maps 18 slots, hands the headline, price and both buttons to the base class, and creates one
 * click listener per source id. invalidateAll sets dirty bit 2, and executeBindings sees that bit
 * and attaches the listeners. onClick dispatches on the source id to log an event or post a click
 * event through the view model.
 */
package app.binding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import analytics.AnalyticsTracker;
import callback.ClickHandler;
import callback.OnClickListener;
import com.alpha.physics.R;
import com.alpha.physics.ui.proversion.ProVersionViewModel;
import com.google.android.material.button.MaterialButton;
import event.ClickEvent;

public final class ProVersionBinding extends ProVersionBaseBinding implements ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slot 0 is the root and slots 1 and 2 hold the two buttons,
        // which have no entry in this table. The highest slot is 17, hence the length of 18 below.
        sViewsWithIds.put(R.id.scrollable_content, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
        sViewsWithIds.put(R.id.headline, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.feature_card, 7);
        sViewsWithIds.put(R.id.tick_1, 8);
        sViewsWithIds.put(R.id.feature_1, 9);
        sViewsWithIds.put(R.id.tick_2, 10);
        sViewsWithIds.put(R.id.feature_2, 11);
        sViewsWithIds.put(R.id.tick_3, 12);
        sViewsWithIds.put(R.id.feature_3, 13);
        sViewsWithIds.put(R.id.cardView, 14);
        sViewsWithIds.put(R.id.lifetime, 15);
        sViewsWithIds.put(R.id.price, 16);
        sViewsWithIds.put(R.id.onetime, 17);
    }
    public long mDirtyFlags = -1L;

    public ProVersionBinding(View view) {
        this(view, mapBindings(null, view, 18, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ProVersionBinding(View view, Object[] bindings) {
        // Slot 5 is the headline, 16 the price, 1 the purchase button and 2 the close button.
        super(null, view, (TextView) bindings[5],
            (TextView) bindings[16],
            (MaterialButton) bindings[1],
            (MaterialButton) bindings[2]);
        CardView cardView = (CardView) bindings[14];
        TextView description = (TextView) bindings[6];
        TextView feature1 = (TextView) bindings[9];
        TextView feature2 = (TextView) bindings[11];
        TextView feature3 = (TextView) bindings[13];
        CardView featureCard = (CardView) bindings[7];
        TextView headline = (TextView) bindings[5];
        ImageView imageView2 = (ImageView) bindings[4];
        TextView lifetime = (TextView) bindings[15];
        TextView onetime = (TextView) bindings[17];
        TextView price = (TextView) bindings[16];
        NestedScrollView scrollableContent = (NestedScrollView) bindings[3];
        ImageView tick1 = (ImageView) bindings[8];
        ImageView tick2 = (ImageView) bindings[10];
        ImageView tick3 = (ImageView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Each listener carries a source id that onClick switches on: mCallback1 sends 2 and
        // mCallback2 sends 1.
        mCallback1 = new OnClickListener(this, 2, 0);
        mCallback2 = new OnClickListener(this, 1, 0);
        // Runs after the listeners exist, because the rebind it schedules attaches them.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flag under the lock so that a concurrent invalidateAll is not
        // lost; the bits are then tested outside the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 triggers work. After invalidateAll the flag is 2, 2 & 2 is nonzero, and
        // both listeners are attached; a pass with the flag at 0 attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            // The primary button sends source id 1 and the secondary button sends 2.
            this.primaryButton.setOnClickListener(mCallback2);
            this.secondaryButton.setOnClickListener(mCallback1);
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets exactly the bit that executeBindings checks, so each full invalidation
            // reattaches the listeners.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
    // callbacks
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    @Override
    public final void onClick(int sourceId) {
        // Reads mViewModel at click time, so a model assigned after binding still receives clicks.
        // With no model the click is ignored, and any other source id matches no case.
        switch(sourceId) {
            case 1: {
                // Source 1, the primary button: logs a purchase click with empty parameters, then
                // posts a new ClickEvent to successEvent.
                ProVersionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    AnalyticsTracker tracker = viewModel.analyticsHelper;
                    Bundle params = new Bundle();
                    tracker.eventLogger.logEvent("purchase_button_click", params);

                    viewModel.successEvent.setValue(new ClickEvent());
                }
                break;
            }

            case 2: {
                // Source 2, the secondary button, posts a ClickEvent to errorEvent without
                // logging.
                ProVersionViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.errorEvent.setValue(new ClickEvent());
                }
                break;
            }
        }
    }
}
