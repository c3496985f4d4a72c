package app.physics.data.calculator.model;

/** The last result of the older calculator screen (com.alpha.physics.CalculatorViewActivtiy). */
public final class Calculator {
    public static double value;

    private Calculator() {
    }
}
