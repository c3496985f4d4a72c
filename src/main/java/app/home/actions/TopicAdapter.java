/*
 * Supplies a RecyclerView with exactly ten topic rows for the home screen, each showing a chapter
 * heading and an icon. Headings come from the Topics model by position and icons from the static
 * TopicsAdapter.topicIcons array at the same position, and each row is created as a
 * TopicViewHolder.
 */
package app.home.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.R;

import com.alpha.physics.Model.Chapter;
import com.alpha.physics.Model.Topics;

import app.topics.TopicsAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class TopicAdapter extends RecyclerView.Adapter<ViewHolder> {
    public final Context context;
    public final HomeFragmentHolder fragmentHolder;
    public final Topics topics = new Topics();

    public TopicAdapter(Context context, HomeFragmentHolder fragmentHolder) {
        this.context = context;
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public final int getItemCount() {
        // The count is fixed, so Topics.getChapter and topicIcons must both cover positions 0 to
        // 9.
        return 10;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        TopicViewHolder topicViewHolder = (TopicViewHolder) viewHolder;
        TopicAdapter topicAdapter = topicViewHolder.adapter;
        // The chapter carries a string resource id, which is resolved through the adapter's
        // context.
        Chapter topic = topicAdapter.topics.getChapter(i);
        Context adapterContext = topicAdapter.context;
        topicViewHolder.topicText.setText(adapterContext.getResources().getString(topic.chapterHeadingId));
        topicViewHolder.topicImage.setImageResource(TopicsAdapter.topicIcons[i]);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are built for it.
        return new TopicViewHolder(this, LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.list_item_main_topic, recyclerView, false));
    }
}
