/*
 * Shows a fixed list of ten chapters, each with its heading string and an image taken by position
 * from TopicAdapter.topicImages. A tap stores the position in the static TopicAdapter.chPosition
 * and then starts TopicsViewActivity, so the chosen chapter travels through that static field and
 * not through the intent. A long press opens TopDailogFragment with a comma-joined list of the
 * chapter's headers and a color picked by position.
 */
package com.alpha.physics.Adapter;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alpha.physics.Model.Chapter;
import com.alpha.physics.Model.Topics;
import com.alpha.physics.R;
import com.alpha.physics.TopicsViewActivity;

public class MainTopicAdapter extends RecyclerView.Adapter<MainTopicAdapter.MTopicViewHolder> {

    private Context mContext;
    /**
     * Overwritten on each bind, so it holds the chapter bound last, which need not be the row a
     * listener fires for; the long press looks its chapter up again by position.
     */
    private Chapter mChapters;
    /**
     * Built in the constructor and used for every chapter lookup by position.
     */
    private Topics mTopics;

    public MainTopicAdapter(Context mContext) {
        this.mContext = mContext;
        mTopics = new Topics();
    }

    @Override
    public MTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflates the layout from java to UI
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_main_topic, parent, false);
        MTopicViewHolder viewHolder = new MTopicViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MTopicViewHolder holder, int position) {
        //Binding variables to the holder
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        // Fixed at ten, so getChapter, topicImages and TopicAdapter.color must all cover positions
        // 0 to 9.
        return 10;
    }

    /**
     * Used to dynamically build description
     */
    private String getDescription(Chapter chapters) {
        // Joins the chapter's string-array resource with ", " and puts no separator after the last
        // item; for example, {"Motion", "Force", "Work"} gives "Motion, Force, Work", and an empty
        // array gives an empty string.
        String header[] = mContext.getResources().getStringArray(chapters.getHeaderId());
        String description = "";
        for (int j = 0; j < header.length; j++) {
            if (j == header.length - 1) {
                description += header[j];
            } else {
                description += header[j] + ", ";
            }
        }
        return description;
    }

    /**
     * Class that holds the UI components for list_item_main_topic.xml, and implements the listeners.
     */
    public class MTopicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public ImageView imageView;
        public TextView mTextView;
        public CardView mCardView;

        public MTopicViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.MTopicImage);
            mTextView = (TextView) itemView.findViewById(R.id.MTopicText);
            mCardView = (CardView) itemView.findViewById(R.id.card_list_main);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        public void bindData(int position) {
            mChapters = mTopics.getChapter(position);
            mTextView.setText(mContext.getResources().getString(mChapters.getChapterHeadingId()));
            imageView.setImageResource(TopicAdapter.topicImages[position]);
        }

        @Override
        public void onClick(View v) {
            //Assigns the value as position to the static variable chPosition
            TopicAdapter.chPosition = getAdapterPosition();
            //Creates and Launches the Activity
            Intent intent = new Intent(mContext, TopicsViewActivity.class);
            // The intent carries no extras, so chPosition must be set before this call.
            mContext.startActivity(intent);
        }

        @Override
        /*Used for showing dialog*/
        public boolean onLongClick(View view) {
            TopDailogFragment dialog = new TopDailogFragment();
            String longColor;
            // Position 25 gets a fixed color instead of a table entry; every other position reads
            // TopicAdapter.color by its index.
            if(getAdapterPosition() == 25){
                longColor="#FFB200";
            }else{
                longColor = TopicAdapter.color[getAdapterPosition()];
            }
            //Passes current chapter, color and position to the dailog
            dialog.setValues(getDescription(mTopics.getChapter(getAdapterPosition())), longColor, getAdapterPosition());
            //Creates a dialog
            FragmentManager manager = ((Activity) mContext).getFragmentManager();
            dialog.show(manager, "");
            // Returning true marks the long press as handled, so onClick does not also run.
            return true;
        }
    }
}
