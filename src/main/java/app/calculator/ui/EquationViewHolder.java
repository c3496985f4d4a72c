/*
 * Holds the views of one equation row in a RecyclerView list fed by CategoryAdapter and opens
 * CalculatorViewActivity when the row's header is tapped. The click sends the row position, the
 * equation's name and the adapter's category name as extras. formatEquation builds the multi-line
 * variable legend for one equation from up to five variables.
 */
package app.calculator.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alpha.physics.R;
import com.alpha.physics.ui.calculator.CalculatorViewActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.Model.FormulaCal.Equation;
import com.alpha.physics.Model.FormulaCal.Variable;

public final class EquationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    /**
     * Supplies the context, the items array and the category read on click.
     */
    public final CategoryAdapter adapter;
    public final TextView titleText;
    public final TextView numberText;
    public final ImageView colorView;
    public final ImageView equationImage;
    public final TextView descriptionText;
    public final ImageView secondImage;
    public final TextView secondText;
    public final ImageView thirdImage;
    public final TextView thirdText;
    public final ImageView fourthImage;
    public final TextView fourthText;
    public final RelativeLayout secondRow;
    public final RelativeLayout thirdRow;
    public final RelativeLayout fourthRow;

    public EquationViewHolder(CategoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleText = view.findViewById(R.id.eq_name);
        this.numberText = view.findViewById(R.id.eq_number);
        this.colorView = view.findViewById(R.id.calcSubImageView);
        // Only the header is kept as a local; it is the one view given the click listener, so taps
        // elsewhere in the row are not handled here.
        RelativeLayout header = view.findViewById(R.id.header_eq_item);
        this.equationImage = view.findViewById(R.id.eq_image);
        this.descriptionText = view.findViewById(R.id.DailogEqDesc);
        this.secondImage = view.findViewById(R.id.DailogEquationInfo2);
        this.secondText = view.findViewById(R.id.DailogEqDesc2);
        this.thirdImage = view.findViewById(R.id.DailogEquationInfo3);
        this.thirdText = view.findViewById(R.id.DailogEqDesc3);
        this.fourthImage = view.findViewById(R.id.DailogEquationInfo4);
        this.fourthText = view.findViewById(R.id.DailogEqDesc4);
        this.secondRow = view.findViewById(R.id.DailogEqLayout2);
        this.thirdRow = view.findViewById(R.id.DailogEqLayout3);
        this.fourthRow = view.findViewById(R.id.DailogEqLayout4);
        header.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, CalculatorViewActivity.class);
        // The same adapter position serves as the position extra and as the index into
        // adapter.items, which must be an Equation array.
        intent.putExtra("position", getBindingAdapterPosition());
        intent.putExtra("title", ((Equation[]) this.adapter.items)[getBindingAdapterPosition()].name);
        // The header extra carries the enum constant's name() string.
        intent.putExtra("header", this.adapter.category.name());
        this.adapter.context.startActivity(intent);
    }

    /**
     * Reads all five variable slots of equations[currentPosition] whatever getNoOfVar returns, so
     * each getter must return a non-null Variable; only the first getNoOfVar of them are written
     * out.
     */
    public static String formatEquation(Equation[] equations, int currentPosition) {
        StringBuilder sb = new StringBuilder();
        String[] descs = new String[5];
        String[] names = new String[5];
        Variable equationField = equations[currentPosition].getVariable();
        names[0] = equationField.symbol;
        Variable equationField2 = equations[currentPosition].getVariable1();
        names[1] = equationField2.symbol;
        Variable equationField3 = equations[currentPosition].getVariable2();
        names[2] = equationField3.symbol;
        Variable equationField4 = equations[currentPosition].getVariable3();
        names[3] = equationField4.symbol;
        Variable equationField5 = equations[currentPosition].getVariable4();
        names[4] = equationField5.symbol;
        descs[0] = equationField.name;
        descs[1] = equationField2.name;
        descs[2] = equationField3.name;
        descs[3] = equationField4.name;
        descs[4] = equationField5.name;
        int i = 0;
        // One "symbol = Description" line per variable, no newline after the last one
        while (i < equations[currentPosition].getNoOfVar()) {
            int i2 = i + 1;
            if (i == equations[currentPosition].getNoOfVar() - 1) {
                sb.append(names[i]);
                sb.append(" = ");
                String desc = descs[i];
                String descUC = Character.toUpperCase(desc.charAt(0)) + desc.substring(1);
                sb.append(descUC);
            } else {
                sb.append(names[i]);
                sb.append(" = ");
                String desc2 = descs[i];
                String descUC2 = Character.toUpperCase(desc2.charAt(0)) + desc2.substring(1);
                sb.append(descUC2);
                sb.append('\n');
            }
            i = i2;
        }
        return sb.toString();
    }
}
