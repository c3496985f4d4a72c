package app.definition.ui;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.physics.R;
import com.alpha.physics.ui.definition.DefinitionViewActivity;

import app.list.ItemViewHolder;

import app.state.BindingIncludes;

public final class DefinitionViewHolder extends ItemViewHolder implements View.OnClickListener {

    public final TextView nameText;
    public final TextView descriptionText;
    public final TextView infoText;
    public final ImageView imageView;
    public final DefinitionStore store;

    public DefinitionViewHolder(DefinitionStore store, View itemView) {
        super(itemView);
        this.store = store;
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

        String _color = store.colors[position()];
        String _infoText = com.bumptech.glide.d_2.V(store.names[position()]);

        Intent intent = new Intent(store.context, DefinitionViewActivity.class);
        BindingIncludes swipeCallback = DefinitionStore.swipeCallback;
        swipeCallback.definitions = store.names;
        swipeCallback.descriptions = store.descriptions;
        swipeCallback.colorCodes = store.colors;
        intent.putExtra("defintion", store.names[position()]);
        intent.putExtra("defintionDsrptn", store.descriptions[position()]);
        intent.putExtra("infoText", _infoText);
        intent.putExtra("Color", _color);
        intent.putExtra("adapterPosition", position());

        // At these positions the neighbouring definition is the previous one instead of the next one.
        if (position() == 561 || position() == 52) {
            intent.putExtra("Rdefintion", store.names[(position()) - 1]);
            intent.putExtra("RinfoText", com.bumptech.glide.d_2.V(store.names[(position()) - 1]));
            intent.putExtra("RColor", store.colors[(position()) - 1]);
        } else {
            intent.putExtra("Rdefintion", store.names[(position()) + 1]);
            intent.putExtra("RinfoText", com.bumptech.glide.d_2.V(store.names[(position()) + 1]));
            intent.putExtra("RColor", store.colors[(position()) + 1]);
        }
        store.context.startActivity(intent);
    }

}
