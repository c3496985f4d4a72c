package app.calculator.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.alpha.physics.ui.home.HomeFragment;
import com.alpha.physics.ui.topic.TopicFragment;

import app.analytics.AnalyticsHelper;
import app.analytics.AnalyticsTracker;
import app.common.TopicList;
import app.home.actions.FragmentRef;
import app.home.actions.TopicAdapter;
import app.home.actions.TopicViewHolder;
import app.list.ListItemHolder;
import app.topic.actions.TopicDialogFragment;
import app.topic.actions.TopicFragmentAdapter;
import app.topic.actions.TopicFragmentRef;
import app.topic.actions.TopicFragmentViewHolder;
import app.topic.model.TopicInfo;

public final class LongClickDispatcher implements View.OnLongClickListener {

  public final ListItemHolder thisRef;
  public final int type;

  public LongClickDispatcher(ListItemHolder thisRef, int type) {
    this.thisRef = thisRef;
    this.type = type;
  }

  @Override
  public final boolean onLongClick(View view) {
    switch (type) {
      case 0: {
        final CalculatorViewHolder thisRef = (CalculatorViewHolder) this.thisRef;
        ((CalculatorLauncher) thisRef.adapter.data)
            .openCalculator(view, thisRef.getItemPosition(),
            thisRef.adapter.titles[thisRef.getItemPosition()],
            thisRef.adapter.category);
        return true;
      }

      case 1: {
        final TopicViewHolder thisRef = (TopicViewHolder) this.thisRef;
        TopicAdapter adapter = thisRef.adapter;
        FragmentRef listener = adapter.listener;
        int position = thisRef.getItemPosition();
        Context context = adapter.context;
        Resources resources = context.getResources();
        int titlePosition = thisRef.getItemPosition();
        TopicList topics = adapter.topics;
        String title = resources.getString(topics.getTopic(titlePosition).titleRes);
        TopicInfo topicInfo = topics.getTopic(thisRef.getItemPosition());
        String[] strings = context.getResources().getStringArray(topicInfo.entriesRes);
        StringBuilder descriptionBuilder = new StringBuilder();
        for (int i = 0; i < strings.length; i++) {
          if (i == strings.length - 1) {
            descriptionBuilder.append(strings[i]);
          } else {
            descriptionBuilder.append(strings[i]).append(", ");
          }
        }
        String topicDescription = descriptionBuilder.toString();

        TopicDialogFragment dialog = new TopicDialogFragment();
        dialog.color = position != 25 ? TopicFragmentAdapter.colors[position] : "#FFB200";
        dialog.description = topicDescription;
        dialog.position = position;
        HomeFragment fragment = listener.fragment;
        ((AnalyticsTracker) fragment.getAnalyticsHelper()).logEvent("Topics", "Long Click");
        ((AnalyticsTracker) fragment.getAnalyticsHelper()).logTopicView(title, "Dialog");
        dialog.d0(fragment.o(), "");
        return true;
      }

      default: {
        final TopicFragmentViewHolder thisRef = (TopicFragmentViewHolder) this.thisRef;
        TopicFragmentAdapter adapter = thisRef.adapter;
        TopicFragmentRef listener = adapter.listener;
        int position = thisRef.getItemPosition();
        Resources resources = adapter.context.getResources();
        int titlePosition = thisRef.getItemPosition();
        TopicList topics = adapter.topics;
        String title = resources.getString(topics.getTopic(titlePosition).titleRes);
        String topicDescription = TopicFragmentAdapter.buildDescription(
            adapter, topics.getTopic(thisRef.getItemPosition()));

        String color = "#FFB200";
        if (position != 23) {
          if (position != 24) {
            color = TopicFragmentAdapter.colors[position];
          }
        } else {
          color = "#428AFF";
        }

        TopicDialogFragment dialog = new TopicDialogFragment();
        dialog.color = color;
        dialog.description = topicDescription;
        dialog.position = position;
        TopicFragment fragment = listener.fragment;
        AnalyticsHelper analyticsHelper = fragment.analyticsHelper;
        ((AnalyticsTracker) analyticsHelper).logTopicView(title, "Dialog");
        dialog.d0(fragment.o(), "");

        return true;
      }
    }
  }

}
