package com.alpha.physics.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alpha.physics.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binds the calculator screen's views (activity_calculator_view) onto CalculatorViewActivity's fields;
 * each required lookup fails at bind time if the id is missing or of the wrong type.
 */
public class CalculatorViewActivity_ViewBinding implements Unbinder {
    public CalculatorViewActivity target;

    public CalculatorViewActivity_ViewBinding(CalculatorViewActivity target, View view) {
        this.target = target;
        target.mInfoVariable = Utils.findRequiredViewAsType(view, R.id.InfoValView, "field 'mInfoVariable'", TextView.class);
        target.mInfoVariable1 = Utils.findRequiredViewAsType(view, R.id.InfoValView1, "field 'mInfoVariable1'", TextView.class);
        target.mInfoVariable2 = Utils.findRequiredViewAsType(view, R.id.InfoValView2, "field 'mInfoVariable2'", TextView.class);
        target.mInfoVariable3 = Utils.findRequiredViewAsType(view, R.id.InfoValView3, "field 'mInfoVariable3'", TextView.class);
        target.mInfoVariable4 = Utils.findRequiredViewAsType(view, R.id.InfoValView4, "field 'mInfoVariable4'", TextView.class);
        target.mVariableName = Utils.findRequiredViewAsType(view, R.id.ValueText, "field 'mVariableName'", TextView.class);
        target.mVariableName1 = Utils.findRequiredViewAsType(view, R.id.ValueText1, "field 'mVariableName1'", TextView.class);
        target.mVariableName2 = Utils.findRequiredViewAsType(view, R.id.ValueText2, "field 'mVariableName2'", TextView.class);
        target.mVariableName3 = Utils.findRequiredViewAsType(view, R.id.ValueText3, "field 'mVariableName3'", TextView.class);
        target.mRelativeLayout = Utils.findRequiredViewAsType(view, R.id.valueDataLayout, "field 'mRelativeLayout'", RelativeLayout.class);
        target.mRelativeLayout1 = Utils.findRequiredViewAsType(view, R.id.valueDataLayout1, "field 'mRelativeLayout1'", RelativeLayout.class);
        target.mRelativeLayout2 = Utils.findRequiredViewAsType(view, R.id.valueDataLayout2, "field 'mRelativeLayout2'", RelativeLayout.class);
        target.mRelativeLayout3 = Utils.findRequiredViewAsType(view, R.id.valueDataLayout3, "field 'mRelativeLayout3'", RelativeLayout.class);
        target.mRelativeLayout4 = Utils.findRequiredViewAsType(view, R.id.valueDataLayout4, "field 'mRelativeLayout4'", RelativeLayout.class);
        target.mEditText = Utils.findRequiredViewAsType(view, R.id.editText, "field 'mEditText'", EditText.class);
        target.mEditText1 = Utils.findRequiredViewAsType(view, R.id.editText1, "field 'mEditText1'", EditText.class);
        target.mEditText2 = Utils.findRequiredViewAsType(view, R.id.editText2, "field 'mEditText2'", EditText.class);
        target.mEditText3 = Utils.findRequiredViewAsType(view, R.id.editText3, "field 'mEditText3'", EditText.class);
        target.mEditText4 = Utils.findRequiredViewAsType(view, R.id.editText4, "field 'mEditText4'", EditText.class);
        target.mResultText = Utils.findRequiredViewAsType(view, R.id.ResultText, "field 'mResultText'", TextView.class);
        target.mResultValue = Utils.findRequiredViewAsType(view, R.id.ResultValue, "field 'mResultValue'", TextView.class);
        target.mEquationImage = Utils.findRequiredViewAsType(view, R.id.EquationImage, "field 'mEquationImage'", ImageView.class);
        target.mSpinner = Utils.findRequiredViewAsType(view, R.id.CalMore, "field 'mSpinner'", Spinner.class);
        target.mFabFirst = Utils.findRequiredViewAsType(view, R.id.fab, "field 'mFabFirst'", FloatingActionButton.class);
        target.mFabMainResult = Utils.findRequiredViewAsType(view, R.id.fabResult, "field 'mFabMainResult'", FloatingActionButton.class);
        target.mResultOuterLayout = Utils.findRequiredViewAsType(view, R.id.resultOuterLayout, "field 'mResultOuterLayout'", LinearLayout.class);
        target.ResultLayout = Utils.findRequiredViewAsType(view, R.id.ResultLayout, "field 'ResultLayout'", RelativeLayout.class);
        target.ResultLayout2 = Utils.findRequiredView(view, R.id.ResultLayout2, "field 'ResultLayout2'");
    }

    @Override
    public void unbind() {
        target = null;
    }
}
