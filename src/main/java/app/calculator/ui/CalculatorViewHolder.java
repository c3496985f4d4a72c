/*
 * Holds the views of one calculator list row and sends both a tap and a long press on the row to
 * the equation dialog, through ClickDispatcher and LongClickDispatcher with type 0, which reach
 * the dialog launcher through the adapter reference kept here.
 */
package app.calculator.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CalculatorViewHolder extends RecyclerView.ViewHolder  {

  public final CategoryAdapter adapter;
  public final TextView titleView;
  public final ImageView iconView;
  public final ImageView infoIconView;

  public final TextView infoTextView;

  public CalculatorViewHolder(CategoryAdapter adapter, View itemView) {
    super(itemView);
    this.adapter = adapter;
    iconView = itemView.findViewById(com.alpha.physics.R.id.calcSubImageView);
    infoIconView = itemView.findViewById(com.alpha.physics.R.id.calcSubInfoImageView);
    titleView = itemView.findViewById(com.alpha.physics.R.id.calcSubTextView);
    infoTextView = itemView.findViewById(com.alpha.physics.R.id.NumInfoCal);
    itemView.setOnClickListener(new ClickDispatcher(0, this));
    // The argument order differs from ClickDispatcher: here the holder comes first and the type
    // second.
    itemView.setOnLongClickListener(new LongClickDispatcher(this, 0));
  }

}
