/*
 * Binds the About screen layout: each of five item rows gets a click listener, and a click on row
 * n posts a new ClickEvent to one of five AboutViewModel event fields. The constructor locates
 * views with mapBindings, stores them, and calls invalidateAll, which sets flag 2 and requests a
 * rebind. executeBindings then attaches the listeners only while that flag is set. mDirtyFlags is
 * read and written under the binding's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alpha.physics.R;
import com.alpha.physics.ui.about.AboutViewModel;

import callback.OnClickListener;
import callback.ClickHandler;
import event.ClickEvent;

public final class AboutScreenBinding extends AboutBindingBase implements ClickHandler
{
    /**
     * Maps layout ids to binding slots 6, 7 and 8; slots 0 to 5 are filled from the views' layout
     * tags instead.
     */
    public static final SparseIntArray viewIdMap;
    public final OnClickListener mCallback10;
    public final OnClickListener mCallback11;
    public final OnClickListener mCallback12;
    public final OnClickListener mCallback13;
    public final OnClickListener mCallback14;
    /**
     * Bits for a pending rebind. Bit 0x2 means the listeners still need attaching, and zero means
     * nothing is pending.
     */
    public long mDirtyFlags;
    public final LinearLayout secondItemLayout;
    public final LinearLayout thirdItemLayout;
    public final LinearLayout fourthItemLayout;
    public final LinearLayout fifthItemLayout;
    public final LinearLayout firstItemLayout;

    static {
        viewIdMap = new SparseIntArray();
        AboutScreenBinding.viewIdMap.put(R.id.app_name, 6);
        AboutScreenBinding.viewIdMap.put(R.id.textVersion, 7);
        AboutScreenBinding.viewIdMap.put(R.id.developed_by, 8);
    }

    public AboutScreenBinding(final View view) {
        // Nine slots: 0 to 5 for the tagged ScrollView and item rows, and 6 to 8 for the id-mapped
        // views.
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, AboutScreenBinding.viewIdMap));
    }

    // Receives the views mapped from the layout by their binding index.
    private AboutScreenBinding(final View view, final Object[] bindings) {
        // Slots 6 and 7 become appNameText and versionText in the base class.
        super((Object)null, view, (TextView)bindings[6], (TextView)bindings[7]);
        // Marks everything dirty until invalidateAll at the end narrows the flags to 2.
        this.mDirtyFlags = -1L;
        ((ScrollView)bindings[0]).setTag((Object)null);
        (this.firstItemLayout = (LinearLayout) bindings[1]).setTag((Object)null);
        (this.secondItemLayout = (LinearLayout) bindings[2]).setTag((Object)null);
        (this.thirdItemLayout = (LinearLayout) bindings[3]).setTag((Object)null);
        (this.fourthItemLayout = (LinearLayout) bindings[4]).setTag((Object)null);
        (this.fifthItemLayout = (LinearLayout) bindings[5]).setTag((Object)null);
        // Stores this binding on the given view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, (Object)this);
        // The ids 1 to 5 passed here are the values onClick switches on; mCallback10 to
        // mCallback14 go to the first to fifth rows.
        this.mCallback14 = new OnClickListener(this, 5, 0);
        this.mCallback12 = new OnClickListener(this, 3, 0);
        this.mCallback13 = new OnClickListener(this, 4, 0);
        this.mCallback10 = new OnClickListener(this, 1, 0);
        this.mCallback11 = new OnClickListener(this, 2, 0);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final int n) {
        // Dispatches on the listener id; an id outside 1 to 5 does nothing. Each branch reads
        // viewModel once into a local and skips the event when it is null. It stays null until
        // some code assigns the public field, since setVariable never sets it.
        if (n == 1) {
            final AboutViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.versionEvent.setValue(new ClickEvent());
            }
            return;
        }
        if (n == 2) {
            final AboutViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.loadingEvent.setValue(new ClickEvent());
            }
            return;
        }
        if (n == 3) {
            final AboutViewModel viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                viewModel3.errorEvent.setValue(new ClickEvent());
            }
            return;
        }
        if (n == 4) {
            final AboutViewModel viewModel4 = this.viewModel;
            if (viewModel4 != null) {
                viewModel4.linkEvent.setValue(new ClickEvent());
            }
            return;
        }
        if (n == 5) {
            final AboutViewModel viewModel5 = this.viewModel;
            if (viewModel5 != null) {
                viewModel5.shareEvent.setValue(new ClickEvent());
            }
        }
    }

    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        // Copies and clears the flags in one locked step, so an invalidateAll that runs afterwards
        // leaves flag 2 for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The click listeners are attached only when the full invalidation flag is set.
        if ((mDirtyFlags & 0x2L) != 0L) {
            this.firstItemLayout.setOnClickListener(this.mCallback10);
            this.secondItemLayout.setOnClickListener(this.mCallback11);
            this.thirdItemLayout.setOnClickListener(this.mCallback12);
            this.fourthItemLayout.setOnClickListener(this.mCallback13);
            this.fifthItemLayout.setOnClickListener(this.mCallback14);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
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
