/*
 * Builds a fixed catalogue of physics equations for each new instance. The equations are grouped
 * into arrays by topic, and smaller side arrays hold alternative forms of a few of those
 * equations. The constructor runs nine private builders. Each builder allocates one array field
 * and fills it with Equation objects. Each Equation is made from a display title, an Android
 * drawable resource id, a count, and an ordered list of Variable descriptors (symbol, name, unit).
 * No builder reads another field, so the order of the calls does not change the result. The
 * getters hand back the arrays themselves, so every caller on the same instance shares the same
 * array objects.
 */
package com.alpha.physics.Model.FormulaCal;

import com.alpha.physics.R;

/**
 * Nothing here is static, so every new Formulas runs all nine builders again and owns its own set
 * of Equation and Variable objects. Two instances never share an array, but callers of one
 * instance do.
 */
public class Formulas {

    /**
     * Mechanics catalogue. Only MechEquation assigns it and only getMechEquation exposes it. It
     * stays null until the constructor has called MechEquation.
     */
    private Equation[] mechEquation;
    /**
     * Thermodynamics catalogue. ThermEquation assigns it during construction, and getThermEquation
     * exposes it.
     */
    private Equation[] thermEquation;
    /**
     * Waves and optics catalogue. WaveEquation assigns it during construction, and getWaveEquation
     * exposes it.
     */
    private Equation[] waveEquation;
    /**
     * Electricity and magnetism catalogue. ElecEquation assigns it during construction, and
     * getElecEquation exposes it.
     */
    private Equation[] elecEquation;
    /**
     * Relativity and atomic physics catalogue. ModernEquation assigns it during construction, and
     * getModrEquation exposes it.
     */
    private Equation[] modrEquation;
    //Sub formula
    private Equation[] mechEquationOfMotion;
    /**
     * Alternative forms of the equations of rotation. Slot 0 is built with the same arguments as
     * mechEquation slot 15, but it is a separate object.
     */
    private Equation[] mechEquationOfRot;
    /**
     * Two Snell's law entries that differ only in the order of their first two variables. Slot 0
     * matches waveEquation slot 7 argument for argument.
     */
    private Equation[] waveSnellLaw;
    /**
     * Three electric power forms, each pairing two of current, voltage and resistance with power.
     * Slot 0 matches elecEquation slot 10.
     */
    private Equation[] elecPower;

    /**
     * The constructor method calls all the private methods which in turn
     * initialize the instance variables
     */

    public Formulas() {
        // Each builder assigns exactly one field and reads none, so these nine calls could run in
        // any order with the same outcome. If a call is removed, its field keeps the Java default
        // of null and the matching getter returns null.
        MechEquation();
        MechEquationOfMotion();
        MechEquationOfRot();
        ThermEquation();
        WaveEquation();
        WaveSnellLaw();
        ElecEquation();
        ElecPower();
        ModernEquation();
    }

    /**
     * Suppresses a magic-number inspection, since this builder is made up of literal array
     * indices, sizes and variable counts. The string key has no effect on how the code compiles or
     * runs.
     */
    @SuppressWarnings("MagicNumber")
    private void MechEquation() {
        // The array is allocated once here and each slot is then assigned by literal index. Adding
        // an equation means picking the next free index and making sure it stays below the
        // allocated length, or the assignment throws ArrayIndexOutOfBoundsException.
        mechEquation = new Equation[27];

        // Every Equation built in this class takes its arguments in the same order: a title, an
        // R.drawable id for the equation image, then a count, then the Variable objects. In every
        // entry the count equals the number of Variable arguments that follow: here 3 for u, ds
        // and dt. When a variable is added or removed, the count must be changed with it so the
        // two stay in step.
        mechEquation[0] =
                new Equation("Speed", R.drawable.eq_speed, 3,
                        new Variable("u", "Speed", "m/s"),
                        new Variable("ds", "Distance", "m"),
                        new Variable("dt", "Time", "s"));
        // Unit strings carry HTML superscript markup around the exponent, so m/s squared is stored
        // as text with sup and small tags rather than as a plain 2. New units with exponents
        // follow the same pattern.
        mechEquation[1] =
                new Equation("Accelaration", R.drawable.eq_accel, 3,
                        new Variable("a", "Acceleration", "m/s<sup><small>2</small></sup>"),
                        new Variable("du", "Velocity", "m/s"),
                        new Variable("dt", "Time", "s"));
        // This slot is built with exactly the same title, drawable and variables as
        // mechEquationOfMotion slot 0. The two are separate objects, so an edit here must be
        // repeated there to keep them identical.
        mechEquation[2] =
                new Equation("Equations of Motion", R.drawable.eq_motion_1, 4,
                        new Variable("v", "Velocity", "m/s"),
                        new Variable("a", "acceleration ", "m/s<sup><small>2</small></sup>"),
                        new Variable("t", "Time", "s"),
                        new Variable("v0", "Initial velocity", "m/s"));
        mechEquation[3] =
                new Equation("Force", R.drawable.eq_force, 3,
                        new Variable("F", "Force", "N"),
                        new Variable("m", "mass", "kg"),
                        new Variable("a", "acceleration", "m/s<sup><small>2</small></sup>"));
        // This entry has only two Variable arguments, W and m, so its count is 2 rather than the 3
        // used by most neighbouring entries.
        mechEquation[4] =
                new Equation("Weight", R.drawable.eq_weight, 2,
                        new Variable("W", "Weight", "N"),
                        new Variable("m", "mass", "kg"));
        mechEquation[5] =
                new Equation("Centripetal Accel.", R.drawable.eq_cent_accl, 3,
                        new Variable("a", "Acceleration", "m/s<sup><small>2</small></sup>"),
                        new Variable("v", "Linear Velocity", "m/s"),
                        new Variable("r", "Radius", "m"));
        mechEquation[6] =
                new Equation("Momentum", R.drawable.eq_momentum, 3,
                        new Variable("p", "Momentum", "kgm/s"),
                        new Variable("m", "mass", "kg"),
                        new Variable("v", "Velocity", "m/s"));
        // I, F and Δt are the three variables here. The Δ in Δt is written directly as a Unicode
        // character, which relies on the source being compiled with an encoding that preserves it.
        mechEquation[7] =
                new Equation("Impulse", R.drawable.eq_impulse, 3,
                        new Variable("I", "Impulse", "kgm/s"),
                        new Variable("F", "Force", "N"),
                        new Variable("Δt", "Time Change", "s"));
        mechEquation[8] =
                new Equation("Work", R.drawable.eq_work, 3,
                        new Variable("W", "Work", "J"),
                        new Variable("F", "Force", "N"),
                        new Variable("s", "displacement ", "m"));
        mechEquation[9] =
                new Equation("Kinetic Energy", R.drawable.eq_ke, 3,
                        new Variable("K.E", "Kinetic Energy", "J"),
                        new Variable("m", "mass", "kg"),
                        new Variable("v", "speed ", "m/s"));
        mechEquation[10] =
                new Equation("Potential energy", R.drawable.eq_pe, 3,
                        new Variable("U", "Potential energy", "J"),
                        new Variable("m", "mass", "kg"),
                        new Variable("h", "Height", "m"));
        mechEquation[11] =
                new Equation("Efficiency", R.drawable.eq_effiency, 3,
                        new Variable("n", "Efficiency", ""),
                        new Variable("W", "Net power output", "J/s"),
                        new Variable("Q", "Heat flow rate", "J/s"));
        mechEquation[12] =
                new Equation("Power", R.drawable.eq_power, 3,
                        new Variable("P", "Power", "W"),
                        new Variable("W", "work", "J"),
                        new Variable("t", "Time", "s"));
        // Symbols such as ω, τ, ρ, μ and γ are stored as Unicode characters inside string
        // literals. Compiling this file with a mismatched source encoding would corrupt these
        // symbols in every entry that uses them.
        mechEquation[13] =
                new Equation("Angular Velocity", R.drawable.eq_ang_vel, 3,
                        new Variable("ω", "Angular velocity", "rad/s"),
                        new Variable("v", "linear velocity", "m/s"),
                        new Variable("r", "radius", "m"));
        mechEquation[14] =
                new Equation("Angular Acceleration", R.drawable.eq_ang_accl, 3,
                        new Variable("a", "Angular acceleration", "1/s<sup><small>2</small></sup>"),
                        new Variable("T", "torque", "Nm"),
                        new Variable("I", "Moment of inertia", "kgm<sup><small>2</small></sup>"));
        // This slot repeats the arguments of mechEquationOfRot slot 0, including its four
        // variables and count 4. Keep both in step when either one changes.
        mechEquation[15] =
                new Equation("Equations of Rotation", R.drawable.eq_rot_1, 4,
                        new Variable("ω", "angular velocity", "m/s"),
                        new Variable("ω0", "initial angular velocity ", "m/s"),
                        new Variable("a", "angular acceleration ",
                                "m/s<sup><small>2</small></sup>"),
                        new Variable("t", "time", "s"));
        mechEquation[16] =
                new Equation("Torque", R.drawable.eq_torque, 3,
                        new Variable("τ", "Torque", "Nm"),
                        new Variable("F", "Force", "N"),
                        new Variable("r", "Lever Arm Length", "m"));
        mechEquation[17] =
                new Equation("Moment of Inertia", R.drawable.eq_interia, 3,
                        new Variable("I", "Moment of Inertia",
                                "kgm<sup><small>2</small></sup>"),
                        new Variable("m", "Mass", "kg"),
                        new Variable("r", "Distance", "m"));
        mechEquation[18] =
                new Equation("Angular Momentum", R.drawable.eq_ang_mometum, 3,
                        new Variable("L", "Angular momentum", "Js"),
                        new Variable("I", "Moment of inertia", "kgm<sup><small>2</small></sup>"),
                        new Variable("ω", "Angular velocity", "s<sup><small>-1</small></sup>"));
        // Four Variable arguments (F, m1, m2, r) go with the count 4. Each symbol is distinct
        // within the entry, while m1 and m2 share the unit kg.
        mechEquation[19] =
                new Equation("Universal Gravitation", R.drawable.eq_unvi_grav, 4,
                        new Variable("F", "Force", "N"),
                        new Variable("m1", "First mass", "kg"),
                        new Variable("m2", "Second mass", "kg"),
                        new Variable("r", "Distance", "m"));
        // A two-variable entry: period T and string length L, with count 2. The symbol T here
        // means period, while in the Angular Acceleration entry above the same letter T is torque.
        // Symbols are only unique within one Equation, not across the catalogue.
        mechEquation[20] =
                new Equation("Simple Pendulum", R.drawable.eq_simp_pen, 2,
                        new Variable("T", "Period", "s"),
                        new Variable("L", "Length of string", "m"));
        // This uses the same drawable, eq_freqncy, as waveEquation slot 1. Its first symbol is
        // lowercase f, while the wave entry uses uppercase F. A lookup by symbol text would treat
        // these as different.
        mechEquation[21] =
                new Equation("Frequency", R.drawable.eq_freqncy, 2,
                        new Variable("f", "Frequency", "Hz"),
                        new Variable("T", "Period", "s"));
        mechEquation[22] =
                new Equation("Density", R.drawable.eq_density, 3,
                        new Variable("ρ", "Density ", "kg/m<sup><small>3</small></sup>"),
                        new Variable("m", "Mass", "kg"),
                        new Variable("V", "Volume", "m<sup><small>3</small></sup>"));
        mechEquation[23] =
                new Equation("Pressure", R.drawable.eq_pressure, 3,
                        new Variable("P", "Pressure", "pascal"),
                        new Variable("F", "Force", "N"),
                        new Variable("A", "area", "m<sup><small>2</small></sup>"));
        mechEquation[24] =
                new Equation("Kinematic Viscosity", R.drawable.eq_viscity, 3,
                        new Variable("v", "Kinematic Viscosity", "m<sup><small>2</small></sup>/s"),
                        new Variable("μ", "Viscosity ", "Ns/m<sup><small>2</small></sup>"),
                        new Variable("ρ", "Density", "kg/m<sup><small>3</small></sup>"));
        mechEquation[25] =
                new Equation("Surface Tension", R.drawable.eq_surf_tensyion, 3,
                        new Variable("γ", "Surface Tension", "N/m"),
                        new Variable("F", "Force  ", "N"),
                        new Variable("L", "Length", "m"));

    }

    /**
     * Builds the thermodynamics array in the same style: one allocation followed by assignments at
     * fixed indices.
     */
    @SuppressWarnings("MagicNumber")
    private void ThermEquation() {
        thermEquation = new Equation[12];

        // Four Variable arguments (Q, m, c, ΔT) match the count 4. The Δ here is the Greek capital
        // delta character.
        thermEquation[0] =
                new Equation("Sensible Heat", R.drawable.eq_sensible_heat, 4,
                        new Variable("Q", "Sensible heat ", "J"),
                        new Variable("m", "mass", "kg"),
                        new Variable("c", "specific heat capacity", "J/kgK"),
                        new Variable("ΔT", "change in temperature", "K"));
        thermEquation[1] =
                new Equation("Latent Heat", R.drawable.eq_latent_heat, 3,
                        new Variable("Q", "Energy", "kJ"),
                        new Variable("m", "mass", "kg"),
                        new Variable("L", "specific latent heat", "kJ/kg"));
        thermEquation[2] =
                new Equation("Ideal Gas Law", R.drawable.eq_ideal_gas, 4,
                        new Variable("P", "pressure", "N/m<sup><small>2</small></sup>"),
                        new Variable("V", "volume", "m<sup><small>3</small></sup>"),
                        new Variable("n", "amount of substance", "mol"),
                        new Variable("T", "temperature", "K"));
        thermEquation[3] =
                new Equation("Stefan-Boltzmann Law", R.drawable.eq_stefan, 4,
                        new Variable("P", "Power", "watt"),
                        new Variable("A", "area", "m<sup><small>2</small></sup>"),
                        new Variable("ϵ", "emissivity", ""),
                        new Variable("T", "temperature", "K"));
        thermEquation[4] =
                new Equation("Thermal Energy", R.drawable.eq_therm_erngy, 3,
                        new Variable("U", "Thermal energy of the ideal gas", "J"),
                        new Variable("N", "number of practicles ", ""),
                        new Variable("T", "temperature", "K"));
        thermEquation[5] =
                new Equation("Gibbs free energy", R.drawable.eq_gibbs, 4,
                        new Variable("G", "Gibbs free energy", "J"),
                        new Variable("H", "enthalpy", "J"),
                        new Variable("T", "temperature", "K"),
                        new Variable("S", " entropy ", "J/K"));
        thermEquation[6] =
                new Equation("Thermodynamic Work", R.drawable.eq_therm_work, 3,
                        new Variable("W", "Work", "J"),
                        new Variable("P", "pressure", "pascal"),
                        new Variable("dv", "volume", "m<sup><small>3</small></sup>"));
        // The delta in ∆U (and in ∆S and ∆Q below) is a different Unicode character from the Δ in
        // ΔT and Δt. Code that matches symbols by exact string must use the same character as the
        // literal.
        thermEquation[7] =
                new Equation("1st Law of Thermo.", R.drawable.eq_law_therm, 3,
                        new Variable("∆U", "Internal energy", "J"),
                        new Variable("Q", "Quantity of heat", "J"),
                        new Variable("W", "work", "J"));
        thermEquation[8] =
                new Equation("Entropy", R.drawable.eq_entropy, 3,
                        new Variable("∆S", "Entropy ", "J"),
                        new Variable("∆Q", "Quantity of heat", "J"),
                        new Variable("T", "temperature", "K"));
        // The efficiency symbol here is η, while mechEquation slot 11 uses the plain letter n for
        // its efficiency variable. The two entries are independent objects with different titles'
        // contexts.
        thermEquation[9] =
                new Equation("Efficiency", R.drawable.eq_them_efficency, 3,
                        new Variable("η", "Thermal efficiency ", ""),
                        new Variable("Qo", "Themal energy", "J"),
                        new Variable("Qi", "Waste heat", "J"));
        thermEquation[10] =
                new Equation("C.O.P", R.drawable.eq_cop, 3,
                        new Variable("K", "Coefficient Of Performance", ""),
                        new Variable("Qc", "Heat removed", "J"),
                        new Variable("Qh", "Heat supplied", "J"));

    }

    /**
     * Builds the waves and optics array with the same allocate-then-fill pattern.
     */
    @SuppressWarnings("MagicNumber")
    private void WaveEquation() {
        waveEquation = new Equation[14];

        waveEquation[0] =
                new Equation("Periodic Waves", R.drawable.eq_perd_wave, 3,
                        new Variable("v", "Phase speed", "m/s"),
                        new Variable("λ", "wavelength", "m"),
                        new Variable("f", "Wave's frequency", "1/s"));
        // This shares the drawable id with mechEquation slot 21 but is a separate Equation with an
        // uppercase F as its first symbol.
        waveEquation[1] =
                new Equation("Frequency", R.drawable.eq_freqncy, 2,
                        new Variable("F", "Frequency", "Hz"),
                        new Variable("T", "Period", "s"));

        waveEquation[2] =
                new Equation("Beat Frequency", R.drawable.eq_beat_freqncy, 3,
                        new Variable("fb", "Beat frequency", "Hz"),
                        new Variable("fh", "High frequency", "Hz"),
                        new Variable("fl", "Low frequency", "Hz"));
        waveEquation[3] =
                new Equation("Intensity", R.drawable.eq_intensity, 3,
                        new Variable("I", "Intensity", "W/m2"),
                        new Variable("P", "Power radiated", "watt"),
                        new Variable("A", "Area", "m<sup><small>2</small></sup>"));
        waveEquation[4] =
                new Equation("Intensity Level", R.drawable.eq_intes_level, 3,
                        new Variable("L", "Sound Intensity Level", ""),
                        new Variable("I", "Sound Intensity", "Wm<sup><small>-2</small></sup>"),
                        new Variable("I0", "Reference Intensity", "Wm<sup><small>-2</small></sup>"));
        waveEquation[5] =
                new Equation("Pressure Level", R.drawable.eq_pressre_level, 3,
                        new Variable("L", "Sound Pressure Level", ""),
                        new Variable("P", "Sound Pressure", "Pa"),
                        new Variable("P0", "Reference Pressure", "Pa"));
        waveEquation[6] =
                new Equation("Index of Refraction", R.drawable.eq_indx_refract, 2,
                        new Variable("n", "Refractive index", ""),
                        new Variable("v", "Phase velocity of light", "m/s"));
        // This slot repeats the arguments of waveSnellLaw slot 0: same title, drawable, four
        // variables and order. Changing one without the other makes them diverge.
        waveEquation[7] =
                new Equation("Snell's Law", R.drawable.eq_snell, 4,
                        new Variable("θ1", "Angle of incidence", "degree"),
                        new Variable("θ2", "Angle of refraction", "degree"),
                        new Variable("n2", "Refractive index of second medium", ""),
                        new Variable("n1", "Refractive index of first medium", ""));
        // Three variables: the critical angle θ plus the two refractive indices. The count is 3,
        // and n2 is listed before n1, the same order the Snell's law entries use.
        waveEquation[8] =
                new Equation("Critical Angle", R.drawable.eq_crt_angle, 3,
                        new Variable("θ", "Critical Angle", "degree"),
                        new Variable("n2", "Refractive index of second medium", ""),
                        new Variable("n1", "Refractive index of first medium", ""));
        waveEquation[9] =
                new Equation("Image Location", R.drawable.eq_img_loction, 3,
                        new Variable("f", "Focal Length", "m"),
                        new Variable("do", "Object distance", "m"),
                        new Variable("di", "Image distance", "m"));
        waveEquation[10] =
                new Equation("Image Size", R.drawable.eq_img_size, 3,
                        new Variable("M", "Magnification", ""),
                        new Variable("di", "Image distance", "m"),
                        new Variable("do", "Object distance", "m"));
        // Two variables, f and r, with count 2. The symbol f is reused from the Image Location
        // entry with the same meaning and unit.
        waveEquation[11] =
                new Equation("Spherical Mirrors", R.drawable.eq_sph_mirror, 2,
                        new Variable("f", "Focal Length", "m"),
                        new Variable("r", "Radius of curvature", "m"));


    }

    /**
     * Builds the electricity and magnetism array with the same allocate-then-fill pattern.
     */
    @SuppressWarnings("MagicNumber")
    private void ElecEquation() {
        elecEquation = new Equation[29];

        // Four Variable arguments (F, q1, q2, r) with count 4. Several description strings in this
        // method end with a trailing space, and those spaces are kept exactly as written in the
        // stored text.
        elecEquation[0] =
                new Equation("Coulomb's Law", R.drawable.eq_coulomb, 4,
                        new Variable("F", "Coulomb force ", "N"),
                        new Variable("q1", "Charge q1 ", "C"),
                        new Variable("q2", "Charge q2 ", "C"),
                        new Variable("r", "Distance ", "m"));
        elecEquation[1] =
                new Equation("Electric Field, Def.", R.drawable.eq_elec_field_def, 3,
                        new Variable("E", "Electric field", "N/C"),
                        new Variable("F", "Electrostatic force", "N"),
                        new Variable("q", "Positive test charge", "C"));
        elecEquation[2] =
                new Equation("Electric Potential, Def.", R.drawable.eq_elec_potnl_def, 3,
                        new Variable("V", "Electric Potential", "V"),
                        new Variable("U", "Potential energy difference", "J"),
                        new Variable("q", "Electric charge", "C"));
        elecEquation[3] =
                new Equation("Electric Field", R.drawable.eq_elec_field, 3,
                        new Variable("E", "Electric field", "N/C"),
                        new Variable("Q", "Electric charge", "C"),
                        new Variable("r", "Distance", "m"));
        elecEquation[4] =
                new Equation("Electric Potential", R.drawable.eq_elec_potnl, 3,
                        new Variable("V", "Electric potential", "V"),
                        new Variable("Q", "Electric charge", "C"),
                        new Variable("r", "Distance", "m"));
        elecEquation[5] =
                new Equation("Capacitance", R.drawable.eq_capictor, 3,
                        new Variable("C", "Capacitance", "F"),
                        new Variable("Q", "Electric charge", "C"),
                        new Variable("V", "Potential Differenc", "V"));
        elecEquation[6] =
                new Equation("Parallel Plate Capacitor", R.drawable.eq_plate_capictor, 4,
                        new Variable("C", "Capacitance", "F"),
                        new Variable("ϵ", "Permitivity", "F/m"),
                        new Variable("A", "Area", "m<sup><small>2</small></sup>"),
                        new Variable("S", "Separation distance", "m"));
        elecEquation[7] =
                new Equation("Electric Current", R.drawable.eq_elec_curt, 3,
                        new Variable("I", "Electric current", "A"),
                        new Variable("dQ", "Electric charge", "C"),
                        new Variable("dt", "time", "s"));
        elecEquation[8] =
                new Equation("Ohm's Law", R.drawable.eq_ohm, 3,
                        new Variable("I", "Current", "A"),
                        new Variable("V", "Voltage", "V"),
                        new Variable("R", "Resistance", "Ω"));
        elecEquation[9] =
                new Equation("Electric Resistance", R.drawable.eq_elec_restance, 4,
                        new Variable("R", "Resistance", "Ω"),
                        new Variable("ρ", "Electrical resistivity", "Ωm"),
                        new Variable("l", "Length of the conductor", "m"),
                        new Variable("A", "Cross section", "m<sup><small>2</small></sup>"));
        // This slot is built with the same arguments as elecPower slot 0 (P, I, V and
        // eq_elec_power_1). The other two power forms exist only in elecPower.
        elecEquation[10] =
                new Equation("Electric Power", R.drawable.eq_elec_power_1, 3,
                        new Variable("P", "Electric power", "W"),
                        new Variable("I", "Current", "A"),
                        new Variable("V", "Voltage", "V"));
        elecEquation[11] =
                new Equation("Resistors in Series", R.drawable.eq_resistors_series, 3,
                        new Variable("R", "Total resistance", "Ω"),
                        new Variable("R1", "Resistance", "Ω"),
                        new Variable("R2", "Resistance", "Ω"));
        elecEquation[12] =
                new Equation("Resistors in Parallel", R.drawable.eq_resistor_parallel, 3,
                        new Variable("R", "Total resistance", "Ω"),
                        new Variable("R1", "Resistance", "Ω"),
                        new Variable("R2", "Resistance", "Ω"));
        elecEquation[13] =
                new Equation("Capacitors in Series", R.drawable.eq_captr_series, 3,
                        new Variable("C", "Total Capacitance", "F"),
                        new Variable("C1", "Capacitance", "F"),
                        new Variable("C2", "Capacitance", "F"));
        elecEquation[14] =
                new Equation("Capacitors in Parallel", R.drawable.eq_captr_parallel, 3,
                        new Variable("C", "Total Capacitance", "F"),
                        new Variable("C1", "Capacitance", "F"),
                        new Variable("C2", "Capacitance", "F"));
        // This entry and the next two carry five variables each, so their count is 5. The angle θ
        // is one of the variables, with its unit given as degrees.
        elecEquation[15] =
                new Equation("Magnetic Force, Charge", R.drawable.eq_mag_force_charge, 5,
                        new Variable("F", "Magnetic Force", "N"),
                        new Variable("q", "Particle charge", "C"),
                        new Variable("v", "Velocity of particle", "m/s"),
                        new Variable("B", "Magnetic field", "T"),
                        new Variable("θ", "Angle", "degrees"));
        elecEquation[16] =
                new Equation("Magnetic Force, Current", R.drawable.eq_mag_force_current, 5,
                        new Variable("F", "Magnetic Force", "N"),
                        new Variable("I", "Current ", "A"),
                        new Variable("l", "Length", "m"),
                        new Variable("B", "Magnetic field", "T"),
                        new Variable("θ", "Angle", "degrees"));
        elecEquation[17] =
                new Equation("Biot-Savart Law", R.drawable.eq_biot_savart, 5,
                        new Variable("B", "Magnetic field", "T"),
                        new Variable("I", "Current", "A"),
                        new Variable("dl", "Length", "m"),
                        new Variable("θ", "Angle", "degrees"),
                        new Variable("r", "Distance", "m"));
        elecEquation[18] =
                new Equation("Solenoid", R.drawable.eq_solenoid, 4,
                        new Variable("B", "Magnetic field", "T"),
                        new Variable("N", "Number of loops", ""),
                        new Variable("I", "Current", "A"),
                        new Variable("l", "Length of the solenoid", "m"));
        elecEquation[19] =
                new Equation("Straight Wire", R.drawable.eq_straight_wire, 3,
                        new Variable("B", "Magnetic field", "T"),
                        new Variable("I", "Electric current", "A"),
                        new Variable("r", "Distance from the wire", "m"));
        elecEquation[20] =
                new Equation("Parallel Wire", R.drawable.eq_parallel_wire, 4,
                        new Variable("F", "Magnetic force", "N/m"),
                        new Variable("I1", "Current of the wire 1", "A"),
                        new Variable("I2", "Current of the wire 2", "A"),
                        new Variable("r", "Distance from the wire", "m"));
        elecEquation[21] =
                new Equation("Electric Flux", R.drawable.eq_elec_flux, 4,
                        new Variable("Φ", "Electric flux", "Vm"),
                        new Variable("E", "Electric field", "V/m"),
                        new Variable("A", "Surface area", "m<sup><small>2</small></sup>"),
                        new Variable("θ", "Angle between E & ⊥ A", "degrees"));
        elecEquation[22] =
                new Equation("Magnetic Flux", R.drawable.eq_mag_flux, 4,
                        new Variable("Φ", "Magnetic flux", "Wb"),
                        new Variable("B", "magnetic field", "T"),
                        new Variable("A", "Area", "m<sup><small>2</small></sup>"),
                        new Variable("θ", "Angle between B & ⊥ A", "degrees"));
        elecEquation[23] =
                new Equation("Motional Emf", R.drawable.eq_mot_emf, 4,
                        new Variable("ℰ", "Motional Emf", "V"),
                        new Variable("B", "magnetic field", "T"),
                        new Variable("l", "Length", "m"),
                        new Variable("v", "velocity", "m/s"));
        // This slot and slot 26 below are built from the same drawable, eq_ind_emf, and the same
        // three variables. Only their titles differ, and they remain separate objects.
        elecEquation[24] =
                new Equation("Induced Emf", R.drawable.eq_ind_emf, 3,
                        new Variable("ℰ", "Induced Emf", "V"),
                        new Variable("dΦ", "Magnetic flux ", "Wb"),
                        new Variable("dt", "Time", "s"));
        // Two variables, Φ and Q, with count 2. The symbol Φ is also used in the Electric Flux and
        // Magnetic Flux entries above.
        elecEquation[25] =
                new Equation("Gauss's Law", R.drawable.eq_gauss, 2,
                        new Variable("Φ", "Electric flux", "Wb"),
                        new Variable("Q", "Total charge", "C"));
        // This repeats slot 24's drawable and variables under a different title. An edit to the
        // variables of one should be copied to the other if they are to stay alike.
        elecEquation[26] =
                new Equation("Faraday's Law", R.drawable.eq_ind_emf, 3,
                        new Variable("ℰ", "Induced Emf", "V"),
                        new Variable("dΦ", "Magnetic flux ", "Wb"),
                        new Variable("dt", "Time", "s"));
    }

    /**
     * Builds the modern physics array with the same allocate-then-fill pattern.
     */
    @SuppressWarnings("MagicNumber")
    private void ModernEquation() {
        modrEquation = new Equation[14];
        // Symbols with a prime, such as t', u' and λ', use a plain apostrophe inside a
        // double-quoted Java string, so no escaping is needed.
        modrEquation[0] =
                new Equation("Time Dilation", R.drawable.eq_time_dilation, 3,
                        new Variable("t'", "Time between same events", "s"),
                        new Variable("t", "Time between 2 colocal events", "s"),
                        new Variable("v", "Velocity", "m/s"));
        modrEquation[1] =
                new Equation("Length Contraction", R.drawable.eq_len_contr, 3,
                        new Variable("L", "Length observed", "m"),
                        new Variable("L0", "Proper length", "m"),
                        new Variable("v", "Relative velocity", "m/s"));
        modrEquation[2] =
                new Equation("Relativistic Mass", R.drawable.eq_rel_mass, 3,
                        new Variable("m", "Relativistic Mass", "kg"),
                        new Variable("m0", "Rest mass", "kg"),
                        new Variable("v", "velocity", "m/s"));
        modrEquation[3] =
                new Equation("Relative Velocity", R.drawable.eq_rel_vel, 3,
                        new Variable("u'", "Relative Velocity", "m/s"),
                        new Variable("u", "Velocity of A", "m/s"),
                        new Variable("v", "Velocity of B", "m/s"));
        modrEquation[4] =
                new Equation("Relativistic Energy", R.drawable.eq_rel_energy, 3,
                        new Variable("E", "Relativistic Energy", "J"),
                        new Variable("m", "Mass", "kg"),
                        new Variable("v", "Velocity", "m/s"));
        modrEquation[5] =
                new Equation("Relativistic Momentum", R.drawable.eq_rel_momt, 3,
                        new Variable("p", "Momentum", "kgm/s"),
                        new Variable("m", "Mass", "kg"),
                        new Variable("v", "Velocity", "m/s"));
        modrEquation[6] =
                new Equation("Energy-Momentum", R.drawable.eq_enrgy_mont, 3,
                        new Variable("E", "Energy", "J"),
                        new Variable("p", "Momentum ", "kgm/s"),
                        new Variable("m0", "Rest mass", "kg"));
        modrEquation[7] =
                new Equation("Mass-Energy", R.drawable.eq_mass_enrgy, 2,
                        new Variable("E", "Energy", "J"),
                        new Variable("m", "mass ", "kg"));
        modrEquation[8] =
                new Equation("Relativistic Doppler Effect", R.drawable.eq_rel_dop_eff, 3,
                        new Variable("λ'", "Perceived wavelength", "m"),
                        new Variable("λ", "Wavelength ", "m"),
                        new Variable("v", "Velocity ", "m/s"));
        modrEquation[9] =
                new Equation("Photon Energy", R.drawable.eq_photom_enrgy, 2,
                        new Variable("E", "Photon Energy", "J"),
                        new Variable("f", "Frequency", "1/s"));
        modrEquation[10] =
                new Equation("Photoelectric Effect", R.drawable.eq_phot_eff, 3,
                        new Variable("K", "Maximum kinetic energy", "J"),
                        new Variable("f", "Frequency", "Hz"),
                        new Variable("f0", "Threshold frequency", "Hz"));
        modrEquation[11] =
                new Equation("Photon Momentum", R.drawable.eq_photon_momt, 2,
                        new Variable("p", "Momentum of the photon", "kgm/s"),
                        new Variable("λ", "Wavelength ", "m"));
        // Four variables with count 4. The requirement that n1 is less than n2 appears only in the
        // description strings; nothing in this class checks or enforces it.
        modrEquation[12] =
                new Equation("Rydberg Equation", R.drawable.eq_rydberg, 4,
                        new Variable("λ", "Wavelength of EM radiation", "m"),
                        new Variable("Z", "Atomic number", ""),
                        new Variable("n1", "Integer such that n1 < n2", ""),
                        new Variable("n2", "Integer such that  n2 > n1", ""));
        // Two variables, t and λ, with count 2. Both are given empty unit strings here.
        modrEquation[13] =
                new Equation("Half Life", R.drawable.eq_half_life, 2,
                        new Variable("t", "Half-life", ""),
                        new Variable("λ", "Decay constant", ""));
    }

    /**
     * Builds the alternative forms of the equations of motion. All four share the title Equations
     * of Motion and are told apart by their drawable (eq_motion_1 to eq_motion_4) and their
     * variable lists.
     */
    @SuppressWarnings("MagicNumber")
    private void MechEquationOfMotion() {
        mechEquationOfMotion = new Equation[4];
        // Identical in every argument to mechEquation slot 2. The same title and drawable mean the
        // two are indistinguishable by those fields even though they are different objects.
        mechEquationOfMotion[0] =
                new Equation("Equations of Motion", R.drawable.eq_motion_1, 4,
                        new Variable("v", "Velocity", "m/s"),
                        new Variable("a", "acceleration ", "m/s<sup><small>2</small></sup>"),
                        new Variable("t", "Time", "s"),
                        new Variable("v0", "Initial velocity", "m/s"));
        // Five variables (x, a, t, v0, x0) with count 5. Three of the four forms in this array
        // have five variables; only slot 0 has four.
        mechEquationOfMotion[1] =
                new Equation("Equations of Motion", R.drawable.eq_motion_2, 5,
                        new Variable("x", "Final position", "m"),
                        new Variable("a", "acceleration ", "m/s<sup><small>2</small></sup>"),
                        new Variable("t", "Time", "s"),
                        new Variable("v0", "Initial velocity", "m/s"),
                        new Variable("x0", "Initial position", "m"));
        mechEquationOfMotion[2] =
                new Equation("Equations of Motion", R.drawable.eq_motion_3, 5,
                        new Variable("x", "Final position", "m"),
                        new Variable("x0", "Initial position", "m"),
                        new Variable("v", "Velocity", "m/s"),
                        new Variable("v0", "Initial Velocity", "m/s"),
                        new Variable("t", "Time", "s"));
        // Five variables with count 5. Positions use the symbols r and r0 here, whereas slots 1
        // and 2 use x and x0.
        mechEquationOfMotion[3] =
                new Equation("Equations of Motion", R.drawable.eq_motion_4, 5,
                        new Variable("v", "Velocity", "m/s"),
                        new Variable("v0", "Initial Velocity", "m/s"),
                        new Variable("a", "acceleration ", "m/s<sup><small>2</small></sup>"),
                        new Variable("r", "Final position", "m"),
                        new Variable("r0", "Initial position", "m"));


    }

    /**
     * Builds the alternative forms of the equations of rotation, one per drawable eq_rot_1 to
     * eq_rot_4, all sharing the title Equations of Rotation.
     */
    @SuppressWarnings("MagicNumber")
    private void MechEquationOfRot() {
        mechEquationOfRot = new Equation[4];
        // Identical in every argument to mechEquation slot 15. The variable descriptions keep
        // their trailing spaces exactly as in that slot.
        mechEquationOfRot[0] =
                new Equation("Equations of Rotation", R.drawable.eq_rot_1, 4,
                        new Variable("ω", "angular velocity", "m/s"),
                        new Variable("ω0", "initial angular velocity ", "m/s"),
                        new Variable("a", "angular acceleration ",
                                "m/s<sup><small>2</small></sup>"),
                        new Variable("t", "time", "s"));
        // Five variables (θ, θ0, ω0, t, a) with count 5. The unit strings in this slot use
        // rad-based units.
        mechEquationOfRot[1] =
                new Equation("Equations of Rotation", R.drawable.eq_rot_2, 5,
                        new Variable("θ", "final angle", "rad"),
                        new Variable("θ0", "initial angle", "rad"),
                        new Variable("ω0", "initial angular velocity ", "rad/s"),
                        new Variable("t", "time", "s"),
                        new Variable("a", "angular acceleration ",
                                "rad/s<sup><small>2</small></sup>"));
        mechEquationOfRot[2] =
                new Equation("Equations of Rotation", R.drawable.eq_rot_3, 5,
                        new Variable("θ", "final angle", "rad"),
                        new Variable("θ0", "initial angle", "rad"),
                        new Variable("ω0", "initial angular velocity ", "rad/s"),
                        new Variable("ω", "angular velocity", "rad/s"),
                        new Variable("t", "time", "s"));
        mechEquationOfRot[3] =
                new Equation("Equations of Rotation", R.drawable.eq_rot_4, 5,
                        new Variable("ω", "angular velocity", ""),
                        new Variable("ω0", "initial angular velocity ", ""),
                        new Variable("a", "angular acceleration ", "m/s<sup><small>2</small></sup>"),
                        new Variable("θ", "final angle", ""),
                        new Variable("θ0", "initial angle", ""));

    }

    /**
     * Builds the two Snell's law forms. Both use the same title and drawable, eq_snell.
     */
    @SuppressWarnings("MagicNumber")
    private void WaveSnellLaw() {
        waveSnellLaw = new Equation[2];
        // Same arguments as waveEquation slot 7, with θ1 first and θ2 second.
        waveSnellLaw[0] =
                new Equation("Snell's Law", R.drawable.eq_snell, 4,
                        new Variable("θ1", "Angle of incidence", "degree"),
                        new Variable("θ2", "Angle of refraction", "degree"),
                        new Variable("n2", "Refractive index of second medium", ""),
                        new Variable("n1", "Refractive index of first medium", ""));
        // This differs from slot 0 only in that θ2 is listed before θ1. The title, drawable, count
        // and the n2 and n1 variables are otherwise the same, so variable order is the only thing
        // that tells the two entries apart.
        waveSnellLaw[1] =
                new Equation("Snell's Law", R.drawable.eq_snell, 4,
                        new Variable("θ2", "Angle of refraction", "degree"),
                        new Variable("θ1", "Angle of incidence", "degree"),
                        new Variable("n2", "Refractive index of second medium", ""),
                        new Variable("n1", "Refractive index of first medium", ""));

    }

    /**
     * Builds the three electric power forms. Each pairs power P with two of current, voltage and
     * resistance, and each uses its own drawable, eq_elec_power_1 to eq_elec_power_3.
     */
    @SuppressWarnings("MagicNumber")
    private void ElecPower() {
        elecPower = new Equation[3];

        elecPower[0] =
                new Equation("Electric Power", R.drawable.eq_elec_power_1, 3,
                        new Variable("P", "Electric power", "W"),
                        new Variable("I", "Current", "A"),
                        new Variable("V", "Voltage", "V"));

        elecPower[1] =
                new Equation("Electric Power", R.drawable.eq_elec_power_2, 3,
                        new Variable("P", "Electric power", "W"),
                        new Variable("I", "Current", "A"),
                        new Variable("R", "Resistance", "Ω"));

        // The third form, with V and R and its own drawable, eq_elec_power_3. This form also
        // appears only in this array.
        elecPower[2] =
                new Equation("Electric Power", R.drawable.eq_elec_power_3, 3,
                        new Variable("P", "Electric power", "W"),
                        new Variable("V", "Voltage", "V"),
                        new Variable("R", "Resistance", "Ω"));

    }

    //Getters
    public Equation[] getMechEquation() {
        // Returns the field itself, not a copy, so a caller that assigns into the returned array
        // changes what every later caller of this getter on the same instance sees. The same holds
        // for every getter below.
        return mechEquation;
    }

    public Equation[] getThermEquation() {
        return thermEquation;
    }

    public Equation[] getWaveEquation() {
        return waveEquation;
    }

    public Equation[] getElecEquation() {
        return elecEquation;
    }

    public Equation[] getModrEquation() {
        return modrEquation;
    }

    public Equation[] getMechEquationOfMotion() {
        // Slot 0 of this array carries the same content as getMechEquation() slot 2 but is a
        // different object. Identity checks between them are false.
        return mechEquationOfMotion;
    }

    public Equation[] getMechEquationOfRot() {
        // Slot 0 of this array matches getMechEquation() slot 15 in content but not in identity.
        return mechEquationOfRot;
    }

    public Equation[] getWaveSnellLaw() {
        // Slot 0 of this array matches getWaveEquation() slot 7 in content. Slot 1 is the same
        // entry with θ2 and θ1 swapped.
        return waveSnellLaw;
    }

    public Equation[] getElecPower() {
        // Slot 0 of this array matches getElecEquation() slot 10 in content. Slots 1 and 2 have no
        // counterpart in that array.
        return elecPower;
    }
}
