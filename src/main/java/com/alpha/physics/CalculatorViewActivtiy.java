/*
 * Runs one physics formula screen. It loads the formula group picked by the "header" and
 * "position" extras, shows one labelled input row per variable, evaluates the formula when a
 * button or the keyboard's Done action fires, and prints the rounded result with its unit.
 * showEquation fills the views and the formulas array, and updateValues, setupInputWatchers,
 * resetValues and calculate all index that array with position, so showEquation must run first.
 * Text watchers parse the fields into value1 to value5 on every edit, and calculate reads those
 * fields rather than the views. A spinner lets some formulas switch between variants; this
 * replaces position while equationIndex keeps the original topic index. Banner and interstitial
 * ads load after a short delay unless a stored preference turns them off.
 */
package com.alpha.physics;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.bottomsheet.DataBottomSheetFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.physics.data.calculator.model.Calculator;
import app.physics.data.calculator.model.EquationParser;
import app.physics.data.calculator.model.Formula;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

public class CalculatorViewActivtiy extends AppCompatActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.formula_image_view)
    public ImageView mEquationImage;

    @BindView(R.id.result_layout)
    public RelativeLayout ResultLayout;

    @BindView(R.id.result_layout2)
    public View ResultLayout2;

    @BindView(R.id.input_field)
    public EditText mEditText;

    @BindView(R.id.input_field1)
    public EditText mEditText1;

    @BindView(R.id.input_field2)
    public EditText mEditText2;

    @BindView(R.id.input_field3)
    public EditText mEditText3;

    @BindView(R.id.input_field4)
    public EditText mEditText4;

    @BindView(R.id.fabFirst)
    public FloatingActionButton mFabFirst;

    @BindView(R.id.fab_main)
    public FloatingActionButton mFabMainResult;

    @BindView(R.id.inputRelativeLayout)
    public RelativeLayout mRelativeLayout;

    @BindView(R.id.inputRelativeLayout1)
    public RelativeLayout mRelativeLayout1;

    @BindView(R.id.inputRelativeLayout2)
    public RelativeLayout mRelativeLayout2;

    @BindView(R.id.inputRelativeLayout3)
    public RelativeLayout mRelativeLayout3;

    @BindView(R.id.inputRelativeLayout4)
    public RelativeLayout mRelativeLayout4;

    @BindView(R.id.outer_result_layout)
    public LinearLayout mResultOuterLayout;

    @BindView(R.id.result_text)
    public TextView mResultText;

    @BindView(R.id.result_value)
    public TextView mResultValue;

    @BindView(R.id.inputInfoVariable)
    public TextView mInfoVariable;

    @BindView(R.id.inputInfoVariable1)
    public TextView mInfoVariable1;

    @BindView(R.id.inputInfoVariable2)
    public TextView mInfoVariable2;

    @BindView(R.id.inputInfoVariable3)
    public TextView mInfoVariable3;

    @BindView(R.id.inputInfoVariable4)
    public TextView mInfoVariable4;

    @BindView(R.id.inputInfoName)
    public TextView mVariabelName;

    @BindView(R.id.inputInfoName1)
    public TextView mVariabelName1;

    @BindView(R.id.inputInfoName2)
    public TextView mVariabelName2;

    @BindView(R.id.inputInfoName3)
    public TextView mVariabelName3;

    @BindView(R.id.inputInfoName4)
    public TextView mVariabelName4;

    @BindView(R.id.spinner)
    public Spinner mSpinner;

    public AppBarLayout appBar;
    public EquationParser parser = new EquationParser();
    public Toolbar toolbar;
    /**
     * Index into formulas of the entry on screen. It starts as the intent's topic index, and
     * selectEquation replaces it with a variant index (0 to 3) when the spinner is used.
     */
    public int position;
    public String title, header;
    /**
     * Formula group chosen by showEquation from header and equationName; null until showEquation
     * has run once.
     */
    public Formula[] formulas;
    /**
     * allFilled caches the last watcher check; resultShown turns true on the first reveal and
     * decides which floating button updateValues toggles afterwards.
     */
    public boolean allFilled, resultShown;
    /**
     * Operands parsed by updateValues from the input fields in order; calculate copies value1 to
     * value4 into locals before evaluating.
     */
    public double result, value1, value2, value3, value4 = 0, value5 = 0;
    /**
     * Variant group name set by the spinner; the empty default makes showEquation pick each
     * header's base array.
     */
    public String equationName = "";
    /**
     * Topic index from the intent, kept fixed so calculate can still tell which formula is meant
     * after position becomes a variant index.
     */
    public int equationIndex = 0;
    public SharedPreferences prefs;
    /**
     * False until the delayed preference read in onCreate runs, so interstitialAd stays null and
     * is never shown before then.
     */
    public boolean adFree;
    public InterstitialAd interstitialAd;
    /**
     * Drives the visibility of the clear menu item in onPrepareOptionsMenu.
     */
    public boolean hasInput;
    public MenuItem clearMenuItem;
    public AdView bannerAd;
    public FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the bound fields would have no views
        // to attach to.
        setContentView(R.layout.activity_calculator_view);

        ButterKnife.bind(this);
        // INVISIBLE rather than GONE keeps the result panel's size, which showResultAnimated needs
        // to compute the reveal centre and radius.
        mResultOuterLayout.setVisibility(View.INVISIBLE);

        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent, so the first formula of the group is shown.
        position = intent.getIntExtra("position", 0);
        title = intent.getStringExtra("title");
        header = intent.getStringExtra("header");
        setTitle(title);

        // position may later be replaced by the spinner, so the original topic index is saved here
        // for calculate.
        equationIndex = position;

        new TopicsViewActivity();
        toolbar = (Toolbar) findViewById(R.id.toolbarCal);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        appBar = (AppBarLayout) findViewById(R.id.calc_Appbar);

        // Setting up dark mode
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean darkMode = sharedPreferences.getBoolean(getString(R.string.key_dark_mode), false);

        // On API 21 and above with dark mode on, the app bar's state list animator is cleared; on
        // light mode or older devices it stays as the layout sets it.
        if(Build.VERSION.SDK_INT >= 21)
            if(darkMode)
                appBar.setStateListAnimator(null);

        // Order matters: showEquation sets formulas, which updateValues and setupInputWatchers
        // then index with position.
        showEquation(position);
        // Passing false hides the first floating button until every visible field has text.
        updateValues(false);

        setupInputWatchers();

        // Hidden by default; only the category and topic pairs checked below show it, each with
        // the labels onItemSelected compares against.
        mSpinner.setVisibility(View.GONE);
        // Built with the topic index and header, so equationType keeps the value position had here
        // even after selection changes position.
        EquationSpinnerListener spinnerListener = new EquationSpinnerListener(position, header);
        // Equations with several variants get a spinner to choose between them
        if (spinnerListener.category.equals("mech")) {
            if (spinnerListener.equationType == 2 || spinnerListener.equationType == 15) {
                spinnerListener.showSpinner(new String[]{"1st Equation", "2nd Equation", "3rd Equation", "4th Equation"});
            }
        } else if (spinnerListener.category.equals("wave")) {
            if (spinnerListener.equationType == 7) {
                spinnerListener.showSpinner(new String[]{"Angle of incidence", "Angle of refraction"});
            }
        } else if (spinnerListener.category.equals("elec") && spinnerListener.equationType == 10) {
            spinnerListener.showSpinner(new String[]{"1st Equation", "2nd Equation", "3rd Equation"});
        }

        // The main button recalculates in place; the first button also reveals the result panel,
        // and updateValues decides which one is visible.
        mFabMainResult.setOnClickListener(view -> calculate());

        mFabFirst.setOnClickListener(view -> showResultAnimated());

        // All five fields share onEditorAction, so Done on any of them computes and hides the
        // keyboard.
        mEditText.setOnEditorActionListener(this);
        mEditText1.setOnEditorActionListener(this);
        mEditText2.setOnEditorActionListener(this);
        mEditText3.setOnEditorActionListener(this);
        mEditText4.setOnEditorActionListener(this);

        // Deferred by 250 ms, so the preference read and ad loading happen after onCreate returns;
        // until then adFree is false and no ad objects exist.
        new Handler().postDelayed(() -> {
            prefs = PreferenceManager.getDefaultSharedPreferences(this);
            adFree = prefs.getBoolean("ad_free_check", false);

            if (!adFree) {
                adContainer = findViewById(R.id.ad_view_container);
                // post runs loadBannerAd after the container is attached, so adContainer is set
                // before loadBannerAd uses it.
                adContainer.post(this::loadBannerAd);

                String INTERSTITIAL_ID = getString(R.string.unit_id_interstitial);
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(INTERSTITIAL_ID);
                AdRequest request = new AdRequest.Builder().build();
                interstitialAd.loadAd(request);
            }
        }, 250);
    }

    /**
     * Chooses the formula array for the current header and variant, then fills the image, names,
     * info texts, hints and result label for entry whatShow.
     */
    public final void showEquation(int whatShow) {
        switch (header) {
            case "mech":
                // equationName is only non-empty after a spinner choice; until then the base array
                // for the header is used.
                if (equationName.equals("Equations of Motion")) {
                    formulas = parser.motion;
                } else if (equationName.equals("Equations of Rotation")) {
                    formulas = parser.rotation;
                } else {
                    formulas = parser.mechanics;
                }
                break;
            case "therm":
                formulas = parser.thermal;
                break;
            case "wave":
                // selectEquation passes the same literal, so both must change together for the
                // match to keep working.
                if (equationName.equals("Snell's Law")) {
                    formulas = parser.snell;
                } else {
                    formulas = parser.wave;
                }
                break;
            case "elec":
                if (equationName.equals("Electric Power")) {
                    formulas = parser.electricPower;
                } else {
                    formulas = parser.electricity;
                }
                break;
            case "modr":
                formulas = parser.modern;
                break;
        }

        mEquationImage.setImageResource(formulas[whatShow].imageRes);

        // type1 minus one is the number of input rows; for example type1 = 3 lands in case 2,
        // which shows rows 0 and 1 and hides rows 2 and 3. Row 0 is never hidden here.
        switch (formulas[whatShow].type1 - 1) {
            case 1:
                mRelativeLayout1.setVisibility(View.GONE);
                mRelativeLayout2.setVisibility(View.GONE);
                mRelativeLayout3.setVisibility(View.GONE);

                // Info and symbol strings go through Html.fromHtml, so they may carry markup such
                // as subscripts; names are plain text.
                mInfoVariable.setText(Html.fromHtml(formulas[whatShow].variable1.info));

                mVariabelName.setText(capitalize(formulas[whatShow].variable1.name));

                mEditText.setHint(Html.fromHtml(formulas[whatShow].variable1.symbol));

                mResultText.setText(formulas[whatShow].unit.name + " =");
                break;
            case 2:
                mRelativeLayout1.setVisibility(View.VISIBLE);
                mRelativeLayout2.setVisibility(View.GONE);
                mRelativeLayout3.setVisibility(View.GONE);

                mInfoVariable.setText(Html.fromHtml(formulas[whatShow].variable1.info));
                mInfoVariable1.setText(Html.fromHtml(formulas[whatShow].variable2.info));

                mVariabelName.setText(capitalize(formulas[whatShow].variable1.name));
                mVariabelName1.setText(capitalize(formulas[whatShow].variable2.name));

                mEditText.setHint(Html.fromHtml(formulas[whatShow].variable1.symbol));
                mEditText1.setHint(Html.fromHtml(formulas[whatShow].variable2.symbol));

                mResultText.setText(formulas[whatShow].unit.name + " =");
                break;
            case 3:
                mRelativeLayout1.setVisibility(View.VISIBLE);
                mRelativeLayout2.setVisibility(View.VISIBLE);
                mRelativeLayout3.setVisibility(View.GONE);

                mInfoVariable.setText(Html.fromHtml(formulas[whatShow].variable1.info));
                mInfoVariable1.setText(Html.fromHtml(formulas[whatShow].variable2.info));
                mInfoVariable2.setText(Html.fromHtml(formulas[whatShow].variable3.info));

                mVariabelName.setText(capitalize(formulas[whatShow].variable1.name));
                mVariabelName1.setText(capitalize(formulas[whatShow].variable2.name));
                mVariabelName2.setText(capitalize(formulas[whatShow].variable3.name));

                mEditText.setHint(Html.fromHtml(formulas[whatShow].variable1.symbol));
                mEditText1.setHint(Html.fromHtml(formulas[whatShow].variable2.symbol));
                mEditText2.setHint(Html.fromHtml(formulas[whatShow].variable3.symbol));

                mResultText.setText(formulas[whatShow].unit.name + " =");
                break;
            case 4:
                mRelativeLayout1.setVisibility(View.VISIBLE);
                mRelativeLayout2.setVisibility(View.VISIBLE);
                mRelativeLayout3.setVisibility(View.VISIBLE);

                mInfoVariable.setText(Html.fromHtml(formulas[whatShow].variable1.info));
                mInfoVariable1.setText(Html.fromHtml(formulas[whatShow].variable2.info));
                mInfoVariable2.setText(Html.fromHtml(formulas[whatShow].variable3.info));
                mInfoVariable3.setText(Html.fromHtml(formulas[whatShow].variable4.info));

                mVariabelName.setText(capitalize(formulas[whatShow].variable1.name));
                mVariabelName1.setText(capitalize(formulas[whatShow].variable2.name));
                mVariabelName2.setText(capitalize(formulas[whatShow].variable3.name));
                mVariabelName3.setText(capitalize(formulas[whatShow].variable4.name));

                mEditText.setHint(Html.fromHtml(formulas[whatShow].variable1.symbol));
                mEditText1.setHint(Html.fromHtml(formulas[whatShow].variable2.symbol));
                mEditText2.setHint(Html.fromHtml(formulas[whatShow].variable3.symbol));
                mEditText3.setHint(Html.fromHtml(formulas[whatShow].variable4.symbol));

                mResultText.setText(formulas[whatShow].unit.name + " =");
                break;
        }

    }

    /**
     * Attaches watchers to exactly the fields that showEquation made visible, and gives every
     * watcher the same array so each edit rechecks all of them.
     */
    public final void setupInputWatchers() {
        switch (formulas[position].type1 - 1) {
            case 1:
                // For each case every watcher gets the same array, so an edit in any one field
                // rechecks all fields of that formula.
                EditText[] inputs1Field = {
                        mEditText,
                };

                addInputWatcher(mEditText, inputs1Field);
                break;

            case 2:
                EditText[] inputs2Field = {
                        mEditText,
                        mEditText1,
                };

                addInputWatcher(mEditText, inputs2Field);
                addInputWatcher(mEditText1, inputs2Field);
                break;

            case 3:
                EditText[] inputs3Field = {
                        mEditText,
                        mEditText1,
                        mEditText2,
                };

                addInputWatcher(mEditText, inputs3Field);
                addInputWatcher(mEditText1, inputs3Field);
                addInputWatcher(mEditText2, inputs3Field);
                break;

            case 4:
                EditText[] inputs4Field = {
                        mEditText,
                        mEditText1,
                        mEditText2,
                        mEditText3,
                };

                addInputWatcher(mEditText, inputs4Field);
                addInputWatcher(mEditText1, inputs4Field);
                addInputWatcher(mEditText2, inputs4Field);
                addInputWatcher(mEditText3, inputs4Field);
                break;
        }
    }

    /**
     * Uppercases only the first character, e.g. "velocity" becomes "Velocity"; an empty string
     * makes charAt(0) throw, and a null input throws too.
     */
    public final String capitalize(String input) {
        return Character.toUpperCase(input.charAt(0)) + input.substring(1);
    }

    /**
     * On every text change the watcher reparses the values, sets whether the compute button may
     * show, marks that input exists and rebuilds the options menu.
     */
    public final void addInputWatcher(EditText editText, EditText[] inputs) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Also stores the check in the allFilled field, which nothing else in this class
                // reads back.
                allFilled = allFilled(CalculatorViewActivtiy.this, inputs);

                if (allFilled) {
                    updateValues(true);
                } else {
                    updateValues(false);
                }

                // The arrays built in setupInputWatchers always hold at least one field, so any
                // edit, including one that clears a field, sets hasInput.
                if (inputs.length != 0) {
                    hasInput = true;
                }

                // Makes onPrepareOptionsMenu run again so the clear item follows hasInput.
                invalidateOptionsMenu();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Shows or hides whichever floating button is active, then parses the visible fields into
     * value1 and onward.
     */
    public final void updateValues(boolean shouldShowFab) {
        // Before the first reveal the first button is toggled with INVISIBLE; afterwards the main
        // button is toggled with GONE.
        if (resultShown) {
            if (!shouldShowFab) {
                mFabMainResult.setVisibility(View.GONE);
            } else {
                mFabMainResult.setVisibility(View.VISIBLE);
            }
        } else {
            if (!shouldShowFab) {
                mFabFirst.setVisibility(View.INVISIBLE);
            } else {
                mFabFirst.setVisibility(View.VISIBLE);
            }
        }

        // Uses the same type1 minus one field count as showEquation. If any field in a case fails
        // to parse, such as an empty field or a lone "-", every value of that case is reset to 0,
        // not only the bad one.
        switch (formulas[position].type1 - 1) {
            case 1:
                try {
                    value1 = Double.parseDouble(mEditText.getText().toString());
                } catch (NumberFormatException nfe) {
                    value1 = 0;
                }
                break;
            case 2:
                try {
                    value1 = Double.parseDouble(mEditText.getText().toString());
                    value2 = Double.parseDouble(mEditText1.getText().toString());
                } catch (NumberFormatException nfe) {
                    value1 = 0;
                    value2 = 0;
                }
                break;
            case 3:
                try {
                    value1 = Double.parseDouble(mEditText.getText().toString());
                    value2 = Double.parseDouble(mEditText1.getText().toString());
                    value3 = Double.parseDouble(mEditText2.getText().toString());
                } catch (NumberFormatException nfe) {
                    value1 = 0;
                    value2 = 0;
                    value3 = 0;
                }
                break;
            case 4:
                try {
                    value1 = Double.parseDouble(mEditText.getText().toString());
                    value2 = Double.parseDouble(mEditText1.getText().toString());
                    value3 = Double.parseDouble(mEditText2.getText().toString());
                    value4 = Double.parseDouble(mEditText3.getText().toString());
                } catch (NumberFormatException nfe) {
                    value1 = 0;
                    value2 = 0;
                    value3 = 0;
                    value4 = 0;
                }
                break;
            // Only this case reads the fifth field; showEquation has no matching case, so fields
            // for five inputs are never labelled there.
            case 5:
                try {
                    value1 = Double.parseDouble(mEditText.getText().toString());
                    value2 = Double.parseDouble(mEditText1.getText().toString());
                    value3 = Double.parseDouble(mEditText2.getText().toString());
                    value4 = Double.parseDouble(mEditText3.getText().toString());
                    value5 = Double.parseDouble(mEditText4.getText().toString());
                } catch (NumberFormatException nfe) {
                    value1 = 0;
                    value2 = 0;
                    value3 = 0;
                    value4 = 0;
                    value5 = 0;
                }
                break;
        }
    }

    /**
     * Clears every field and the stored operands and shows a zero result with the current unit.
     */
    public final void resetValues() {
        // Focus goes to the first field before clearing, so the cursor is ready for new input.
        mEditText.requestFocus();
        // Each setText("") fires the watchers, which reparse to 0 and hide the compute button;
        // they also set hasInput, which the clear dialog then turns back off.
        mEditText.setText("");
        mEditText1.setText("");
        mEditText2.setText("");
        mEditText3.setText("");
        mEditText4.setText("");
        // The symbol is parsed as HTML, like the result text in calculate.
        mResultValue.setText(Html.fromHtml("0.0" + " " +
                formulas[position].unit.symbol));

        value1 = 0;
        value2 = 0;
        value3 = 0;
        value4 = 0;
        value5 = 0;
        result = 0;
    }

    /**
     * Evaluates the formula picked by header and equationIndex, using position to choose between
     * variants, stores the answer in Calculator.value, rounds it and writes it to mResultValue.
     */
    public final void calculate() {
        int i = equationIndex;
        String myHeader = header;

        // number1 is only read by the multi-variant topics (mech 2 and 15, wave 7, elec 10), where
        // it holds the spinner index 0 to 3.
        int number1 = position;
        double num1 = value1;
        double num2 = value2;
        double num3 = value3;
        double num4 = value4;

        // Unmatched cases keep the previous value of Calculator.value
        switch (myHeader) {
            case "mech":
                // mechanics =============================
                switch (i) {
                    case 0:
                    case 1:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 22:
                    case 23:
                    case 24:
                        // Plain quotient; a zero divisor gives an infinite or NaN double rather
                        // than an exception.
                        Calculator.value = num1 / num2;
                        break;
                    case 2:
                        // The four spinner variants share this topic. For variant 3, num1 = 3,
                        // num2 = 2, num3 = 5, num4 = 1 gives sqrt((5 − 1) × 4 + 9) = sqrt(25) = 5.
                        if (number1 == 0)
                            Calculator.value = num1 * num2 + num3;
                        else if (number1 == 1)
                            Calculator.value = num3 * num2 + Math.pow(num2, 2) * num1 / 2 + num4;
                        else if (number1 == 2)
                            Calculator.value = (num2 + num3) / 2 * num4 + num1;
                        else if (number1 == 3)
                            Calculator.value = Math.sqrt((num3 - num4) * (num2 * 2) + Math.pow(num1, 2));
                        break;
                    case 4:
                        Calculator.value = num1 * 9.80665;
                        break;
                    case 5:
                        // Square of the first value over the second, e.g. 10 and 2 give 100 / 2 =
                        // 50.
                        Calculator.value = Math.pow(num1, 2) / num2;
                        break;
                    case 3:
                    case 6:
                    case 7:
                    case 8:
                    case 16:
                    case 18:
                        Calculator.value = num1 * num2;
                        break;
                    case 9:
                        Calculator.value = 0.5 * num1 * Math.pow(num2, 2);
                        break;
                    case 10:
                        // The product is formed first and then scaled, giving the same value as
                        // one combined expression.
                        Calculator.value = num1 * num2;
                        Calculator.value = Calculator.value * 9.80665;
                        break;
                    case 15:
                        // Same four-variant layout as topic 2, but the variant 1 and 2 expressions
                        // group their terms differently.
                        if (number1 == 0)
                            Calculator.value = num2 * num3 + num1;
                        else if (number1 == 1)
                            Calculator.value = Math.pow(num3, 2) * (num4 * 0.5) + (num2 * num3 + num1);
                        else if (number1 == 2)
                            Calculator.value = (num2 + num3) * 0.5 * num4 + num1;
                        else if (number1 == 3)
                            Calculator.value = Math.sqrt((num3 - num4) * (num2 * 2) + Math.pow(num1, 2));
                        break;
                    case 17:
                        Calculator.value = Math.pow(num2, 2) * num1;
                        break;
                    case 19:
                        // The product of the first two inputs is divided by the square of the
                        // third, then scaled by the fixed constant.
                        Calculator.value = num1 * num2 / Math.pow(num3, 2) * 6.67384E-11;
                        break;
                    case 20:
                        Calculator.value = Math.sqrt(num1 / 9.80665) * 6.283185307179586;
                        break;
                    case 21:
                        Calculator.value = 1 / num1;
                        break;
                    case 25:
                        // Half of the quotient, e.g. 10 and 4 give 1.25.
                        Calculator.value = num1 / num2 * .5;
                        break;
                }
                break;

            case "therm":
                // Thermodynamics =========================
                switch (i) {
                    case 0:
                        Calculator.value = num1 * num2 * num3;
                        break;
                    case 2:
                        // num2 and num3 times the constant, divided by num1 in a second step.
                        Calculator.value = num2 * 8.3144621 * num3;
                        Calculator.value = Calculator.value / num1;
                        break;
                    case 1:
                    case 6:
                        Calculator.value = num1 * num2;
                        break;
                    case 3:
                        Calculator.value = num1 * num2 * 5.670373E-8;
                        // The fourth power of num3 scales the earlier product, so small changes in
                        // num3 dominate the result.
                        Calculator.value = Calculator.value * Math.pow(num3, 4);
                        break;
                    case 4:
                        Calculator.value = num1 * 1.5 * 1.3806488E-23;
                        Calculator.value = Calculator.value * num2;
                        break;
                    case 5:
                        Calculator.value = num1 - (num2 * num3);
                        break;
                    case 7:
                        Calculator.value = num1 + num2;
                        break;
                    case 8:
                        Calculator.value = num1 / num2;
                        break;
                    case 9:
                        // e.g. num1 = 300, num2 = 500 gives 1 − 0.6 = 0.4.
                        Calculator.value = 1 - (num1 / num2);
                        break;
                    case 10:
                        // e.g. num1 = 300, num2 = 400 gives 300 / 100 = 3.
                        Calculator.value = num1 / (num2 - num1);
                        break;
                }
                break;

            case "wave":
                // wave =========================================
                switch (i) {
                    case 0:
                        Calculator.value = num1 * num2;
                        break;
                    case 1:
                        Calculator.value = 1 / num1;
                        break;
                    case 2:
                        Calculator.value = num1 - num2;
                        break;
                    case 3:
                    case 10:
                        Calculator.value = num1 / num2;
                        break;
                    case 4:
                        Calculator.value = num1 / num2;
                        // Ten times the base-10 log of the ratio; a ratio of 100 gives 20, and a
                        // ratio of zero or less gives negative infinity or NaN.
                        Calculator.value = 10 * Math.log10(Calculator.value);
                        break;
                    case 5:
                        Calculator.value = num1 / num2;
                        // Same ratio but with factor 20, so a ratio of 100 gives 40.
                        Calculator.value = 20 * Math.log10(Calculator.value);
                        break;
                    case 6:
                        Calculator.value = 2.99792458E8 / num1;
                        break;
                    case 7:
                        // num1 is read in degrees. Variant 0 scales its sine by num2 / num3 and
                        // variant 1 by num3 / num2, e.g. 30°, 1, 2 in variant 0 gives asin(0.25) ≈
                        // 14.48°. A product above 1 makes Math.asin return NaN.
                        if (number1 == 0)
                            Calculator.value = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(num1)) * (num2 / num3)));
                        else if (number1 == 1)
                            Calculator.value = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(num1)) * (num3 / num2)));
                        break;
                    case 8:
                        // The critical angle in degrees, asin(n2 / n1).
                        Calculator.value = Math.toDegrees(Math.asin(num1 / num2));
                        break;
                    case 9:
                        // Reciprocal of summed reciprocals, e.g. 2 and 2 give 1 / (0.5 + 0.5) = 1.
                        Calculator.value = Math.pow(1 / num1 + 1 / num2, -1);
                        break;
                    case 11:
                        Calculator.value = num1 / 2;
                        break;
                }
                break;

            case "elec":
                // Electricity
                switch (i) {
                    case 0:
                        // The absolute values make the result non-negative whatever the signs of
                        // the first two inputs.
                        Calculator.value = Math.abs(num1) * Math.abs(num2) / (num3 * num3) * 8.9875517E9;
                        break;

                    case 1:
                    case 2:
                    case 5:
                    case 7:
                    case 8:
                    case 26:
                        Calculator.value = num1 / num2;
                        break;

                    case 6:
                        Calculator.value = (num1 * num2) / num3;
                        break;

                    case 3:
                        Calculator.value = Math.abs(num1) / Math.pow(num2, 2);
                        Calculator.value = Calculator.value * 8.9875517E9;
                        break;

                    case 4:
                        Calculator.value = num1 / num2;
                        Calculator.value = Calculator.value * 8.9875517E9;
                        break;

                    case 9:
                        Calculator.value = (num2 / num3) * num1;
                        break;

                    case 10:
                        // Three spinner variants: product, first value squared times the second,
                        // and first value squared over the second, e.g. 3 and 2 give 6, 18 and
                        // 4.5.
                        if (number1 == 0)
                            Calculator.value = num1 * num2;
                        else if (number1 == 1)
                            Calculator.value = (num1 * num1) * num2;
                        else if (number1 == 2)
                            Calculator.value = Math.pow(num1, 2) / num2;
                        break;

                    case 11:
                    case 14:
                        Calculator.value = num1 + num2;
                        break;

                    case 12:
                    case 13:
                        Calculator.value = Math.pow(1 / num1 + 1 / num2, -1);
                        break;

                    case 15:
                    case 16:
                        // Math.sin takes radians, so num4, entered in degrees, is converted first, like the
                        // Snell variants above, which convert degrees.
                        Calculator.value = (num1 * num2 * num3) * Math.sin(Math.toRadians(num4));
                        break;

                    case 17:
                        // Here num3 is the angle passed to Math.sin, again converted from degrees.
                        Calculator.value = Math.sin(Math.toRadians(num3)) * (num1 * num2) / Math.pow(num4, 2) * Math.pow(10, -7);
                        break;

                    case 18:
                        Calculator.value = ((1.2566370614E-6 * num1) * num2) / num3;
                        break;

                    case 19:
                        Calculator.value = (2 * Math.pow(10, -7) * num1) / num2;
                        break;

                    case 20:
                        Calculator.value = ((1.2566370614E-6 * num1) * num2)
                                / (2 * Math.PI * num3);
                        break;

                    case 21:
                    case 22:
                        // Math.cos also reads num3 converted from degrees.
                        Calculator.value = (num1 * num2) * Math.cos(Math.toRadians(num3));
                        break;

                    case 23:
                        Calculator.value = (num1 * num2) * num3;
                        break;

                    case 24:
                        Calculator.value = -(num1 / num2);
                        break;

                    case 25:
                        // The constant is stored first and then used as the divisor of num1.
                        Calculator.value = 8.854187817E-12;
                        Calculator.value = num1 / Calculator.value;
                        break;
                }
                break;

            case "modr":
                // Modern
                switch (i) {
                    case 0:
                    case 2:
                        // num1 divided by sqrt(1 − num2² / 2.99792458E8²). num2 = 0 returns num1
                        // unchanged, and a num2 larger in size than the constant makes the root
                        // NaN.
                        Calculator.value = 1 - (Math.pow(num2, 2)) / (Math.pow(2.99792458E8, 2));
                        Calculator.value = Math.sqrt(Calculator.value);
                        Calculator.value = num1 / Calculator.value;
                        break;

                    case 1:
                        // Same factor as cases 0 and 2, but num1 is multiplied by it instead of
                        // divided.
                        Calculator.value = 1 - Math.pow(num2, 2) / Math.pow(2.99792458E8, 2);
                        Calculator.value = Math.sqrt(Calculator.value);
                        Calculator.value = num1 * Calculator.value;
                        break;

                    case 3:
                        Calculator.value = num1 + num2;
                        // Sum of the two inputs divided by 1 plus their product over the constant
                        // squared; when either input is 0 the result is just the sum.
                        Calculator.value = Calculator.value / ((num1 * num2) / (Math.pow(2.99792458E8, 2)) + 1);
                        break;

                    case 4:
                        Calculator.value = 1 - Math.pow(num2, 2) / Math.pow(2.99792458E8, 2);
                        Calculator.value = Math.sqrt(Calculator.value);
                        Calculator.value = Math.pow(2.99792458E8, 2) * num1 / Calculator.value;
                        break;

                    case 5:
                        Calculator.value = 1 - (Math.pow(num2, 2)) / (Math.pow(2.99792458E8, 2));
                        Calculator.value = Math.sqrt(Calculator.value);
                        Calculator.value = num1 * num2 / Calculator.value;
                        break;

                    case 6:
                        Calculator.value = Math.sqrt((Math.pow(num1, 2) * Math.pow(2.99792458E8, 2))
                                + (Math.pow(num2, 2)) * Math.pow(2.99792458E8, 4));
                        break;

                    case 7:
                        Calculator.value = Math.pow(2.99792458E8, 2) * num1;
                        break;

                    case 8:
                        Calculator.value = num2 / 2.99792458E8;
                        // With b = num2 / 2.99792458E8 the result is num1 × sqrt((1 + b) / (1 −
                        // b)); num2 = 0 returns num1.
                        Calculator.value = (1 + Calculator.value) / (1 - Calculator.value);
                        Calculator.value = Math.sqrt(Calculator.value) * num1;
                        break;

                    case 9:
                    case 10:
                        // Cases 9 and 10 fall into one body, so the index is tested again to
                        // choose between num1 alone and num1 − num2 before the shared scaling.
                        if (i == 9)
                            Calculator.value = num1;
                        else
                            Calculator.value = (num1 - num2);

                        Calculator.value = Calculator.value * 6.62606957E-34;
                        break;

                    case 11:
                        Calculator.value = 6.62606957E-34 / num1;
                        break;

                    case 12:
                        Calculator.value = Math.pow(num1, 2) * 1.0973731568539E7;
                        // This local result hides the field of the same name, so the field stays
                        // untouched until after the switch. For num1 = 1, num2 = 1, num3 = 2 the
                        // bracket is 1 − 0.25 = 0.75.
                        double result = (1 / Math.pow(num2, 2)) - (1 / Math.pow(num3, 2));
                        // The -1 power inverts the product of the scaled num1 squared and the
                        // bracket.
                        Calculator.value = Math.pow(Calculator.value * result, -1);
                        break;

                    case 13:
                        Calculator.value = (0.69314718056 / num1);
                        break;
                }
                break;
        }

        // Becomes 1 only while the scientific formatting below is being tried, and stays 1 only if
        // that reformatted text cannot be parsed back.
        int outOfRange = 0;

        result = Calculator.value;

        // Anything above 1e7 or below 1e-7 (including zero and every negative) takes the
        // scientific path, e.g. 123456789 becomes "1.235E08" and then 1.235E8; 0 becomes 0.0 and
        // -5 becomes -5.0.
        if ((result > Math.pow(10, 7)) || (result < Math.pow(10, -7))) {
            outOfRange = 1;
            NumberFormat formatter = new DecimalFormat("0.000E00",
                    DecimalFormatSymbols.getInstance(Locale.US));
            try {
                // Text that Double.parseDouble cannot read, such as the formatter's output for an
                // infinite quotient after dividing by zero, is caught here, leaving outOfRange at
                // 1.
                result = Double.parseDouble(formatter.format(result));
                outOfRange = 0;
            } catch (NumberFormatException nfe) {
                result = 0;
            }
        } else {
            // Values between the bounds are rounded to three decimals through text, e.g. 12.34567
            // becomes "12.346" and then 12.346. Locale.US keeps the dot that parseDouble reads.
            DecimalFormat df = new DecimalFormat("0.000",
                    DecimalFormatSymbols.getInstance(Locale.US));
            String output = df.format(result);
            result = Double.parseDouble(output);
        }

        // The "Infinity" label, with the result's sign, appears only when the scientific formatting
        // could not be parsed back; otherwise the number and HTML-parsed unit symbol are shown.
        if (outOfRange == 1)
            mResultValue.setText(Calculator.value < 0 ? "-Infinity" : "Infinity");
        else
            mResultValue.setText(Html.fromHtml(result + " "
                    + formulas[position].unit.symbol));
    }

    /**
     * Returns true only when every field in inputs has at least one character; an empty array
     * yields true. Content is not checked, so "-" counts as filled.
     */
    public static boolean allFilled(CalculatorViewActivtiy calculatorViewActivtiy,
                                    EditText[] inputs) {
        if(calculatorViewActivtiy == null) {
            // Throwing null raises a NullPointerException when no activity is given.
            throw null;
        }
        for (int i = 0; i < inputs.length; i++) {
            if (inputs[i].getText().toString().length() <= 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Keeps the clear item in a field and tints both menu icons white.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_cal_view, menu);

        MenuItem dataMenuItem = menu.findItem(R.id.data);
        clearMenuItem = menu.findItem(R.id.clear);
        Drawable drawable = dataMenuItem.getIcon();
        Drawable drawable2 = clearMenuItem.getIcon();
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        drawable2.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        return true;
    }

    /**
     * Runs again after each invalidateOptionsMenu call, so the clear item follows hasInput.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        boolean showClear = hasInput;
        MenuItem clearMenuItem = menu.findItem(R.id.clear);
        if (showClear) {
            clearMenuItem.setVisible(true);
        } else {
            clearMenuItem.setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.data:
                new DataBottomSheetFragment().show(getSupportFragmentManager(), "DataBottomSheetFragment");
                break;
            case R.id.clear:
                // hasInput is reset after resetValues, because clearing the fields fires the
                // watchers, which set it back to true.
                DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
                    resetValues();
                    hasInput = false;
                    invalidateOptionsMenu();
                };

                DialogInterface.OnClickListener dialogClickListenerNo = (dialog, which) -> {
                };

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Do you want to clear all values?");
                builder.setPositiveButton("CLEAR", dialogClickListener);
                builder.setNegativeButton("NO", dialogClickListenerNo);

                builder.create().show();
                break;

            // The interstitial is shown only after the delayed setup has created it and the user
            // is not ad-free; the screen closes either way.
            case android.R.id.home:
                if (!adFree && interstitialAd != null)
                    interstitialAd.show();

                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The action bits are masked out of actionId, so only the Done action triggers a result;
        // other actions return false and keep default handling.
        if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
            // Before the first reveal the result panel is animated in; afterwards the value is
            // only recalculated.
            if (resultShown) {
                calculate();
            } else {
                showResultAnimated();
            }

            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);

            return true;
        }

        return false;
    }

    /**
     * Overridden so every close, including back and the home button, plays the slide-out
     * transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    /**
     * Marks the result as shown, computes it, hides the first button and reveals the result panel
     * with a 200 ms animation that also fades it in.
     */
    public final void showResultAnimated() {
        // Set before calculate and before any later updateValues call, so from now on the main
        // button is the one toggled.
        resultShown = true;
        calculate();

        mFabFirst.setVisibility(View.GONE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Reveal starts at the panel centre; the final radius is half the diagonal, e.g. a 400
            // × 300 panel gives cx 200, cy 150 and radius 250, which reaches the corners.
            int cx = (mResultOuterLayout.getWidth() / 2);
            int cy = (mResultOuterLayout.getHeight() / 2);

            // get the final radius for the clipping circle
            float finalRadius = (float) Math.hypot(cx, cy);

            // create the animator for this view (the start radius is 0)
            Animator anim =
                    ViewAnimationUtils.createCircularReveal(mResultOuterLayout, cx, cy,
                            0, finalRadius);

            // make the view visible and start the animation
            mResultOuterLayout.setVisibility(View.VISIBLE);
            anim.setDuration(200);

            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(mResultOuterLayout, "alpha", 0f, 1f);
            fadeAnim.setDuration(200);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(anim, fadeAnim);
            animatorSet.start();
        } else {
            // Below API 21 the top edge is animated from the bottom up to its laid-out position
            // instead of a circular reveal.
            int yFrom = mResultOuterLayout.getTop();
            int yTo = mResultOuterLayout.getBottom();
            ObjectAnimator anim =
                    ObjectAnimator.ofInt(mResultOuterLayout, "top", yTo, yFrom);
            anim.setInterpolator(new AccelerateInterpolator());

            mResultOuterLayout.setVisibility(View.VISIBLE);
            anim.setDuration(200);

            ObjectAnimator fadeAnim = ObjectAnimator.ofFloat(mResultOuterLayout, "alpha", 0f, 1f);
            fadeAnim.setDuration(200);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(anim, fadeAnim);
            animatorSet.start();
        }
    }

    /**
     * Skips super.onBackPressed and calls finish directly, which still closes the screen and plays
     * the slide transition.
     */
    @Override
    public void onBackPressed() {
        if (!adFree && interstitialAd != null)
            interstitialAd.show();

        finish();
    }

    /**
     * Every screen started from here plays the slide-in transition.
     */
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Creates a banner, puts it as the only child of adContainer and requests an ad sized to the
     * full screen width.
     */
    public final void loadBannerAd() {
        String ID_BANNER = getString(R.string.unit_id_banner);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(ID_BANNER);

        // Removing earlier children keeps only one banner if this runs again.
        adContainer.removeAllViews();
        adContainer.addView(bannerAd);

        AdRequest adRequest = new AdRequest.Builder().build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;
        // Width in density-independent units, e.g. 1080 pixels at density 3.0 gives 360.
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        bannerAd.setAdSize(adSize);

        bannerAd.loadAd(adRequest);
    }

    @Override
    public void onResume() {
        super.onResume();
        // bannerAd stays null for ad-free users or before the delayed setup, so each lifecycle
        // call checks it first.
        if (bannerAd != null)
            bannerAd.resume();
    }

    @Override
    public void onPause() {
        // The banner is paused before the activity's own pause runs.
        if (bannerAd != null)
            bannerAd.pause();

        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before the activity's own teardown.
        if (bannerAd != null)
            bannerAd.destroy();

        super.onDestroy();
    }

    /**
     * Holds the topic index and header category taken in onCreate, shows the variant spinner and
     * maps each chosen label to a variant group and index.
     */
    public class EquationSpinnerListener implements AdapterView.OnItemSelectedListener {

        public int equationType;
        public String category;

        public EquationSpinnerListener(int equation_Type, String category) {
            equationType = equation_Type;
            this.category = category;
        }

        /**
         * Shows the spinner with the given labels and registers this object to handle selections.
         */
        public final void showSpinner(String[] equationsList) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            mSpinner.setVisibility(View.VISIBLE);
            ArrayAdapter<String> dataAdapter;
            dataAdapter = new ArrayAdapter<>(CalculatorViewActivtiy.this,
                    R.layout.spinner_list_item_cal, equationsList);
            dataAdapter.setDropDownViewResource(R.layout.spinner_item_cal);
            mSpinner.setAdapter(dataAdapter);
            mSpinner.setOnItemSelectedListener(this);
        }

        /**
         * The position parameter here is the spinner row and hides the activity's field; only the
         * label text is compared. Labels not listed, or categories and types not handled, change
         * nothing.
         */
        public void onItemSelected(AdapterView<?> parent, View view, int position,
                                   long id) {

            String item = parent.getItemAtPosition(position).toString();

            if (category.equals("mech")) {
                if (equationType == 2) {
                    if (item.equals("1st Equation")) {
                        selectEquation("Equations of Motion", 0);
                    } else if (item.equals("2nd Equation")) {
                        selectEquation("Equations of Motion", 1);
                    } else if (item.equals("3rd Equation")) {
                        selectEquation("Equations of Motion", 2);
                    } else if (item.equals("4th Equation")) {
                        selectEquation("Equations of Motion", 3);
                    }
                }

                if (equationType == 15) {
                    if (item.equals("1st Equation")) {
                        selectEquation("Equations of Rotation", 0);
                    } else if (item.equals("2nd Equation")) {
                        selectEquation("Equations of Rotation", 1);
                    } else if (item.equals("3rd Equation")) {
                        selectEquation("Equations of Rotation", 2);
                    } else if (item.equals("4th Equation")) {
                        selectEquation("Equations of Rotation", 3);
                    }
                }
            } else if (category.equals("wave")) {
                if (equationType == 7) {
                    if (item.equals("Angle of incidence")) {
                        selectEquation("Snell's Law", 0);
                    } else if (item.equals("Angle of refraction")) {
                        selectEquation("Snell's Law", 1);
                    }
                }
            } else if (category.equals("elec")) {
                if (equationType == 10) {
                    if (item.equals("1st Equation")) {
                        selectEquation("Electric Power", 0);
                    } else if (item.equals("2nd Equation")) {
                        selectEquation("Electric Power", 1);
                    } else if (item.equals("3rd Equation")) {
                        selectEquation("Electric Power", 2);
                    }
                }
            }
        }

        /**
         * equationName must be set before showEquation reads it, and showEquation must refill
         * formulas before updateValues and setupInputWatchers index it with the new position;
         * resetValues runs last to clear old input. Each call adds another set of watchers to the
         * fields.
         */
        public final void selectEquation(String equation, int position) {
            equationName = equation;
            CalculatorViewActivtiy.this.position = position;
            showEquation(position);
            updateValues(false);
            setupInputWatchers();
            resetValues();
        }

        public void onNothingSelected(AdapterView<?> arg0) {
        }

    }

}
