package equations;

import com.alpha.physics.Model.FormulaCal.Variable;

/** The name app.core.EquationHolder gives an equation's {@link Variable}: symbol, name, unit. */
public final class EquationField extends Variable {

    public EquationField(String symbol, String name, String unit) {
        super(symbol, name, unit);
    }
}
