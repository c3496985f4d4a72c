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
import com.google.android.gms.internal.ads.a10;
import com.google.android.gms.internal.ads.bs0;
import com.google.android.gms.internal.ads.gf;
import com.google.android.gms.internal.ads.gj0;
import com.google.android.gms.internal.ads.gr0;
import com.google.android.gms.internal.ads.gu0;
import com.google.android.gms.internal.ads.h21;
import com.google.android.gms.internal.ads.if_;
import com.google.android.gms.internal.ads.il;
import com.google.android.gms.internal.ads.ir;
import com.google.android.gms.internal.ads.jj0;
import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.ke0;
import com.google.android.gms.internal.ads.kj0;
import com.google.android.gms.internal.ads.kl;
import com.google.android.gms.internal.ads.m31;
import com.google.android.gms.internal.ads.ml;
import com.google.android.gms.internal.ads.mr0;
import com.google.android.gms.internal.ads.mw;
import com.google.android.gms.internal.ads.oh0;
import com.google.android.gms.internal.ads.p70;
import com.google.android.gms.internal.ads.qo;
import com.google.android.gms.internal.ads.rt0;
import com.google.android.gms.internal.ads.vs;
import com.google.android.gms.internal.ads.vt0;
import com.google.android.gms.internal.ads.w00;
import com.google.android.gms.internal.ads.yd0;
import com.google.android.gms.internal.ads.yi0;
import com.google.android.gms.internal.ads.ys;
import com.google.android.gms.internal.measurement.k2_2;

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

import adsruntime.AdsRuntime;
import adsutil.AdsUtil;
import appinfo.AppDescriptor;
import concurrent.ResultFuture;
import consent.ConsentException;
import consent.ConsentResponse;
import consent.DebugParam;
import consent.ScreenInsets;
import device.DeviceDescriptor;
import equations.Equation;
import equations.EquationField;
import executor.TaskRunner;
import extras.LaunchExtras;
import foreground.ForegroundHandler;
import future.SettableResult;
import report.DeviceInfo;
import report.ProcessInfo;
import screen.ScreenDescriptor;
import sdk.SdkDescriptor;
import settings.Settings;
import settings.SettingsJson;
import time.Clock;
import util.Outlines;
import work.FailureResult;
import work.WorkConfig;

/**
 * Holder with nine untyped public fields whose meaning depends on how it was built. The int
 * constructor fills them with formula tables or ad event containers. The nine-argument and
 * no-argument constructors leave their roles to the caller. Each builder and request method below
 * casts the fields to its own types. Calling a method on a holder built for a different role fails
 * with a ClassCastException, or with a NullPointerException when the field is empty.
 */
public final class EquationHolder {

    public Object mainFormulas;
    public Object fieldFormulas;
    public Object rotationFormulas;
    public Object heatFormulas;
    public Object waveFormulas;
    public Object snellFormulas;
    public Object electricFormulas;
    public Object motionFormulas;
    public Object relativityFormulas;

    // Mode 2 prepares the ad event queue, modes 8 and 9 leave every field empty,
    // any other mode loads the formula tables.
    public EquationHolder(int now) {

        // Mode 2 stores only ad event containers. The queue holds at most 100 entries. The field
        // named motionFormulas becomes a HashSet of four event names here instead of an Equation
        // table, so table readers must not be given a mode-2 holder.
        if (now == 2) {
            heatFormulas = new ArrayBlockingQueue(100);
            this.waveFormulas = new LinkedHashMap();
            this.fieldFormulas = new HashMap();
            this.motionFormulas = new HashSet(
                    Arrays.asList(
                            "noop",
                            "activeViewPingSent",
                            "viewabilityChanged",
                            "visibilityChanged"));
        }

        else if (now == 8) {
        }
        else if (now == 9) {

        }
        else {

            // Fixed size 26, filled at indices 0 to 25 below. A new entry needs a larger size, or
            // the assignment throws ArrayIndexOutOfBoundsException. Display order follows the
            // index. Index 2 and index 15 repeat the first entries of the motion and rotation
            // tables as separate objects, so a change must be made in both places.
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
                            "Distance",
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

            // Four entries that share one title and are told apart only by drawable and fields.
            // Their order is the order callers see.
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
                                            "Initial position",
                                            "m"),
                                    new EquationField("x0",
                                            "Final position",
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

            // Four entries with one shared title, distinguished by drawable. Units differ between
            // entries, for example m/s in the first and rad/s in the second and third.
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

            // Eleven entries. In mode 2 this same field holds the event queue instead.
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

            // Twelve entries. The Frequency entry reuses the drawable of mainFormulas[21] but
            // names its field "F", not "f".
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
                                    "Snell\\'s Law",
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

            // Two entries with the same title and drawable that differ only in which angle is
            // listed first, so their order is the only thing telling them apart.
            this.snellFormulas =

            new Equation[]

                    {
                            new Equation(
                            "Snell\\'s Law",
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
                                "Snell\\'s Law",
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

            // Each loader writes its own field, so the order relative to the tables around it does
            // not matter.
            loadFieldFormulas();


            // Three entries that share one title and differ by drawable and second and third
            // fields. The first one is repeated as a separate object in fieldFormulas.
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

            // Runs last in the table mode, which completes all nine table fields.
            loadRelativityFormulas();
        }

    }

    /**
     * Public so the field table can be rebuilt. Every call replaces fieldFormulas with a new array
     * of 27 entries. Induced Emf and Faraday's Law share one drawable and identical fields.
     */
    public final void loadFieldFormulas(){
        
        // Units are HTML fragments such as "m<sup><small>2</small></sup>", so whatever shows them
        // must interpret HTML. An empty unit marks a dimensionless quantity.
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
     * Replaces relativityFormulas with a new array of 14 entries. The trailing comma after the
     * last entry is legal Java and adds no element.
     */
    public final void loadRelativityFormulas(){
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
     * Writes only when debug level (3) is loggable for the log tag. The JSON is still turned into
     * a string on every call, and a null json throws.
     */
    public static void logJson(String str, JSONObject json) {
        StringBuilder sb = Outlines.builderOf(str);
        sb.append(json.toString());
        String stringBuilder = sb.toString();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", stringBuilder, null);
        }
    }

    /**
     * Returns "" when the input is not a JSON object or has no request_id. A present value is
     * returned as a string, since optString converts non-string values.
     */
    public static final String extractRequestId(String str) {
        try {
            return new JSONObject(str).optString("request_id", "");
        } catch (JSONException unused) {
            return "";
        }
    }

    /**
     * Copies the holder's fields into a new WorkerRunner, cast to the worker roles. The result
     * starts as a FailureResult with a fresh SettableResult, and workerFuture stays null until set
     * elsewhere.
     */
    public final WorkerRunner createWorkerRequest() {
        WorkerRunner runner = new WorkerRunner();
        runner.result = new FailureResult();
        runner.future = new SettableResult();
        runner.workerFuture = null;
        runner.appContext = (Context) this.mainFormulas;
        runner.taskRunner = (TaskRunner) this.fieldFormulas;
        runner.foregroundHandler = (ForegroundHandler) this.waveFormulas;
        runner.workSpecId = (String) this.rotationFormulas;
        runner.schedulers = (List) this.snellFormulas;
        runner.extras = (LaunchExtras) this.electricFormulas;
        runner.worker = (ListenableWorker) this.heatFormulas;
        runner.config = (WorkConfig) this.relativityFormulas;
        // motionFormulas must hold a non-null WorkDatabase, since the three DAOs below are taken
        // from it at once. All three therefore come from the same database instance.
        WorkDatabase workDatabase = (WorkDatabase) this.motionFormulas;
        runner.workDatabase = workDatabase;
        runner.workSpecDao = workDatabase.t();
        runner.dependencyDao = workDatabase.o();
        runner.workTagDao = workDatabase.u();
        return runner;
    }

    /**
     * Every required value is checked before anything is built, so one exception lists all missing
     * names. With pid and processName null, the message is "Missing required properties: pid
     * processName". electricFormulas and snellFormulas are optional and may stay null.
     */
    public final ProcessInfo buildProcessInfo() {
        String str = "";
        if (this.mainFormulas == null) {
            str = str.concat(" pid");
        }
        if (this.rotationFormulas == null) {
            str = str.concat(" processName");
        }
        if (this.heatFormulas == null) {
            str = k2_2.j(str, " reasonCode");
        }
        if (this.waveFormulas == null) {
            str = k2_2.j(str, " importance");
        }
        if (this.fieldFormulas == null) {
            str = k2_2.j(str, " pss");
        }
        if (this.relativityFormulas == null) {
            str = k2_2.j(str, " rss");
        }
        if (this.motionFormulas == null) {
            str = k2_2.j(str, " timestamp");
        }
        if (str.isEmpty()) {
            // The casts fix the roles: mainFormulas Integer pid, rotationFormulas String,
            // heatFormulas and waveFormulas Integer, fieldFormulas, relativityFormulas and
            // motionFormulas Long.
            return new ProcessInfo((Integer) this.mainFormulas, (String) this.rotationFormulas, (Integer) this.heatFormulas, (Integer) this.waveFormulas, (Long) this.fieldFormulas, (Long) this.relativityFormulas, (Long) this.motionFormulas, (String) this.electricFormulas, (List) this.snellFormulas);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Same pattern as buildProcessInfo, but all nine fields are required here. With arch and model
     * null, the message is "Missing required properties: arch model".
     */
    public final DeviceInfo buildDeviceInfo() {
        String str = "";
        if (this.mainFormulas == null) {
            str = str.concat(" arch");
        }
        if (this.rotationFormulas == null) {
            str = str.concat(" model");
        }
        if (this.heatFormulas == null) {
            str = k2_2.j(str, " cores");
        }
        if (this.waveFormulas == null) {
            str = k2_2.j(str, " ram");
        }
        if (this.fieldFormulas == null) {
            str = k2_2.j(str, " diskSpace");
        }
        if (this.relativityFormulas == null) {
            str = k2_2.j(str, " simulator");
        }
        if (this.motionFormulas == null) {
            str = k2_2.j(str, " state");
        }
        if (this.snellFormulas == null) {
            str = k2_2.j(str, " manufacturer");
        }
        if (this.electricFormulas == null) {
            str = k2_2.j(str, " modelClass");
        }
        if (str.isEmpty()) {
            // Roles here: waveFormulas and fieldFormulas are Long, relativityFormulas is Boolean,
            // motionFormulas is Integer, and snellFormulas and electricFormulas are Strings.
            return new DeviceInfo((Integer) this.mainFormulas, (String) this.rotationFormulas, (Integer) this.heatFormulas, (Long) this.waveFormulas, (Long) this.fieldFormulas, (Boolean) this.relativityFormulas, (Integer) this.motionFormulas, (String) this.snellFormulas, (String) this.electricFormulas);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Returns the cached Settings or null. Null comes back when the sameValue(2, i) check holds,
     * when nothing is cached, when parsing fails, when the entry has expired, or when any step
     * throws. Reading uses the SettingsJson in relativityFormulas and parsing uses the one in
     * waveFormulas.
     */
    public final Settings loadCachedSettings(int i) {
        Settings settings = null;
        try {
            // When this holds, the cache is not read at all.
            if (Outlines.sameValue(2, i)) {
                return settings;
            }
            JSONObject json = ((SettingsJson) this.relativityFormulas).readCached();
            if (json == null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null);
                }
                return settings;
            }
            Settings cached = ((SettingsJson) this.waveFormulas).parse(json);
            if (cached == null) {
                Log.e("FirebaseCrashlytics", "Failed to parse cached settings data.", null);
                return settings;
            }
            logJson("Loaded cached settings: ", json);
            ((Clock) this.fieldFormulas).getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // When sameValue(3, i) holds, expired settings are still returned.
            if (!Outlines.sameValue(3, i)) {
                // Strictly less than: settings that expire at 5000 are still returned when the
                // time is exactly 5000, and dropped at 5001.
                if (cached.expiresAtMillis < currentTimeMillis) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Cached settings have expired.", null);
                    }
                    return settings;
                }
            }
            // Only the logging can throw here. Even then the cached settings are returned, not
            // null.
            try {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Returning cached settings.", null);
                }
                settings = cached;
            } catch (Exception e) {
                settings = cached;
                Log.e("FirebaseCrashlytics", "Failed to get cached settings", e);
                return settings;
            }
            return settings;
        } catch (Exception e2) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e2);
            return settings;
        }
    }

    /**
     * snellFormulas must hold an AtomicReference. The result is null while nothing has been stored
     * in it.
     */
    public final Settings getCachedSettings() {
        return (Settings) ((AtomicReference) this.snellFormulas).get();
    }

    /**
     * Runs the request flow at most once per holder. The AtomicBoolean in rotationFormulas flips
     * to true on the first call, and later calls only return the same m31 from motionFormulas. The
     * method is synchronized, so two first calls cannot both pass the check.
     */
    public final synchronized m31 processRequest(final mr0 request) {
        if (!((AtomicBoolean) this.rotationFormulas).getAndSet(true)) {
            // An empty list in request.b.v is handed to the shared result at once, and no yi0 is
            // built and nothing is scheduled.
            if (((List) request.b.v).isEmpty()) {
                ((m31) this.motionFormulas).g(new jj0(3, kj0.a(request)));
            }
            else {
                // Stored before anything is scheduled, because scheduleRequest reads the mr0 back
                // from electricFormulas for every config.
                this.electricFormulas = request;
                final gj0 tracker = (gj0) this.fieldFormulas;
                final m31 result = (m31) this.motionFormulas;

                this.snellFormulas = new yi0(request, tracker, result);
                ((gj0) this.fieldFormulas).e((List) request.b.v);
                // Drains the yi0: every config it yields goes through scheduleRequest on this
                // thread. scheduleRequest also locks on this, which Java monitors allow because
                // they are reentrant.
                while (((yi0) this.snellFormulas).e()) {
                    gr0 next = ((yi0) this.snellFormulas).a();
                    this.scheduleRequest(next);
                }
            }
        }
        // The same m31 instance is returned on every call, whether this call started the flow or
        // not.
        return (m31) this.motionFormulas;
    }
    
    /**
     * Returns a new map, and neither input is modified. Keys from base keep their positions, and
     * keys found only in overrides are appended in override order. Every override key goes through
     * the gf stored for that key in the fieldFormulas map, or gf.a when there is none.
     */
    public final LinkedHashMap mergeMaps(final LinkedHashMap base, final LinkedHashMap overrides) {
        final LinkedHashMap merged = new LinkedHashMap<>(base);
        for (final Map.Entry entry : (Set<Map.Entry>) overrides.entrySet()) {
            final String key = (String) entry.getKey();
            final String value = (String) entry.getValue();
            // Null when base lacks the key, so the merger must accept a null first argument.
            final String existing = (String) merged.get(key);
            gf merger = (gf) ((Map) this.fieldFormulas).get(key);
            if (merger == null) {
                merger = gf.a;
            }
            // A key present in both maps keeps base's position but takes the merged value.
            merged.put(key, merger.a(existing, value));
        }
        return merged;
    }

    
    /**
     * Builds a chain of three bs0.z2 steps on top of bs0.b2(""), each run on the Executor in
     * relativityFormulas. The steps are the a10 with the ad unit and info, then the normalizer
     * from the engine, then the ke0 bound to this holder. The returned h21 is the end of that
     * chain.
     */
    public final h21 fetchAdResponse(final String adUnitId, final String adInfo) {
        final rt0 tracker = bs0.j((Context) this.mainFormulas, 11);
        // g() is called on the rt0 before the chain is built, and X1 later ties the same rt0 and
        // the vt0 in motionFormulas to the finished response.
        tracker.g();
        final qo engines = AdsRuntime.instance.engines;
        final mw versionSource = (mw) this.heatFormulas;
        // The engine is picked using the Context, the ys in waveFormulas and the value from d() on
        // the mw in heatFormulas.
        final kl engine = engines.a((Context) this.mainFormulas, (ys) this.waveFormulas, versionSource.d());
        final il identity = jl.b;
        final ml normalizer = engine.a("google.afma.response.normalize", identity, identity);
        final h21 response = bs0.z2(bs0.z2(bs0.z2(bs0.b2(""), new a10(this, adUnitId, adInfo, 2), (Executor) this.relativityFormulas), new ke0(0, normalizer), (Executor) this.relativityFormulas), new ke0(12, this), (Executor) this.relativityFormulas);
        bs0.X1(response, (vt0) this.motionFormulas, tracker, false);
        return response;
    }

    /**
     * When ad_types starts with "unknown", the whole array is replaced by a single element holding
     * the string in rotationFormulas. For example, ["unknown","banner"] becomes
     * [rotationFormulas]. Only index 0 is checked, so ["banner","unknown"] is left as is.
     */
    public final String updateAdTypes(final String s) {
        try {
            final JSONObject jsonObject = new JSONObject(s);
            // A missing ad_types key, an empty array or unparsable input all throw JSONException
            // here, and the original string comes back unchanged.
            final JSONArray jsonArray = jsonObject.getJSONArray("ad_types");
            if (jsonArray != null && "unknown".equals(jsonArray.getString(0))) {
                jsonObject.put("ad_types", new JSONArray().put((String) this.rotationFormulas));
            }
            return jsonObject.toString();
        }
        catch (JSONException ex) {
            vs.g("Failed to update the ad types for rendering. ".concat(ex.toString()));
            return s;
        }
    }



    /**
     * Sends one consent request as a JSON object and parses the reply. Only non-null values are
     * written, and empty maps and lists are left out. Timeouts surface as ConsentException code 4;
     * any other I/O failure, including a non-200 status, surfaces as code 2.
     */
    public final ConsentResponse postConsentRequest(final ir request) throws ConsentException {
        try {
            final HttpURLConnection httpURLConnection = (HttpURLConnection) new URL("https://fundingchoicesmessages.google.com/a/consent").openConnection();
            httpURLConnection.setRequestProperty("User-Agent", WebSettings.getDefaultUserAgent((Application) this.mainFormulas));
            // 10000 ms for connecting and 30000 ms for reading, so a stalled server fails after at
            // most about 10 s plus 30 s.
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setReadTimeout(30000);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            // The body is always encoded as UTF-8, matching the Content-Type set above.
            final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(httpURLConnection.getOutputStream(), "UTF-8");
            try {
                final JsonWriter jsonWriter = new JsonWriter(outputStreamWriter);
                try {
                    jsonWriter.beginObject();
                    final String appId = (String) request.u;
                    if (appId != null) {
                        jsonWriter.name("admob_app_id");
                        jsonWriter.value(appId);
                    }
                    final String adId = (String) request.v;
                    if (adId != null) {
                        jsonWriter.name("adid");
                        jsonWriter.value(adId);
                    }
                    final DeviceDescriptor device = (DeviceDescriptor) request.w;
                    if (device != null) {
                        jsonWriter.name("device_info");
                        jsonWriter.beginObject();
                        int osType = device.osType;
                        // osType 1 leaves os_type out entirely. After the decrement, 2 is sent as
                        // "UNKNOWN" and 3 as "ANDROID".
                        if (osType != 1) {
                            jsonWriter.name("os_type");
                            String osName;
                            if (--osType != 0) {
                                if (osType == 1) {
                                    osName = "ANDROID";
                                    jsonWriter.value(osName);
                                }
                            } else {
                                osName = "UNKNOWN";
                                jsonWriter.value(osName);
                            }
                        }
                        final String model = (String) device.model;
                        if (model != null) {
                            jsonWriter.name("model");
                            jsonWriter.value(model);
                        }
                        final Integer apiLevel = (Integer) device.apiLevel;
                        if (apiLevel != null) {
                            jsonWriter.name("android_api_level");
                            jsonWriter.value((Number) apiLevel);
                        }
                        jsonWriter.endObject();
                    }
                    final String languageCode = (String) request.x;
                    if (languageCode != null) {
                        jsonWriter.name("language_code");
                        jsonWriter.value(languageCode);
                    }
                    final Boolean underAge = (Boolean) request.y;
                    if (underAge != null) {
                        jsonWriter.name("tag_for_under_age_of_consent");
                        jsonWriter.value(underAge.booleanValue());
                    }
                    // request.z must not be null, because isEmpty is called on it unguarded. An
                    // empty map simply omits stored_infos_map.
                    final Map storedInfos = (Map) request.z;
                    if (!storedInfos.isEmpty()) {
                        jsonWriter.name("stored_infos_map");
                        jsonWriter.beginObject();
                        for (final Map.Entry entry : (Set<Map.Entry>) storedInfos.entrySet()) {
                            jsonWriter.name((String) entry.getKey());
                            jsonWriter.value((String) entry.getValue());
                        }
                        jsonWriter.endObject();
                    }
                    final ScreenDescriptor screen = (ScreenDescriptor) request.A;
                    if (screen != null) {
                        jsonWriter.name("screen_info");
                        jsonWriter.beginObject();
                        final Integer width = (Integer) screen.width;
                        if (width != null) {
                            jsonWriter.name("width");
                            jsonWriter.value((Number) width);
                        }
                        final Integer height = (Integer) screen.height;
                        if (height != null) {
                            jsonWriter.name("height");
                            jsonWriter.value((Number) height);
                        }
                        final Double density = (Double) screen.density;
                        if (density != null) {
                            jsonWriter.name("density");
                            jsonWriter.value((Number) density);
                        }
                        // screen.insets must not be null once screen_info is written. Each
                        // ScreenInsets becomes one object that holds only its non-null sides.
                        final List insetsList = (List) screen.insets;
                        if (!insetsList.isEmpty()) {
                            jsonWriter.name("screen_insets");
                            jsonWriter.beginArray();
                            for (final ScreenInsets insets : (List<ScreenInsets>) insetsList) {
                                jsonWriter.beginObject();
                                final Integer top = insets.top;
                                if (top != null) {
                                    jsonWriter.name("top");
                                    jsonWriter.value((Number) top);
                                }
                                final Integer left = insets.left;
                                if (left != null) {
                                    jsonWriter.name("left");
                                    jsonWriter.value((Number) left);
                                }
                                final Integer right = insets.right;
                                if (right != null) {
                                    jsonWriter.name("right");
                                    jsonWriter.value((Number) right);
                                }
                                final Integer bottom = insets.bottom;
                                if (bottom != null) {
                                    jsonWriter.name("bottom");
                                    jsonWriter.value((Number) bottom);
                                }
                                jsonWriter.endObject();
                            }
                            jsonWriter.endArray();
                        }
                        jsonWriter.endObject();
                    }
                    final AppDescriptor app = (AppDescriptor) request.B;
                    if (app != null) {
                        jsonWriter.name("app_info");
                        jsonWriter.beginObject();
                        final String packageName = app.packageName;
                        if (packageName != null) {
                            jsonWriter.name("package_name");
                            jsonWriter.value(packageName);
                        }
                        final String publisherName = app.publisherName;
                        if (publisherName != null) {
                            jsonWriter.name("publisher_display_name");
                            jsonWriter.value(publisherName);
                        }
                        final String appVersion = app.version;
                        if (appVersion != null) {
                            jsonWriter.name("version");
                            jsonWriter.value(appVersion);
                        }
                        jsonWriter.endObject();
                    }
                    final SdkDescriptor sdk = (SdkDescriptor) request.C;
                    if (sdk != null) {
                        jsonWriter.name("sdk_info");
                        jsonWriter.beginObject();
                        final String sdkVersion = sdk.version;
                        if (sdkVersion != null) {
                            jsonWriter.name("version");
                            jsonWriter.value(sdkVersion);
                        }
                        jsonWriter.endObject();
                    }
                    // request.D must not be null, for the same reason as request.z.
                    final List list = (List) request.D;
                    if (!list.isEmpty()) {
                        jsonWriter.name("debug_params");
                        jsonWriter.beginArray();
                        for (final DebugParam param : (List<DebugParam>) list) {
                            // Names are chosen by enum position, so reordering DebugParam
                            // constants changes what is sent. Ordinals 0 to 4 map to the five
                            // names below, and any higher ordinal writes nothing for that entry.
                            final int ordinal = param.ordinal();
                            String paramName;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                continue;
                                            }
                                            paramName = "PREVIEWING_DEBUG_MESSAGES";
                                        }
                                        else {
                                            paramName = "GEO_OVERRIDE_NON_EEA";
                                        }
                                    }
                                    else {
                                        paramName = "GEO_OVERRIDE_EEA";
                                    }
                                }
                                else {
                                    paramName = "ALWAYS_SHOW";
                                }
                            }
                            else {
                                paramName = "DEBUG_PARAM_UNKNOWN";
                            }
                            jsonWriter.value(paramName);
                        }
                        jsonWriter.endArray();
                    }
                    jsonWriter.endObject();
                }
                catch (Throwable t) {
                    // On a failure the writer is closed and the original Throwable is rethrown. A
                    // second failure from close is passed to bs0.f0 together with the first, so
                    // the close error never replaces the original one.
                    try {
                        jsonWriter.close();
                    }
                    catch (Throwable t2) {
                        bs0.f0(t, t2);
                    }
                    throw t;
                }
                jsonWriter.close();
            }
            catch (Throwable t) {
                try {
                    outputStreamWriter.close();
                }
                catch (Throwable t2) {
                    bs0.f0(t, t2);
                }
                throw t;
            }
            // The writer must be closed, flushing the whole body, before getResponseCode. That
            // call completes the request, and output cannot be written after it.
            outputStreamWriter.close();
            final int responseCode = httpURLConnection.getResponseCode();
            if (responseCode != 200) {
                // The error body is read whole: the \A delimiter matches only at input start, so
                // next() returns everything. It ends up in the IOException message, and the catch
                // below turns that into ConsentException code 2.
                final String next = new Scanner(httpURLConnection.getErrorStream()).useDelimiter("\\A").next();
                throw new IOException("Http error code - " + responseCode + ".\n" + next);
            }
            // When this header is present, the response metadata comes from the header's JSON and
            // the raw body is kept as a string. Otherwise the body itself is parsed as JSON.
            final String headerField = httpURLConnection.getHeaderField("x-ump-using-header");
            if (headerField != null) {
                final ConsentResponse response = ConsentResponse.parse(new JsonReader(new StringReader(headerField)));
                response.body = new Scanner(httpURLConnection.getInputStream()).useDelimiter("\\A").next();
                return response;
            }
            // Both readers are closed on every path, with the same rethrow-the-first-error pattern
            // as the writer above.
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream(), "UTF-8"));
            ConsentResponse response;
            try {
                // The first line of the body is skipped before the JSON is parsed.
                bufferedReader.readLine();
                final JsonReader jsonReader = new JsonReader(bufferedReader);
                try {
                    response = ConsentResponse.parse(jsonReader);
                }
                catch (Throwable t) {
                    try {
                        jsonReader.close();
                    }
                    catch (Throwable t2) {
                        bs0.f0(t, t2);
                    }
                    throw t;
                }
                jsonReader.close();
            }
            catch (Throwable t) {
                try {
                    bufferedReader.close();
                }
                catch (Throwable t2) {
                    bs0.f0(t, t2);
                }
                throw t;
            }
            bufferedReader.close();
            return response;
        }
        catch (SocketTimeoutException ex) {
            throw new ConsentException(4, "The server timed out.", ex);
        }
        catch (IOException ex) {
            throw new ConsentException(2, "Error making request.", ex);
        }
    }
    
    /**
     * A null config is ignored. Otherwise the loaders are tried in the order of the names in
     * adConfig.a. The first loader that w00 returns non-null and whose b accepts the request is
     * used. When no name qualifies, a future from bs0.U1 with a yd0 built from 3 takes its place.
     * Only this choice is made under the lock; the gj0 call and callback registration run outside
     * it.
     */
    public final void scheduleRequest(final gr0 adConfig) {
        if (adConfig == null) {
            return;
        }
        ResultFuture future;
        synchronized (this) {
            final Iterator iterator = adConfig.a.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    future = bs0.U1(new yd0(3));
                    break;
                }
                final String s = (String) iterator.next();
                final oh0 loader = ((w00) this.waveFormulas).a(adConfig.b, s);
                // A name with no loader, or whose loader declines this request and config, is
                // skipped rather than ending the search.
                if (loader == null || !loader.b((mr0) this.electricFormulas, adConfig)) {
                    continue;
                }
                final ResultFuture loaded = loader.a((mr0) this.electricFormulas, adConfig);
                // adConfig.R is read as milliseconds, so a value of 2500 limits the loaded future
                // to 2.5 seconds on the scheduler held in heatFormulas.
                final int timeout = adConfig.R;
                final ScheduledExecutorService scheduler = (ScheduledExecutorService) this.heatFormulas;
                future = bs0.B2(loaded, timeout, TimeUnit.MILLISECONDS, scheduler);
                break;
            }
        }
        ((gj0) this.fieldFormulas).b((mr0) this.electricFormulas, adConfig, future, (gu0) this.relativityFormulas);
        // The p70 callback runs on the Executor held in mainFormulas, not on the thread that
        // scheduled it.
        bs0.E2(future, new p70(this, adConfig, 29), (Executor) this.mainFormulas);
    }

    /**
     * Builds one report URL from the map, adding the optional it and blat values. It is either
     * sent through AdsUtil.reportUrl, or appended as one line to a file when the AtomicBoolean in
     * snellFormulas is set.
     */
    public final void sendCsiReport(final LinkedHashMap linkedHashMap, final if_ csiParams) {
        final String s = "CsiReporter: Cannot close file: ";
        final Uri.Builder buildUpon = Uri.parse((String) this.rotationFormulas).buildUpon();
        // Parameters are added in the map's iteration order, which is insertion order for a
        // LinkedHashMap. Uri.Builder encodes each key and value.
        for (final Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
            buildUpon.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        String url = buildUpon.build().toString();
        if (csiParams != null) {
            final StringBuilder sb = new StringBuilder(url);
            // Both switches read csiParams.v for every value of u, so u does not change what is
            // appended.
            final int u = csiParams.u;
            String v;
            switch (u) {
                case 0:
                    v = csiParams.v;
                    break;
                default:
                    v = csiParams.v;
                    break;
            }
            if (!TextUtils.isEmpty(v)) {
                // Appended after the builder has encoded the query, so these values go in exactly
                // as stored and must already be valid in a URL. With map {a=1, b=2}, v "x" and w
                // "y", the tail is "?a=1&b=2&it=x&blat=y".
                sb.append("&it=");
                String tagValue;
                switch (u) {
                    case 0:
                        tagValue = csiParams.v;
                        break;
                    default:
                        tagValue = csiParams.v;
                        break;
                }
                sb.append(tagValue);
            }
            if (!TextUtils.isEmpty(csiParams.w)) {
                sb.append("&blat=");
                sb.append(csiParams.w);
            }
            url = sb.toString();
        }
        if (!((AtomicBoolean) this.snellFormulas).get()) {
            final AdsUtil adsUtil = AdsRuntime.instance.util;
            // Network mode: relativityFormulas holds the string passed to reportUrl alongside the
            // URL.
            AdsUtil.reportUrl((Context) this.mainFormulas, (String) this.relativityFormulas, url);
            return;
        }
        final File file = (File) this.electricFormulas;
        // File mode with no file set drops the report after logging, and nothing is sent over the
        // network either.
        if (file == null) {
            vs.g("CsiReporter: File doesn't exist. Cannot write CSI data to file.");
            return;
        }
        FileOutputStream fileOutputStream = null;
        try {
            // Opened in append mode, so earlier reports are kept. Each report becomes one line
            // ending in byte 10, a newline.
            fileOutputStream = new FileOutputStream(file, true);
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            fileOutputStream.write(url.getBytes());
            fileOutputStream.write(10);
        }
        catch (IOException ex) {
            vs.h("CsiReporter: Cannot write to file: sdk_csi_data.txt.", ex);
        }
        finally {
            // Closed in finally, so the stream is released whether the write succeeded or not. A
            // failure on close is only logged.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                }
                catch (IOException ex2) {
                    vs.h(s + "sdk_csi_data.txt.", ex2);
                }
            }
        }
    }

    /**
     * The parameter order (main, heat, wave, field, relativity, motion, rotation, snell, electric)
     * differs from the field declaration order. Passing arguments in declaration order compiles
     * without error but silently swaps roles, since every parameter is Object.
     */
    public EquationHolder(Object mainFormulas, Object heatFormulas, Object waveFormulas, Object fieldFormulas, Object relativityFormulas, Object motionFormulas, Object rotationFormulas, Object snellFormulas, Object electricFormulas) {
        this.mainFormulas = mainFormulas;
        this.heatFormulas = heatFormulas;
        this.waveFormulas = waveFormulas;
        this.fieldFormulas = fieldFormulas;
        this.relativityFormulas = relativityFormulas;
        this.motionFormulas = motionFormulas;
        this.rotationFormulas = rotationFormulas;
        this.snellFormulas = snellFormulas;
        this.electricFormulas = electricFormulas;
    }

    /**
     * Leaves all nine fields null. Callers must assign the public fields themselves before using
     * any builder or request method.
     */
    public EquationHolder() {}

}
