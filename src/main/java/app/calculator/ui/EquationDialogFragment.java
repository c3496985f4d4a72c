/*
 * Builds an alert dialog that shows one equation of a category: its name, its image and one line
 * per variable giving its symbol and capitalized name. The caller must set category, position and
 * color before the dialog is created; onCreateDialog picks the equation array for the category
 * ordinal from an EquationHolder and indexes it by position. For a few fixed category and position
 * pairs, up to three further rows are made visible and filled from other arrays. The static
 * formatParts turns one equation's variables into the newline-separated text used by every row.
 */
package app.calculator.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import androidx.appcompat.app.AlertDialog;

import app.core.EquationHolder;
import com.alpha.physics.Model.FormulaCal.Equation;
import equations.EquationCategory;

public class EquationDialogFragment extends DialogFragment {

  /**
   * Built with argument 1 for each fragment instance; its arrays are cast to Equation[] when read.
   */
  public final EquationHolder equationHolder = new EquationHolder(1);
  public int position;
  /**
   * Must be a string Color.parseColor accepts, e.g. "#FFB200"; otherwise building the dialog
   * throws IllegalArgumentException.
   */
  public String color;
  /**
   * Must be non-null before the dialog is created, since its ordinal selects the arrays.
   */
  public EquationCategory category;
  public Equation[] equations;

  @Override
  public final Dialog onCreateDialog(android.os.Bundle savedInstanceState) {
    // Inflated with a null root because the AlertDialog supplies the parent when the view is set.
    View view = requireActivity().getLayoutInflater().inflate(com.alpha.physics.R.layout.dailog_calcutor_equation, null);

    // Ordinals 0 to 4 select an array; any other ordinal leaves equations at its prior value, null
    // on first creation.
    switch (category.ordinal()) {
      case 0:
        equations = (Equation[]) equationHolder.mainFormulas;
        break;

      case 1:
        equations = (Equation[]) equationHolder.heatFormulas;
        break;

      case 2:
        equations = (Equation[]) equationHolder.waveFormulas;
        break;

      case 3:
        equations = (Equation[]) equationHolder.fieldFormulas;
        break;

      case 4:
        equations = (Equation[]) equationHolder.relativityFormulas;
        break;
    }

    RelativeLayout equationLayout =
      view.findViewById(com.alpha.physics.R.id.DailogEquationLayout);
    TextView dialogEquation = view.findViewById(com.alpha.physics.R.id.DailogEqTextView);
    ImageView infoImageView = view.findViewById(com.alpha.physics.R.id.DailogEquationInfo);
    TextView infoTextView = view.findViewById(com.alpha.physics.R.id.DailogEqDesc);
    ImageView infoImageView2 = view.findViewById(com.alpha.physics.R.id.DailogEquationInfo2);
    TextView infoTextView2 = view.findViewById(com.alpha.physics.R.id.DailogEqDesc2);
    ImageView infoImageView3 = view.findViewById(com.alpha.physics.R.id.DailogEquationInfo3);
    TextView infoTextView3 = view.findViewById(com.alpha.physics.R.id.DailogEqDesc3);
    ImageView infoImageView4 = view.findViewById(com.alpha.physics.R.id.DailogEquationInfo4);
    TextView infoTextView4 = view.findViewById(com.alpha.physics.R.id.DailogEqDesc4);

    equationLayout.setBackgroundColor(Color.parseColor(color));
    // The position must lie within the selected array.
    dialogEquation.setText(equations[position].name);
    infoImageView.setImageResource(equations[position].imageRes);
    infoTextView.setText(formatParts(equations, position));

    // A few entries show extra breakdowns below the main one.
    switch (category.ordinal()) {
      // Ordinal 3 at position 10 fills rows 2 and 3 from entries 1 and 2 of electricFormulas;
      // entry 0 is not shown.
      case 3:
        if (position == 10) {
          Equation[] eq1 = (Equation[]) equationHolder.electricFormulas;

          // Extra rows are only ever set VISIBLE here, so for every other entry their visibility
          // is whatever the layout gives them.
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
        // Ordinal 2 at position 7 adds a single extra row from entry 1 of snellFormulas.
        if (position == 7) {
          Equation[] eq = (Equation[]) equationHolder.snellFormulas;

          infoImageView2.setVisibility(View.VISIBLE);
          infoTextView2.setVisibility(View.VISIBLE);

          infoImageView2.setImageResource(eq[1].imageRes);
          infoTextView2.setText(formatParts(eq, 1));
        }

        break;

      case 0:
        // Ordinal 0 at position 2 fills rows 2 to 4 from entries 1 to 3 of motionFormulas.
        if (position == 2) {
          Equation[] eq2 = (Equation[]) equationHolder.motionFormulas;

          infoImageView2.setVisibility(View.VISIBLE);
          infoTextView2.setVisibility(View.VISIBLE);

          infoImageView3.setVisibility(View.VISIBLE);
          infoTextView3.setVisibility(View.VISIBLE);

          infoImageView4.setVisibility(View.VISIBLE);
          infoTextView4.setVisibility(View.VISIBLE);

          infoImageView2.setImageResource(eq2[1].imageRes);
          infoTextView2.setText(formatParts(eq2, 1));

          infoImageView3.setImageResource(eq2[2].imageRes);
          infoTextView3.setText(formatParts(eq2, 2));

          infoImageView4.setImageResource(eq2[3].imageRes);
          infoTextView4.setText(formatParts(eq2, 3));
        }

        // A separate if rather than else, but positions 2 and 15 cannot both match, so at most one
        // block runs.
        if (position == 15) {

          Equation[] eq3 = (Equation[]) equationHolder.rotationFormulas;

          infoImageView2.setVisibility(View.VISIBLE);
          infoTextView2.setVisibility(View.VISIBLE);

          infoImageView3.setVisibility(View.VISIBLE);
          infoTextView3.setVisibility(View.VISIBLE);

          infoImageView4.setVisibility(View.VISIBLE);
          infoTextView4.setVisibility(View.VISIBLE);

          infoImageView2.setImageResource(eq3[1].imageRes);
          infoTextView2.setText(formatParts(eq3, 1));

          infoImageView3.setImageResource(eq3[2].imageRes);
          infoTextView3.setText(formatParts(eq3, 2));

          infoImageView4.setImageResource(eq3[3].imageRes);
          infoTextView4.setText(formatParts(eq3, 3));
        }

        break;
    }

    // The activity is the context, so the dialog takes the activity's theme.
    AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
    builder.setView(view);
    return builder.create();
  }

  /**
   * Reads all five variable slots first, so getVariable through getVariable4 must all return
   * objects even when fewer variables are used. Each line is symbol, " = ", then the name with its
   * first letter upper-cased, with no newline after the last; e.g. two variables v and t named
   * velocity and time give "v = Velocity\nt = Time".
   */
  public static String formatParts(Equation[] eq, int position) {

    StringBuilder stringBuilder = new StringBuilder();

    String[] equationParts = new String[5];
    String[] eqPartsName = new String[5];
    int i;
    eqPartsName[0] = eq[position].getVariable().symbol;
    eqPartsName[1] = eq[position].getVariable1().symbol;
    eqPartsName[2] = eq[position].getVariable2().symbol;
    eqPartsName[3] = eq[position].getVariable3().symbol;
    eqPartsName[4] = eq[position].getVariable4().symbol;

    equationParts[0] = eq[position].getVariable().name;
    equationParts[1] = eq[position].getVariable1().name;
    equationParts[2] = eq[position].getVariable2().name;
    equationParts[3] = eq[position].getVariable3().name;
    equationParts[4] = eq[position].getVariable4().name;

    // Zero variables give an empty string; a count above five runs past the arrays, and an empty
    // name makes charAt(0) throw.
    for (i = 0; i < eq[position].getNoOfVar(); i++) {

      if (i == eq[position].getNoOfVar() - 1) {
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
