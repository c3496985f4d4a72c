package app.physics.data.calculator.model;

import com.alpha.physics.Model.FormulaCal.Equation;
import com.alpha.physics.Model.FormulaCal.Variable;

/**
 * One equation of the calculator as the older screen com.alpha.physics.CalculatorViewActivtiy reads
 * it: a view of the app's {@link Equation}. type1 is the field count with the result, unit is the
 * result field and variable1 to variable4 the inputs; in each field info is the symbol and symbol
 * the unit.
 */
public class Formula {

    public final int imageRes;
    public final int type1;
    public final Field unit, variable1, variable2, variable3, variable4;

    public Formula(Equation equation) {
        imageRes = equation.imageRes;
        type1 = equation.getNoOfVar();
        unit = new Field(equation.getVariable());
        variable1 = new Field(equation.getVariable1());
        variable2 = new Field(equation.getVariable2());
        variable3 = new Field(equation.getVariable3());
        variable4 = new Field(equation.getVariable4());
    }

    /** Views each equation of a table of the app's {@link app.core.EquationHolder}. */
    public static Formula[] of(Object equations) {
        Equation[] table = (Equation[]) equations;
        Formula[] formulas = new Formula[table.length];
        for (int i = 0; i < table.length; i++) {
            formulas[i] = new Formula(table[i]);
        }
        return formulas;
    }

    public static class Field {
        public final String info, name, symbol;

        public Field(Variable variable) {
            info = variable.symbol;
            name = variable.name;
            symbol = variable.unit;
        }
    }
}
