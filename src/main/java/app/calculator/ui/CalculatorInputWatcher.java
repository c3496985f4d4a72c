/*
 * Watches a group of EditText inputs and, on every text change, tells CalculatorViewActivity
 * whether all of them hold text, marks that values exist and asks for the options menu to be
 * rebuilt. Only onTextChanged acts; the other two callbacks just check their argument.
 */
package app.calculator.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.alpha.physics.ui.calculator.CalculatorViewActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CalculatorInputWatcher implements TextWatcher {
    public final CalculatorViewActivity activity;
    public final EditText[] inputs;

    public CalculatorInputWatcher(CalculatorViewActivity activity, EditText[] inputs) {
        this.activity = activity;
        this.inputs = inputs;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        CalculatorViewActivity activity = this.activity;
        EditText[] inputs = this.inputs;
        int length = inputs.length;
        boolean allFilled = false;
        int i = 0;
        // true only when every input has text
        while (true) {
            // Reaching the end without finding an empty field sets allFilled; e.g. with inputs "2"
            // and "" the loop stops at index 1 and allFilled stays false. An empty array counts as
            // all filled.
            if (i >= length) {
                allFilled = true;
                break;
            } else if (!(inputs[i].getText().toString().length() != 0)) {
                break;
            } else {
                i++;
            }
        }
        activity.readValues(allFilled);
        // hasValues is set even when some fields are still empty, as long as the array holds at
        // least one input.
        if (!(inputs.length == 0)) {
            activity.hasValues = true;
        }
        activity.invalidateOptionsMenu();
    }
}
