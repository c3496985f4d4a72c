package app.home.actions;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.R;

import d3.Topic;

import e.TopicSource;

import t3.TopicImages;

import v1.RecyclerAdapter;
import v1.ViewHolder;

public final class TopicAdapter extends RecyclerAdapter {
    public final Context context;
    public final FragmentRef listener;
    public final TopicSource topics = new TopicSource(17);

    public TopicAdapter(Context context, FragmentRef fragmentRef) {
        this.context = context;
        this.listener = fragmentRef;
    }

    @Override
    public final int getItemCount() {
        return 10;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) viewHolder;
        TopicAdapter topicAdapter = topicViewHolder.adapter;
        Topic topic = topicAdapter.topics.get(i);
        Context adapterContext = topicAdapter.context;
        topicViewHolder.topicText.setText(adapterContext.getResources().getString(topic.titleRes));
        topicViewHolder.topicImage.setImageResource(TopicImages.images[i]);
    }

    @Override
    public final ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        return new TopicViewHolder(this, LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_main_topic, recyclerView, false));
    }
}
