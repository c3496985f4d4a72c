/*
 * Feeds a RecyclerView in one of two fixed modes, chosen by which constructor runs. Mode 0 shows
 * numbered topic headers tinted with one category color and gives each info icon an
 * ItemClickListener. Mode 1 shows the numbered equations of one category, each with its image,
 * name, color and formatted text. The fields mode, items, colors and source change meaning with
 * the mode, and onCreateViewHolder, onBindViewHolder and getItemCount each switch on mode so they
 * read them consistently. In mode 1 a few fixed rows expand with further formulas taken from
 * related arrays of the same EquationHolder.
 */
package app.calculator.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.R;

import java.io.Serializable;

import app.core.EquationHolder;
import com.alpha.physics.Model.FormulaCal.Equation;
import equations.EquationCategory;

/**
 * RecyclerView adapter with two modes.
 *
 * <ul>
 *     <li>Mode 0 lists the calculator topic headers of one category.</li>
 *     <li>Mode 1 lists all equations of a single {@link EquationCategory}.</li>
 * </ul>
 */
public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** 0 for the topic header list, 1 for the equation list. */
    public final int mode;

    /** The equation holder in mode 1, the dialog launcher in mode 0. */
    public final Object source;

    /**
     * Category this adapter shows; in mode 1 its ordinal picks both the equation array and the
     * tint color.
     */
    public final EquationCategory category;

    public final Context context;

    /** The equations in mode 1, the category color string in mode 0. */
    public Serializable items;

    /** Category colors in mode 1, topic headers in mode 0. */
    public final String[] colors;

    /**
     * Creates an adapter listing the equations of the specified category.
     *
     * @param context active context
     * @param category logical equation category
     */
    public CategoryAdapter(Context context, EquationCategory category) {
        // Mode 1 is set here and never changes, so every later switch on mode takes its default
        // branch.
        mode = 1;
        // A fresh EquationHolder per adapter supplies both the row array chosen below and the
        // extra arrays read while binding.
        this.source = new EquationHolder(1);
        // Indexed by category ordinal, so ordinal 2 tints rows with the third entry; these five
        // strings are the same as EquationsFragment.colors.
        this.colors = new String[]{"#245CB5", "#6D21A3", "#BF2631", "#1A8141", "#EF8730"};
        this.context = context;
        this.category = category;
        EquationHolder holder = (EquationHolder) this.source;
        // Ordinals 0 to 4 map to the main, heat, wave, field and relativity arrays; any other
        // ordinal leaves items null.
        switch (category.ordinal()) {
            case 0:
                this.items = (Equation[]) holder.mainFormulas;
                break;
            case 1:
                this.items = (Equation[]) holder.heatFormulas;
                break;
            case 2:
                this.items = (Equation[]) holder.waveFormulas;
                break;
            case 3:
                this.items = (Equation[]) holder.fieldFormulas;
                break;
            case 4:
                this.items = (Equation[]) holder.relativityFormulas;
                break;
        }
    }

    /**
     * Inflates a topic row in mode 0 or an equation row in mode 1.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Mode decides the row layout and holder type; each holder keeps a reference to this
        // adapter, which onBindViewHolder reads back.
        switch (this.mode) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_sub_item_calc, parent, false);
                return new CalculatorViewHolder(this, view);
            }
            default: {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.list_item_equations, parent, false);
                return new EquationViewHolder(this, view);
            }
        }
    }

    /**
     * Binds a topic header or an equation to the ViewHolder. A few equation rows
     * also show the extra equations of their group.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0: {
                CalculatorViewHolder itemHolder = (CalculatorViewHolder) holder;
                CategoryAdapter adapter = itemHolder.adapter;
                // In mode 0, colors holds the headers and items holds the single color string, so
                // every row shares one tint and differs only by title.
                itemHolder.titleView.setText(adapter.colors[position]);
                itemHolder.iconView.setColorFilter(Color.parseColor((String) adapter.items));
                // Row numbers are one-based: position 0 shows 1.
                itemHolder.infoTextView.setText(String.valueOf(position + 1));
                // A new listener per bind carries this row's position, so a recycled row never
                // keeps an old index.
                itemHolder.infoIconView.setOnClickListener(new ItemClickListener(this, position));
                return;
            }
            default:
                break;
        }
        EquationViewHolder viewHolder = (EquationViewHolder) holder;
        CategoryAdapter adapter = viewHolder.adapter;
        // Mode 1 row text and image come from the category array; position stays below its length
        // because getItemCount returns that length.
        viewHolder.titleText.setText(((Equation[]) adapter.items)[position].name);
        viewHolder.numberText.setText(String.valueOf(position + 1));
        viewHolder.equationImage.setImageResource(((Equation[]) adapter.items)[position].imageRes);
        EquationCategory category = adapter.category;
        // Tints with the color at the category ordinal, for example ordinal 3 uses the fourth
        // color string.
        viewHolder.colorView.setColorFilter(Color.parseColor(adapter.colors[category.ordinal()]));
        viewHolder.descriptionText.setText(EquationViewHolder.formatEquation((Equation[]) adapter.items, position));
        // A reused row may have shown another equation's further formulas.
        viewHolder.secondRow.setVisibility(8);
        // 8 is View.GONE, so hidden rows take no space; the branches below reopen only the rows
        // they need with 0, View.VISIBLE.
        viewHolder.thirdRow.setVisibility(8);
        viewHolder.fourthRow.setVisibility(8);
        viewHolder.secondText.setVisibility(8);
        viewHolder.thirdText.setVisibility(8);
        viewHolder.fourthText.setVisibility(8);
        Object data = adapter.source;
        // Extra rows depend on the category ordinal plus a fixed position: ordinal 0 rows 2 and
        // 15, ordinal 2 row 7 and ordinal 3 row 10; ordinals 1 and 4 never show extras.
        switch (category.ordinal()) {
            case 0: {
                if (viewHolder.getPosition() == 2) {
                    // Reads entries 1 to 3 of motionFormulas, so that array needs at least four
                    // entries; entry 0 is not shown in these rows.
                    Equation[] equationArray = (Equation[]) ((EquationHolder) data).motionFormulas;
                    viewHolder.secondRow.setVisibility(0);
                    viewHolder.thirdRow.setVisibility(0);
                    viewHolder.fourthRow.setVisibility(0);
                    viewHolder.secondText.setVisibility(0);
                    viewHolder.thirdText.setVisibility(0);
                    viewHolder.fourthText.setVisibility(0);
                    viewHolder.secondImage.setImageResource(equationArray[1].imageRes);
                    viewHolder.secondText.setText(EquationViewHolder.formatEquation(equationArray, 1));
                    viewHolder.thirdImage.setImageResource(equationArray[2].imageRes);
                    viewHolder.thirdText.setText(EquationViewHolder.formatEquation(equationArray, 2));
                    viewHolder.fourthImage.setImageResource(equationArray[3].imageRes);
                    viewHolder.fourthText.setText(EquationViewHolder.formatEquation(equationArray, 3));
                }
                if (viewHolder.getPosition() == 15) {
                    // Same three-row expansion as above, fed from rotationFormulas at row 15.
                    Equation[] equationArray = (Equation[]) ((EquationHolder) data).rotationFormulas;
                    viewHolder.secondRow.setVisibility(0);
                    viewHolder.thirdRow.setVisibility(0);
                    viewHolder.fourthRow.setVisibility(0);
                    viewHolder.secondText.setVisibility(0);
                    viewHolder.thirdText.setVisibility(0);
                    viewHolder.fourthText.setVisibility(0);
                    viewHolder.secondImage.setImageResource(equationArray[1].imageRes);
                    viewHolder.secondText.setText(EquationViewHolder.formatEquation(equationArray, 1));
                    viewHolder.thirdImage.setImageResource(equationArray[2].imageRes);
                    viewHolder.thirdText.setText(EquationViewHolder.formatEquation(equationArray, 2));
                    viewHolder.fourthImage.setImageResource(equationArray[3].imageRes);
                    viewHolder.fourthText.setText(EquationViewHolder.formatEquation(equationArray, 3));
                }
                return;
            }
            case 1:
                return;
            case 2: {
                // Only row 7 expands, and only its second row, using entry 1 of snellFormulas.
                if (viewHolder.getPosition() != 7) {
                    return;
                }
                Equation[] equationArray = (Equation[]) ((EquationHolder) data).snellFormulas;
                viewHolder.secondRow.setVisibility(0);
                viewHolder.secondText.setVisibility(0);
                viewHolder.secondImage.setImageResource(equationArray[1].imageRes);
                viewHolder.secondText.setText(EquationViewHolder.formatEquation(equationArray, 1));
                return;
            }
            case 3: {
                // Row 10 opens two extra rows from entries 1 and 2 of electricFormulas, leaving
                // the fourth row hidden.
                if (viewHolder.getPosition() != 10) {
                    return;
                }
                Equation[] equationArray = (Equation[]) ((EquationHolder) data).electricFormulas;
                viewHolder.secondRow.setVisibility(0);
                viewHolder.thirdRow.setVisibility(0);
                viewHolder.secondText.setVisibility(0);
                viewHolder.thirdText.setVisibility(0);
                viewHolder.secondImage.setImageResource(equationArray[1].imageRes);
                viewHolder.secondText.setText(EquationViewHolder.formatEquation(equationArray, 1));
                viewHolder.thirdImage.setImageResource(equationArray[2].imageRes);
                viewHolder.thirdText.setText(EquationViewHolder.formatEquation(equationArray, 2));
                return;
            }
            case 4:
                return;
        }
    }

    @Override
    public final int getItemCount() {
        // Mode 0 counts the headers, which sit in colors; mode 1 counts the equation array, so
        // five equations give five rows.
        switch (this.mode) {
            case 0:
                return this.colors.length;
            default:
                return ((Equation[]) this.items).length;
        }
    }

    /**
     * Creates an adapter listing calculator topic headers in the given color.
     */
    public CategoryAdapter(String[] headers, String color, EquationCategory category, Context context, EquationsDialogLauncher launcher) {
        // Sets mode 0 and stores the inputs crosswise: the single color in items, the headers in
        // colors and the launcher in source.
        mode = 0;
        this.context = context;
        this.items = color;
        this.category = category;
        this.colors = headers;
        this.source = launcher;
    }
}
