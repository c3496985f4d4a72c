package app.physics.data.calculator.model;

import app.core.EquationHolder;

/**
 * The calculator's formula tables under the names the older screen
 * com.alpha.physics.CalculatorViewActivtiy reads, taken from the app's {@link EquationHolder}.
 */
public class EquationParser {

    private final EquationHolder tables = new EquationHolder(1);

    public final Formula[] mechanics = Formula.of(tables.mainFormulas);
    public final Formula[] thermal = Formula.of(tables.heatFormulas);
    public final Formula[] wave = Formula.of(tables.waveFormulas);
    public final Formula[] electricity = Formula.of(tables.fieldFormulas);
    public final Formula[] modern = Formula.of(tables.relativityFormulas);
    public final Formula[] motion = Formula.of(tables.motionFormulas);
    public final Formula[] rotation = Formula.of(tables.rotationFormulas);
    public final Formula[] snell = Formula.of(tables.snellFormulas);
    public final Formula[] electricPower = Formula.of(tables.electricFormulas);
}
