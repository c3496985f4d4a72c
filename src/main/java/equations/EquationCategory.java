package equations;

/**
 * The five calculator categories, in tab order. The ordinal selects the formula table and the
 * colour; name() travels as the "header" extra.
 */
public enum EquationCategory {
    MECHANICS("Mechanics", "mech"),
    THERMAL_PHYSICS("Thermal Physics", "therm"),
    WAVES_OPTICS("Waves & Optics", "wave"),
    ELECTRICITY_MAGNETISM("Electricity & Magnetism", "elec"),
    MODERN_PHYSICS("Modern Physics", "modr");

    public final String title;
    public final String analyticsName;

    EquationCategory(String title, String analyticsName) {
        this.title = title;
        this.analyticsName = analyticsName;
    }
}
