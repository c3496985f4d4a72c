/*
 * Holds the views of one scientist row. When the row is tapped, it opens ScientistViewActivity
 * with the row's position and portrait. It also loads the country and period arrays that
 * ScientistAdapter.onBindViewHolder reads by position.
 */
package app.scientist.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.physics.R;
import com.alpha.physics.ui.scientist.ScientistViewActivity;

import androidx.recyclerview.widget.RecyclerView;

public final class ScientistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final ScientistAdapter adapter;
    public final TextView headingView, countryView, bornView;
    public final ImageView imageView;

    public final String[] countries, periods;

    public ScientistViewHolder(ScientistAdapter adapter, View itemView) {
        super(itemView);
        this.adapter= adapter;

        // Each new holder reads both arrays again, once per created holder and not once per bind.
        countries = adapter.context.getResources().getStringArray(R.array.Scitentist_Country);
        periods = adapter.context.getResources().getStringArray(R.array.Scitentist_Period);

        headingView = itemView.findViewById(R.id.sctHeading);
        countryView = itemView.findViewById(R.id.country);
        bornView = itemView.findViewById(R.id.born);
        imageView = itemView.findViewById(R.id.sctImage);

        itemView.setOnClickListener(this);

    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(adapter.context, ScientistViewActivity.class);
        // The same position indexes the images table that onBindViewHolder used, so the detail
        // screen gets the portrait shown in this row.
        intent.putExtra("position", getPosition());
        intent.putExtra("image", ScientistAdapter.images[getPosition()]);
        adapter.context.startActivity(intent);
    }

}
