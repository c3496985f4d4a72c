/*
 * Holds the views of a calculator screen as public final fields, set once by the constructor, so
 * callers reach the heading text, list, card layout, gradient view and image without lookups. The
 * base binding is built with zero observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CalculatorBinding extends ViewDataBinding {
    public static final int unsetId = 0;
    public final RecyclerView calculatorList;
    public final ConstraintLayout calcCardLayout;
    public final TextView headingText;
    public final View gradientView;
    public final ImageView mechImage;

    public CalculatorBinding(Object obj, View view, TextView textView, RecyclerView recyclerView, ConstraintLayout constraintLayout, View view2, ImageView imageView) {
        super(obj, view, 0);
        this.headingText = textView;
        this.calculatorList = recyclerView;
        this.calcCardLayout = constraintLayout;
        this.gradientView = view2;
        this.mechImage = imageView;
    }
}
