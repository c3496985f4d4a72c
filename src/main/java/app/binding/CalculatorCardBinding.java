/*
 * Concrete binding for the calculator card layout. The public constructor maps the view tree into
 * a seven-slot array, and the private one casts those slots onto the inherited fields. The
 * dirty-flag methods only track whether a rebind pass is pending; no variables or observable
 * fields are bound, so a rebind just clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.R;

public final class CalculatorCardBinding extends CalculatorBinding {

    /**
     * Maps each layout view id to its slot in the array built by mapBindings; slot 0 stays for the
     * root nested scroll view, which has no entry here.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Starts at -1 so the binding already counts as pending before the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sd = new SparseIntArray();
        viewIdMap = sd;
        sd.put(R.id.card_calc_topics, 1);
        viewIdMap.put(R.id.calc_header, 2);
        viewIdMap.put(R.id.imageMech, 3);
        viewIdMap.put(R.id.imageGrad, 4);
        viewIdMap.put(R.id.CalHeading, 5);
        viewIdMap.put(R.id.CalculatorRecyclerView1, 6);
    }

    public CalculatorCardBinding(View view) {
        this(view, mapBindings(null, view, 7, null, viewIdMap));
    }

    private CalculatorCardBinding(View view, Object[] objArr) {
        super((Object) null, view, (TextView) objArr[5], (RecyclerView) objArr[6], (ConstraintLayout) objArr[2], (View) objArr[4], (ImageView) objArr[3]);
        ((NestedScrollView) objArr[0]).setTag(null);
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
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
