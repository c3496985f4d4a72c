package com.physics.app.model.equations;

import app.core.EquationHolder;

/**
 * The calculator's formula tables under the names the older screen
 * com.alpha.physics.activities.CalculatorViewActivity reads, taken from the app's {@link EquationHolder}.
 */
public class EquationCatalog {

    private final EquationHolder tables = new EquationHolder(1);

    public final Equation[] mechanics = Equation.of(tables.mainFormulas);
    public final Equation[] thermal = Equation.of(tables.heatFormulas);
    public final Equation[] waves = Equation.of(tables.waveFormulas);
    public final Equation[] electric = Equation.of(tables.fieldFormulas);
    public final Equation[] modern = Equation.of(tables.relativityFormulas);
    public final Equation[] motion = Equation.of(tables.motionFormulas);
    public final Equation[] rotation = Equation.of(tables.rotationFormulas);
    public final Equation[] snell = Equation.of(tables.snellFormulas);
    public final Equation[] electricPower = Equation.of(tables.electricFormulas);
}
