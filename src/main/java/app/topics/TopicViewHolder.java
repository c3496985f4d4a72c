package app.topics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alpha.physics.R;

import app.calculator.ui.ClickDispatcher;
import app.calculator.ui.LongClickDispatcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Looks up its views once per holder, so binding only sets text and images. It keeps the adapter
 * that the click and long-click handlers read chapter data from.
 */
public final class TopicViewHolder extends RecyclerView.ViewHolder {
    public final TopicsAdapter adapter;
    public final TextView headingView;
    public final TextView descriptionView;
    public final ImageView iconView;

    public TopicViewHolder(TopicsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        CardView cardView = itemView.findViewById(R.id.card_topic_list);
        iconView = itemView.findViewById(R.id.imageView3);
        headingView = itemView.findViewById(R.id.heading);
        descriptionView = itemView.findViewById(R.id.descrpition);
        itemView.setOnClickListener(new ClickDispatcher(4, this));
        itemView.setOnLongClickListener(new LongClickDispatcher(this, 2));
    }
}
