/*
 * Holds one physical constant as three display strings (a name, a symbol, and a value with units)
 * and supplies the built-in table of them through getConstants. The strings are stored and
 * returned exactly as written, including their '@', '$' and '#' characters; nothing here parses
 * them into numbers.
 */
package com.alpha.physics.Model;

public class DataConstant {

    private String Name;
    private String variable;
    private String value;

    /**
     * The symbol arrives as the parameter var and is kept in the field variable; arguments are
     * stored without checks, so null is accepted.
     */
    public DataConstant (String Name, String var , String value){
        this.Name = Name;
        this.variable = var;
        this.value = value;
    }

    /**
     * Builds a new 15-entry array on every call, so a caller that edits or reorders its array does
     * not change what the next caller gets; entry order is fixed by the literal below, with the
     * speed of light at index 0.
     */
    public static DataConstant[] getConstants() {
    DataConstant[] contants = new DataConstant[]{
            new DataConstant("Speed of Light", "c", "299792458 ms@-1#@"),
            new DataConstant("Magnetic Constant", "\u03bc$0#$", "4\u03c0 x 10@-7#@ NA@-2#@"),
            new DataConstant("Electric Constant", "\u03b5$0#$","8.854 x 10@-12#@ Fm@-1#@"),
            new DataConstant("Elementary Charge", "e", "1.602 x 10@-19#@ C"),
            new DataConstant("Planck Constant", "h", "6.626 x 10@-34#@ Js"),
            new DataConstant("Coulomb Constant", "k$e#$", "8.987 x 10@9#@ Nm@2#@C@-2#@"),
            new DataConstant("Atomic Mass Constant", "u", "1.66 x 10@-27#@ kg"),
            new DataConstant("Electron Mass", "m$e#$", "9.109 x 10@-31#@ kg"),
            new DataConstant("Proton Mass", "m$p#$", "1.672 x 10@-27#@ kg"),
            new DataConstant("Molar Gas Constant", "R","8.314 Jmol@-1#@K@-1#@"),
            new DataConstant("Rydberg Constant", "R$H#$", "1.097 x 10@7#@ m@-1#@"),
            new DataConstant("Boltzmann Constant", "k","1.38 x 10@-23#@ JK@-1#@"),
            new DataConstant("Stefan Boltzmann Constant", "\u03c3","5.67 x 10@-8#@ Wm@-2#@K@-4#@"),
            new DataConstant("Gravitational Constant", "G", "6.67 x 10@-11#@ Nm@2#@kg@-2#@"),
            new DataConstant("Standard Gravity", "g", "9.806 ms@-2#@")
    };
    return contants;
    }


    public String getVariable() {
        return variable;
    }

    public void setVariable(String variable) {
        this.variable = variable;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
