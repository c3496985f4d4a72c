/*
 * Binds one list row's views and, when the row is clicked, opens the definition screen for that
 * row. The click stores the adapter's three parallel arrays in the shared sequence. It also packs
 * the row's name, description, info text, colour and position into the intent, together with one
 * neighbouring entry, so the screen can step through the same arrays.
 */
package app.definition.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.physics.AppActions;
import com.alpha.physics.R;
import com.alpha.physics.ui.definition.DefinitionViewActivity;

import androidx.recyclerview.widget.RecyclerView;

import app.state.DefinitionSequence;

public final class DefinitionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final TextView nameText;
    public final TextView descriptionText;
    public final TextView infoText;
    public final ImageView imageView;
    public final DefinitionAdapter adapter;

    /**
     * Looks up the four child views once and registers this holder as the row's own click
     * listener.
     */
    public DefinitionViewHolder(DefinitionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        imageView = itemView.findViewById(R.id.imageViewDef);
        nameText = itemView.findViewById(R.id.defName);
        descriptionText = itemView.findViewById(R.id.defDecrp);
        infoText = itemView.findViewById(R.id.textInfoDef);
        itemView.setOnClickListener(this);
    }

    /**
     * Called when a view has been clicked.
     */
    @Override
    public void onClick(View v) {

        // The position is read again for each lookup, and each read assumes it is a valid index
        // into names, descriptions and colors.
        String _color = adapter.colors[getBindingAdapterPosition()];
        String _infoText = AppActions.infoText(adapter.names[getBindingAdapterPosition()]);

        Intent intent = new Intent(adapter.context, DefinitionViewActivity.class);
        // sequence is reached through the class, so it is static: the arrays stored here outlive
        // this holder and are replaced on every row click.
        DefinitionSequence sequence = DefinitionAdapter.sequence;
        sequence.definitions = adapter.names;
        sequence.descriptions = adapter.descriptions;
        sequence.colors = adapter.colors;
        intent.putExtra("defintion", adapter.names[getBindingAdapterPosition()]);
        intent.putExtra("defintionDsrptn", adapter.descriptions[getBindingAdapterPosition()]);
        intent.putExtra("infoText", _infoText);
        intent.putExtra("Color", _color);
        intent.putExtra("adapterPosition", getBindingAdapterPosition());

        // At these positions the neighbouring definition is the previous one instead of the next one.
        if (getBindingAdapterPosition() == 561 || getBindingAdapterPosition() == 52) {
            // For example, clicking row 561 sends entry 560 as the neighbour.
            intent.putExtra("Rdefintion", adapter.names[(getBindingAdapterPosition()) - 1]);
            intent.putExtra("RinfoText", AppActions.infoText(adapter.names[(getBindingAdapterPosition()) - 1]));
            intent.putExtra("RColor", adapter.colors[(getBindingAdapterPosition()) - 1]);
        } else {
            // Any other row sends the next entry, so row 10 sends names[11]; the clicked row must
            // therefore not be the last index of the arrays.
            intent.putExtra("Rdefintion", adapter.names[(getBindingAdapterPosition()) + 1]);
            intent.putExtra("RinfoText", AppActions.infoText(adapter.names[(getBindingAdapterPosition()) + 1]));
            intent.putExtra("RColor", adapter.colors[(getBindingAdapterPosition()) + 1]);
        }
        adapter.context.startActivity(intent);
    }

}
