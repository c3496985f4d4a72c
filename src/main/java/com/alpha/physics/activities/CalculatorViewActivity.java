/*
 * Runs a calculator screen for one physics equation. The launching intent supplies a topic key and
 * an equation index, which pick an Equation array from EquationCatalog and set up to four labelled
 * input rows. Text watchers on the visible fields re-parse them into value1 onward on every edit,
 * and show a calculate button once every field has text. calculate then picks a formula by topic
 * key and index, rounds the result and shows it with its unit. A few equations also get a spinner
 * that swaps in a variant by changing position and selectedTitle and rebuilding the rows.
 */
package com.alpha.physics.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.preference.PreferenceManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alpha.physics.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.bottomsheet.DataBottomSheetFragment;
import com.alpha.physics.TopicsViewActivity;
import com.physics.app.model.equations.CalculationResult;
import com.physics.app.model.equations.Equation;
import com.physics.app.model.equations.EquationCatalog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * The same listener instance is registered on all five EditTexts in onCreate, so onEditorAction
 * handles the keyboard action for every input row.
 */
public class CalculatorViewActivity extends AppCompatActivity implements
		EditText.OnEditorActionListener {
	
	// View-related variables
	@BindView(R.id.ResultLayout) public RelativeLayout ResultLayout;
	@BindView(R.id.ResultLayout2) public View ResultLayout2;
	/**
	 * The five input fields in row order; only the first variableCount - 1 get watchers, and
	 * mEditText4 is read only by the five-value branch of refreshInputs.
	 */
	@BindView(R.id.mEditText) public EditText mEditText;
	@BindView(R.id.mEditText1) public EditText mEditText1;
	@BindView(R.id.mEditText2) public EditText mEditText2;
	@BindView(R.id.mEditText3) public EditText mEditText3;
	@BindView(R.id.mEditText4) public EditText mEditText4;
	@BindView(R.id.mResultValue) public TextView mResultValue;
	@BindView(R.id.mInfoVariable) public TextView mInfoVariable;
	@BindView(R.id.mInfoVariable1) public TextView mInfoVariable1;
	@BindView(R.id.mInfoVariable2) public TextView mInfoVariable2;
	@BindView(R.id.mInfoVariable3) public TextView mInfoVariable3;
	@BindView(R.id.mInfoVariable4) public TextView mInfoVariable4;
	@BindView(R.id.mVariableName) public TextView mVariableName;
	@BindView(R.id.mVariableName1) public TextView mVariableName1;
	@BindView(R.id.mVariableName2) public TextView mVariableName2;
	@BindView(R.id.mVariableName3) public TextView mVariableName3;
	@BindView(R.id.mResultText) public TextView mResultText;
	@BindView(R.id.mSpinner) public Spinner mSpinner;
	/**
	 * Before the first reveal, mFabFirst is the button that refreshInputs shows and hides; once
	 * revealResult hides it, refreshInputs toggles mFabMainResult instead.
	 */
	@BindView(R.id.mFabMainResult) public FloatingActionButton mFabMainResult;
	@BindView(R.id.mFabFirst) public FloatingActionButton mFabFirst;
	/**
	 * setupEquation shows or hides rows 1 to 3 by input count and never touches mRelativeLayout or
	 * mRelativeLayout4, which keep their layout visibility.
	 */
	@BindView(R.id.mRelativeLayout) public RelativeLayout mRelativeLayout;
	@BindView(R.id.mRelativeLayout1) public RelativeLayout mRelativeLayout1;
	@BindView(R.id.mRelativeLayout2) public RelativeLayout mRelativeLayout2;
	@BindView(R.id.mRelativeLayout3) public RelativeLayout mRelativeLayout3;
	@BindView(R.id.mRelativeLayout4) public RelativeLayout mRelativeLayout4;
	@BindView(R.id.mResultOuterLayout) public LinearLayout mResultOuterLayout;
	@BindView(R.id.mEquationImage) public ImageView mEquationImage;
	
	/**
	 * inputsComplete mirrors the last areAllFilled check, resultShown turns true on the first
	 * reveal and is never reset here, and hasInput decides whether the clear menu item is visible.
	 */
	public boolean inputsComplete, resultShown, hasInput;
	public Toolbar toolbar;
	/**
	 * Holds the rounded value that is shown; the unrounded result is kept in the static
	 * CalculationResult.value.
	 */
	public double resultValue;
	public EquationCatalog equationCatalog = new EquationCatalog();
	/**
	 * Parsed inputs, rewritten by refreshInputs on each edit; calculate reads only the first four.
	 */
	public double value1, value2, value3, value4, value5 = 0.0;
	/**
	 * header is the topic key from the intent and must be set before setupEquation runs;
	 * selectedTitle names a variant group and stays empty until a spinner pick.
	 */
	public String header, selectedTitle = "";
	public Equation equations[];
	/**
	 * position indexes equations and changes on a spinner pick, while equationIndex keeps the
	 * index the screen opened with and is what calculate switches on.
	 */
	public int position, equationIndex = 0;
	public AdView adView;
	public FrameLayout adContainer;
	public InterstitialAd interstitialAd;
	/**
	 * Set only inside the delayed runnable in onCreate, so it reads as false until that runnable
	 * has run.
	 */
	public boolean adsDisabled;
	
	/**
	 * Returns false at the first empty field and true otherwise, so an empty array yields true and
	 * a field holding only spaces counts as filled.
	 */
	public static boolean areAllFilled(CalculatorViewActivity cav,
	                                   EditText[] texts) {
		boolean flag = true;
		
		for (EditText editText : texts) {
			if (editText.getText()
					.toString()
					.length() > 0)
				flag = true;
			else
				return false;
		}
		
		return flag;
	}
	
	/**
	 * Reads the intent, builds the rows, wires the spinner, the buttons and the keyboard
	 * listeners, and schedules the ad setup last.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calculator_view);
		ButterKnife.bind(this);
		
		mResultOuterLayout.setVisibility(View.INVISIBLE);
		
		Intent intent = getIntent();
		position = intent.getIntExtra("position", 0);
		String title = intent.getStringExtra("title");
		// header has to be assigned before setupEquation below, which switches on it.
		header = intent.getStringExtra("header");
		setTitle(title);
		// equationIndex is fixed here; later spinner picks change only position.
		equationIndex = position;
		new TopicsViewActivity();
		
		toolbar = findViewById(R.id.toolbarCal);
		setSupportActionBar(toolbar);
		
		if (getSupportActionBar() != null)
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// setupEquation must run first, because refreshInputs and attachTextWatchers both read
		// equations[position].
		setupEquation(position);
		// false starts the screen with the calculate button hidden, since no field has text yet.
		refreshInputs(false);
		attachTextWatchers();
		// The spinner stays hidden unless setSpinnerItems below shows it for one of the listed
		// equations.
		mSpinner.setVisibility(View.GONE);
		EquationSpinnerListener listener =
				new EquationSpinnerListener(position, header);
		
		String header = listener.header;
		// Only these topic and index pairs offer variants: mech 2 and 15 with four each, wave 7
		// with two, elec 10 with three. The labels must match the strings that
		// EquationSpinnerListener.onItemSelected compares against.
		switch (header) {
			case "mech":
				if (listener.position == 2 || listener.position == 15) {
					listener.setSpinnerItems(new String[]{"1st Equation",
					                                      "2nd Equation",
					                                      "3rd Equation",
					                                      "4th Equation"});
				}
				break;
			case "wave":
				if (listener.position == 7) {
					listener.setSpinnerItems(new String[]{"Angle of incidence",
					                                      "Angle of refraction"});
				}
				break;
			case "elec":
				if (listener.position == 10) {
					listener.setSpinnerItems(new String[]{"1st Equation",
					                                      "2nd Equation",
					                                      "3rd Equation"});
				}
				break;
		}
		
		// mFabMainResult recalculates in place, while mFabFirst also animates the result panel
		// into view the first time.
		mFabMainResult.setOnClickListener(v -> calculate());
		mFabFirst.setOnClickListener(v -> revealResult());
		mEditText.setOnEditorActionListener(this);
		mEditText1.setOnEditorActionListener(this);
		mEditText2.setOnEditorActionListener(this);
		mEditText3.setOnEditorActionListener(this);
		mEditText4.setOnEditorActionListener(this);
		
		// The ad setup waits 250 ms on the main thread; adsDisabled, adContainer and
		// interstitialAd keep their defaults until it runs.
		new Handler().postDelayed(() -> {
			adsDisabled = PreferenceManager.getDefaultSharedPreferences(CalculatorViewActivity.this).getBoolean("ad_free_check", false);
			
			if (!adsDisabled) {
				adContainer = findViewById(R.id.ad_view_container);
				// Posting to the container's queue runs loadBannerAd later from that queue, not
				// inside this runnable.
				adContainer.post(this::loadBannerAd);
				String idInter = getString(R.string.unit_id_interstitial);
				interstitialAd = new InterstitialAd(this);
				interstitialAd.setAdUnitId(idInter);
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		}, 250);
	}
	
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		// Masking with IME_MASK_ACTION isolates the action id; any other action returns false so
		// default handling continues.
		if ((actionId & EditorInfo.IME_MASK_ACTION) == EditorInfo.IME_ACTION_DONE) {
			// Before the first reveal, Done reveals the panel, which calculates itself; after
			// that, Done only recalculates. Neither path checks inputsComplete, so the values last
			// parsed by refreshInputs are used as they stand, zeros included.
			if (resultShown)
				calculate();
			else
				revealResult();
			InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			
			// Hides the keyboard for the window of the field that sent the action.
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
			return true;
		}
		return false;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home finishes and returns true; after the data and clear items act, the superclass
		// result is returned.
		int id = item.getItemId();
		
		switch (id) {
			case android.R.id.home:
				// interstitialAd is created only when the delayed setup in onCreate found ads
				// enabled.
				if (!adsDisabled && interstitialAd != null)
					interstitialAd.show();
				finish();
				return true;
			case R.id.data:
				new DataBottomSheetFragment().show(getSupportFragmentManager(), "DataBottomSheetFragment");
				break;
			case R.id.clear:
				// Builds a confirmation dialog; only the handler paired with the CLEAR label
				// changes state, and the handler paired with NO does nothing.
				AlertDialog.Builder clearDialog = new AlertDialog.Builder(CalculatorViewActivity.this);
				clearDialog.setMessage("Do you want to clear all values?");
				DialogInterface.OnClickListener clear =
						(dialog, which) -> {
							clearValues();
							// hasInput is reset after clearValues because emptying the fields
							// fires the text watchers, which set it back to true;
							// invalidateOptionsMenu then runs onPrepareOptionsMenu again to hide
							// the clear item.
							hasInput = false;
							invalidateOptionsMenu();
						};
				clearDialog.setPositiveButton("CLEAR", clear);
				DialogInterface.OnClickListener noThanks =
						(dialog, which) -> {
						};
				clearDialog.setNegativeButton("NO", noThanks);
				clearDialog.create().show();
				break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Picks the equation array from header and selectedTitle, then fills the image, labels, hints
	 * and result caption for the entry at position, one row per input.
	 */
	public final void setupEquation(int position) {
		// The local codes only turn the header string into a switchable int; an unknown header
		// leaves topicNum at -1, so no case assigns equations and it keeps its previous value.
		final int MECH = 0, THERM = 1, WAVE = 2, ELEC = 3, MODR = 4;
		
		// Map the topic key to its equation set
		int topicNum;
		switch (header) {
			case "mech":
				topicNum = MECH;
				break;
			case "therm":
				topicNum = THERM;
				break;
			case "wave":
				topicNum = WAVE;
				break;
			case "elec":
				topicNum = ELEC;
				break;
			case "modr":
				topicNum = MODR;
				break;
			default:
				topicNum = -1;
				break;
		}
		
		switch (topicNum) {
			case MECH:
				// Within mech, selectedTitle chooses the sub-array that spinner variants index
				// into; with the empty default the main mechanics array is used.
				if (selectedTitle.equals("Equations of Motion"))
					equations = equationCatalog.motion;
				else if (selectedTitle.equals("Equations of Rotation"))
					equations = equationCatalog.rotation;
				else
					equations = equationCatalog.mechanics;
				break;
			case THERM:
				equations = equationCatalog.thermal;
				break;
			case WAVE:
				// The comparison is exact, so the title passed in by
				// EquationSpinnerListener must be the same literal.
				if (selectedTitle.equals("Snell's Law"))
					equations = equationCatalog.snell;
				else
					equations = equationCatalog.waves;
				break;
			case ELEC:
				if (selectedTitle.equals("Electric Power"))
					equations = equationCatalog.electricPower;
				else
					equations = equationCatalog.electric;
				break;
			case MODR:
				equations = equationCatalog.modern;
				break;
		}
		
		// position must be in range for the chosen array; for spinner variants it is the variant
		// index, not the original equation index.
		mEquationImage.setImageResource(equations[position].imageResource);
		
		// variableCount - 1 is the number of input rows, so an entry with variableCount 3 takes
		// case 2 and shows two rows. Info and unit strings go through Html.fromHtml so their
		// markup renders; names pass through capitalize.
		switch (equations[position].variableCount - 1) {
			case 1:
				mRelativeLayout1.setVisibility(View.GONE);
				mRelativeLayout2.setVisibility(View.GONE);
				mRelativeLayout3.setVisibility(View.GONE);
				mInfoVariable.setText(Html.fromHtml(equations[position].variable1.info));
				mVariableName.setText(capitalize(equations[position].variable1.name));
				mEditText.setHint(Html.fromHtml(equations[position].variable1.unit));
				mResultText.setText(equations[position].result.name + " =");
				break;
			case 2:
				mRelativeLayout1.setVisibility(View.VISIBLE);
				mRelativeLayout2.setVisibility(View.GONE);
				mRelativeLayout3.setVisibility(View.GONE);
				mInfoVariable.setText(Html.fromHtml(equations[position].variable1.info));
				mInfoVariable1.setText(Html.fromHtml(equations[position].variable2.info));
				mVariableName.setText(capitalize(equations[position].variable1.name));
				mVariableName1.setText(capitalize(equations[position].variable2.name));
				mEditText.setHint(Html.fromHtml(equations[position].variable1.unit));
				mEditText1.setHint(Html.fromHtml(equations[position].variable2.unit));
				mResultText.setText(equations[position].result.name + " =");
				break;
			case 3:
				mRelativeLayout1.setVisibility(View.VISIBLE);
				mRelativeLayout2.setVisibility(View.VISIBLE);
				mRelativeLayout3.setVisibility(View.GONE);
				mInfoVariable.setText(Html.fromHtml(equations[position].variable1.info));
				mInfoVariable1.setText(Html.fromHtml(equations[position].variable2.info));
				mInfoVariable2.setText(Html.fromHtml(equations[position].variable3.info));
				mVariableName.setText(capitalize(equations[position].variable1.name));
				mVariableName1.setText(capitalize(equations[position].variable2.name));
				mVariableName2.setText(capitalize(equations[position].variable3.name));
				mEditText.setHint(Html.fromHtml(equations[position].variable1.unit));
				mEditText1.setHint(Html.fromHtml(equations[position].variable2.unit));
				mEditText2.setHint(Html.fromHtml(equations[position].variable3.unit));
				mResultText.setText(equations[position].result.name + " =");
				break;
			case 4:
				mRelativeLayout1.setVisibility(View.VISIBLE);
				mRelativeLayout2.setVisibility(View.VISIBLE);
				mRelativeLayout3.setVisibility(View.VISIBLE);
				mInfoVariable.setText(Html.fromHtml(equations[position].variable1.info));
				mInfoVariable1.setText(Html.fromHtml(equations[position].variable2.info));
				mInfoVariable2.setText(Html.fromHtml(equations[position].variable3.info));
				mInfoVariable3.setText(Html.fromHtml(equations[position].variable4.info));
				mVariableName.setText(capitalize(equations[position].variable1.name));
				mVariableName1.setText(capitalize(equations[position].variable2.name));
				mVariableName2.setText(capitalize(equations[position].variable3.name));
				mVariableName3.setText(capitalize(equations[position].variable4.name));
				mEditText.setHint(Html.fromHtml(equations[position].variable1.unit));
				mEditText1.setHint(Html.fromHtml(equations[position].variable2.unit));
				mEditText2.setHint(Html.fromHtml(equations[position].variable3.unit));
				mEditText3.setHint(Html.fromHtml(equations[position].variable4.unit));
				mResultText.setText(equations[position].result.name + " =");
				break;
		}
	}
	
	/**
	 * Gives each visible field a watcher that checks the whole group, so an edit in any field
	 * re-evaluates all of them. Watchers are added, not replaced, so each later call from
	 * selectEquation adds another one per field.
	 */
	public final void attachTextWatchers() {
		switch (equations[position].variableCount - 1) {
			case 1:
				addInputWatcher(mEditText, new EditText[]{mEditText});
				break;
			case 2:
				addInputWatcher(mEditText, new EditText[]{mEditText, mEditText1});
				addInputWatcher(mEditText1, new EditText[]{mEditText, mEditText1});
				break;
			case 3:
				addInputWatcher(mEditText,
				                new EditText[]{mEditText, mEditText1,
				                               mEditText2});
				addInputWatcher(mEditText1,
				                new EditText[]{mEditText, mEditText1,
				                               mEditText2});
				addInputWatcher(mEditText2,
				                new EditText[]{mEditText, mEditText1,
				                               mEditText2});
				break;
			case 4:
				addInputWatcher(mEditText,
				                new EditText[]{mEditText, mEditText1, mEditText2,
				                               mEditText3});
				addInputWatcher(mEditText1,
				                new EditText[]{mEditText, mEditText1, mEditText2,
				                               mEditText3});
				addInputWatcher(mEditText2,
				                new EditText[]{mEditText, mEditText1, mEditText2,
				                               mEditText3});
				addInputWatcher(mEditText3,
				                new EditText[]{mEditText, mEditText1, mEditText2,
				                               mEditText3});
				break;
		}
	}
	
	/**
	 * Shows or hides the active calculate button, then re-parses the visible fields into value1
	 * onward.
	 */
	public final void refreshInputs(boolean inputsComplete) {
		// resultShown decides which button is toggled. mFabFirst goes INVISIBLE and keeps its
		// space; mFabMainResult goes GONE.
		if (resultShown) {
			if (!inputsComplete)
				mFabMainResult.setVisibility(View.GONE);
			else
				mFabMainResult.setVisibility(View.VISIBLE);
		} else {
			if (!inputsComplete)
				mFabFirst.setVisibility(View.INVISIBLE);
			else
				mFabFirst.setVisibility(View.VISIBLE);
		}
		
		// Parsing is all-or-nothing per group: one field that does not parse zeroes every value in
		// the group. With fields '5' and '' for a two-input equation, value1 becomes 5.0, then
		// parsing '' throws and both end at 0.0.
		switch (equations[position].variableCount - 1) {
			case 1:
				try {
					value1 =
							Double.parseDouble(mEditText.getText()
									.toString());
				} catch (NumberFormatException nfe) {
					value1 = 0.0;
				}
				break;
			case 2:
				try {
					value1 =
							Double.parseDouble(mEditText.getText()
									.toString());
					value2 =
							Double.parseDouble(mEditText1.getText()
									.toString());
				} catch (NumberFormatException nfe) {
					value1 = 0.0;
					value2 = 0.0;
				}
				break;
			case 3:
				try {
					value1 =
							Double.parseDouble(mEditText.getText()
									.toString());
					value2 =
							Double.parseDouble(mEditText1.getText()
									.toString());
					value3 =
							Double.parseDouble(mEditText2.getText()
									.toString());
				} catch (NumberFormatException nfe) {
					value1 = 0.0;
					value2 = 0.0;
					value3 = 0.0;
				}
				break;
			case 4:
				try {
					value1 =
							Double.parseDouble(mEditText.getText()
									.toString());
					value2 =
							Double.parseDouble(mEditText1.getText()
									.toString());
					value3 =
							Double.parseDouble(mEditText2.getText()
									.toString());
					value4 =
							Double.parseDouble(mEditText3.getText()
									.toString());
				} catch (NumberFormatException nfe) {
					value1 = 0.0;
					value2 = 0.0;
					value3 = 0.0;
					value4 = 0.0;
				}
				break;
			case 5:
				try {
					value1 =
							Double.parseDouble(mEditText.getText()
									.toString());
					value2 =
							Double.parseDouble(mEditText1.getText()
									.toString());
					value3 =
							Double.parseDouble(mEditText2.getText()
									.toString());
					value4 =
							Double.parseDouble(mEditText3.getText()
									.toString());
					value5 =
							Double.parseDouble(mEditText4.getText()
									.toString());
				} catch (NumberFormatException nfe) {
					value1 = 0.0;
					value2 = 0.0;
					value3 = 0.0;
					value4 = 0.0;
					value5 = 0.0;
				}
				break;
		}
	}
	
	/**
	 * Focuses the first field, empties all inputs and shows '0.0' with the result unit.
	 * CalculationResult.value is not reset, so a later calculate on an index with no matching case
	 * still starts from the old result.
	 */
	public final void clearValues() {
		mEditText.requestFocus();
		mEditText.setText("");
		mEditText1.setText("");
		mEditText2.setText("");
		mEditText3.setText("");
		mEditText4.setText("");
		mResultValue.setText(Html.fromHtml("0.0 " +
				                                   equations[position].result.unit));
		value1 = value2 = value3 = value4 = value5 = resultValue = 0.0;
	}
	
	/**
	 * On every change, the watcher rechecks whether all of allTexts are filled, updates the
	 * buttons and the parsed values, records that input exists and asks for the menu to be
	 * rebuilt.
	 */
	public final void addInputWatcher(EditText editText, final EditText[] allTexts) {
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence,
			                              int start,
			                              int before, int count) {
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence,
			                          int start,
			                          int before, int count) {
				inputsComplete =
						areAllFilled(CalculatorViewActivity.this, allTexts);
				
				if (inputsComplete)
					refreshInputs(true);
				else
					refreshInputs(false);
				
				// attachTextWatchers always passes at least one field, so any edit, even deleting
				// the last character, sets hasInput.
				if (allTexts.length != 0)
					hasInput = true;
				// Causes onPrepareOptionsMenu to run again so the clear item follows hasInput.
				invalidateOptionsMenu();
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
	}
	
	/**
	 * Picks the formula by header and equationIndex, with position as the variant for the spinner
	 * equations, and displays the rounded result.
	 */
	public final void calculate() {
		// index is the equation the screen opened with and subIndex is the current position. For
		// mech opened at 15, picking '3rd Equation' sets position to 2, so case 15 runs with
		// subIndex 2 and gives (second + third) * 0.5 * fourth + first. Without a spinner the two
		// are equal.
		int index = equationIndex;
		int subIndex = position;
		double first = value1;
		double second = value2;
		double third = value3;
		double fourth = value4;
		// Keeps the previous result when no formula matches
		double result = CalculationResult.value;
		
		if (header.equals("mech")) {
			switch (index) {
				case 0:
				case 1:
				case 11:
				case 12:
				case 13:
				case 14:
				case 22:
				case 23:
				case 24:
					// Double division by zero gives Infinity or NaN instead of throwing; the
					// display step below decides how an infinite value appears.
					result = first / second;
					break;
				case 2:
					// Equations of motion, chosen by the spinner
					if (subIndex == 0)
						result = first * second + third;
					else if (subIndex == 1)
						result = third * second + Math.pow(second, 2) * first / 2 + fourth;
					else if (subIndex == 2)
						result = (second + third) / 2 * fourth + first;
					else if (subIndex == 3)
						result = Math.sqrt((third - fourth) * (second * 2) + Math.pow(first, 2));
					break;
				case 3:
				case 6:
				case 7:
				case 8:
				case 16:
				case 18:
					result = first * second;
					break;
				case 4:
					result = first * 9.80665;
					break;
				case 5:
					result = Math.pow(first, 2) / second;
					break;
				case 9:
					result = Math.pow(second, 2) * (first * 0.5);
					break;
				case 10:
					result = first * second * 9.80665;
					break;
				case 15:
					// Equations of rotation, chosen by the spinner
					if (subIndex == 0)
						result = second * third + first;
					else if (subIndex == 1)
						result = Math.pow(third, 2) * (fourth * 0.5) + (second * third + first);
					else if (subIndex == 2)
						result = (second + third) * 0.5 * fourth + first;
					else if (subIndex == 3)
						result = Math.sqrt((third - fourth) * (second * 2) + Math.pow(first, 2));
					break;
				case 17:
					result = Math.pow(second, 2) * first;
					break;
				case 19:
					result = first * second / Math.pow(third, 2) * 6.67384e-11;
					break;
				case 20:
					result = Math.sqrt(first / 9.80665) * 6.283185307179586;
					break;
				case 21:
					result = 1.0 / first;
					break;
				case 25:
					result = first / second * 0.5;
					break;
			}
		} else if (header.equals("therm")) {
			switch (index) {
				case 0:
					result = first * second * third;
					break;
				case 1:
				case 6:
					result = first * second;
					break;
				case 2:
					result = second * 8.3144621 * third / first;
					break;
				case 3:
					result = first * second * 5.670373e-08 * Math.pow(third, 4);
					break;
				case 4:
					result = first * 1.5 * 1.3806488e-23 * second;
					break;
				case 5:
					result = first - second * third;
					break;
				case 7:
					result = first + second;
					break;
				case 8:
					result = first / second;
					break;
				case 9:
					result = 1.0 - first / second;
					break;
				case 10:
					result = first / (second - first);
					break;
			}
		} else if (header.equals("wave")) {
			switch (index) {
				case 0:
					result = first * second;
					break;
				case 1:
					result = 1.0 / first;
					break;
				case 2:
					result = first - second;
					break;
				case 3:
				case 10:
					result = first / second;
					break;
				case 8:
					// The critical angle in degrees, asin(n2 / n1).
					result = Math.toDegrees(Math.asin(first / second));
					break;
				case 4:
					result = Math.log10(first / second) * 10;
					break;
				case 5:
					result = Math.log10(first / second) * 20;
					break;
				case 6:
					result = 2.99792458E08 / first;
					break;
				// Angles are entered in degrees and converted for sin and back through toDegrees.
				// With first 30, second 1.5 and third 1, variant 0 gives asin(0.5 * 1.5), about
				// 48.59 degrees. If the product exceeds 1, Math.asin returns NaN.
				case 7:
					// Snell's law, solved for either angle
					if (subIndex == 0)
						result = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(first)) * (second / third)));
					else if (subIndex == 1)
						result = Math.toDegrees(Math.asin(Math.sin(Math.toRadians(first)) * (third / second)));
					break;
				case 9:
					result = Math.pow(1.0 / first + 1.0 / second, -1);
					break;
				case 11:
					result = first / 2;
					break;
			}
		} else if (header.equals("elec")) {
			switch (index) {
				case 0:
					// The absolute values keep this result non-negative whatever the signs of the
					// charges entered.
					result = Math.abs(first) * Math.abs(second) / (third * third) * 8.9875517e09;
					break;
				case 1:
				case 2:
				case 5:
				case 7:
				case 8:
				case 26:
					result = first / second;
					break;
				case 3:
					result = Math.abs(first) / Math.pow(second, 2) * 8.9875517e09;
					break;
				case 4:
					result = first / second * 8.9875517e09;
					break;
				case 6:
					result = first * second / third;
					break;
				case 9:
					result = second / third * first;
					break;
				case 10:
					// Electric power, chosen by the spinner
					if (subIndex == 0)
						result = first * second;
					else if (subIndex == 1)
						result = first * first * second;
					else if (subIndex == 2)
						result = Math.pow(first, 2) / second;
					break;
				case 11:
				case 14:
					result = first + second;
					break;
				case 12:
				case 13:
					result = Math.pow(1.0 / first + 1.0 / second, -1);
					break;
				// These Math.sin and Math.cos calls, like those in cases 17, 21 and 22, take the
				// angle input converted from degrees, like the Snell case.
				case 15:
				case 16:
					result = first * second * third * Math.sin(Math.toRadians(fourth));
					break;
				case 17:
					result = Math.sin(Math.toRadians(third)) * (first * second) / Math.pow(fourth, 2) * Math.pow(10, -7);
					break;
				case 18:
					result = first * 1.2566370614e-06 * second / third;
					break;
				case 19:
					result = Math.pow(10, -7) * 2 * first / second;
					break;
				case 20:
					result = first * 1.2566370614e-06 * second / (third * 6.283185307179586);
					break;
				case 21:
				case 22:
					result = first * second * Math.cos(Math.toRadians(third));
					break;
				case 23:
					result = first * second * third;
					break;
				case 24:
					result = -(first / second);
					break;
				case 25:
					result = first / 8.854187817e-12;
					break;
			}
		} else if (header.equals("modr")) {
			switch (index) {
				case 0:
				case 2:
					result = first / Math.sqrt(1.0 - Math.pow(second, 2) / Math.pow(2.99792458E08, 2));
					break;
				case 1:
					result = Math.sqrt(1.0 - Math.pow(second, 2) / Math.pow(2.99792458E08, 2)) * first;
					break;
				case 3:
					result = (first + second) / (first * second / Math.pow(2.99792458E08, 2) + 1.0);
					break;
				case 4:
					result = Math.pow(2.99792458E08, 2) * first
							/ Math.sqrt(1.0 - Math.pow(second, 2) / Math.pow(2.99792458E08, 2));
					break;
				case 5:
					result = first * second
							/ Math.sqrt(1.0 - Math.pow(second, 2) / Math.pow(2.99792458E08, 2));
					break;
				case 6:
					result = Math.sqrt(Math.pow(2.99792458E08, 4) * Math.pow(second, 2)
							                   + Math.pow(2.99792458E08, 2) * Math.pow(first, 2));
					break;
				case 7:
					result = Math.pow(2.99792458E08, 2) * first;
					break;
				// The braces scope ratio to this case; ratio divides second by the same constant
				// used throughout this branch, and a ratio of 1 makes the denominator zero.
				case 8: {
					double ratio = second / 2.99792458E08;
					result = Math.sqrt((ratio + 1.0) / (1.0 - ratio)) * first;
					break;
				}
				case 9:
					result = first * 6.62606957e-34;
					break;
				case 10:
					result = (first - second) * 6.62606957e-34;
					break;
				case 11:
					result = 6.62606957e-34 / first;
					break;
				// The result is the reciprocal of the product, so equal second and third make the
				// bracket zero and the result Infinity.
				case 12:
					result = Math.pow((1.0 / Math.pow(second, 2) - 1.0 / Math.pow(third, 2))
							                  * (Math.pow(first, 2) * 1.0973731568539E07), -1);
					break;
				case 13:
					result = 0.69314718056 / first;
					break;
			}
		}
		// The unrounded result goes into the static CalculationResult.value, which the next
		// calculate starts from.
		CalculationResult.value = result;
		resultValue = CalculationResult.value;
		
		boolean fail = false;
		// Values above 1e7 or below 1e-7 use scientific notation with three decimals, so zero and
		// every negative result take this branch. 12345678 becomes '1.235E07' and parses back as
		// 1.235E7, and -5 becomes '-5.000E00'. An infinite value formats as the infinity sign,
		// which Double.parseDouble rejects, so fail is set.
		if (resultValue > Math.pow(10, 7) || resultValue < Math.pow(10, -7)) {
			NumberFormat nf = new DecimalFormat("0.000E00",
			                                    DecimalFormatSymbols.getInstance(Locale.US));
			try {
				resultValue = Double.parseDouble(nf.format(resultValue));
			} catch (NumberFormatException nfe) {
				resultValue = 0;
				fail = true;
			}
		} else {
			// Mid-range values keep three decimals with DecimalFormat's default half-even
			// rounding, so 9.80665 becomes 9.807. Locale.US forces a dot separator, so parseDouble
			// can read the text back.
			DecimalFormat df = new DecimalFormat("0.000",
			                                     DecimalFormatSymbols.getInstance(Locale.US));
			resultValue = Double.parseDouble(df.format(resultValue));
		}
		// On success the double's own toString is shown, so 1.235E7 appears as '1.235E7' followed
		// by the unit; a failed parse shows Infinity with the result's sign.
		mResultValue.setText((!fail ?
				                      Html.fromHtml((resultValue + " " +
						                                    equations[position].result.unit)) :
				                      (CalculationResult.value < 0 ? "-Infinity" : "Infinity")));
	}
	
	/**
	 * Builds a banner object, sizes it from the screen width in density-independent units and
	 * passes it the request.
	 */
	public final void loadBannerAd() {
		String idBanner = getString(R.string.unit_id_banner);
		adView = new AdView(this);
		adView.setAdUnitId(idBanner);
		// removeAllViews leaves the new banner as the only child of the container.
		adContainer.removeAllViews();
		adContainer.addView(adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics = new DisplayMetrics();
		display.getMetrics(outMetrics);
		
		float density = outMetrics.density;
		float adWidthPixels = outMetrics.widthPixels;
		// Converts pixels to dp: 1080 px at density 3.0 gives 360.
		int adWidth = (int) (adWidthPixels / density);
		AdSize adSize =
				AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(CalculatorViewActivity.this, adWidth);
		
		adView.setAdSize(adSize);
		adView.loadAd(adRequest);
	}
	
	/**
	 * Marks the result as shown before calculating, so later edits toggle mFabMainResult and Done
	 * only recalculates.
	 */
	public final void revealResult() {
		resultShown = true;
		calculate();
		mFabFirst.setVisibility(View.GONE);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			int x = mResultOuterLayout.getWidth();
			int y = mResultOuterLayout.getHeight();
			
			// The reveal grows from the panel centre to the distance of a corner: a 400 by 300
			// panel gives centre (200, 150) and a final radius of 250.
			int cx = x / 2;
			int cy = y / 2;
			
			float finalRadius = (float) Math.hypot(cx, cy);
			Animator circularReveal =
					ViewAnimationUtils.createCircularReveal(mResultOuterLayout,
					                                        cx,
					                                        cy, 0,
					                                        finalRadius);
			
			// The panel has been INVISIBLE since onCreate, which keeps its measured size for
			// getWidth and getHeight above; it is made visible before the animation starts.
			mResultOuterLayout.setVisibility(View.VISIBLE);
			circularReveal.setDuration(200);
			ObjectAnimator btnTrans =
					ObjectAnimator.ofFloat(mResultOuterLayout, "alpha", 0f,
					                       1f);
			btnTrans.setDuration(200);
			
			AnimatorSet animatorSet = new AnimatorSet();
			animatorSet.playTogether(circularReveal, btnTrans);
			animatorSet.start();
		} else {
			// Before Lollipop, the panel's top edge is animated from its bottom position to its
			// top position, with the same fade running alongside.
			int x = mResultOuterLayout.getBottom();
			int y = mResultOuterLayout.getTop();
			ObjectAnimator translation =
					ObjectAnimator.ofInt(mResultOuterLayout, "top", x, y);
			translation.setInterpolator(new AccelerateInterpolator());
			
			mResultOuterLayout.setVisibility(View.VISIBLE);
			translation.setDuration(200);
			ObjectAnimator btnTrans =
					ObjectAnimator
							.ofFloat(mResultOuterLayout, "alpha", 0f, 1f);
			btnTrans.setDuration(200);
			
			AnimatorSet animatorSet = new AnimatorSet();
			animatorSet.playTogether(translation, btnTrans);
			animatorSet.start();
		}
	}
	
	/**
	 * Needs a non-empty string, since charAt(0) throws on an empty name; only the first character
	 * changes.
	 */
	public final String capitalize(String line) {
		return Character.toUpperCase(line.charAt(0)) + line.substring(1);
	}
	
	/**
	 * Maps spinner labels to variant indexes for the equation it was built for. Its position and
	 * header are copies taken at construction, so they keep the original index after
	 * selectEquation changes the activity's position.
	 */
	public class EquationSpinnerListener
			implements AdapterView.OnItemSelectedListener {
		public int position;
		public String header;
		
		public EquationSpinnerListener(int position, String header) {
			this.position = position;
			this.header = header;
		}
		
		public void onItemSelected(AdapterView<?> parent, View view,
		                           int pos, long id) {
			String item = parent.getItemAtPosition(pos)
					.toString();
			
			// These codes differ from those in setupEquation and are local to this switch.
			final int MECH = 0, WAVE = 1, ELEC = 2;
			
			// Only these topics offer equation variants
			int topicNum;
			switch (header) {
				case "mech":
					topicNum = MECH;
					break;
				case "wave":
					topicNum = WAVE;
					break;
				case "elec":
					topicNum = ELEC;
					break;
				default:
					topicNum = -1;
					break;
			}
			// index stays -1 when the label matches no case, and then nothing is selected.
			int index = -1;
			switch (topicNum) {
				case MECH:
					if (position == 2) {
						switch (item) {
							case "1st Equation":
								index = 0;
								break;
							case "2nd Equation":
								index = 1;
								break;
							case "3rd Equation":
								index = 2;
								break;
							case "4th Equation":
								index = 3;
								break;
						}
						if (index != -1)
							selectEquation("Equations of Motion", index);
					}
					if (position == 15) {
						switch (item) {
							case "1st Equation":
								index = 0;
								break;
							case "2nd Equation":
								index = 1;
								break;
							case "3rd Equation":
								index = 2;
								break;
							case "4th Equation":
								index = 3;
								break;
						}
						if (index != -1)
							selectEquation("Equations of Rotation", index);
					}
					break;
				case WAVE:
					if (position == 7) {
						if (item.equals("Angle of incidence")) {
							// This literal must equal the one setupEquation compares against.
							selectEquation("Snell's Law", 0);
						} else if (item.equals("Angle of refraction")) {
							selectEquation("Snell's Law", 1);
						}
					}
					break;
				case ELEC:
					if (position == 10) {
						switch (item) {
							case "1st Equation":
								index = 0;
								break;
							case "2nd Equation":
								index = 1;
								break;
							case "3rd Equation":
								index = 2;
								break;
						}
						if (index != -1)
							selectEquation("Electric Power", index);
					}
					break;
			}
		}
		
		/**
		 * Order matters: selectedTitle must be set before setupEquation so that the variant array
		 * is chosen, and the rows are rebuilt before watchers attach. Clearing last empties the
		 * fields, which fires the watchers, hides the calculate button again and sets hasInput.
		 */
		public final void selectEquation(String title, int position) {
			selectedTitle = title;
			// The qualified assignment targets the activity's field; this listener's own position
			// stays at the original index.
			CalculatorViewActivity.this.position = position;
			setupEquation(position);
			refreshInputs(false);
			attachTextWatchers();
			clearValues();
		}
		
		/**
		 * Shows the spinner with the given labels and registers this listener for its selections,
		 * which then drive selectEquation.
		 */
		public final void setSpinnerItems(String[] items) {
			CalculatorViewActivity.this.getSupportActionBar().setDisplayShowTitleEnabled(false);
			mSpinner.setVisibility(View.VISIBLE);
			ArrayAdapter<String> adapter = new ArrayAdapter<>(
					CalculatorViewActivity.this,
					R.layout.spinner_list_item_cal,
					items);
			adapter.setDropDownViewResource(R.layout.spinner_item_cal);
			mSpinner.setAdapter(adapter);
			mSpinner.setOnItemSelectedListener(this);
		}
		
		public void onNothingSelected(AdapterView<?> parent) {
		}
	}
	
	/**
	 * Every exit through finish, home and back included, uses the slide-out transition pair.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
	}
	
	/**
	 * Shows the interstitial first when ads are enabled and it exists, then finishes the same way
	 * as the home button.
	 */
	@Override
	public void onBackPressed() {
		if (!adsDisabled && interstitialAd != null)
			interstitialAd.show();
		finish();
	}
	
	/**
	 * Tints both icons with the same ARGB color in SRC_ATOP mode, which recolours only the icons'
	 * non-transparent pixels.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_cal_view, menu);
		MenuItem infoItem = menu.findItem(R.id.data);
		MenuItem clearItem = menu.findItem(R.id.clear);
		Drawable dataIcon = infoItem.getIcon();
		Drawable clearIcon = clearItem.getIcon();
		dataIcon.setColorFilter(0xFF_FF_FF_FF, PorterDuff.Mode.SRC_ATOP);
		clearIcon.setColorFilter(0xFF_FF_FF_FF, PorterDuff.Mode.SRC_ATOP);
		return true;
	}
	
	@Override
	public void onDestroy() {
		// adView is non-null only after loadBannerAd has run, so these calls are skipped when ads
		// are disabled or not yet set up.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		// Same null guard as in onDestroy, for the pause call.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// The clear item is visible exactly when hasInput is true; the invalidateOptionsMenu calls
		// from the watchers and from the clear dialog lead here.
		boolean visible = hasInput;
		MenuItem item = menu.findItem(R.id.clear);
		
		if (visible)
			item.setVisible(true);
		else
			item.setVisible(false);
		
		return true;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	
	/**
	 * Every launch through this activity's startActivity gets the slide-in transition pair.
	 */
	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
		overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
	}
}
