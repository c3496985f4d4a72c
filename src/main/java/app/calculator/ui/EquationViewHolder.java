package app.calculator.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alpha.physics.R;
import com.alpha.physics.ui.calculator.CalculatorViewActivity;

import model.Equation;
import model.EquationField;

import v1.e1_2;

public final class EquationViewHolder extends e1_2 implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final TextView eqName;
    public final TextView eqNumber;
    public final ImageView subImage;
    public final ImageView eqImage;
    public final TextView descText;
    public final ImageView infoImage2;
    public final TextView descText2;
    public final ImageView infoImage3;
    public final TextView descText3;
    public final ImageView infoImage4;
    public final TextView descText4;
    public final RelativeLayout layout2;
    public final RelativeLayout layout3;
    public final RelativeLayout layout4;

    public EquationViewHolder(CategoryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.eqName = (TextView) view.findViewById(R.id.eq_name);
        this.eqNumber = (TextView) view.findViewById(R.id.eq_number);
        this.subImage = (ImageView) view.findViewById(R.id.calcSubImageView);
        RelativeLayout header = (RelativeLayout) view.findViewById(R.id.header_eq_item);
        this.eqImage = (ImageView) view.findViewById(R.id.eq_image);
        this.descText = (TextView) view.findViewById(R.id.DailogEqDesc);
        this.infoImage2 = (ImageView) view.findViewById(R.id.DailogEquationInfo2);
        this.descText2 = (TextView) view.findViewById(R.id.DailogEqDesc2);
        this.infoImage3 = (ImageView) view.findViewById(R.id.DailogEquationInfo3);
        this.descText3 = (TextView) view.findViewById(R.id.DailogEqDesc3);
        this.infoImage4 = (ImageView) view.findViewById(R.id.DailogEquationInfo4);
        this.descText4 = (TextView) view.findViewById(R.id.DailogEqDesc4);
        this.layout2 = (RelativeLayout) view.findViewById(R.id.DailogEqLayout2);
        this.layout3 = (RelativeLayout) view.findViewById(R.id.DailogEqLayout3);
        this.layout4 = (RelativeLayout) view.findViewById(R.id.DailogEqLayout4);
        header.setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, CalculatorViewActivity.class);
        intent.putExtra("position", c());
        intent.putExtra("title", ((Equation[]) this.adapter.items)[c()].title);
        intent.putExtra("header", this.adapter.category.name());
        this.adapter.context.startActivity(intent);
    }

    public static String buildEquationText(Equation[] equations, int currentPosition) {
        StringBuilder sb = new StringBuilder();
        String[] descs = new String[5];
        String[] names = new String[5];
        EquationField equationField = equations[currentPosition].variable1;
        names[0] = (String) equationField.symbol;
        EquationField equationField2 = equations[currentPosition].variable2;
        names[1] = (String) equationField2.symbol;
        EquationField equationField3 = equations[currentPosition].variable3;
        names[2] = (String) equationField3.symbol;
        EquationField equationField4 = equations[currentPosition].variable4;
        names[3] = (String) equationField4.symbol;
        EquationField equationField5 = equations[currentPosition].variable5;
        names[4] = (String) equationField5.symbol;
        descs[0] = (String) equationField.description;
        descs[1] = (String) equationField2.description;
        descs[2] = (String) equationField3.description;
        descs[3] = (String) equationField4.description;
        descs[4] = (String) equationField5.description;
        int i = 0;
        // One "symbol = Description" line per variable, no newline after the last one
        while (i < equations[currentPosition].variableCount) {
            int i2 = i + 1;
            if (i == equations[currentPosition].variableCount - 1) {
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
