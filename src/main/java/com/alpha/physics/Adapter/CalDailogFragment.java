/*
 * Shows a dialog for one calculator equation: it picks an equation array by a topic key, then
 * fills a colored header, the equation image and a list of symbol meanings for the entry at the
 * given position. Callers must call setValues before the dialog is shown, because onCreateDialog
 * reads header, color and position. onSaveInstanceState writes the same four values into the
 * bundle, and onCreateDialog reads them back when the dialog is recreated. multiEquation then
 * reveals up to three more image and text pairs for a few entries that have several forms.
 */
package com.alpha.physics.Adapter;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alpha.physics.Model.FormulaCal.Equation;
import com.alpha.physics.Model.FormulaCal.Formulas;
import com.alpha.physics.R;

public class CalDailogFragment extends DialogFragment {

    private String header;
    private String color;
    private int position;
    /**
     * Replaced by the array given to setValues; inside the dialog it is only written to and read
     * from the saved bundle, so it is kept across recreation together with the other three values.
     */
    private String[] Headers = new String[59];
    private Formulas mFormula = new Formulas();
    /**
     * Filled by getEqautoinArray from the header key and null until then, so that call must come
     * before any mEquation[position] read.
     */
    private Equation[] mEquation;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // When the system recreates the dialog, the values from setValues are not set again, so
        // the bundle written in onSaveInstanceState restores them here, before header, color or
        // position is read.
        if (savedInstanceState != null) {
            setValues(savedInstanceState.getStringArray("headers"), savedInstanceState.getString("color"),
                    savedInstanceState.getString("header"), savedInstanceState.getInt("position"));
        }

        /**Used to set the values to the fields in dialog*/
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dailog_calcutor_equation, null);
        // Must run before the lookups below, because the image, name and variable list all index
        // mEquation with position.
        getEqautoinArray();
        RelativeLayout mRelative = (RelativeLayout) view.findViewById(R.id.DailogEquationLayout);
        TextView mTextView = (TextView) view.findViewById(R.id.DailogEqTextView);
        ImageView mImageView = (ImageView) view.findViewById(R.id.DailogEquationInfo);
        TextView mList = (TextView) view.findViewById(R.id.DailogEqDesc);
        ImageView mImageView2 = (ImageView) view.findViewById((R.id.DailogEquationInfo2));
        TextView mList2 = (TextView) view.findViewById(R.id.DailogEqDesc2);
        ImageView mImageView3 = (ImageView) view.findViewById((R.id.DailogEquationInfo3));
        TextView mList3 = (TextView) view.findViewById(R.id.DailogEqDesc3);
        ImageView mImageView4 = (ImageView) view.findViewById((R.id.DailogEquationInfo4));
        TextView mList4 = (TextView) view.findViewById(R.id.DailogEqDesc4);

        mImageView.setImageResource(mEquation[position].getEqaution());
        // Color.parseColor throws IllegalArgumentException if color is not a form it accepts, such
        // as "#RRGGBB", so the caller's color string must be valid.
        mRelative.setBackgroundColor(Color.parseColor(color));
        mTextView.setText(mEquation[position].getName());
        mList.setText(getVariableList(mEquation, position));

        // Fills the second to fourth slots only for the key and position pairs that multiEquation
        // checks; for every other entry these views are left as the layout defines them.
        multiEquation(mImageView2, mList2, mImageView3, mList3, mImageView4, mList4);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArray("headers", Headers);
        outState.putString("color", color);
        outState.putString("header", header);
        outState.putInt("position", position);
    }

    /**
     * Used for setting variables
     */
    public void setValues(String[] headers, String color, String header, int position) {
        this.Headers = headers;
        this.color = color;
        this.header = header;
        this.position = position;
    }

    /**
     * Gets the array according to the header
     */
    private void getEqautoinArray() {
        // header must be one of these five keys; for any other value mEquation keeps its prior
        // value, which is null on a fresh dialog.
        if (header.equals("mech")) {
            mEquation = mFormula.getMechEquation();
        } else if (header.equals("therm")) {
            mEquation = mFormula.getThermEquation();
        } else if (header.equals("wave")) {
            mEquation = mFormula.getWaveEquation();
        } else if (header.equals("elec")) {
            mEquation = mFormula.getElecEquation();
        } else if (header.equals("modr")) {
            mEquation = mFormula.getModrEquation();
        }
    }

    /**
     * Creates list of of symbol and meaning of symbols
     */
    private String getVariableList(Equation[] mEquation, int position) {
        // Builds one "info = Name" line per variable, joined by newlines. For example, a count of
        // 2 with infos "F" and "m" and names "force" and "mass" gives "F = Force\nm = Mass".
        String list = "";
        // All five variables are read up front, whatever the count, so each Equation must supply
        // all five; getNoOfVar must be at most 5 or the loop indexes past these arrays.
        String[] Info = {mEquation[position].getVariable().getVariableInfo(), mEquation[position].getVariable1().getVariableInfo(),
                mEquation[position].getVariable2().getVariableInfo(), mEquation[position].getVariable3().getVariableInfo(),
                mEquation[position].getVariable4().getVariableInfo()};
        String[] Name = {mEquation[position].getVariable().getName(), mEquation[position].getVariable1().getName(),
                mEquation[position].getVariable2().getName(), mEquation[position].getVariable3().getName(),
                mEquation[position].getVariable4().getName()};
        for (int i = 0; i < mEquation[position].getNoOfVar(); i++) {
            // The last line gets no trailing newline, so the text ends on the final variable.
            if (i == mEquation[position].getNoOfVar() - 1) {
                list += Info[i] + " = " + upper(Name[i]);
            } else {
                list += Info[i] + " = " + upper(Name[i]) + "\n";
            }
        }

        return list;
    }

    /**
     * Transforms the first text to capital
     */
    private String upper(String line) {
        // line must have at least one character, since charAt(0) throws on an empty string; for
        // example, "force" becomes "Force".
        return Character.toUpperCase(line.charAt(0)) + line.substring(1);
    }

    /**
     * Method for handling condition if the formula has more than one eq
     */
    private void multiEquation(ImageView mImageView2, TextView mList2, ImageView mImageView3, TextView mList3,
                               ImageView mImageView4, TextView mList4) {
        // Only the pairs checked here get extra forms: mech 2 and 15 show three, wave 7 shows one,
        // and elec 10 shows two. Each reads its own array starting at index 1, so index 0 of that
        // array is not shown here.
        if (header.equals("mech")) {
            if (position == 2) {
                Equation[] equation = mFormula.getMechEquationOfMotion();
                mImageView2.setVisibility(View.VISIBLE);
                mList2.setVisibility(View.VISIBLE);
                mImageView3.setVisibility(View.VISIBLE);
                mList3.setVisibility(View.VISIBLE);
                mImageView4.setVisibility(View.VISIBLE);
                mList4.setVisibility(View.VISIBLE);
                mImageView2.setImageResource(equation[1].getEqaution());
                mList2.setText(getVariableList(equation, 1));
                mImageView3.setImageResource(equation[2].getEqaution());
                mList3.setText(getVariableList(equation, 2));
                mImageView4.setImageResource(equation[3].getEqaution());
                mList4.setText(getVariableList(equation, 3));
            }
            if (position == 15) {
                Equation[] equation = mFormula.getMechEquationOfRot();
                mImageView2.setVisibility(View.VISIBLE);
                mList2.setVisibility(View.VISIBLE);
                mImageView3.setVisibility(View.VISIBLE);
                mList3.setVisibility(View.VISIBLE);
                mImageView4.setVisibility(View.VISIBLE);
                mList4.setVisibility(View.VISIBLE);
                mImageView2.setImageResource(equation[1].getEqaution());
                mList2.setText(getVariableList(equation, 1));
                mImageView3.setImageResource(equation[2].getEqaution());
                mList3.setText(getVariableList(equation, 2));
                mImageView4.setImageResource(equation[3].getEqaution());
                mList4.setText(getVariableList(equation, 3));
            }
        } else if (header.equals("wave")) {
            if (position == 7) {
                Equation[] equation = mFormula.getWaveSnellLaw();
                mImageView2.setVisibility(View.VISIBLE);
                mList2.setVisibility(View.VISIBLE);
                mImageView2.setImageResource(equation[1].getEqaution());
                mList2.setText(getVariableList(equation, 1));
            }
        } else if (header.equals("elec")) {
            if (position == 10) {
                Equation[] equation = mFormula.getElecPower();
                mImageView2.setVisibility(View.VISIBLE);
                mList2.setVisibility(View.VISIBLE);
                mImageView3.setVisibility(View.VISIBLE);
                mList3.setVisibility(View.VISIBLE);
                mImageView2.setImageResource(equation[1].getEqaution());
                mList2.setText(getVariableList(equation, 1));
                mImageView3.setImageResource(equation[2].getEqaution());
                mList3.setText(getVariableList(equation, 2));
            }
        }
    }
}
