/*
 * Binds the settings screen layout, which has no variables. The public constructor maps the root
 * and fourteen id-tagged views into a fifteen-slot array, and the private constructor hands ten of
 * them to the superclass. dirtyFlags, read and written under synchronized on this, marks pending
 * work: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports any nonzero
 * value, and executeBindings only clears it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alpha.physics.R;

public final class SettingsBindingImpl extends SettingsBinding {

    /**
     * Maps each layout view id to its slot in the array built by mapBindings; slot 0 holds the
     * outer LinearLayout.
     */
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1;

    static {
        SparseIntArray sd = new SparseIntArray();
        viewIdMap = sd;
        sd.put(R.id.scrollView, 1);
        viewIdMap.put(R.id.General, 2);
        viewIdMap.put(R.id.dark_theme, 3);
        viewIdMap.put(R.id.dark_theme_sum, 4);
        viewIdMap.put(R.id.remove_ads, 5);
        viewIdMap.put(R.id.Feedback, 6);
        viewIdMap.put(R.id.request_feature, 7);
        viewIdMap.put(R.id.report_issue, 8);
        viewIdMap.put(R.id.Others, 9);
        viewIdMap.put(R.id.rate, 10);
        viewIdMap.put(R.id.share, 11);
        viewIdMap.put(R.id.about, 12);
        viewIdMap.put(R.id.privacy_settings, 13);
        viewIdMap.put(R.id.version_sum, 14);
    }

    public SettingsBindingImpl(View view) {
        // Fifteen slots: index 0 plus the ids numbered 1 to 14 above.
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, viewIdMap));
    }

    private SettingsBindingImpl(View view, Object[] objArr) {
        // Slots 1, 2, 6 and 9 are mapped but not passed on as fields.
        super(null, view, (LinearLayout) objArr[12], (LinearLayout) objArr[3], (TextView) objArr[4], (LinearLayout) objArr[13], (LinearLayout) objArr[10], (LinearLayout) objArr[5], (LinearLayout) objArr[8], (LinearLayout) objArr[7], (LinearLayout) objArr[11], (TextView) objArr[14]);
        ((LinearLayout) objArr[0]).setTag(null);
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
        // This layout declares no variables, so every id is declined.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
