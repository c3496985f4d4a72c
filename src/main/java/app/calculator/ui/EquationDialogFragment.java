package app.calculator.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.internal.ads.jo0;

import app.common.DialogParams;
import app.equation.data.EquationHolder;
import app.equation.model.Equation;
import app.equation.model.EquationCategory;

public class EquationDialogFragment extends DialogFragment {

  public final EquationHolder equationHolder = new EquationHolder(1);
  public int position;
  public String color;
  public EquationCategory category;
  public Equation[] equations;

  @Override
  public final Dialog a0() {
    View view = R().getLayoutInflater().inflate(com.alpha.physics.R.layout.dailog_calcutor_equation, null);

    switch (category.ordinal()) {
      case 0:
        equations = (Equation[]) equationHolder.firstCategoryEquations;
        break;

      case 1:
        equations = (Equation[]) equationHolder.secondCategoryEquations;
        break;

      case 2:
        equations = (Equation[]) equationHolder.thirdCategoryEquations;
        break;

      case 3:
        equations = (Equation[]) equationHolder.fourthCategoryEquations;
        break;

      case 4:
        equations = (Equation[]) equationHolder.fifthCategoryEquations;
        break;
    }

    RelativeLayout linearLayout =
      view.findViewById(com.alpha.physics.R.id.DailogEquationLayout);
    TextView dialogEquation = view.findViewById(com.alpha.physics.R.id.DailogEqTextView);
    ImageView infoImageView = view.findViewById(com.alpha.physics.R.id.DailogEquationInfo);
    TextView infoTextView = view.findViewById(com.alpha.physics.R.id.DailogEqDesc);
    ImageView infoImageView2 = view.findViewById(com.alpha.physics.R.id.DailogEquationInfo2);
    TextView infoTextView2 = view.findViewById(com.alpha.physics.R.id.DailogEqDesc2);
    ImageView infoImageView3 = view.findViewById(com.alpha.physics.R.id.DailogEquationInfo3);
    TextView infoTextView3 = view.findViewById(com.alpha.physics.R.id.DailogEqDesc3);
    ImageView infoImageView4 = view.findViewById(com.alpha.physics.R.id.DailogEquationInfo4);
    TextView infoTextView5 = view.findViewById(com.alpha.physics.R.id.DailogEqDesc4);

    linearLayout.setBackgroundColor(Color.parseColor(color));
    dialogEquation.setText(equations[position].text);
    infoImageView.setImageResource(equations[position].imageRes);
    infoTextView.setText(formatParts(equations, position));

    // A few entries show extra breakdowns below the main one.
    switch (category.ordinal()) {
      case 3:
        if (position == 10) {
          Equation[] eq1 = (Equation[]) equationHolder.fourthCategoryItem10Details;

          infoImageView2.setVisibility(View.VISIBLE);
          infoTextView2.setVisibility(View.VISIBLE);

          infoImageView3.setVisibility(View.VISIBLE);
          infoTextView3.setVisibility(View.VISIBLE);

          infoImageView2.setImageResource(eq1[1].imageRes);
          infoTextView2.setText(formatParts(eq1, 1));

          infoImageView3.setImageResource(eq1[2].imageRes);
          infoTextView3.setText(formatParts(eq1, 2));
        }
        break;

      case 2:
        if (position == 7) {
          Equation[] eq = (Equation[]) equationHolder.thirdCategoryItem7Details;

          infoImageView2.setVisibility(View.VISIBLE);
          infoTextView2.setVisibility(View.VISIBLE);

          infoImageView2.setImageResource(eq[1].imageRes);
          infoTextView2.setText(formatParts(eq, 1));
        }

        break;

      case 0:
        if (position == 2) {
          Equation[] eq2 = (Equation[]) equationHolder.firstCategoryItem2Details;

          infoImageView2.setVisibility(View.VISIBLE);
          infoTextView2.setVisibility(View.VISIBLE);

          infoImageView3.setVisibility(View.VISIBLE);
          infoTextView3.setVisibility(View.VISIBLE);

          infoImageView4.setVisibility(View.VISIBLE);
          infoTextView5.setVisibility(View.VISIBLE);

          infoImageView2.setImageResource(eq2[1].imageRes);
          infoTextView2.setText(formatParts(eq2, 1));

          infoImageView3.setImageResource(eq2[2].imageRes);
          infoTextView3.setText(formatParts(eq2, 2));

          infoImageView4.setImageResource(eq2[3].imageRes);
          infoTextView5.setText(formatParts(eq2, 3));
        }

        if (position == 15) {

          Equation[] eq3 = (Equation[]) equationHolder.firstCategoryItem15Details;

          infoImageView2.setVisibility(View.VISIBLE);
          infoTextView2.setVisibility(View.VISIBLE);

          infoImageView3.setVisibility(View.VISIBLE);
          infoTextView3.setVisibility(View.VISIBLE);

          infoImageView4.setVisibility(View.VISIBLE);
          infoTextView5.setVisibility(View.VISIBLE);

          infoImageView2.setImageResource(eq3[1].imageRes);
          infoTextView2.setText(formatParts(eq3, 1));

          infoImageView3.setImageResource(eq3[2].imageRes);
          infoTextView3.setText(formatParts(eq3, 2));

          infoImageView4.setImageResource(eq3[3].imageRes);
          infoTextView5.setText(formatParts(eq3, 3));
        }

        break;
    }

    jo0 builder = new jo0(R());
    ((DialogParams) builder.w).view = view;
    return builder.m();
  }

  public static String formatParts(Equation[] eq, int position) {

    StringBuilder stringBuilder = new StringBuilder();

    String[] equationParts = new String[5];
    String[] eqPartsName = new String[5];
    int i;
    eqPartsName[0] = (String) eq[position].first.symbol;
    eqPartsName[1] = (String) eq[position].second.symbol;
    eqPartsName[2] = (String) eq[position].third.symbol;
    eqPartsName[3] = (String) eq[position].fourth.symbol;
    eqPartsName[4] = (String) eq[position].fifth.symbol;

    equationParts[0] = (String) eq[position].first.meaning;
    equationParts[1] = (String) eq[position].second.meaning;
    equationParts[2] = (String) eq[position].third.meaning;
    equationParts[3] = (String) eq[position].fourth.meaning;
    equationParts[4] = (String) eq[position].fifth.meaning;

    for (i = 0; i < eq[position].partCount; i++) {

      if (i == eq[position].partCount - 1) {
        stringBuilder.append(eqPartsName[i]).append(" = ").append(
          Character.toUpperCase(equationParts[i].charAt(0))
          + equationParts[i].substring(1));
      } else {
        stringBuilder.append(eqPartsName[i]).append(" = ").append(
          Character.toUpperCase(equationParts[i].charAt(0))
          + equationParts[i].substring(1))
          .append("\n");
      }
    }
    return stringBuilder.toString();

  }
}
