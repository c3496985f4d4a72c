/*
 * Runs one physics-formula calculator screen. onCreate reads the category and equation index from
 * the intent, loads the matching formula array, labels the one to four input fields, and wires the
 * buttons, the keyboard done action and the optional form spinners. readValues parses the fields
 * into four Double fields. computeResult passes those values to the category's eval function, then
 * rounds and formats the number with its unit into the result view. The category ordinal picks
 * both the formula table and the eval function, and mEquation must be loaded before any method
 * that indexes it.
 */
package com.alpha.physics.ui.calculator

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewAnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.distinctUntilChanged
import banner.AdLoader
import analytics.AnalyticsTracker
import app.binding.CalculatorBindingBase
import app.bottomsheet.DataBottomSheetFragment
import app.calculator.ui.CalculatorInputWatcher
import app.calculator.ui.EquationSpinnerListener
import app.calculator.ui.NumberFormatter
import app.core.EquationHolder
import com.alpha.physics.Model.FormulaCal.Equation
import com.alpha.physics.Model.FormulaCal.Variable
import equations.EquationCategory
import app.ui.host.ActivityHost
import com.alpha.physics.R
import com.alpha.physics.ui.PremiumViewModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin
import kotlin.math.sqrt

// The names this screen reads on the equation model (Model/FormulaCal) and on the formula tables.
private val Variable.info: String get() = symbol
/**
 * result is the variable being solved for; its name and unit fill the result label and the value
 * text.
 */
private val Equation.result: Variable get() = variable
/**
 * Callers treat type - 1 as the number of input fields, so an equation whose noOfVar is 3 shows
 * two inputs.
 */
private val Equation.type: Int get() = noOfVar
/**
 * Each getter returns one of the holder's formula arrays as Array<Equation>; updateEquationView
 * picks among them by category ordinal and title.
 */
@Suppress("UNCHECKED_CAST") private val EquationHolder.mechEquation get() = mainFormulas as Array<Equation>
@Suppress("UNCHECKED_CAST") private val EquationHolder.eqnMotion get() = motionFormulas as Array<Equation>
@Suppress("UNCHECKED_CAST") private val EquationHolder.eqnRot get() = rotationFormulas as Array<Equation>
@Suppress("UNCHECKED_CAST") private val EquationHolder.thermEquation get() = heatFormulas as Array<Equation>
@Suppress("UNCHECKED_CAST") private val EquationHolder.waveEquation get() = waveFormulas as Array<Equation>
@Suppress("UNCHECKED_CAST") private val EquationHolder.snellLaw get() = snellFormulas as Array<Equation>
@Suppress("UNCHECKED_CAST") private val EquationHolder.elecEquation get() = fieldFormulas as Array<Equation>
@Suppress("UNCHECKED_CAST") private val EquationHolder.elecPower get() = electricFormulas as Array<Equation>
@Suppress("UNCHECKED_CAST") private val EquationHolder.modrEquation get() = relativityFormulas as Array<Equation>

/**
 * Implements OnEditorActionListener so all four input fields share one done-key handler in
 * onEditorAction.
 */
class CalculatorViewActivity : ActivityHost(2), TextView.OnEditorActionListener {

    // ==================================================
    // Views Binding
    // ==================================================
    lateinit var analyticsHelper: AnalyticsTracker
    // Set by setContentView in onCreate; every method reaches views through it, so none may run
    // before that.
    lateinit var binding: CalculatorBindingBase  // ViewDataBinding instance

    // ==================================================
    // State Variables
    // ==================================================
    @JvmField
    var position: Int = 0
    // Parsed from the intent in onCreate. Its ordinal, 0 to 4, picks the formula table, the eval
    // function and the tint in colors, so colors must keep one entry per ordinal.
    lateinit var header: EquationCategory
    // Physics equations list
    lateinit var mEquation: Array<Equation>

    @JvmField
    var isShowingResult: Boolean = false
    // firstValue to fourthValue hold the parsed inputs in field order and reach the eval functions
    // as their first to fourth number arguments; values beyond the current equation's count keep
    // whatever they held before.
    @JvmField
    var firstValue: Double = 0.0
    @JvmField
    var secondValue: Double = 0.0
    @JvmField
    var thirdValue: Double = 0.0
    // Set equal to position in onCreate. computeResult passes it as n0, the formula case, while
    // position goes in as f0, the variant inside multi-form cases, and also indexes mEquation for
    // labels and units.
    @JvmField
    var equationIndex: Int = 0
    // In this class it is read only by onPrepareOptionsMenu, where it shows or hides the clear
    // item.
    @JvmField
    var hasValues: Boolean = false
    // Becomes true once revealResult runs; from then on the done key recomputes in place and
    // readValues toggles fabResult instead of fab.
    @JvmField
    var resultShown: Boolean = false
    @JvmField
    var fourthValue: Double = 0.0

    // ==================================================
    // UI Constants
    // ==================================================
    private val colors: Array<String> = arrayOf("#245CB5", "#6D21A3", "#BF2631", "#1A8141", "#EF8730")
    // ==================================================
    // ViewModel
    // ==================================================
    private val viewModel: PremiumViewModel by viewModels()
    // ==================================================
    // Formula Holders
    // ==================================================
    private val mFormula: EquationHolder = EquationHolder(1)
    // Compared with fixed subcategory titles in updateEquationView; any other value, including the
    // empty default, selects the category's main table.
    @JvmField
    var categoryTitle: String = ""
    // Lazy, so the loader is built on first use: the premium observer, or a back or home exit.
    private val adLoader by lazy { AdLoader(this) }

    // Expects a non-empty string, since it reads s[0]; only the first character changes, so
    // "velocity" becomes "Velocity".
    fun capitalize(s: String): String {
        val firstChar = s[0].uppercaseChar()
        val rest = s.substring(1)
        return firstChar.toString() + rest
    }

    // The watcher is given the full array of active fields, not just the one it listens to.
    fun attachWatcher(editText: EditText, fields: Array<EditText?>?) {
        editText.addTextChangedListener(
            CalculatorInputWatcher(this, fields)
        )
    }

    // Attaches one watcher per visible field; count mirrors the rows shown by updateEquationView,
    // so a type of 3 gives count 2: editText and editText1.
    fun setupInputWatchers() {
        var count = 0
        // A type - 1 outside 1 to 4 leaves count at 0, so no watcher is attached.
        when (mEquation[position].type - 1) {
            1 -> count = 1
            2 -> count = 2
            3 -> count = 3
            4 -> count = 4
        }
        // Each watcher gets all input fields used by this equation
        val arr: Array<EditText?> = arrayOf<EditText?>(
            binding.editText, binding.editText1, binding.editText2, binding.editText3
        ).take(count).toTypedArray()
        for (jj in 0 until count) {
            attachWatcher(arr[jj]!!, arr)
        }
    }

    // Empties all four fields, even hidden ones, shows a zero result with the current unit and
    // zeroes all four stored values; it is called from the clear dialog.
    fun resetInputs() {
        binding.editText.requestFocus()
        var count = 0
        while (count < 4) {
            val textField = arrayOf(
                binding.editText, binding.editText1, binding.editText2, binding.editText3
            )[count]
            textField.setText("")
            count++
        }
        val s: String = mEquation[position].result.unit
        val stringAsHtml: Spanned = Html.fromHtml("0.0 $s")
        binding.resultValue.setText(stringAsHtml)

        //resetValues
        fourthValue = 0.0
        thirdValue = fourthValue
        secondValue = thirdValue
        firstValue = secondValue
    }

    // Mechanics formulas for category ordinal 0. n0 picks the formula, and f0 picks one of four
    // forms in cases 2 and 15, matching the four-entry spinner onCreate sets up for modes 2 and
    // 15. j, k, l and q are the first to fourth inputs; an unmatched case returns the previous
    // lastResult.
    private fun evalMain(n0: Int, f0: Int, j: Double, k: Double, l: Double, q: Double): Double {
        val j0 = j
        val k0 = k
        val l0 = l
        val q0 = q
        return when (n0) {
            0, 1, 11, 12, 13, 14, 22, 23, 24 -> j0 / k0
            2 -> when (f0) {
                0 -> j0 * k0 + l0
                1 -> l0 * k0 + Math.pow(k0, 2.0) * j0 / 2.0 + q0
                2 -> (k0 + l0) / 2.0 * q0 + j0
                3 -> sqrt((l0 - q0) * (k0 * 2.0) + Math.pow(j0, 2.0))
                else -> lastResult
            }

            // Several indexes share one expression; case 3 with inputs 4 and 2.5 gives 10.
            3, 6, 7, 8, 16, 18 -> j0 * k0
            // Uses the same 9.80665 factor that case 20 names gravitational_acceleration.
            4 -> j0 * 9.80665
            5 -> Math.pow(j0, 2.0) / k0
            9 -> Math.pow(k0, 2.0) * (j0 * 0.5)
            10 -> j0 * k0 * 9.80665
            15 -> {
                when (f0) {
                    0 -> {
                        k0 * l0 + j0
                    }

                    1 -> {
                        Math.pow(l0, 2.0) * (q0 * 0.5) + (k0 * l0 + j0)
                    }

                    2 -> {
                        (k0 + l0) * 0.5 * q0 + j0
                    }

                    3 -> {
                        sqrt((l0 - q0) * (k0 * 2.0) + Math.pow(j0, 2.0))
                    }

                    else -> lastResult
                }
            }

            17 -> Math.pow(k0, 2.0) * j0
            19 -> 6.67384E-11 * (j0 * k0 / Math.pow(l0, 2.0))
            // With j0 equal to 9.80665 the root is 1, so the result is 2π, about 6.283.
            20 -> {
                val gravitational_acceleration = 9.80665
                2.0 * Math.PI * Math.sqrt(j0 / gravitational_acceleration)
            }

            21 -> 1.0 / j0
            25 -> j0 / k0 * 0.5
            else -> lastResult
        }
    }

    // Thermal formulas for ordinal 1. f0 and q are accepted to keep one signature for all eval
    // functions but are not read, so at most three inputs matter.
    private fun evalTherm(n0: Int, f0: Int, j: Double, k: Double, l: Double, q: Double): Double {
        val j0 = j
        val k0 = k
        val l0 = l
        val k_B = 1.3806488E-23
        return when (n0) {
            0 -> j0 * k0 * l0
            1, 6 -> j0 * k0
            2 -> k0 * 8.3144621 * l0 / j0
            3 -> Math.pow(l0, 4.0) * (j0 * k0 * 5.670373E-8)
            4 -> j0 * 1.5 * k_B * k0
            5 -> j0 - k0 * l0
            7 -> j0 + k0
            8 -> j0 / k0
            // Case 9 with j0 = 300 and k0 = 500 gives 1 - 0.6 = 0.4; case 10 with the same inputs
            // gives 300 / 200 = 1.5.
            9 -> 1.0 - j0 / k0
            10 -> j0 / (k0 - j0)
            else -> lastResult
        }
    }

    // Wave and optics formulas for ordinal 2. Only case 7 reads f0, giving the two forms named by
    // the spinner for mode 7, and q is not read.
    private fun evalWave(n0: Int, f0: Int, j: Double, k: Double, l: Double, q: Double): Double {
        val j0 = j
        val k0 = k
        val l0 = l
        val c = 2.99792458E8
        return when (n0) {
            0 -> j0 * k0
            1 -> 1.0 / j0
            2 -> j0 - k0
            3, 10 -> j0 / k0
            // asin returns radians, converted here to degrees; j0 = 1 and k0 = 2 give 30.
            8 -> Math.toDegrees(Math.asin(j0 / k0))
            // Case 4 with a ratio of 100 gives 20; case 5 with the same ratio gives 40.
            4 -> Math.log10(j0 / k0) * 10.0
            5 -> Math.log10(j0 / k0) * 20.0
            6 -> c / j0
            7 -> {
                when (f0) {
                    // The input angle j0 is in degrees. j0 = 30, k0 = 1, l0 = 2 gives asin(0.25),
                    // about 14.48 degrees; form 1 with the same numbers takes asin(1.0), giving
                    // 90.
                    0 -> Math.toDegrees(Math.asin(Math.sin(Math.toRadians(j0)) * (k0 / l0)))
                    1 -> Math.toDegrees(Math.asin(Math.sin(Math.toRadians(j0)) * (l0 / k0)))
                    else -> lastResult
                }
            }

            // Reciprocal of the sum of reciprocals: j0 = 3 and k0 = 6 give 1 / (1/6 + 1/3) = 2.
            9 -> Math.pow(1.0 / k0 + 1.0 / j0, -1.0)
            11 -> j0 / 2.0
            else -> lastResult
        }
    }

    // Electric and magnetic formulas for ordinal 3. Inputs arrive as r, q1, q2 and d in field
    // order, and f0 matters only in case 10, whose three forms match the three-entry spinner for
    // mode 10.
    private fun evalField(n0: Int, f0: Int, r: Double, q1: Double, q2: Double, d: Double): Double {
        val r0 = r
        val qq1 = q1
        val qq2 = q2
        val dd = d
        val kVal = 8.9875517E9
        return when (n0) {
            0 -> abs(qq1) * abs(r0) / (qq2 * qq2) * kVal
            1, 2, 5, 7, 8, 26 -> r0 / qq1
            3 -> abs(r0) / Math.pow(qq1, 2.0) * kVal
            4 -> r0 / qq1 * kVal
            6 -> r0 * qq1 / qq2
            9 -> qq1 / qq2 * r0
            10 -> when (f0) {
                0 -> r0 * qq1
                1 -> r0 * r0 * qq1
                2 -> Math.pow(r0, 2.0) / qq1
                else -> lastResult
            }

            11, 14 -> r0 + qq1
            // Same reciprocal-sum form as evalWave case 9; qq1 = 2 and r0 = 2 give 1.
            12, 13 -> Math.pow(1.0 / qq1 + 1.0 / r0, -1.0)
            // The angles here are in degrees, as in evalWave.
            15, 16 -> sin(Math.toRadians(dd)) * (r0 * qq1 * qq2)
            17 -> sin(Math.toRadians(qq2)) * (r0 * qq1) / Math.pow(dd, 2.0) * Math.pow(10.0, -7.0)
            18 -> {
                val mu0 = 1.2566370614E-6
                r0 * mu0 * qq1 / qq2
            }

            19 -> Math.pow(10.0, -7.0) * 2.0 * r0 / qq1
            20 -> {
                val mu0 = 1.2566370614E-6
                r0 * mu0 * qq1 / (qq2 * 6.283185307179586)
            }

            // qq2 is an angle in degrees here; at 60 the cosine is 0.5, so r0 = 4 and qq1 = 3 give
            // 6.
            21, 22 -> cos(Math.toRadians(qq2)) * (r0 * qq1)
            23 -> r0 * qq1 * qq2
            // This is the only case that negates its quotient.
            24 -> -(r0 / qq1)
            25 -> r0 / 8.854187817E-12
            else -> lastResult
        }
    }

    // Relativity and quantum formulas for ordinal 4, using the named c and h; f0 and q are not
    // read.
    private fun evalRelativity(n0: Int, f0: Int, j: Double, k: Double, l: Double, q: Double): Double {
        val j0 = j
        val k0 = k
        val l0 = l
        val h = 6.62606957E-34
        val c = 2.99792458E8
        return when (n0) {
            // Divides by sqrt(1 - k0²/c²) with k0 as the speed. k0 = 0.6c makes that factor 0.8,
            // so j0 = 10 yields 12.5; case 1 multiplies by the same factor instead, giving 8.
            0, 2 -> j0 / Math.sqrt(1.0 - Math.pow(k0, 2.0) / Math.pow(c, 2.0))
            1 -> Math.sqrt(1.0 - Math.pow(k0, 2.0) / Math.pow(c, 2.0)) * j0
            // Two inputs of 0.5c give c / 1.25, which is 0.8c, so the combined value stays below
            // c.
            3 -> (j0 + k0) / (j0 * k0 / Math.pow(c, 2.0) + 1.0)
            4 -> (Math.pow(c, 2.0) * j0) / Math.sqrt(1.0 - Math.pow(k0, 2.0) / Math.pow(c, 2.0))
            5 -> j0 * k0 / Math.sqrt(1.0 - Math.pow(k0, 2.0) / Math.pow(c, 2.0))
            6 -> Math.sqrt(Math.pow(c, 4.0) * Math.pow(k0, 2.0) + Math.pow(c, 2.0) * Math.pow(j0, 2.0))
            7 -> Math.pow(c, 2.0) * j0
            // beta is k0 as a fraction of c; beta = 0.6 gives sqrt(1.6 / 0.4) = 2, doubling j0.
            8 -> {
                val beta = k0 / c
                Math.sqrt((beta + 1.0) / (1.0 - beta)) * j0
            }

            9 -> j0 * h
            10 -> (j0 - k0) * h
            11 -> h / j0
            // The bracket multiplies the difference of the inverse squares of k0 and l0 by j0
            // squared and a fixed constant, and the result is the bracket's reciprocal.
            12 -> Math.pow((1.0 / Math.pow(k0, 2.0) - 1.0 / Math.pow(l0, 2.0)) * (Math.pow(j0, 2.0) * 1.0973731568539E7), -1.0)
            13 -> 0.69314718056 / j0
            else -> lastResult
        }
    }

    // Picks the eval function by header ordinal and stores its value in lastResult. It then builds
    // the display text by hand from the magnitude's digit string: it rounds at a cut set by
    // NumberFormatter.SIG_DIGITS, chooses plain or E notation by exponent and restores the sign.
    // The string then goes to NumberFormatter.formatNumber and a final DecimalFormat pass. It
    // reads the four stored values, so readValues must run first for fresh input.
    fun computeResult() {
        val n0 = equationIndex
        val f0 = position
        var jj: Double
        var kk: Double
        var ll: Double
        var qq: Double
        // All five branches pass the same four values; an ordinal outside 0 to 4 leaves lastResult
        // as it was.
        when (header.ordinal) {
            0 -> {
                jj = firstValue
                kk = secondValue
                ll = thirdValue
                qq = fourthValue
                lastResult = evalMain(n0, f0, jj, kk, ll, qq)
            }

            1 -> {
                jj = firstValue
                kk = secondValue
                ll = thirdValue
                qq = fourthValue
                lastResult = evalTherm(n0, f0, jj, kk, ll, qq)
            }

            2 -> {
                jj = firstValue
                kk = secondValue
                ll = thirdValue
                qq = fourthValue
                lastResult = evalWave(n0, f0, jj, kk, ll, qq)
            }

            3 -> {
                jj = firstValue
                kk = secondValue
                ll = thirdValue
                qq = fourthValue
                lastResult = evalField(n0, f0, jj, kk, ll, qq)
            }

            4 -> {
                jj = firstValue
                kk = secondValue
                ll = thirdValue
                qq = fourthValue
                lastResult = evalRelativity(n0, f0, jj, kk, ll, qq)
            }
        }

        // Digits are built from the magnitude, and the minus sign is added back near the end.
        val d = Math.abs(lastResult)
        var formatted = d.toString()

        // With SIG_DIGITS at -1 the Float string is used, which has fewer digits: 0.1 + 0.2 prints
        // as 0.30000000000000004 as a Double but as 0.3 as a Float.
        if (NumberFormatter.SIG_DIGITS == -1) {
            formatted = d.toFloat().toString()
        }

        val sb = StringBuilder(formatted)
        // idx is the cut position in the digit string: 16 - SIG_DIGITS for SIG_DIGITS from 1 to
        // 13, else 17. SIG_DIGITS 13 keeps 3 digits after any leading zeros.
        var idx = if (NumberFormatter.SIG_DIGITS in 1..13) 16 - NumberFormatter.SIG_DIGITS else 17

        var exponent = 0
        var firstDigitIdx = 0

        // parse existing exponent in formatted (if it's like "1E3")
        val ePos = formatted.indexOf('E')
        // Double strings use E form below 1e-3 or from 1e7 up: "1.5E-7" gives exponent -7 and
        // leaves "1.5" in sb.
        if (ePos != -1) {
            exponent = formatted.substring(ePos + 1).toInt()
            sb.setLength(ePos)
        }

        // After the point search below, exponent counts the digits that sit before the point: 4
        // for "1234.5678", and -7 + 1 = -6 for "1.5E-7".
        var length = sb.length
        var j = 0
        // find decimal point in sb
        while (j < length && sb[j] != '.') {
            // j stops at the point's index, or at length when there is no point.
            j++
        }

        // Adjust exponent by the position of decimal point (j)
        exponent += j

        // Remove decimal point to create a digits-only string
        if (j < length) {
            // Removing the point leaves a digits-only string, such as "12345678".
            sb.deleteCharAt(j)
            length--
        }

        // Skip leading zeros, moving the rounding position along with them
        while (firstDigitIdx < length && sb[firstDigitIdx] == '0') {
            // Leading zeros stay in sb and exponent is unchanged, so placing the point later still
            // works; "0.00123" gives exponent 1, sb "000123" and idx pushed 3 places right.
            firstDigitIdx++
            idx++
        }

        // When idx is at or past the end, the value already fits and no rounding happens.
        if (idx < length) {
            // rounding if next digit >= '5'
            if (sb[idx] >= '5') {
                // Rounds half up on the first dropped digit: with idx 3, "9996" turns into "0006"
                // as the nines carry, then gains a leading 1.
                var kIdx = idx - 1
                // propagate "9" => "0" carry
                while (kIdx >= 0 && sb[kIdx] == '9') {
                    sb.setCharAt(kIdx, '0')
                    kIdx--
                }

                // When every kept digit was 9, a new leading 1 is inserted and idx and exponent
                // both grow: "9.996" with idx 3 becomes "1000" with exponent 2, later shown as 10.
                if (kIdx >= 0) {
                    sb.setCharAt(kIdx, (sb[kIdx].code + 1).toChar())
                } else {
                    // carry: add new leading '1'
                    sb.insert(0, '1')
                    idx++
                    exponent++
                }
            }
            // drop digits after idx (truncate keeping rounded result)
            sb.setLength(idx)
            length = idx
        }

        // Now format sb into decimal or scientific notation
        if (exponent >= -5 && exponent <= 10) {
            // decimal representation

            // Ensure at least (exponent) digits in sb — pad with zeros at end
            while (length < exponent) {
                // Pads so the point can sit after exponent digits: "123" with exponent 4 becomes
                // "1230".
                sb.append('0')
                length++
            }

            // A zero or negative exponent prepends 1 - exponent zeros: "15" with exponent -4
            // becomes "0000015", then "0.000015".
            if (exponent <= 0) {
                // e.g. 0.000123 — prepend the zeros before the first digit
                var i = exponent
                while (i <= 0) {
                    sb.insert(0, '0')
                    i++
                }
                // insert decimal point after the leading zero
                sb.insert(1, '.')
            } else {
                // exponent > 0: decimal point goes after `exponent` digits
                sb.insert(exponent, '.')
            }

            // Trim trailing zeros after decimal point and then a trailing '.' if present
            var end = sb.length - 1
            // Trailing zeros go, then a bare point, so "1230." becomes "1230" and "10.00" becomes
            // "10".
            while (end >= 0 && sb[end] == '0') {
                sb.deleteCharAt(end)
                end--
            }
            if (end >= 0 && sb[end] == '.') {
                sb.deleteCharAt(end)
            }
        } else {
            // scientific notation: mantissa has single leading digit then decimal point
            sb.insert(1, '.')
            // Trim trailing zeros in mantissa
            var end = sb.length - 1
            // A mantissa of "1.0" trims to "1", so 1.0E10 is written as "1E10".
            while (end >= 0 && sb[end] == '0') {
                sb.deleteCharAt(end)
                end--
            }
            if (end >= 0 && sb[end] == '.') {
                sb.deleteCharAt(end)
            }
            // exponent counts the digits before the point, the mantissa keeps one of them
            sb.append('E').append(exponent - 1)
        }

        // Negative sign handling
        if (lastResult < 0.0) {
            sb.insert(0, '-')
        }

        val finalString = sb.toString()
        val formattedResult = NumberFormatter.formatNumber(finalString)

        val displayResult: String
        // Plain results keep at most two fraction digits, with separators from the default locale,
        // so 0.000015 displays as 0. E results use the pattern #.00E0 for two fraction digits in
        // the mantissa.
        if (!formattedResult.contains("E")) {
            val numericValue = formattedResult.toDouble()
            val df = DecimalFormat()
            df.maximumFractionDigits = 2
            df.decimalFormatSymbols = DecimalFormatSymbols()
            displayResult = df.format(numericValue)
        } else {
            val numericValue = formattedResult.toDouble()
            val df = DecimalFormat("#.00E0")
            displayResult = df.format(numericValue)
        }

        val unitHtml: String = mEquation[position].result.unit

        // The number and unit are joined as HTML so markup in the unit renders.
        val stringAsHtml: Spanned =
            Html.fromHtml("$displayResult $unitHtml")

        binding.resultValue.setText(stringAsHtml)
    }

    // Computes before animating so the layout appears already holding the value. It hides fab and
    // sets resultShown, so later done presses and fabResult taps call computeResult directly.
    fun revealResult() {
        resultShown = true
        computeResult()
        binding.fab.setVisibility(View.GONE)
        val cx: Int = binding.resultOuterLayout.width / 2
        val cy: Int = binding.resultOuterLayout.height / 2
        // The final radius reaches the corners from the center: a 400 by 200 layout gives
        // hypot(200, 100), about 223.6.
        val finalRadius: Float = hypot(cx.toDouble(), cy.toDouble()).toFloat()
        val animator: Animator = ViewAnimationUtils.createCircularReveal(binding.resultOuterLayout, cx, cy, 0f, finalRadius)
        binding.resultOuterLayout.setVisibility(View.VISIBLE)
        animator.setDuration(200)
        val alphaAnim = ObjectAnimator.ofFloat(binding.resultOuterLayout, "alpha", 0f, 1f)
        alphaAnim.setDuration(200)
        // Reveal and fade run together, 200 ms each.
        val animSet: AnimatorSet = AnimatorSet()
        animSet.playTogether(animator, alphaAnim)
        animSet.start()
    }

    // Loads mEquation for the category, then fills the image, tint, labels and hints for entry p.
    // It must run before any method that reads mEquation, which is lateinit.
    fun updateEquationView(p: Int) {
        when (header.ordinal) {
            // Ordinals with subcategories match categoryTitle exactly; any other title falls back
            // to the main table.
            0 -> mEquation = if (categoryTitle == "Equations of Motion") mFormula.eqnMotion
            else if (categoryTitle == "Equations of Rotation") mFormula.eqnRot
            else mFormula.mechEquation
            1 -> mEquation = mFormula.thermEquation
            2 -> mEquation = if (categoryTitle == "Snell's Law") mFormula.snellLaw
            else mFormula.waveEquation
            3 -> mEquation = if (categoryTitle == "Electric Power") mFormula.elecPower
            else mFormula.elecEquation
            4 -> mEquation = mFormula.modrEquation
        }
        binding.equationImage.setImageResource(mEquation[p].imageRes)
        // The four icons share the category tint from colors, indexed by ordinal.
        binding.imageViewDef.setColorFilter(Color.parseColor(colors[header.ordinal]))
        binding.imageViewDef1.setColorFilter(Color.parseColor(colors[header.ordinal]))
        binding.imageViewDef2.setColorFilter(Color.parseColor(colors[header.ordinal]))
        binding.imageViewDef3.setColorFilter(Color.parseColor(colors[header.ordinal]))
        val h: String
        // Each branch shows valueDataLayout1 to 3 for the second to fourth inputs and fills name,
        // info and hint for each one shown; the first row is never toggled here.
        when (mEquation[p].type - 1) {
            1 -> {
                binding.valueDataLayout1.setVisibility(View.GONE)
                binding.valueDataLayout2.setVisibility(View.GONE)
                binding.valueDataLayout3.setVisibility(View.GONE)
                binding.infoView.setText(Html.fromHtml(mEquation[p].variable1.info))
                binding.valueText.setText(capitalize(mEquation[p].variable1.name))
                binding.editText.setHint(Html.fromHtml(mEquation[p].variable1.unit))
                h = String.format("%s =", mEquation[p].result.name)
            }

            2 -> {
                binding.valueDataLayout1.setVisibility(View.VISIBLE)
                binding.valueDataLayout2.setVisibility(View.GONE)
                binding.valueDataLayout3.setVisibility(View.GONE)
                binding.infoView.setText(Html.fromHtml(mEquation[p].variable1.info))
                binding.infoView1.setText(Html.fromHtml(mEquation[p].variable2.info))
                binding.valueText.setText(capitalize(mEquation[p].variable1.name))
                binding.valueText1.setText(capitalize(mEquation[p].variable2.name))
                binding.editText.setHint(Html.fromHtml(mEquation[p].variable1.unit))
                binding.editText1.setHint(Html.fromHtml(mEquation[p].variable2.unit))
                h = String.format("%s =", mEquation[p].result.name)
            }

            3 -> {
                binding.valueDataLayout1.setVisibility(View.VISIBLE)
                binding.valueDataLayout2.setVisibility(View.VISIBLE)
                binding.valueDataLayout3.setVisibility(View.GONE)
                binding.infoView.setText(Html.fromHtml(mEquation[p].variable1.info))
                binding.infoView1.setText(Html.fromHtml(mEquation[p].variable2.info))
                binding.infoView2.setText(Html.fromHtml(mEquation[p].variable3.info))
                binding.valueText.setText(capitalize(mEquation[p].variable1.name))
                binding.valueText1.setText(capitalize(mEquation[p].variable2.name))
                binding.valueText2.setText(capitalize(mEquation[p].variable3.name))
                binding.editText.setHint(Html.fromHtml(mEquation[p].variable1.unit))
                binding.editText1.setHint(Html.fromHtml(mEquation[p].variable2.unit))
                binding.editText2.setHint(Html.fromHtml(mEquation[p].variable3.unit))
                h = String.format("%s =", mEquation[p].result.name)
            }

            4 -> {
                binding.valueDataLayout1.setVisibility(View.VISIBLE)
                binding.valueDataLayout2.setVisibility(View.VISIBLE)
                binding.valueDataLayout3.setVisibility(View.VISIBLE)
                binding.infoView.setText(Html.fromHtml(mEquation[p].variable1.info))
                binding.infoView1.setText(Html.fromHtml(mEquation[p].variable2.info))
                binding.infoView2.setText(Html.fromHtml(mEquation[p].variable3.info))
                binding.infoView3.setText(Html.fromHtml(mEquation[p].variable4.info))
                binding.valueText.setText(capitalize(mEquation[p].variable1.name))
                binding.valueText1.setText(capitalize(mEquation[p].variable2.name))
                binding.valueText2.setText(capitalize(mEquation[p].variable3.name))
                binding.valueText3.setText(capitalize(mEquation[p].variable4.name))
                binding.editText.setHint(Html.fromHtml(mEquation[p].variable1.unit))
                binding.editText1.setHint(Html.fromHtml(mEquation[p].variable2.unit))
                binding.editText2.setHint(Html.fromHtml(mEquation[p].variable3.unit))
                binding.editText3.setHint(Html.fromHtml(mEquation[p].variable4.unit))
                h = String.format("%s =", mEquation[p].result.name)
            }

            else -> return
        }
        // Reached only for type - 1 from 1 to 4; other values return early and keep the previous
        // result label.
        binding.resultText.setText(h)
    }

    // With clear false the active button is hidden: fab becomes INVISIBLE, or fabResult GONE after
    // the reveal. With true it is shown. Then the inputs used by the current equation are parsed
    // in order.
    fun readValues(clear: Boolean) {
        if (resultShown) {
            if (!clear) {
                binding.fabResult.setVisibility(View.GONE)
            } else {
                binding.fabResult.setVisibility(View.VISIBLE)
            }
        } else {
            if (!clear) {
                binding.fab.setVisibility(View.INVISIBLE)
            } else {
                binding.fab.setVisibility(View.VISIBLE)
            }
        }
        when (mEquation[position].type - 1) {
            1 -> {
                try {
                    firstValue = binding.editText.text.toString().toDouble()
                } catch (ignored: NumberFormatException) {
                    firstValue = 0.0
                }
            }

            // All fields of one equation parse in one try, so one empty or unreadable field sets
            // every value of that equation to 0: "5" and "" give 0 and 0.
            2 -> try {
                firstValue = binding.editText.text.toString().toDouble()
                secondValue = binding.editText1.text.toString().toDouble()
            } catch (ignored: NumberFormatException) {
                secondValue = 0.0
                firstValue = secondValue
            }

            3 -> try {
                firstValue = binding.editText.text.toString().toDouble()
                secondValue = binding.editText1.text.toString().toDouble()
                thirdValue = binding.editText2.text.toString().toDouble()
            } catch (ignored: NumberFormatException) {
                thirdValue = 0.0
                secondValue = thirdValue
                firstValue = secondValue
            }

            4 -> try {
                firstValue = binding.editText.text.toString().toDouble()
                secondValue = binding.editText1.text.toString().toDouble()
                thirdValue = binding.editText2.text.toString().toDouble()
                fourthValue = binding.editText3.text.toString().toDouble()
            } catch (ignored: NumberFormatException) {
                fourthValue = 0.0
                thirdValue = fourthValue
                secondValue = thirdValue
                firstValue = secondValue
            }
        }
    }

    /**
     * The exit ad shows before finish, as for the home button.
     */
    override fun onBackPressed() {
        adLoader.show()
        finish()
    }

    // Order matters: the binding must exist before any view access, header and position before
    // updateEquationView, and updateEquationView before readValues and setupInputWatchers, which
    // index mEquation.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate binding
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calculator_view)
        // INVISIBLE, not GONE, keeps the layout measured, so revealResult reads a real width and
        // height for the reveal center.
        binding.resultOuterLayout.setVisibility(View.INVISIBLE)

        // Get intent data
        val intent = getIntent()
        // A missing extra falls back to DEFAULT_INDEX, the first equation.
        position = intent.getIntExtra("position", DEFAULT_INDEX)
        val title = intent.getStringExtra("title")

        // The extra must name an EquationCategory constant: a missing extra throws at !!, and an
        // unknown name makes valueOf throw IllegalArgumentException.
        header = EquationCategory.valueOf(intent.getStringExtra("header")!!)

        // Toolbar setup
        setTitle(title)
        equationIndex = position

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Load equation visuals
        updateEquationView(position)
        // With resultShown still false this hides fab, and the empty fields fail to parse, so the
        // used values start at 0.
        readValues(false)
        setupInputWatchers()

        binding.calcMoreSpinner.setVisibility(View.GONE)

        // setupSpinner is called only for the cases whose eval code branches on f0: modes 2 and 15
        // in mechanics, 7 in waves and 10 in fields. Each label list is as long as that case's
        // forms.
        val spinnerListener = EquationSpinnerListener(this, position, header)
        val mode = spinnerListener.mode

        // Setup spinner only for applicable equations
        when (header.ordinal) {
            0 -> if (mode == 2 || mode == 15) spinnerListener.setupSpinner(arrayOf<String?>("1st Equation", "2nd Equation", "3rd Equation", "4th Equation"))
            2 -> if (mode == 7) spinnerListener.setupSpinner(arrayOf<String?>("Angle of incidence", "Angle of refraction"))
            3 -> if (mode == 10) spinnerListener.setupSpinner(arrayOf<String?>("1st Equation", "2nd Equation", "3rd Equation"))
        }

        // Click listeners for actions
        binding.fabResult.setOnClickListener { computeResult() }
        // fab animates the result in the first time; fabResult recomputes without animation.
        binding.fab.setOnClickListener { revealResult() }

        // Keyboard "done" handling
        binding.editText.setOnEditorActionListener(this)
        binding.editText1.setOnEditorActionListener(this)
        binding.editText2.setOnEditorActionListener(this)
        binding.editText3.setOnEditorActionListener(this)

        // Premium status observer
        viewModel.premiumStatus.distinctUntilChanged().observe(this) { premium ->
            adLoader.followPremium(viewModel, premium as Boolean?)
        }
    }

    // Masking with IME_MASK_ACTION ignores option flags in actionId, so only a done action
    // computes. It reveals the result the first time and recomputes after that, then hides the
    // keyboard.
    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {

        if ((actionId and EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
            if (resultShown) {
                computeResult()
            } else {
                revealResult()
            }
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(textView.windowToken, 0)
            // Returns true to consume done; other actions return false and keep default handling.
            return true
        }

        return false
    }

    fun showClearDialog() {
        AlertDialog.Builder(this)
            .setMessage("Do you want to clear all values?")
            .setPositiveButton("CLEAR") { _, _ -> resetInputs() }
            .setNegativeButton("NO") { dialog, _ -> dialog.dismiss() }
            .create()
            .show()
    }

    // Home exits like back, showing the ad first and returning true; clear and data fall through
    // to the superclass return.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                adLoader.show()
                finish()
                return true
            }
            R.id.clear -> showClearDialog()
            // analyticsHelper must be initialized, or reading it throws.
            R.id.data -> {
                analyticsHelper.logEvent("Data info", "Click")
                DataBottomSheetFragment().show(supportFragmentManager, "DataBottomSheetFragment")
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_cal_view, menu)
        return true
    }

    // The clear item follows hasValues; the inflated menu must contain R.id.clear for findItem to
    // return it.
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        menu.findItem(R.id.clear).setVisible(hasValues)
        return true
    }
    // Companion members belong to the class, so lastResult is shared by every instance of this
    // screen, and a value from one equation can reappear for another whose case is unmatched.
    companion object {
        const val DEFAULT_INDEX: Int = 0

        // Last computed value, kept when an equation has no matching formula
        private var lastResult: Double = 0.0
    }
}
