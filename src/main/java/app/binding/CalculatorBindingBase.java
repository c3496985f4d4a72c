/*
 * Base for the calculator screen binding: keeps final references to the toolbar, the equation
 * image, four input rows (info text, value label, edit field and definition image), the result
 * area, two floating buttons and the ad container. Every reference is set once by the constructor
 * and never changes, so subclasses only have to pass views in the constructor's parameter order.
 */
package app.binding;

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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class CalculatorBindingBase extends ViewDataBinding
{
    public final FrameLayout adViewContainer;
    public final AppCompatSpinner calcMoreSpinner;
    public final EditText editText;
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final ImageView equationImage;
    public final FloatingActionButton fab;
    public final FloatingActionButton fabResult;
    public final TextView infoView;
    public final TextView infoView1;
    public final TextView infoView2;
    public final TextView infoView3;
    public final ImageView imageViewDef;
    public final ImageView imageViewDef1;
    public final ImageView imageViewDef2;
    public final ImageView imageViewDef3;
    public final LinearLayout resultOuterLayout;
    /**
     * Typed as a plain View, so any view class can fill it.
     */
    public final View resultLayoutTwo;
    public final TextView resultText;
    public final TextView resultValue;
    public final Toolbar toolbar;
    public final TextView valueText;
    public final TextView valueText1;
    public final TextView valueText2;
    public final TextView valueText3;
    /**
     * Only rows 1 to 3 have a value layout field; the unsuffixed row has none.
     */
    public final RelativeLayout valueDataLayout1;
    public final RelativeLayout valueDataLayout2;
    public final RelativeLayout valueDataLayout3;
    
    /**
     * Parameter names are shifted against the fields. valueText2 to valueText4 fill valueText1 to
     * valueText3, editText2 to editText4 and imageViewDef2 to imageViewDef4 likewise fill the
     * fields one number lower, and the unsuffixed parameters fill the unsuffixed fields. The order
     * also differs from the field order; for example, adViewContainer comes fifteenth, after the
     * four value labels. A subclass must match this order exactly, because many neighbours share a
     * type and a swap would still compile.
     */
    public CalculatorBindingBase(final Object o, final View view, final AppCompatSpinner calcMoreSpinner, final ImageView equationImage, final TextView infoView, final TextView infoView1, final TextView infoView2, final TextView infoView3, final View resultLayoutTwo, final TextView resultText, final TextView resultValue, final TextView valueText, final TextView valueText2, final TextView valueText3, final TextView valueText4, final FrameLayout adViewContainer, final EditText editText, final EditText editText2, final EditText editText3, final EditText editText4, final FloatingActionButton fab, final FloatingActionButton fabResult, final ImageView imageViewDef, final ImageView imageViewDef2, final ImageView imageViewDef3, final ImageView imageViewDef4, final LinearLayout resultOuterLayout, final Toolbar toolbar, final RelativeLayout valueDataLayout1, final RelativeLayout valueDataLayout2, final RelativeLayout valueDataLayout3) {
        // Passes zero observable local fields to ViewDataBinding.
        super(o, view, 0);
        this.calcMoreSpinner = calcMoreSpinner;
        this.equationImage = equationImage;
        this.infoView = infoView;
        this.infoView1 = infoView1;
        this.infoView2 = infoView2;
        this.infoView3 = infoView3;
        this.resultLayoutTwo = resultLayoutTwo;
        this.resultText = resultText;
        this.resultValue = resultValue;
        this.valueText = valueText;
        this.valueText1 = valueText2;
        this.valueText2 = valueText3;
        this.valueText3 = valueText4;
        this.adViewContainer = adViewContainer;
        this.editText = editText;
        this.editText1 = editText2;
        this.editText2 = editText3;
        this.editText3 = editText4;
        this.fab = fab;
        this.fabResult = fabResult;
        this.imageViewDef = imageViewDef;
        this.imageViewDef1 = imageViewDef2;
        this.imageViewDef2 = imageViewDef3;
        this.imageViewDef3 = imageViewDef4;
        this.resultOuterLayout = resultOuterLayout;
        this.toolbar = toolbar;
        this.valueDataLayout1 = valueDataLayout1;
        this.valueDataLayout2 = valueDataLayout2;
        this.valueDataLayout3 = valueDataLayout3;
    }
}
