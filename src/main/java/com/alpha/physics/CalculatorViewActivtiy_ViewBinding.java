/*
 * Binds the views of a CalculatorViewActivtiy layout to that activity's fields using ButterKnife
 * lookups. The constructor takes the activity and the root view to search. It finds each view by
 * resource id and writes it straight into the matching public field. So it must run after the
 * layout is in place and before the activity uses those fields. Calling unbind afterwards releases
 * only this object's own reference to the activity.
 */
package com.alpha.physics;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements Unbinder, so the object can be held as an Unbinder and released through unbind.
 */
public class CalculatorViewActivtiy_ViewBinding implements Unbinder {
    /**
     * The activity whose fields the constructor fills; unbind sets it to null.
     */
    public CalculatorViewActivtiy target;

    /**
     * Every lookup here is a required one: ButterKnife raises an error naming the quoted field
     * when the id is absent from view, so a layout missing any of these ids fails at construction
     * instead of leaving a null field. The class argument sets the type the found view is cast to.
     */
    public CalculatorViewActivtiy_ViewBinding(CalculatorViewActivtiy calculatorViewActivtiy, View view) {
        this.target = calculatorViewActivtiy;
        calculatorViewActivtiy.mInfoVariable = Utils.findRequiredViewAsType(view, R.id.InfoValView, "field 'mInfoVariable'", TextView.class);
        calculatorViewActivtiy.mInfoVariable1 = Utils.findRequiredViewAsType(view, R.id.InfoValView1, "field 'mInfoVariable1'", TextView.class);
        calculatorViewActivtiy.mInfoVariable2 = Utils.findRequiredViewAsType(view, R.id.InfoValView2, "field 'mInfoVariable2'", TextView.class);
        calculatorViewActivtiy.mInfoVariable3 = Utils.findRequiredViewAsType(view, R.id.InfoValView3, "field 'mInfoVariable3'", TextView.class);
        calculatorViewActivtiy.mInfoVariable4 = Utils.findRequiredViewAsType(view, R.id.InfoValView4, "field 'mInfoVariable4'", TextView.class);
        calculatorViewActivtiy.mVariabelName = Utils.findRequiredViewAsType(view, R.id.ValueText, "field 'mVariabelName'", TextView.class);
        calculatorViewActivtiy.mVariabelName1 = Utils.findRequiredViewAsType(view, R.id.ValueText1, "field 'mVariabelName1'", TextView.class);
        calculatorViewActivtiy.mVariabelName2 = Utils.findRequiredViewAsType(view, R.id.ValueText2, "field 'mVariabelName2'", TextView.class);
        calculatorViewActivtiy.mVariabelName3 = Utils.findRequiredViewAsType(view, R.id.ValueText3, "field 'mVariabelName3'", TextView.class);
        calculatorViewActivtiy.mVariabelName4 = Utils.findRequiredViewAsType(view, R.id.ValueText4, "field 'mVariabelName4'", TextView.class);
        calculatorViewActivtiy.mRelativeLayout = Utils.findRequiredViewAsType(view, R.id.valueDataLayout, "field 'mRelativeLayout'", RelativeLayout.class);
        calculatorViewActivtiy.mRelativeLayout1 = Utils.findRequiredViewAsType(view, R.id.valueDataLayout1, "field 'mRelativeLayout1'", RelativeLayout.class);
        calculatorViewActivtiy.mRelativeLayout2 = Utils.findRequiredViewAsType(view, R.id.valueDataLayout2, "field 'mRelativeLayout2'", RelativeLayout.class);
        calculatorViewActivtiy.mRelativeLayout3 = Utils.findRequiredViewAsType(view, R.id.valueDataLayout3, "field 'mRelativeLayout3'", RelativeLayout.class);
        calculatorViewActivtiy.mRelativeLayout4 = Utils.findRequiredViewAsType(view, R.id.valueDataLayout4, "field 'mRelativeLayout4'", RelativeLayout.class);
        calculatorViewActivtiy.mEditText = Utils.findRequiredViewAsType(view, R.id.editText, "field 'mEditText'", EditText.class);
        calculatorViewActivtiy.mEditText1 = Utils.findRequiredViewAsType(view, R.id.editText1, "field 'mEditText1'", EditText.class);
        calculatorViewActivtiy.mEditText2 = Utils.findRequiredViewAsType(view, R.id.editText2, "field 'mEditText2'", EditText.class);
        calculatorViewActivtiy.mEditText3 = Utils.findRequiredViewAsType(view, R.id.editText3, "field 'mEditText3'", EditText.class);
        calculatorViewActivtiy.mEditText4 = Utils.findRequiredViewAsType(view, R.id.editText4, "field 'mEditText4'", EditText.class);
        calculatorViewActivtiy.mResultText = Utils.findRequiredViewAsType(view, R.id.ResultText, "field 'mResultText'", TextView.class);
        calculatorViewActivtiy.mResultValue = Utils.findRequiredViewAsType(view, R.id.ResultValue, "field 'mResultValue'", TextView.class);
        calculatorViewActivtiy.mEquationImage = Utils.findRequiredViewAsType(view, R.id.EquationImage, "field 'mEquationImage'", ImageView.class);
        // Several fields take ids with other names, such as mSpinner from CalMore, mFabFirst from
        // fab and mVariabelName from ValueText, so renaming a field or an id means changing the
        // pair here.
        calculatorViewActivtiy.mSpinner = Utils.findRequiredViewAsType(view, R.id.CalMore, "field 'mSpinner'", Spinner.class);
        calculatorViewActivtiy.mFabFirst = Utils.findRequiredViewAsType(view, R.id.fab, "field 'mFabFirst'", FloatingActionButton.class);
        calculatorViewActivtiy.mFabMainResult = Utils.findRequiredViewAsType(view, R.id.fabResult, "field 'mFabMainResult'", FloatingActionButton.class);
        calculatorViewActivtiy.mResultOuterLayout = Utils.findRequiredViewAsType(view, R.id.resultOuterLayout, "field 'mResultOuterLayout'", LinearLayout.class);
        calculatorViewActivtiy.ResultLayout = Utils.findRequiredViewAsType(view, R.id.ResultLayout, "field 'ResultLayout'", RelativeLayout.class);
        // Unlike the lines above, this uses the untyped lookup, so ResultLayout2 receives a plain
        // View with no cast.
        calculatorViewActivtiy.ResultLayout2 = Utils.findRequiredView(view, R.id.ResultLayout2, "field 'ResultLayout2'");
    }

    @Override
    public void unbind() {
        // Only the reference held by this object is dropped; the views already written into the
        // activity's fields stay assigned.
        target = null;
    }
}
