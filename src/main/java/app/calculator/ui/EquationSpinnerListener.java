/*
 * Maps a choice in the calculator's equation spinner, for a given equation category and mode, to
 * an equation index and title, then rebuilds CalculatorViewActivity for it. setupSpinner fills the
 * spinner with the given labels, shows it, hides the action-bar title and registers this listener;
 * later selections reach onItemSelected, which calls selectEquation. Labels matching no case for
 * the current category and mode change nothing.
 */
package app.calculator.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.alpha.physics.R;
import com.alpha.physics.ui.calculator.CalculatorViewActivity;

import app.binding.CalculatorBindingBase;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.ActionBar;

import equations.EquationCategory;

public final class EquationSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final CalculatorViewActivity activity;
    public final int mode;
    /**
     * Only its ordinal is read; ordinals 0, 2 and 3 have cases, and any other ordinal ignores
     * every selection.
     */
    public final EquationCategory equationType;

    public EquationSpinnerListener(CalculatorViewActivity activity, int mode, EquationCategory equationType) {
        this.activity = activity;
        this.mode = mode;
        this.equationType = equationType;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(adapterView, "parent");
        // The label text, not the position, picks the equation, so spinner items must match the
        // strings below exactly.
        String selected = adapterView.getItemAtPosition(position).toString();
        int ordinal = this.equationType.ordinal();
        int mode = this.mode;
        if (ordinal != 0) {
            if (ordinal != 2) {
                // Ordinal 3 acts only in mode 10, mapping the first three ordinal labels to
                // indices 0 to 2 under Electric Power.
                if (ordinal == 3 && mode == 10) {
                    // The hash only narrows the candidates; equals confirms the exact label, so a
                    // different label with the same hash does nothing.
                    switch (selected.hashCode()) {
                        case -1766152412:
                            if (selected.equals("2nd Equation")) {
                                selectEquation(1, "Electric Power");
                                return;
                            }
                            return;
                        case -1139306118:
                            if (selected.equals("1st Equation")) {
                                selectEquation(0, "Electric Power");
                                return;
                            }
                            return;
                        case -234940537:
                            if (selected.equals("3rd Equation")) {
                                selectEquation(2, "Electric Power");
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
            } else if (mode == 7) {
                if (Intrinsics.areEqual(selected, "Angle of incidence")) {
                    selectEquation(0, "Snell's Law");
                    return;
                } else if (Intrinsics.areEqual(selected, "Angle of refraction")) {
                    selectEquation(1, "Snell's Law");
                    return;
                } else {
                    return;
                }
            }
        } else {
            // Ordinal 0 supports modes 2 and 15, each mapping the four ordinal labels to indices 0
            // to 3; e.g. "3rd Equation" in mode 15 gives index 2 with title Equations of Rotation.
            if (mode == 2) {
                switch (selected) {
                    case "1st Equation":
                        selectEquation(0, "Equations of Motion");
                        break;
                    case "2nd Equation":
                        selectEquation(1, "Equations of Motion");
                        break;
                    case "3rd Equation":
                        selectEquation(2, "Equations of Motion");
                        break;
                    case "4th Equation":
                        selectEquation(3, "Equations of Motion");
                        break;
                    default:
                        break;
                }
            }
            // Both checks run, but mode holds one value, so at most one block matches.
            if (mode == 15) {
                switch (selected) {
                    case "1st Equation":
                        selectEquation(0, "Equations of Rotation");
                        break;
                    case "2nd Equation":
                        selectEquation(1, "Equations of Rotation");
                        break;
                    case "3rd Equation":
                        selectEquation(2, "Equations of Rotation");
                        break;
                    case "4th Equation":
                        selectEquation(3, "Equations of Rotation");
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }

    /**
     * Stores the title and index on the activity, then redraws the equation, reports the inputs as
     * not all filled, sets up the watchers and clears the inputs, in that order.
     */
    public final void selectEquation(int variant, String title) {
        activity.categoryTitle = title;
        activity.position = variant;
        activity.updateEquationView(variant);
        activity.readValues(false);
        activity.setupInputWatchers();
        activity.resetInputs();
    }

    public final void setupSpinner(String[] items) {
        // The null test guards the second getSupportActionBar call before the title is hidden.
        if (activity.getSupportActionBar() != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            Intrinsics.checkNotNull(actionBar);
            actionBar.setDisplayShowTitleEnabled(false);
        }
        CalculatorBindingBase calculatorBindingBase = activity.binding;
        if (calculatorBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE, so the spinner is shown once setupSpinner runs.
        calculatorBindingBase.calcMoreSpinner.setVisibility(0);
        // The closed spinner uses spinner_list_item_cal and the drop-down rows use
        // spinner_item_cal.
        ArrayAdapter arrayAdapter = new ArrayAdapter(activity, R.layout.spinner_list_item_cal, items);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item_cal);
        CalculatorBindingBase calculatorBindingBase2 = activity.binding;
        if (calculatorBindingBase2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        calculatorBindingBase2.calcMoreSpinner.setAdapter(arrayAdapter);
        CalculatorBindingBase calculatorBindingBase3 = activity.binding;
        if (calculatorBindingBase3 != null) {
            // The listener is registered last, after the adapter is in place; a missing binding
            // throws like the earlier checks.
            calculatorBindingBase3.calcMoreSpinner.setOnItemSelectedListener(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
