/*
 * Holds one home-screen topic row: it caches the image and text views that TopicAdapter fills, and
 * routes taps and long presses on the whole row to dispatcher objects that receive this holder.
 */
package app.home.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.alpha.physics.R;

import app.calculator.ui.ClickDispatcher;
import app.calculator.ui.LongClickDispatcher;

import androidx.recyclerview.widget.RecyclerView;

public final class TopicViewHolder extends RecyclerView.ViewHolder {
    public final TopicAdapter adapter;
    public final ImageView topicImage;
    public final TextView topicText;

    public TopicViewHolder(TopicAdapter topicAdapter, View view) {
        super(view);
        this.adapter = topicAdapter;
        this.topicImage = (ImageView) view.findViewById(R.id.MTopicImage);
        this.topicText = (TextView) view.findViewById(R.id.MTopicText);
        CardView cardView = (CardView) view.findViewById(R.id.card_list_main);
        // Both listeners go on the root view, so the whole row responds; each dispatcher receives
        // this holder, through which the adapter and the row's position can be reached.
        view.setOnClickListener(new ClickDispatcher(2, this));
        view.setOnLongClickListener(new LongClickDispatcher(this, 1));
    }
}
