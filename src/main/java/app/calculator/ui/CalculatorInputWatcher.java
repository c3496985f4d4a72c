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
        activity.getClass();
        EditText[] inputs = this.inputs;
        int length = inputs.length;
        boolean z = false;
        int i2 = 0;
        // true only when every input has text
        while (true) {
            if (i2 >= length) {
                z = true;
                break;
            } else if (!(inputs[i2].getText().toString().length() != 0)) {
                break;
            } else {
                i2++;
            }
        }
        activity.readValues(z);
        if (!(inputs.length == 0)) {
            activity.hasValues = true;
        }
        activity.invalidateOptionsMenu();
    }
}
