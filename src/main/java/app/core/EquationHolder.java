/*
 * Builds in-memory tables of physics formulas. Each table is an Equation array, and each entry
 * pairs a title and an Android drawable resource id with the formula's variables, given as
 * EquationField objects of symbol, description and unit strings. The int-mode constructor decides
 * what the nine public Object fields receive. Mode 2 fills four fields with empty or preset
 * collections, modes 8 and 9 leave all nine null, and any other value builds the formula arrays,
 * calling loadFieldFormulas and loadRelativityFormulas for two of them. The other two constructors
 * set the fields directly, so a reader must cast each field to whatever type its mode stored
 * there.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonWriter;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.work.ListenableWorker;
import androidx.work.impl.WorkDatabase;

import com.alpha.physics.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.alpha.physics.Model.FormulaCal.Equation;
import equations.EquationField;

/**
 * A final class with no behaviour beyond building and holding its tables, so it cannot be
 * subclassed. Every field is public and non-final, so any code holding an instance can read,
 * replace or null out a table after construction. Nothing is synchronised, so a table changed on
 * one thread is not guaranteed to be visible on another without outside coordination. Since each
 * field is typed Object, the compiler cannot check a cast against the mode that filled it.
 */
public final class EquationHolder {

    /**
     * In the default mode this is an Equation array of exactly 26 slots, filled index by index
     * from 0 to 25 with mechanics, energy, rotation, gravitation, oscillation and fluid formulas.
     * Modes 2, 8 and 9 and the no-argument constructor leave it null, so a reader must null-check
     * before casting to Equation[]. For example, ((Equation[]) mainFormulas)[3] is the Force entry
     * with F, m and a.
     */
    public Object mainFormulas;
    /**
     * This field holds two unrelated types depending on the mode. Mode 2 stores an empty HashMap
     * here, while the default mode stores the 27-entry Equation array built by loadFieldFormulas,
     * covering electrostatics, circuits and magnetism. Casting the mode-2 value to Equation[]
     * throws ClassCastException, so a reader has to know which constructor path produced the
     * instance. Calling loadFieldFormulas later replaces whatever is stored here with a new array.
     */
    public Object fieldFormulas;
    /**
     * In the default mode this holds four Equations of Rotation entries drawn with eq_rot_1 to
     * eq_rot_4. It is null in modes 2, 8 and 9, because no branch there assigns it. Its first
     * entry has the same title, drawable and fields as mainFormulas[15], but the two are separate
     * objects, so an edit to one literal does not reach the other.
     */
    public Object rotationFormulas;
    /**
     * Mode 2 stores an ArrayBlockingQueue of capacity 100 here. The default mode stores an
     * Equation array of eleven thermodynamics entries, running from Sensible Heat at index 0 to
     * C.O.P at index 10. Code that drains or fills the queue must not run against a default-mode
     * instance, where the cast to a queue fails with ClassCastException.
     */
    public Object heatFormulas;
    /**
     * Mode 2 stores an empty LinkedHashMap here, whose iteration follows insertion order. The
     * default mode stores twelve Equation entries on waves, sound levels, refraction, lenses and
     * mirrors, from Periodic Waves at index 0 to Spherical Mirrors at index 11. The same field
     * name therefore refers to a map or an array depending on the constructor argument.
     */
    public Object waveFormulas;
    /**
     * In the default mode this holds two Snell's Law entries that share the title and the eq_snell
     * drawable. They differ only in which angle, θ1 or θ2, is listed first. Modes 2, 8 and 9 leave
     * it null.
     */
    public Object snellFormulas;
    public Object electricFormulas;
    /**
     * Mode 2 stores a HashSet of four fixed strings here, built from a list. The default mode
     * stores four Equations of Motion entries drawn with eq_motion_1 to eq_motion_4. A membership
     * test such as contains("noop") only makes sense on a mode-2 instance, and indexing only on a
     * default-mode one.
     */
    public Object motionFormulas;
    /**
     * Filled only through loadRelativityFormulas, which the default-mode branch calls last; the
     * result is an Equation array of fourteen modern-physics entries. Mode 2 does not touch this
     * field, so it stays null there, as it does in modes 8 and 9 and after the no-argument
     * constructor, until loadRelativityFormulas is called.
     */
    public Object relativityFormulas;

    // Mode 2 prepares the ad event queue, modes 8 and 9 leave every field empty,
    // any other mode loads the formula tables.
    public EquationHolder(int mode) {

        // The tests run in the order 2, 8, 9. Any value that matches none of them, including 0 and
        // negative numbers, falls to the final else and builds the formula tables. For example,
        // new EquationHolder(0) and new EquationHolder(-5) both yield full tables, while new
        // EquationHolder(8) yields an object whose nine fields are all null. Only mode 2 mixes
        // types, storing collections where the default mode stores Equation arrays.
        if (mode == 2) {
            // The capacity of 100 is fixed when the queue is created. Once 100 elements are held,
            // offer returns false, add throws IllegalStateException and put blocks until a slot
            // frees. The raw type accepts any element, so whoever takes from the queue must cast
            // each element. Writing the field without this. assigns the same instance field.
            heatFormulas = new ArrayBlockingQueue(100);
            // This map starts empty. A LinkedHashMap iterates in the order keys were first
            // inserted, and putting an existing key again updates its value without moving it.
            // Readers must cast the Object field back to a Map before use.
            this.waveFormulas = new LinkedHashMap();
            // This map starts empty and gives no iteration order, unlike the LinkedHashMap stored
            // in waveFormulas just above. It accepts one null key and null values. In the default
            // mode this field is later overwritten by loadFieldFormulas, but mode 2 never calls
            // that method, so the map stays.
            this.fieldFormulas = new HashMap();
            // The HashSet copies the four strings out of the fixed-size list from Arrays.asList,
            // so the set itself can still grow or shrink. Lookups use String.equals, so case and
            // spelling must match exactly. Adding one of the four strings again returns false and
            // leaves the size at four.
            this.motionFormulas = new HashSet(
                    Arrays.asList(
                            "noop",
                            "activeViewPingSent",
                            "viewabilityChanged",
                            "visibilityChanged"));
        }

        else if (mode == 8) {
        }
        else if (mode == 9) {

        }
        else {

            // The array is created with 26 null slots. Each later statement casts the field back
            // to Equation[] to write one index; the cast cannot fail here because the line just
            // stored an Equation[]. Adding a formula means raising the size to 27 and writing
            // index 26, because writing index 26 at size 26 throws ArrayIndexOutOfBoundsException.
            // A slot that no statement writes stays null. Entries here carry two to four
            // EquationField arguments, and several unit strings embed HTML superscript tags rather
            // than plain text.
            mainFormulas = new Equation[26];
            ((Equation[])mainFormulas)[0] = new Equation(
                    "Speed",
                    R.drawable.eq_speed,
                    new EquationField("u", "Speed",
                            "m/s"),
                    new EquationField("ds", "Distance",
                            "m"),
                    new EquationField("dt", "Time",
                            "s"
            ));

            ((Equation[])mainFormulas)[1] = new Equation(
                    "Accelaration",
                    R.drawable.eq_accel,
                    new EquationField("a",
                            "Acceleration",
                            "m/s<sup><small>2</small></sup>"),
                    new EquationField("du",
                            "Velocity",
                            "m/s"),
                    new EquationField("dt",
                            "Time",
                            "s"
            ));

            ((Equation[])mainFormulas)[2] = new Equation(
                    "Equations of Motion",
                    R.drawable.eq_motion_1,
                    new EquationField("v",
                            "Velocity",
                            "m/s"),
                    new EquationField("a",
                            "acceleration ",
                            "m/s<sup><small>2</small></sup>"),
                    new EquationField("t",
                            "Time",
                            "s"),
                    new EquationField("v0",
                            "Initial velocity",
                            "m/s"
            ));

            ((Equation[])mainFormulas)[3] = new Equation(
                    "Force",
                    R.drawable.eq_force,
                    new EquationField("F",
                            "Force",
                            "N"),
                    new EquationField("m",
                            "mass",
                            "kg"),
                    new EquationField("a",
                            "acceleration",
                            "m/s<sup><small>2</small></sup>"
            ));

            ((Equation[])mainFormulas)[4] = new Equation(
                    "Weight",
                    R.drawable.eq_weight,
                    new EquationField("W",
                            "Weight",
                            "N"),
                    new EquationField("m",
                            "mass",
                            "kg"
            ));

            ((Equation[])mainFormulas)[5] = new Equation(
                    "Centripetal Accel." ,
                    R.drawable.eq_cent_accl,
                    new EquationField("a",
                            "Acceleration",
                            "m/s<sup><small>2</small></sup>"),
                    new EquationField("v",
                            "Linear Velocity",
                            "m/s"),
                    new EquationField("r",
                            "Radius",
                            "m"
            ));

            ((Equation[])mainFormulas)[6] = new Equation(
                    "Momentum",
                    R.drawable.eq_momentum,
                    new EquationField("p",
                            "Momentum",
                            "kgm/s"),
                    new EquationField("m",
                            "mass",
                            "kg"),
                    new EquationField("v",
                            "Velocity",
                            "m/s"
            ));

            ((Equation[])mainFormulas)[7] = new Equation(
                    "Impulse",
                    R.drawable.eq_impulse,
                    new EquationField("I",
                            "Impulse",
                            "kgm/s"),
                    new EquationField("F",
                            "Force",
                            "N"),
                    new EquationField("\u0394t",
                            "Time Change",
                            "s"
            ));

            ((Equation[])mainFormulas)[8] = new Equation(
                    "Work",
                    R.drawable.eq_work,
                    new EquationField("W",
                            "Work",
                            "J"),
                    new EquationField("F",
                            "Force",
                            "N"),
                    new EquationField("s",
                            "displacement ",
                            "m"
            ));

            ((Equation[])mainFormulas)[9] = new Equation(
                    "Kinetic Energy",
                    R.drawable.eq_ke,
                    new EquationField("K.E",
                            "Kinetic Energy",
                            "J"),
                    new EquationField("m",
                            "mass",
                            "kg"),
                    new EquationField("v",
                            "speed ",
                            "m/s"
            ));

            ((Equation[])mainFormulas)[10] = new Equation(
                    "Potential energy",
                    R.drawable.eq_pe,
                    new EquationField("U",
                            "Potential energy",
                            "J"),
                    new EquationField("m",
                            "mass",
                            "kg"),
                    new EquationField("h",
                            "Height",
                            "m"
            ));

            ((Equation[])mainFormulas)[11] = new Equation(
                    "Efficiency",
                    R.drawable.eq_effiency,
                    new EquationField("n",
                            "Efficiency",
                            ""),
                    new EquationField("W",
                            "Net power output",
                            "J/s"),
                    new EquationField("Q",
                            "Heat flow rate",
                            "J/s"
            ));

            ((Equation[])mainFormulas)[12] = new Equation(
                    "Power",
                    R.drawable.eq_power,
                    new EquationField("P",
                            "Power",
                            "W"),
                    new EquationField("W",
                            "work",
                            "J"),
                    new EquationField("t",
                            "Time",
                            "s"
            ));

            ((Equation[])mainFormulas)[13] = new Equation(
                    "Angular Velocity",
                    R.drawable.eq_ang_vel,
                    new EquationField("\u03c9",
                            "Angular velocity",
                            "rad/s"),
                    new EquationField("v",
                            "linear velocity",
                            "m/s"),
                    new EquationField("r",
                            "radius",
                            "m"
            ));

            ((Equation[])mainFormulas)[14] = new Equation(
                    "Angular Acceleration",
                    R.drawable.eq_ang_accl,
                    new EquationField("a",
                            "Angular acceleration",
                            "1/s<sup><small>2</small></sup>"),
                    new EquationField("T",
                            "torque",
                            "Nm"),
                    new EquationField("I",
                            "Moment of inertia",
                            "kgm<sup><small>2</small></sup>"
            ));

            ((Equation[])mainFormulas)[15] = new Equation(
                    "Equations of Rotation",
                    R.drawable.eq_rot_1,
                    new EquationField("\u03c9",
                            "angular velocity",
                            "m/s"),
                    new EquationField("\u03c90",
                            "initial angular velocity ",
                            "m/s"),
                    new EquationField("a",
                            "angular acceleration ",
                            "m/s<sup><small>2</small></sup>"),
                    new EquationField("t",
                            "time",
                            "s"
            ));

            ((Equation[])mainFormulas)[16] = new Equation(
                    "Torque",
                    R.drawable.eq_torque,
                    new EquationField("\u03c4",
                            "Torque",
                            "Nm"),
                    new EquationField("F",
                            "Force",
                            "N"),
                    new EquationField("r",
                            "Lever Arm Length",
                            "m"
            ));

            ((Equation[])mainFormulas)[17] = new Equation(
                    "Moment of Inertia",
                    R.drawable.eq_interia,
                    new EquationField("I",
                            "Moment of Inertia",
                            "kgm<sup><small>2</small></sup>"),
                    new EquationField("m",
                            "Mass",
                            "kg"),
                    new EquationField("r",
                            "Distance",
                            "m"
            ));

            ((Equation[])mainFormulas)[18] = new Equation(
                    "Angular Momentum",
                    R.drawable.eq_ang_mometum,
                    new EquationField("L",
                            "Angular momentum",
                            "Js"),
                    new EquationField("I",
                            "Moment of inertia",
                            "kgm<sup><small>2</small></sup>"),
                    new EquationField("\u03c9",
                            "Angular velocity",
                            "s<sup><small>-1</small></sup>"
            ));

            ((Equation[])mainFormulas)[19] = new Equation(
                    "Universal Gravitation",
                    R.drawable.eq_unvi_grav,
                    new EquationField("F",
                            "Force",
                            "N"),
                    new EquationField("m1",
                            "First mass",
                            "kg"),
                    new EquationField("m2",
                            "Second mass",
                            "kg"),
                    new EquationField("r",
                            "Distance",
                            "m"
            ));

            ((Equation[])mainFormulas)[20] = new Equation(
                    "Simple Pendulum",
                    R.drawable.eq_simp_pen,
                    new EquationField("T",
                            "Period",
                            "s"),
                    new EquationField("L",
                            "Length of string",
                            "m"
            ));

            ((Equation[])mainFormulas)[21] = new Equation(
                    "Frequency",
                    R.drawable.eq_freqncy,
                    new EquationField("f",
                            "Frequency",
                            "Hz"),
                    new EquationField("T",
                            "Period",
                            "s"
            ));

            ((Equation[])mainFormulas)[22] = new Equation(
                    "Density",
                    R.drawable.eq_density,
                    new EquationField("\u03c1",
                            "Density ",
                            "kg/m<sup><small>3</small></sup>"),
                    new EquationField("m",
                            "Mass",
                            "kg"),
                    new EquationField("V",
                            "Volume",
                            "m<sup><small>3</small></sup>"
            ));

            ((Equation[])mainFormulas)[23] = new Equation(
                    "Pressure",
                    R.drawable.eq_pressure,
                    new EquationField("P",
                            "Pressure",
                            "pascal"),

                    new EquationField("F",
                            "Force",
                            "N"),
                    new EquationField("A",
                            "area",
                            "m<sup><small>2</small></sup>"
            ));

            ((Equation[])mainFormulas)[24] = new Equation(
                    "Kinematic Viscosity",
                    R.drawable.eq_viscity,
                    new EquationField("v",
                            "Kinematic Viscosity",
                            "m<sup><small>2</small></sup>/s"),
                    new EquationField("\u03bc",
                            "Viscosity ",
                            "Ns/m<sup><small>2</small></sup>"),
                    new EquationField("\u03c1",
                            "Density",
                            "kg/m<sup><small>3</small></sup>"
            ));

            ((Equation[])mainFormulas)[25] = new Equation(
                    "Surface Tension",
                    R.drawable.eq_surf_tensyion,
                    new EquationField("\u03b3",
                            "Surface Tension",
                            "N/m"),
                    new EquationField("F",
                            "Force  ",
                            "N"),
                    new EquationField("L",
                            "Length",
                            "m"
            ));

            // Unlike mainFormulas, this array's length comes from its initializer, four entries,
            // so appending one needs no size change. The entries carry four, five, five and five
            // fields. Entry 0 repeats mainFormulas[2] field for field as a separate object, so the
            // two literals must be edited together to stay identical. Inserting an entry in the
            // middle shifts the index of every later one. In mode 2 this same field holds a
            // HashSet instead.
            this.motionFormulas =
            new Equation[]

                    {
                            new Equation(
                            "Equations of Motion",
                            R.drawable.eq_motion_1,
                            new EquationField("v",
                                    "Velocity",
                                    "m/s"),
                            new EquationField("a",
                                    "acceleration ",
                                    "m/s<sup><small>2</small></sup>"),
                            new EquationField("t",
                                    "Time",
                                    "s"),
                            new EquationField("v0",
                                    "Initial velocity",
                                    "m/s"
                                )),
                            new Equation(
                                    "Equations of Motion",
                                    R.drawable.eq_motion_2,
                                    new EquationField("x",
                                            "Final position",
                                            "m"),
                                    new EquationField("a",
                                            "acceleration ",
                                            "m/s<sup><small>2</small></sup>"),
                                    new EquationField("t",
                                            "Time",
                                            "s"),
                                    new EquationField("v0",
                                            "Initial velocity",
                                            "m/s"),
                                    new EquationField("x0",
                                            "Initial position",
                                            "m"
                            )),
                            new Equation(
                                    "Equations of Motion",
                                    R.drawable.eq_motion_3,
                                    new EquationField("x",
                                            "Final position",
                                            "m"),
                                    new EquationField("x0",
                                            "Initial position",
                                            "m"),
                                    new EquationField("v",
                                            "Velocity",
                                            "m/s"),
                                    new EquationField("v0",
                                            "Initial Velocity",
                                            "m/s"),
                                    new EquationField("t",
                                            "Time",
                                            "s"
                            )),
                            new Equation(
                                    "Equations of Motion",
                                    R.drawable.eq_motion_4,
                                    new EquationField("v",
                                            "Velocity",
                                            "m/s"),
                                    new EquationField("v0",
                                            "Initial Velocity",
                                            "m/s"),
                                    new EquationField("a",
                                            "acceleration ",
                                            "m/s<sup><small>2</small></sup>"),
                                    new EquationField("r",
                                            "Final position",
                                            "m"),
                                    new EquationField("r0",
                                            "Initial position",
                                            "m"
                            ))
                    };

            // There are four entries, carrying four, five, five and five fields respectively.
            // Entry 0 duplicates mainFormulas[15] as a separate instance, so changing one literal
            // leaves the other as it was. The last three entries use θ and θ0 alongside the
            // angular velocities. Because positions matter to anyone indexing the array, new
            // entries are best appended rather than inserted.
            this.rotationFormulas =
            new Equation[]

                    {
                            new Equation(
                            "Equations of Rotation",
                            R.drawable.eq_rot_1,
                            new EquationField("\u03c9",
                                    "angular velocity",
                                    "m/s"),
                            new EquationField("\u03c90",
                                    "initial angular velocity ",
                                    "m/s"),
                            new EquationField("a",
                                    "angular acceleration ",
                                    "m/s<sup><small>2</small></sup>"),
                            new EquationField("t",
                                    "time",
                                    "s"
                                )),
                        new Equation(
                                "Equations of Rotation",
                                R.drawable.eq_rot_2,
                                new EquationField("\u03b8",
                                        "final angle",
                                        "rad"),
                                new EquationField("\u03b80",
                                        "initial angle",
                                        "rad"),
                                new EquationField("\u03c90",
                                        "initial angular velocity ",
                                        "rad/s"),
                                new EquationField("t",
                                        "time",
                                        "s"),
                                new EquationField("a",
                                        "angular acceleration ",
                                        "rad/s<sup><small>2</small></sup>"
                            )),
                            new Equation(
                                    "Equations of Rotation",
                                    R.drawable.eq_rot_3,
                                    new EquationField("\u03b8",
                                            "final angle",
                                            "rad"),
                                    new EquationField("\u03b80",
                                            "initial angle",
                                            "rad"),
                                    new EquationField("\u03c90",
                                            "initial angular velocity ",
                                            "rad/s"),
                                    new EquationField("\u03c9",
                                            "angular velocity",
                                            "rad/s"),
                                    new EquationField("t",
                                            "time",
                                            "s"
                                            )),
                            new Equation(
                                    "Equations of Rotation",
                                    R.drawable.eq_rot_4,
                                    new EquationField("\u03c9",
                                            "angular velocity",
                                            ""),
                                    new EquationField("\u03c90",
                                            "initial angular velocity ",
                                            ""),
                                    new EquationField("a",
                                            "angular acceleration ",
                                            "m/s<sup><small>2</small></sup>"),
                                    new EquationField("\u03b8",
                                            "final angle",
                                            ""),
                                    new EquationField("\u03b80",
                                            "initial angle",
                                            ""
                            ))
                    };

            // This builds eleven entries, from Sensible Heat at index 0 to C.O.P at index 10. The
            // Efficiency entry at index 9 uses a different drawable and different fields from
            // mainFormulas[11], which has the same title, so the two are unrelated objects despite
            // the shared name. Each entry has two to four fields; Latent Heat and Thermal Energy
            // have three, and the first four entries all have four.
            this.heatFormulas =
            new Equation[]

                    {
                            new Equation(
                            "Sensible Heat",
                            R.drawable.eq_sensible_heat,
                            new EquationField("Q",
                                    "Sensible heat ",
                                    "J"),
                            new EquationField("m",
                                    "mass",
                                    "kg"),
                            new EquationField("c",
                                    "specific heat capacity",
                                    "J/kgK"),
                            new EquationField("\u0394T",
                                    "change in temperature",
                                    "K"
                                )),
                            new Equation(
                                    "Latent Heat",
                                    R.drawable.eq_latent_heat,
                                    new EquationField("Q",
                                            "Energy",
                                            "kJ"),
                                    new EquationField("m",
                                            "mass",
                                            "kg"),
                                    new EquationField("L",
                                            "specific latent heat",
                                            "kJ/kg"
                            )),
                            new Equation(
                                    "Ideal Gas Law",
                                    R.drawable.eq_ideal_gas,
                                    new EquationField("P",
                                            "pressure",
                                            "N/m<sup><small>2</small></sup>"),
                                    new EquationField("V",
                                            "volume",
                                            "m<sup><small>3</small></sup>"),
                                    new EquationField("n",
                                            "amount of substance",
                                            "mol"),
                                    new EquationField("T",
                                            "temperature",
                                            "K"
                            )),
                            new Equation(
                                    "Stefan-Boltzmann Law",
                                    R.drawable.eq_stefan,
                                    new EquationField("P",
                                            "Power",
                                            "watt"),
                                    new EquationField("A",
                                            "area",
                                            "m<sup><small>2</small></sup>"),
                                    new EquationField("\u03f5",
                                            "emissivity",
                                            ""),
                                    new EquationField("T",
                                            "temperature",
                                            "K"
                            )),
                            new Equation(
                                    "Thermal Energy",
                                    R.drawable.eq_therm_erngy,
                                    new EquationField("U",
                                    "Thermal energy of the ideal gas",
                                    "J"),
                                    new EquationField("N",
                                    "number of practicles ",
                                    ""),
                                    new EquationField("T",
                                    "temperature",
                                    "K"
                            )),
                            new Equation(
                                    "Gibbs free energy",
                                    R.drawable.eq_gibbs,
                                    new EquationField("G",
                                    "Gibbs free energy",
                                    "J"),
                                    new EquationField("H",
                                    "enthalpy",
                                    "J"),
                                    new EquationField("T",
                                    "temperature",
                                    "K"),
                                    new EquationField("S",
                                    " entropy ",
                                    "J/K"
                            )),
                            new Equation(
                                    "Thermodynamic Work",
                                    R.drawable.eq_therm_work,
                                    new EquationField("W",
                                    "Work",
                                    "J"),
                                    new EquationField("P",
                                    "pressure",
                                    "pascal"),
                                    new EquationField("dv",
                                    "volume",
                                    "m<sup><small>3</small></sup>"
                            )),
                            new Equation(
                                    "1st Law of Thermo.",
                                    R.drawable.eq_law_therm,
                                    new EquationField("\u2206U",
                                    "Internal energy",
                                    "J"),
                                    new EquationField("Q",
                                    "Quantity of heat",
                                    "J"),
                                    new EquationField("W",
                                    "work",
                                    "J"
                            )),
                            new Equation(
                                    "Entropy",
                                    R.drawable.eq_entropy,
                                    new EquationField("\u2206S",
                                    "Entropy ",
                                    "J"),
                                    new EquationField("\u2206Q",
                                    "Quantity of heat",
                                    "J"),
                                    new EquationField("T",
                                    "temperature",
                                    "K"
                            )),
                            new Equation(
                                    "Efficiency",
                                    R.drawable.eq_them_efficency,
                                    new EquationField("\u03b7",
                                    "Thermal efficiency ",
                                    ""),
                                    new EquationField("Qo",
                                    "Themal energy",
                                    "J"),
                                    new EquationField("Qi",
                                    "Waste heat",
                                    "J"
                            )),
                            new Equation(
                                    "C.O.P",
                                    R.drawable.eq_cop,
                                    new EquationField("K",
                                    "Coefficient Of Performance",
                                    ""),
                                    new EquationField("Qc",
                                    "Heat removed",
                                    "J"),
                                    new EquationField("Qh",
                                    "Heat supplied",
                                    "J"
                            ))
                    };

            // This holds twelve entries. Index 1 reuses the eq_freqncy drawable of
            // mainFormulas[21], but its first field symbol is an upper-case F where the main table
            // uses a lower-case f. Index 7 repeats snellFormulas[0] as its own object. Index of
            // Refraction at 6 and Spherical Mirrors at 11 carry two fields each, and Snell's Law
            // at 7 carries four, so code that lays out inputs per field must not assume a fixed
            // count.
            this.waveFormulas =
            new Equation[]

                    {
                            new Equation(
                            "Periodic Waves",
                            R.drawable.eq_perd_wave,
                            new EquationField("v",
                                    "Phase speed",
                                    "m/s"),
                            new EquationField("\u03bb",
                                    "wavelength",
                                    "m"),
                            new EquationField("f",
                                    "Wave's frequency",
                                    "1/s"
                                )),
            new Equation(
                    "Frequency",
                    R.drawable.eq_freqncy,
                    new EquationField("F",
                            "Frequency",
                            "Hz"),
                    new EquationField("T",
                            "Period",
                            "s"
            )),
            new Equation(
                    "Beat Frequency",
                    R.drawable.eq_beat_freqncy,
                    new EquationField("fb",
                            "Beat frequency",
                            "Hz"),
                    new EquationField("fh",
                            "High frequency",
                            "Hz"),
                    new EquationField("fl",
                            "Low frequency",
                            "Hz"
                    )),
                            new Equation(
                                    "Intensity",
                                    R.drawable.eq_intensity,
                                    new EquationField("I",
                                    "Intensity",
                                    "W/m2"),
                                    new EquationField("P",
                                    "Power radiated",
                                    "watt"),
                                    new EquationField("A",
                                    "Area",
                                    "m<sup><small>2</small></sup>"
                                    )),
                            new Equation(
                                    "Intensity Level",
                                    R.drawable.eq_intes_level,
                                    new EquationField("L",
                                    "Sound Intensity Level",
                                    ""),
                                    new EquationField("I",
                                    "Sound Intensity",
                                    "Wm<sup><small>-2</small></sup>"),
                                    new EquationField("I0",
                                    "Reference Intensity",
                                    "Wm<sup><small>-2</small></sup>"
                            )),
                            new Equation(
                                    "Pressure Level",
                                    R.drawable.eq_pressre_level,
                                    new EquationField("L",
                                    "Sound Pressure Level",
                                    ""),
                                    new EquationField("P",
                                    "Sound Pressure",
                                    "Pa"),
                                    new EquationField("P0",
                                    "Reference Pressure",
                                    "Pa"
                                    )),
                            new Equation(
                                    "Index of Refraction",
                                    R.drawable.eq_indx_refract,
                                    new EquationField("n",
                                    "Refractive index",
                                    ""),
                                    new EquationField("v",
                                    "Phase velocity of light",
                                    "m/s"
                                    )),
                            new Equation(
                                    "Snell's Law",
                                    R.drawable.eq_snell,
                                    new EquationField("\u03b81",
                                    "Angle of incidence",
                                    "degree"),
                                    new EquationField("\u03b82",
                                    "Angle of refraction",
                                    "degree"),
                                    new EquationField("n2",
                                    "Refractive index of second medium",
                                    ""),
                                    new EquationField("n1",
                                    "Refractive index of first medium",
                                    ""
                                    )),
                            new Equation(
                                    "Critical Angle",
                                    R.drawable.eq_crt_angle,
                                    new EquationField("\u03b8",
                                    "Critical Angle",
                                    "degree"),
                                    new EquationField("n2",
                                    "Refractive index of second medium",
                                    ""),
                                    new EquationField("n1",
                                    "Refractive index of first medium",
                                    ""
                                    )),
                            new Equation(
                                    "Image Location",
                                    R.drawable.eq_img_loction,
                                    new EquationField("f",
                                    "Focal Length",
                                    "m"),
                                    new EquationField("do",
                                    "Object distance",
                                    "m"),
                                    new EquationField("di",
                                    "Image distance",
                                    "m"
                                    )),
                            new Equation(
                                    "Image Size",
                                    R.drawable.eq_img_size,
                                    new EquationField("M",
                                    "Magnification",
                                    ""),
                                    new EquationField("di",
                                    "Image distance",
                                    "m"),
                                    new EquationField("do",
                                    "Object distance",
                                    "m"
                                    )),
                            new Equation(
                                    "Spherical Mirrors",
                                    R.drawable.eq_sph_mirror,
                                    new EquationField("f",
                                    "Focal Length",
                                    "m"),
                                    new EquationField("r",
                                    "Radius of curvature",
                                    "m"
                            ))
                    };

            // The two entries share the title and the eq_snell drawable, so neither title nor
            // image can tell them apart. The first lists θ1 then θ2, and the second lists θ2 then
            // θ1; both keep n2 before n1. Code choosing between them has to go by index 0 or 1, or
            // by the first field's symbol.
            this.snellFormulas =

            new Equation[]

                    {
                            new Equation(
                            "Snell's Law",
                            R.drawable.eq_snell,
                            new EquationField("\u03b81",
                                    "Angle of incidence",
                                    "degree"),
                            new EquationField("\u03b82",
                                    "Angle of refraction",
                                    "degree"),
                            new EquationField("n2",
                                    "Refractive index of second medium",
                                    ""),
                            new EquationField("n1",
                                    "Refractive index of first medium",
                                    ""
                            )),
                            new Equation(
                                "Snell's Law",
                                R.drawable.eq_snell,
                                new EquationField("\u03b82",
                                        "Angle of refraction",
                                        "degree"),
                                new EquationField("\u03b81",
                                        "Angle of incidence",
                                        "degree"),
                                new EquationField("n2",
                                        "Refractive index of second medium",
                                        ""),
                                new EquationField("n1",
                                        "Refractive index of first medium",
                                        ""
                                ))
                    };

            // loadFieldFormulas writes only fieldFormulas and reads no other field. Placing the
            // call anywhere in this branch therefore gives the same result, and it could be called
            // before or after the electric table without effect on either. Because the method is
            // public, the same table can also be rebuilt later on any instance, including one made
            // in mode 2 or 8.
            loadFieldFormulas();


            // This holds three entries, each pairing P with two of I, V and R. Entry 0 has the
            // same title, drawable and fields as fieldFormulas[10], but it is a distinct object.
            // Resistance uses the Ω sign through a Unicode escape, matching the resistance units
            // in loadFieldFormulas.
            this.electricFormulas =

            new Equation[]

                    {
                       new Equation(
                        "Electric Power",
                        R.drawable.eq_elec_power_1,
                        new EquationField("P",
                                "Electric power",
                                "W"),
                        new EquationField("I",
                                "Current",
                                "A"),
                        new EquationField("V",
                                "Voltage",
                                "V"
                                )),
                        new Equation(
                            "Electric Power",
                            R.drawable.eq_elec_power_2,
                            new EquationField("P",
                                    "Electric power",
                                    "W"),
                            new EquationField("I",
                                    "Current",
                                    "A"),
                            new EquationField("R",
                                    "Resistance",
                                    "\u03a9"
                            )),
                        new Equation(
                            "Electric Power",
                            R.drawable.eq_elec_power_3,
                            new EquationField("P",
                                    "Electric power",
                                    "W"),
                            new EquationField("V",
                                    "Voltage",
                                    "V"),
                            new EquationField("R",
                                    "Resistance",
                                    "\u03a9"
                            ))
                    };

            // This is the last step of the default branch and the only place in it where
            // relativityFormulas is set. In modes 2, 8 and 9 the call is skipped, so the field
            // stays null until a caller invokes loadRelativityFormulas directly.
            loadRelativityFormulas();
        }

    }

    /**
     * Builds a new 27-entry Equation array and stores it in fieldFormulas, discarding whatever was
     * there before, including the HashMap that mode 2 puts in that field. Each call allocates
     * fresh Equation and EquationField objects, so a reference taken from an earlier call keeps
     * pointing at the old array. The method returns nothing, reads no other field and is not
     * synchronised, so calling it while another thread reads fieldFormulas needs outside
     * coordination.
     */
    public final void loadFieldFormulas(){
        
        // Index positions run Coulomb's Law at 0, Ohm's Law at 8, Electric Power at 10, Magnetic
        // Force, Charge at 15, and Faraday's Law at 26. Induced Emf at 24 and Faraday's Law at 26
        // share the eq_ind_emf drawable and the same three fields, differing only in title. Field
        // counts range from two for Gauss's Law to five for the two magnetic-force entries and
        // Biot-Savart, where angles carry degrees as their unit string.
        this.fieldFormulas =
                
            new Equation[]
            
                    {
                        new Equation(
                        "Coulomb's Law",
                        R.drawable.eq_coulomb,
                        new EquationField("F",
                                "Coulomb force ",
                                "N"),
                        new EquationField("q1",
                                "Charge q1 ",
                                "C"),
                        new EquationField("q2",
                                "Charge q2 ",
                                "C"),
                        new EquationField("r",
                                "Distance ",
                                "m"
                            )),
                new Equation(
                        "Electric Field, Def.",
                        R.drawable.eq_elec_field_def,
                        new EquationField("E",
                                "Electric field",
                                "N/C"),
                        new EquationField("F",
                                "Electrostatic force",
                                "N"),
                        new EquationField("q",
                                "Positive test charge",
                                "C"
                        )),
                new Equation(
                        "Electric Potential, Def.",
                        R.drawable.eq_elec_potnl_def,
                        new EquationField("V",
                                "Electric Potential",
                                "V"),
                        new EquationField("U",
                                "Potential energy difference",
                                "J"),
                        new EquationField("q",
                                "Electric charge",
                                "C"
                )),
                new Equation(
                        "Electric Field",
                        R.drawable.eq_elec_field,
                        new EquationField("E",
                                "Electric field",
                                "N/C"),
                        new EquationField("Q",
                                "Electric charge",
                                "C"),
                        new EquationField("r",
                                "Distance",
                                "m"
                )),
                new Equation(
                        "Electric Potential",
                        R.drawable.eq_elec_potnl,
                        new EquationField("V",
                                "Electric potential",
                                "V"),
                        new EquationField("Q",
                                "Electric charge",
                                "C"),
                        new EquationField("r",
                                "Distance",
                                "m"
                )),
                        new Equation(
                            "Capacitance",
                            R.drawable.eq_capictor,
                            new EquationField("C",
                                    "Capacitance",
                                    "F"),
                            new EquationField("Q",
                                    "Electric charge",
                                    "C"),
                            new EquationField("V",
                                    "Potential Differenc",
                                    "V"
                )),
                new Equation(
                        "Parallel Plate Capacitor",
                        R.drawable.eq_plate_capictor,
                        new EquationField("C",
                                "Capacitance",
                                "F"),
                        new EquationField("\u03f5",
                                "Permitivity",
                                "F/m"),
                        new EquationField("A",
                                "Area",
                                "m<sup><small>2</small></sup>"),
                        new EquationField("S",
                                "Separation distance",
                                "m"
                )),
            new Equation(
                    "Electric Current",
                    R.drawable.eq_elec_curt,
                    new EquationField("I",
                            "Electric current",
                            "A"),
                    new EquationField("dQ",
                            "Electric charge",
                            "C"),
                    new EquationField("dt",
                            "time",
                            "s"
                    )),
                new Equation(
                        "Ohm's Law",
                        R.drawable.eq_ohm,
                        new EquationField("I",
                                "Current",
                                "A"),
                        new EquationField("V",
                                "Voltage",
                                "V"),
                        new EquationField("R",
                                "Resistance",
                                "\u03a9"
                )),
                new Equation(
                    "Electric Resistance",
                    R.drawable.eq_elec_restance,
                    new EquationField("R",
                            "Resistance",
                            "\u03a9"),
                    new EquationField("\u03c1",
                            "Electrical resistivity",
                            "\u03a9m"),
                    new EquationField("l",
                            "Length of the conductor",
                            "m"),
                    new EquationField("A",
                            "Cross section",
                            "m<sup><small>2</small></sup>"
                )),
                new Equation(
                        "Electric Power",
                        R.drawable.eq_elec_power_1,
                        new EquationField("P",
                                "Electric power",
                                "W"),
                        new EquationField("I",
                                "Current",
                                "A"),
                        new EquationField("V",
                                "Voltage",
                                "V"
                )),
                    new Equation(
                            "Resistors in Series",
                            R.drawable.eq_resistors_series,
                            new EquationField("R",
                                    "Total resistance",
                                    "\u03a9"),
                            new EquationField("R1",
                                    "Resistance",
                                    "\u03a9"),
                            new EquationField("R2",
                                    "Resistance",
                                    "\u03a9"
                )),
                new Equation(
                    "Resistors in Parallel",
                    R.drawable.eq_resistor_parallel,
                    new EquationField("R",
                            "Total resistance",
                            "\u03a9"),
                    new EquationField("R1",
                            "Resistance",
                            "\u03a9"),
                    new EquationField("R2",
                            "Resistance",
                            "\u03a9"
                )),
                        new Equation(
                            "Capacitors in Series",
                            R.drawable.eq_captr_series,
                            new EquationField("C",
                                "Total Capacitance",
                                "F"),
                            new EquationField("C1",
                                    "Capacitance",
                                    "F"),
                            new EquationField("C2",
                                    "Capacitance",
                                    "F"
                )),
            new Equation(
                    "Capacitors in Parallel",
                    R.drawable.eq_captr_parallel,
                    new EquationField("C",
                            "Total Capacitance",
                            "F"),
                    new EquationField("C1",
                            "Capacitance",
                            "F"),
                    new EquationField("C2",
                            "Capacitance",
                            "F"
                )),
                new Equation(
                        "Magnetic Force, Charge",
                        R.drawable.eq_mag_force_charge,
                        new EquationField("F",
                                "Magnetic Force",
                                "N"),
                        new EquationField("q",
                                "Particle charge",
                                "C"),
                        new EquationField("v",
                                "Velocity of particle",
                                "m/s"),
                        new EquationField("B",
                                "Magnetic field",
                                "T"),
                        new EquationField("\u03b8",
                                "Angle",
                                "degrees"
                )),
            new Equation(
                    "Magnetic Force, Current",
                    R.drawable.eq_mag_force_current,
                    new EquationField("F",
                            "Magnetic Force",
                            "N"),
                    new EquationField("I",
                            "Current ",
                            "A"),
                    new EquationField("l",
                            "Length",
                            "m"),
                    new EquationField("B",
                            "Magnetic field",
                            "T"),
                    new EquationField("\u03b8",
                            "Angle",
                            "degrees"
                )),
                new Equation(
                    "Biot-Savart Law",
                    R.drawable.eq_biot_savart,
                    new EquationField("B",
                            "Magnetic field",
                            "T"),
                    new EquationField("I",
                            "Current",
                            "A"),
                    new EquationField("dl",
                            "Length",
                            "m"),
                    new EquationField("\u03b8",
                            "Angle",
                            "degrees"),
                    new EquationField("r",
                            "Distance",
                            "m"
                )),
                new Equation(
                        "Solenoid",
                        R.drawable.eq_solenoid,
                        new EquationField("B",
                                "Magnetic field",
                                "T"),
                        new EquationField("N",
                                "Number of loops",
                                ""),
                        new EquationField("I",
                                "Current",
                                "A"),
                        new EquationField("l",
                                "Length of the solenoid",
                                "m"
                )),
            new Equation(
                    "Straight Wire",
                    R.drawable.eq_straight_wire,
                    new EquationField("B",
                            "Magnetic field",
                            "T"),
                    new EquationField("I",
                            "Electric current",
                            "A"),
                    new EquationField("r",
                            "Distance from the wire",
                            "m"
                )),
                new Equation(
                        "Parallel Wire",
                        R.drawable.eq_parallel_wire,
                        new EquationField("F",
                                "Magnetic force",
                                "N/m"),
                        new EquationField("I1",
                                "Current of the wire 1",
                                "A"),
                        new EquationField("I2",
                                "Current of the wire 2",
                                "A"),
                        new EquationField("r",
                                "Distance from the wire",
                                "m"
                )),
                new Equation(
                        "Electric Flux",
                        R.drawable.eq_elec_flux,
                        new EquationField("\u03a6",
                                "Electric flux",
                                "Vm"),
                        new EquationField("E",
                                "Electric field",
                                "V/m"),
                        new EquationField("A",
                                "Surface area",
                                "m<sup><small>2</small></sup>"),
                        new EquationField("\u03b8",
                                "Angle between E & \u22a5 A",
                                "degrees"
                )),
                new Equation(
                        "Magnetic Flux",
                        R.drawable.eq_mag_flux,
                        new EquationField("\u03a6",
                                "Magnetic flux",
                                "Wb"),
                        new EquationField("B",
                                "magnetic field",
                                "T"),
                        new EquationField("A",
                                "Area",
                                "m<sup><small>2</small></sup>"),
                        new EquationField("\u03b8",
                        "Angle between B & \u22a5 A",
                        "degrees"
                )),
                new Equation(
                        "Motional Emf",
                        R.drawable.eq_mot_emf,
                        new EquationField("\u2130",
                                "Motional Emf",
                                "V"),
                        new EquationField("B",
                                "magnetic field",
                                "T"),
                        new EquationField("l",
                                "Length",
                                "m"),
                        new EquationField("v",
                        "velocity",
                        "m/s"
                )),
            new Equation(
                    "Induced Emf",
                    R.drawable.eq_ind_emf,
                    new EquationField("\u2130",
                            "Induced Emf",
                            "V"),
                    new EquationField("d\u03a6",
                            "Magnetic flux ",
                            "Wb"),
                    new EquationField("dt",
                            "Time",
                            "s"
                )),
                new Equation(
                        "Gauss's Law",
                        R.drawable.eq_gauss,
                        new EquationField("\u03a6",
                                "Electric flux",
                                "Wb"),
                        new EquationField("Q",
                                "Total charge",
                                "C"
            )),
            new Equation(
                    "Faraday's Law",
                    R.drawable.eq_ind_emf,
                    new EquationField("\u2130",
                            "Induced Emf",
                            "V"),
                    new EquationField("d\u03a6",
                            "Magnetic flux ",
                            "Wb"),
                    new EquationField("dt",
                            "Time",
                            "s"
                    ))
        };
    }

    /**
     * Builds a new 14-entry Equation array and assigns it to relativityFormulas, replacing any
     * earlier array. Like loadFieldFormulas, each call makes fresh objects, reads no other field
     * and returns nothing. The default constructor calls it as its final step, while other
     * constructor paths leave relativityFormulas null until this method is called.
     */
    public final void loadRelativityFormulas(){
        // The comma after the last entry, Half Life, is allowed in a Java array initializer and
        // does not add a null element, so the length stays 14. The index runs from Time Dilation
        // at 0 to Half Life at 13, with Rydberg Equation at 12 carrying four fields. Mass-Energy,
        // Photon Energy, Photon Momentum and Half Life carry two fields each, and the rest carry
        // three.
        this.relativityFormulas =
                new Equation[]
                        {
                                new Equation(
                                "Time Dilation",
                                R.drawable.eq_time_dilation,
                                new EquationField("t'",
                                        "Time between same events",
                                        "s"),
                                new EquationField("t",
                                        "Time between 2 colocal events",
                                        "s"),
                                new EquationField("v",
                                        "Velocity",
                                        "m/s"
                                )),
                                new Equation(
                                        "Length Contraction",
                                        R.drawable.eq_len_contr,
                                        new EquationField("L",
                                                "Length observed",
                                                "m"),
                                        new EquationField("L0",
                                                "Proper length",
                                                "m"),
                                        new EquationField("v",
                                                "Relative velocity",
                                                "m/s"
                                        )),
                                new Equation(
                                        "Relativistic Mass",
                                        R.drawable.eq_rel_mass,
                                        new EquationField("m",
                                                "Relativistic Mass",
                                                "kg"),
                                        new EquationField("m0",
                                                "Rest mass",
                                                "kg"),
                                        new EquationField("v",
                                                "velocity",
                                                "m/s"
                                        )),
                                new Equation(
                                        "Relative Velocity",
                                        R.drawable.eq_rel_vel,
                                        new EquationField("u'",
                                                "Relative Velocity",
                                                "m/s"),
                                        new EquationField("u",
                                                "Velocity of A",
                                                "m/s"),
                                        new EquationField("v",
                                                "Velocity of B",
                                                "m/s"
                                        )),
                                new Equation(
                                        "Relativistic Energy",
                                        R.drawable.eq_rel_energy,
                                        new EquationField("E",
                                                "Relativistic Energy",
                                                "J"),
                                        new EquationField("m",
                                                "Mass",
                                                "kg"),
                                        new EquationField("v",
                                                "Velocity",
                                                "m/s"
                                        )),
                                        new Equation(
                                            "Relativistic Momentum",
                                            R.drawable.eq_rel_momt,
                                            new EquationField("p",
                                                    "Momentum",
                                                    "kgm/s"),
                                            new EquationField("m",
                                                    "Mass",
                                                    "kg"),
                                            new EquationField("v",
                                                    "Velocity",
                                                    "m/s"
                                    )),
                                new Equation(
                                    "Energy-Momentum",
                                    R.drawable.eq_enrgy_mont,
                                    new EquationField("E",
                                            "Energy",
                                            "J"),
                                    new EquationField("p",
                                            "Momentum ",
                                            "kgm/s"),
                                    new EquationField("m0",
                                            "Rest mass",
                                            "kg"
                        )),
                                new Equation(
                                        "Mass-Energy",
                                        R.drawable.eq_mass_enrgy,
                                        new EquationField("E",
                                                "Energy",
                                                "J"),
                                        new EquationField("m",
                                                "mass ",
                                                "kg"
                                )),
                new Equation(
                        "Relativistic Doppler Effect",
                        R.drawable.eq_rel_dop_eff,
                        new EquationField("\u03bb'",
                                "Perceived wavelength",
                                "m"),
                        new EquationField("\u03bb",
                                "Wavelength ",
                                "m"),
                        new EquationField("v",
                                "Velocity ",
                                "m/s"
                )),
                        new Equation(
                            "Photon Energy",
                            R.drawable.eq_photom_enrgy,
                            new EquationField("E",
                                    "Photon Energy",
                                    "J"),
                            new EquationField("f",
                                    "Frequency",
                                    "1/s"
                )),
                new Equation(
                        "Photoelectric Effect",
                        R.drawable.eq_phot_eff,
                        new EquationField("K",
                                "Maximum kinetic energy",
                                "J"),
                        new EquationField("f",
                                "Frequency",
                                "Hz"),
                        new EquationField("f0",
                                "Threshold frequency",
                                "Hz"
                )),
                        new Equation(
                            "Photon Momentum",
                            R.drawable.eq_photon_momt,
                            new EquationField("p",
                                    "Momentum of the photon",
                                    "kgm/s"),
                            new EquationField("\u03bb",
                                    "Wavelength ",
                                    "m"
                )),
            new Equation(
                    "Rydberg Equation",
                    R.drawable.eq_rydberg,
                    new EquationField("\u03bb",
                            "Wavelength of EM radiation",
                            "m"),
                    new EquationField("Z",
                            "Atomic number",
                            ""),
                    new EquationField("n1",
                            "Integer such that n1 < n2",
                            ""),
                    new EquationField("n2",
                            "Integer such that  n2 > n1",
                            ""
                )),
                new Equation(
                        "Half Life",
                        R.drawable.eq_half_life,
                        new EquationField("t",
                                "Half-life",
                                ""),
                        new EquationField("\u03bb",
                                "Decay constant",
                                "")
                        ),

        };
    }



    /**
     * Stores the nine arguments as given, without copying and without null checks, so two holders
     * built from the same arrays share them, and an edit through one is seen through the other.
     * The parameter order is main, heat, wave, field, relativity, motion, rotation, snell,
     * electric, which differs from the field declaration order. Because every parameter is Object,
     * swapped arguments still compile and only fail later at a cast.
     */
    public EquationHolder(Object mainFormulas, Object heatFormulas, Object waveFormulas, Object fieldFormulas, Object relativityFormulas, Object motionFormulas, Object rotationFormulas, Object snellFormulas, Object electricFormulas) {
        // The first argument goes straight into mainFormulas. It can be an Equation[] like the
        // 26-slot table of the default mode, or null, as modes 2, 8 and 9 leave it.
        this.mainFormulas = mainFormulas;
        // heatFormulas is the second parameter, though it is the fourth field declared. Either
        // shape the int-mode constructor stores, a queue in mode 2 or an Equation[] otherwise, is
        // accepted, so readers must know which was passed.
        this.heatFormulas = heatFormulas;
        // The third argument becomes waveFormulas. This field is a LinkedHashMap in mode 2 and a
        // twelve-entry Equation[] in the default mode, and nothing here checks which one arrives.
        this.waveFormulas = waveFormulas;
        // The fourth argument lands in fieldFormulas. A later call to loadFieldFormulas replaces
        // it with a new 27-entry array, so a value passed here survives only until that call.
        this.fieldFormulas = fieldFormulas;
        // relativityFormulas is fifth among the parameters but last among the fields. Passing null
        // matches what the int-mode constructor leaves in modes 2, 8 and 9.
        this.relativityFormulas = relativityFormulas;
        // The sixth argument becomes motionFormulas, which the int-mode constructor fills with
        // either a HashSet of strings or a four-entry Equation[].
        this.motionFormulas = motionFormulas;
        // The seventh argument is stored as rotationFormulas. The default mode puts a four-entry
        // Equation[] here, and other modes leave null.
        this.rotationFormulas = rotationFormulas;
        // The eighth argument is snellFormulas, a two-entry Equation[] in the default mode whose
        // entries are told apart only by field order.
        this.snellFormulas = snellFormulas;
        // The last argument fills electricFormulas, which the default mode sets to three Electric
        // Power entries.
        this.electricFormulas = electricFormulas;
    }

    /**
     * Leaves all nine fields null, the same state that modes 8 and 9 produce. Callers can then
     * fill fieldFormulas and relativityFormulas through the two public load methods, or assign any
     * field directly since all are public.
     */
    public EquationHolder() {}

}
