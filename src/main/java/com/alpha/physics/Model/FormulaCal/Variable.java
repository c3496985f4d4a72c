package com.alpha.physics.Model.FormulaCal;

/**
 * One quantity of an {@link Equation}: its symbol (HTML), its name and its unit (HTML). The
 * no-argument form fills the unused slots of an equation with empty texts.
 */
public class Variable {

    public final String symbol;
    public final String name;
    public final String unit;

    public Variable() {
        this("", "", "");
    }

    public Variable(String symbol, String name, String unit) {
        this.symbol = symbol;
        this.name = name;
        this.unit = unit;
    }

    public String getVariableInfo() {
        return symbol;
    }

    public String getName() {
        return name;
    }
}
