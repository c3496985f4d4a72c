/*
 * Serves as one long-press listener for the calculator and topic lists, choosing its action from a
 * type fixed at construction and casting the stored holder to match. Type 0 opens the equation
 * dialog, type 1 shows a TopicDescriptionDialog for an item of the home topic list, and any other
 * type shows one for an item of the topics list. Each branch returns true, so the long press is
 * consumed. Both topic branches resolve the chapter title for analytics, build a comma-joined
 * keyword description and choose a color by position.
 */
package app.calculator.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.alpha.physics.ui.home.HomeFragment;
import com.alpha.physics.ui.topic.TopicFragment;

import app.home.actions.HomeFragmentHolder;
import app.home.actions.TopicAdapter;
import app.home.actions.TopicViewHolder;
import androidx.recyclerview.widget.RecyclerView;
import app.topics.TopicDescriptionDialog;
import app.topics.TopicFragmentHolder;
import app.topics.TopicsAdapter;
import com.alpha.physics.Model.Chapter;
import com.alpha.physics.Model.Topics;

public final class LongClickDispatcher implements View.OnLongClickListener {

  /**
   * Must be an instance of the holder class its type expects, or the cast throws.
   */
  public final RecyclerView.ViewHolder thisRef;
  public final int type;

  public LongClickDispatcher(RecyclerView.ViewHolder thisRef, int type) {
    this.thisRef = thisRef;
    this.type = type;
  }

  @Override
  public final boolean onLongClick(View view) {
    switch (type) {
      case 0: {
        final CalculatorViewHolder thisRef = (CalculatorViewHolder) this.thisRef;
        ((EquationsDialogLauncher) thisRef.adapter.source)
            .showDialog(view, thisRef.getBindingAdapterPosition(),
            thisRef.adapter.colors[thisRef.getBindingAdapterPosition()],
            thisRef.adapter.category);
        return true;
      }

      case 1: {
        final TopicViewHolder thisRef = (TopicViewHolder) this.thisRef;
        TopicAdapter adapter = thisRef.adapter;
        HomeFragmentHolder listener = adapter.fragmentHolder;
        int position = thisRef.getBindingAdapterPosition();
        Context context = adapter.context;
        Resources resources = context.getResources();
        int titlePosition = thisRef.getBindingAdapterPosition();
        Topics topics = adapter.topics;
        String title = resources.getString(topics.getChapter(titlePosition).chapterHeadingId);
        Chapter topicInfo = topics.getChapter(thisRef.getBindingAdapterPosition());
        // Keywords come from the chapter's string-array resource.
        String[] strings = context.getResources().getStringArray(topicInfo.chapterKeywordsId);
        StringBuilder descriptionBuilder = new StringBuilder();
        // Joins with ", " and puts no separator after the last item; e.g. {"Force", "Mass"} gives
        // "Force, Mass", and an empty array gives "".
        for (int i = 0; i < strings.length; i++) {
          if (i == strings.length - 1) {
            descriptionBuilder.append(strings[i]);
          } else {
            descriptionBuilder.append(strings[i]).append(", ");
          }
        }
        String topicDescription = descriptionBuilder.toString();

        TopicDescriptionDialog dialog = new TopicDescriptionDialog();
        // Position 25 gets a fixed color; every other position indexes TopicsAdapter.colors, so it
        // must lie within that array.
        dialog.color = position != 25 ? TopicsAdapter.colors[position] : "#FFB200";
        dialog.description = topicDescription;
        dialog.position = position;
        HomeFragment fragment = listener.fragment;
        // Logged as "Dialog" to separate it from the tap path in ClickDispatcher, which logs
        // "Screen".
        fragment.getAnalyticsHelper().logEvent("Topics", "Long Click");
        fragment.getAnalyticsHelper().logTopicView(title, "Dialog");
        dialog.show(fragment.getParentFragmentManager(), "");
        return true;
      }

      // Reached for every type other than 0 and 1.
      default: {
        final app.topics.TopicViewHolder thisRef = (app.topics.TopicViewHolder) this.thisRef;
        TopicsAdapter adapter = thisRef.adapter;
        TopicFragmentHolder listener = adapter.fragmentHolder;
        int position = thisRef.getBindingAdapterPosition();
        Resources resources = adapter.context.getResources();
        int titlePosition = thisRef.getBindingAdapterPosition();
        Topics topics = adapter.topics;
        String title = resources.getString(topics.getChapter(titlePosition).chapterHeadingId);
        // The description here comes from TopicsAdapter.buildDescription, not from the inline loop
        // used in type 1.
        String topicDescription = TopicsAdapter.buildDescription(
            adapter, topics.getChapter(thisRef.getBindingAdapterPosition()));

        // Position 23 gets a blue literal, 24 keeps this default, and any other position indexes
        // the colors array; e.g. position 5 uses colors[5].
        String color = "#FFB200";
        if (position != 23) {
          if (position != 24) {
            color = TopicsAdapter.colors[position];
          }
        } else {
          color = "#428AFF";
        }

        TopicDescriptionDialog dialog = new TopicDescriptionDialog();
        dialog.color = color;
        dialog.description = topicDescription;
        dialog.position = position;
        TopicFragment fragment = listener.fragment;
        // Unlike type 1, no separate long-click event is logged.
        fragment.analyticsHelper.logTopicView(title, "Dialog");
        dialog.show(fragment.getParentFragmentManager(), "");

        return true;
      }
    }
  }

}
