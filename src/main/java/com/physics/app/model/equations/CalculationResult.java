package com.physics.app.model.equations;

/** The last result of the older calculator screen (com.alpha.physics.activities.CalculatorViewActivity). */
public final class CalculationResult {
    public static double value;

    private CalculationResult() {
    }
}
