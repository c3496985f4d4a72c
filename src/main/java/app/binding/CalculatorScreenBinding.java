/*
 * Binds the calculator screen layout by locating its views once and handing them to
 * CalculatorBindingBase; it binds no variables and sets no view properties. The flag methods only
 * track whether a rebind is pending: invalidateAll sets flag 1 and requests a rebind, and
 * executeBindings clears the flags without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.alpha.physics.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CalculatorScreenBinding extends CalculatorBindingBase
{
    /**
     * Maps 43 layout ids to slots 1 to 43; slot 0 is left for the tagged RelativeLayout.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Nonzero while a rebind is pending; invalidateAll sets it to 1 and executeBindings sets it
     * back to 0.
     */
    public long mDirtyFlags;
    
    static {
        (viewIdMap = new SparseIntArray()).put(R.id.calc_Appbar, 1);
        viewIdMap.put(R.id.toolbarCal, 2);
        viewIdMap.put(R.id.CalMore, 3);
        viewIdMap.put(R.id.card_cal_eq, 4);
        viewIdMap.put(R.id.EquationImage, 5);
        viewIdMap.put(R.id.ValuesTextView, 6);
        viewIdMap.put(R.id.card_cal_val, 7);
        viewIdMap.put(R.id.valueDataLayout, 8);
        viewIdMap.put(R.id.valLogoLayout, 9);
        viewIdMap.put(R.id.imageViewDef, 10);
        viewIdMap.put(R.id.InfoValView, 11);
        viewIdMap.put(R.id.ValueText, 12);
        viewIdMap.put(R.id.editText, 13);
        viewIdMap.put(R.id.simpleSpinner, 14);
        viewIdMap.put(R.id.valueDataLayout1, 15);
        viewIdMap.put(R.id.valLogoLayout1, 16);
        viewIdMap.put(R.id.imageViewDef1, 17);
        viewIdMap.put(R.id.InfoValView1, 18);
        viewIdMap.put(R.id.ValueText1, 19);
        viewIdMap.put(R.id.editText1, 20);
        viewIdMap.put(R.id.simpleSpinner1, 21);
        viewIdMap.put(R.id.valueDataLayout2, 22);
        viewIdMap.put(R.id.valLogoLayout2, 23);
        viewIdMap.put(R.id.imageViewDef2, 24);
        viewIdMap.put(R.id.InfoValView2, 25);
        viewIdMap.put(R.id.ValueText2, 26);
        viewIdMap.put(R.id.editText2, 27);
        viewIdMap.put(R.id.simpleSpinner2, 28);
        viewIdMap.put(R.id.valueDataLayout3, 29);
        viewIdMap.put(R.id.valLogoLayout3, 30);
        viewIdMap.put(R.id.imageViewDef3, 31);
        viewIdMap.put(R.id.InfoValView3, 32);
        viewIdMap.put(R.id.ValueText3, 33);
        viewIdMap.put(R.id.editText3, 34);
        viewIdMap.put(R.id.simpleSpinner3, 35);
        viewIdMap.put(R.id.fab, 36);
        viewIdMap.put(R.id.resultOuterLayout, 37);
        viewIdMap.put(R.id.ResultLayout, 38);
        viewIdMap.put(R.id.ResultText, 39);
        viewIdMap.put(R.id.ResultValue, 40);
        viewIdMap.put(R.id.fabResult, 41);
        viewIdMap.put(R.id.ResultLayout2, 42);
        viewIdMap.put(R.id.ad_view_container, 43);
    }
    
    public CalculatorScreenBinding(final View view) {
        // 44 slots, one more than the highest mapped slot, 43.
        this(view, mapBindings(null, view, 44, null, CalculatorScreenBinding.viewIdMap));
    }
    
    // Receives the views mapped from the layout by their binding index.
    private CalculatorScreenBinding(final View view, final Object[] bindings) {
        // Each base parameter takes the slot of its id. For example, slot 3 (CalMore) becomes
        // calcMoreSpinner, slot 42 (ResultLayout2) becomes resultLayoutTwo and slot 43
        // (ad_view_container) becomes adViewContainer. Changing a slot in viewIdMap means changing
        // the index here too.
        super((Object)null, view, (AppCompatSpinner)bindings[3], (ImageView)bindings[5], (TextView)bindings[11], (TextView)bindings[18], (TextView)bindings[25], (TextView)bindings[32], (View)bindings[42], (TextView)bindings[39], (TextView)bindings[40], (TextView)bindings[12], (TextView)bindings[19], (TextView)bindings[26], (TextView)bindings[33], (FrameLayout)bindings[43], (EditText)bindings[13], (EditText)bindings[20], (EditText)bindings[27], (EditText)bindings[34], (FloatingActionButton)bindings[36], (FloatingActionButton)bindings[41], (ImageView)bindings[10], (ImageView)bindings[17], (ImageView)bindings[24], (ImageView)bindings[31], (LinearLayout)bindings[37], (Toolbar)bindings[2], (RelativeLayout)bindings[15], (RelativeLayout)bindings[22], (RelativeLayout)bindings[29]);
        // All bits are dirty until invalidateAll below sets the flags to 1.
        this.mDirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag((Object)null);
        // Registers this binding on the given view for later lookup from that view.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    /**
     * Consumes the pending flag under the lock; with no bound expressions there is nothing else to
     * apply.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the scheduled executeBindings
            // clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable as handled without storing it.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change never triggers a rebind.
        return false;
    }
}
