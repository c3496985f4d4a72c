/*
 * Describes one formula entry: a display name, an int kept in imageRes, up to five Variable slots
 * and a count of how many are meant to be used. Each slot starts as its own new Variable from the
 * field initializers, so a constructor only overwrites the slots it is given and the rest keep
 * those defaults rather than becoming null. Getters and setters read and replace single slots or
 * fields with no checks.
 */
package com.alpha.physics.Model.FormulaCal;

public class Equation {

    public int imageRes;

    /**
     * Field initializers run before any constructor body, which is what lets unfilled slots keep a
     * usable default instance.
     */
    private Variable mVariable = new Variable();
    private Variable mVariable1 = new Variable();
    private Variable mVariable2 = new Variable();
    private Variable mVariable3 = new Variable();
    private Variable mVariable4 = new Variable();

    private int noOfVar;

    public String name;

    /**
     * Leaves name null, imageRes and noOfVar at 0, and all five slots at their defaults.
     */
    public Equation(){
    }

    /** The first variable is the result, the others the inputs in order; noOfVar counts them all. */
    public Equation(String Name, int Eqaution, Variable... variables) {
        this.name = Name;
        this.imageRes = Eqaution;
        this.noOfVar = variables.length;
        // The array starts with the five default instances; arraycopy overwrites only the first
        // variables.length entries. For three arguments, slots 0 to 2 take them, slots 3 and 4
        // keep their defaults and noOfVar is 3. More than five arguments throw
        // ArrayIndexOutOfBoundsException.
        Variable[] slots = {mVariable, mVariable1, mVariable2, mVariable3, mVariable4};
        System.arraycopy(variables, 0, slots, 0, variables.length);
        // Copying into the array changes only its elements, so each field must be reassigned from
        // it.
        this.mVariable = slots[0];
        this.mVariable1 = slots[1];
        this.mVariable2 = slots[2];
        this.mVariable3 = slots[3];
        this.mVariable4 = slots[4];
    }
    /**
     * In this and the following fixed-arity constructors noOfVar is stored as passed and is not
     * compared with the number of variables given.
     */
    public Equation(String Name, int Eqaution, int noOfVar, Variable mVariable) {
        this.name = Name;
        this.imageRes = Eqaution;
        this.noOfVar = noOfVar;
        this.mVariable = mVariable;
    }

    public Equation(String Name, int Eqaution, int noOfVar, Variable mVariable, Variable mVariable1) {
        this.name = Name;
        this.imageRes = Eqaution;
        this.mVariable = mVariable;
        this.mVariable1 = mVariable1;
        this.noOfVar = noOfVar;
    }

    public Equation(String Name, int Eqaution, int noOfVar, Variable mVariable, Variable mVariable1, Variable mVariable2) {
        this.name = Name;
        this.imageRes = Eqaution;
        this.mVariable = mVariable;
        this.mVariable1 = mVariable1;
        this.mVariable2 = mVariable2;
        this.noOfVar = noOfVar;
    }

    public Equation(String Name, int Eqaution, int noOfVar, Variable mVariable, Variable mVariable1, Variable mVariable2, Variable mVariable3) {
        this.name = Name;
        this.imageRes = Eqaution;
        this.mVariable = mVariable;
        this.mVariable1 = mVariable1;
        this.mVariable2 = mVariable2;
        this.mVariable3 = mVariable3;
        this.noOfVar = noOfVar;
    }

    public Equation(String Name, int Eqaution, int noOfVar, Variable mVariable, Variable mVariable1, Variable mVariable2, Variable mVariable3, Variable mVariable4) {
        this.name = Name;
        this.imageRes = Eqaution;
        this.mVariable = mVariable;
        this.mVariable1 = mVariable1;
        this.mVariable2 = mVariable2;
        this.mVariable3 = mVariable3;
        this.mVariable4 = mVariable4;
        this.noOfVar = noOfVar;
    }

    /**
     * Reads the same field as the public imageRes.
     */
    public int getEqaution() {
        return imageRes;
    }

    public void setEqaution(int eqaution) {
        imageRes = eqaution;
    }

    public int getNoOfVar() {
        return noOfVar;
    }

    public void setNoOfVar(int noOfVar) {
        this.noOfVar = noOfVar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Variable getVariable() {
        return mVariable;
    }

    public void setVariable(Variable mVariable) {
        this.mVariable = mVariable;
    }

    public Variable getVariable1() {
        return mVariable1;
    }

    public void setVariable1(Variable mVariable1) {
        this.mVariable1 = mVariable1;
    }

    public Variable getVariable2() {
        return mVariable2;
    }

    public void setVariable2(Variable mVariable2) {
        this.mVariable2 = mVariable2;
    }

    public Variable getVariable3() {
        return mVariable3;
    }

    public void setVariable3(Variable mVariable3) {
        this.mVariable3 = mVariable3;
    }

    public Variable getVariable4() {
        return mVariable4;
    }

    public void setVariable4(Variable mVariable4) {
        this.mVariable4 = mVariable4;
    }
}
