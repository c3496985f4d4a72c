package com.physics.app.model.equations;

import com.alpha.physics.Model.FormulaCal.Variable;

/**
 * One equation of the calculator as the older screen com.alpha.physics.activities.CalculatorViewActivity
 * reads it: a view of the app's {@link com.alpha.physics.Model.FormulaCal.Equation}. variableCount
 * counts the fields with the result; in each field info is the symbol.
 */
public class Equation {

    public final int imageResource;
    public final int variableCount;
    public final Field result, variable1, variable2, variable3, variable4;

    public Equation(com.alpha.physics.Model.FormulaCal.Equation equation) {
        imageResource = equation.imageRes;
        variableCount = equation.getNoOfVar();
        result = new Field(equation.getVariable());
        variable1 = new Field(equation.getVariable1());
        variable2 = new Field(equation.getVariable2());
        variable3 = new Field(equation.getVariable3());
        variable4 = new Field(equation.getVariable4());
    }

    /** Views each equation of a table of the app's {@link app.core.EquationHolder}. */
    public static Equation[] of(Object equations) {
        com.alpha.physics.Model.FormulaCal.Equation[] table = (com.alpha.physics.Model.FormulaCal.Equation[]) equations;
        Equation[] views = new Equation[table.length];
        for (int i = 0; i < table.length; i++) {
            views[i] = new Equation(table[i]);
        }
        return views;
    }

    public static class Field {
        public final String info, name, unit;

        public Field(Variable variable) {
            info = variable.symbol;
            name = variable.name;
            unit = variable.unit;
        }
    }
}
