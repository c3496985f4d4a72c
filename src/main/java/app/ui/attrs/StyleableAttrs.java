/*
 * Holds eleven public static int arrays and no other members; because the class is abstract, they
 * are read through the class name. Within each array the values are in ascending order. Several
 * arrays repeat values from others.
 */
package app.ui.attrs;

public abstract class StyleableAttrs {

    /**
     * These six values are the first three and the sixth to eighth values of
     * preferenceFooterAttrs, in the same order.
     */
    public static final int[] preferenceAttrs = new int[]{
            16843247, 16843248, 16843249, 2130968965,
            2130969649, 2130969650};

    public static final int[] dialogPreferenceAttrs = new int[]{
            16843250, 16843251, 16843252, 16843253,
            16843254, 16843255, 2130968958,
            2130968959, 2130968960, 2130968964,
            2130969435, 2130969493};

    /**
     * This single value is also the last value of seekBarPreferenceAttrs.
     */
    public static final int[] switchPreferenceAttrs = new int[]{2130969824};

    public static final int[] seekBarPreferenceAttrs = new int[]{
            16842930, 16843256, 2130969021, 2130969022,
            2130969824};

    /**
     * These four values are the first four of seekBarPreferenceAttrs, in the same order.
     */
    public static final int[] listPreferenceAttrs = new int[]{
            16842930, 16843256, 2130969021, 2130969022};

    public static final int[] multiSelectAttrs = new int [] {
            16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241,
            16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968626, 2130968628,
            2130968951, 2130968954, 2130969006, 2130969008, 2130969119, 2130969149, 2130969154, 2130969176, 2130969207,
            2130969219, 2130969449, 2130969477, 2130969552, 2130969569, 2130969592, 2130969648, 2130969770, 2130969837
    };

    public static final int[] editTextPreferenceAttrs = new int[]{
            16843239, 2130969170, 2130969450};

    public static final int[] checkBoxPreferenceAttrs = new int[]{
            16843039, 16843040, 2130969366,
            2130969371};

    public static final int[] preferenceHeaderAttrs = new int[]{
            16842994, 16843062, 2130968621, 2130969377, 2130969549,
            2130969579, 2130969819};

    public static final int[] preferenceFooterAttrs = new int[]{
            16843247, 16843248, 16843249, 16843627, 16843628,
            2130968965, 2130969649, 2130969650,
            2130969657, 2130969658};

    /**
     * Holds the same ten values in the same order as preferenceFooterAttrs, but as a separate
     * array, so a change to one does not reach the other.
     */
    public static final int[] colorPickerAttrs = new int[]{
            16843247, 16843248, 16843249, 16843627, 16843628,
            2130968965, 2130969649, 2130969650,
            2130969657, 2130969658
    };

}
