/*
 * Holds three string arrays, each created with 536 slots that stay null until filled; getters
 * return the arrays themselves, so writes into them are shared with every holder of this object.
 */
package com.alpha.physics.Model;

public class Defintion {

    private String[] defintion = new String[536];
    private String[] defintionDsrptn = new String[536];
    private String[] imgColorCode = new String[536];

    public String[] getDefintion() {
        return defintion;
    }

    /**
     * Replaces the whole array, so nothing keeps the three arrays at equal length once a setter is
     * used.
     */
    public void setDefintion(String[] defintion) {
        this.defintion = defintion;
    }

    public String[] getDefintionDsrptn() {
        return defintionDsrptn;
    }

    public void setDefintionDsrptn(String[] defintionDsrptn) {
        this.defintionDsrptn = defintionDsrptn;
    }

    public String[] getImgColorCode() {
        return imgColorCode;
    }

    public void setImgColorCode(String[] imgColorCode) {
        this.imgColorCode = imgColorCode;
    }
}
