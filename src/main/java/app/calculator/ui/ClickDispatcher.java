package app.calculator.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alpha.physics.ui.definition.DefinitionViewActivity;
import com.alpha.physics.ui.home.HomeFragment;
import com.alpha.physics.ui.search.SearchFragment;
import com.alpha.physics.ui.topic.TopicFragment;
import com.alpha.physics.ui.topic.TopicsViewActivity;
import com.google.android.gms.internal.ads.jo0;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.analytics.AnalyticsHelper;
import app.analytics.AnalyticsTracker;
import app.common.DialogParams;
import app.home.actions.FragmentRef;
import app.home.actions.TopicAdapter;
import app.home.actions.TopicViewHolder;
import app.textfield.ActionHolder;
import app.textfield.InputHolder;
import app.textfield.PasswordHolder;
import app.topic.actions.TopicFragmentAdapter;
import app.topic.actions.TopicFragmentRef;
import app.topic.actions.TopicFragmentViewHolder;
import app.tracking.AnalyticsEvents;

public final class ClickDispatcher implements View.OnClickListener {

  public final Object thisRef;
  public final int type;

  public ClickDispatcher(int type, Object thisRef) {
    this.type = type;
    this.thisRef = thisRef;
  }

  @Override
  public final void onClick(View view) {
    switch (type) {
      case 0: {
        final CalculatorViewHolder thisRef = (CalculatorViewHolder) this.thisRef;
        ((CalculatorLauncher) thisRef.adapter.data)
            .openCalculator(view, thisRef.getItemPosition(),
            thisRef.adapter.titles[thisRef.getItemPosition()],
            thisRef.adapter.category);
        break;
      }

      case 1: {
        final DefinitionViewActivity thisRef1 = (DefinitionViewActivity) this.thisRef;
        String query = thisRef1.definitionTitle;
        Pattern pattern = Pattern.compile(" ");
        Matcher matcher = pattern.matcher(query);
        String queryText = matcher.replaceAll("_");
        AnalyticsHelper analyticsHelper = thisRef1.analyticsHelper;
        ((AnalyticsTracker) analyticsHelper).logLinkClick("Definitions");
        com.bumptech.glide.d_2.N(thisRef1, "https://en.wikipedia.org/wiki/" + queryText);
        break;
      }

      case 2: {
        final TopicViewHolder thisRef2 = (TopicViewHolder) this.thisRef;
        TopicAdapter adapter = thisRef2.adapter;
        FragmentRef listener = adapter.listener;
        int position = thisRef2.getItemPosition();
        Resources resources = adapter.context.getResources();
        String title = resources.getString(
            adapter.topics.getTopic(thisRef2.getItemPosition()).titleRes);
        HomeFragment fragment = listener.fragment;
        Intent intent = new Intent(fragment.S(), TopicsViewActivity.class);
        intent.putExtra("position", position);
        AnalyticsEvents.logCategory(fragment.getAnalyticsHelper(), "Topics");
        ((AnalyticsTracker) fragment.getAnalyticsHelper()).logTopicView(title, "Screen");
        fragment.X(intent);
        break;
      }

      case 3: {
        final Fragment thisRef3 = (SearchFragment) this.thisRef;
        jo0 builder = new jo0(thisRef3.S());
        Object params = builder.w;
        ((DialogParams) params).message = "Do you want to clear your search history?";
        DialogActionListener clearListener = new DialogActionListener(2, thisRef3);
        DialogParams positiveParams = (DialogParams) params;
        positiveParams.positiveText = "CLEAR";
        positiveParams.positiveListener = clearListener;
        DialogCancelListener cancelListener = new DialogCancelListener(2);
        DialogParams negativeParams = (DialogParams) params;
        negativeParams.negativeText = "NO";
        negativeParams.negativeListener = cancelListener;
        builder.m().show();
        break;
      }

      case 4: {
        final TopicFragmentViewHolder thisRef4 = (TopicFragmentViewHolder) this.thisRef;
        TopicFragmentAdapter adapter = thisRef4.adapter;
        TopicFragmentRef listener = adapter.listener;
        int position = thisRef4.getItemPosition();
        Resources resources = adapter.context.getResources();
        String title = resources.getString(
            adapter.topics.getTopic(thisRef4.getItemPosition()).titleRes);
        TopicFragment fragment = listener.fragment;
        Intent intent = new Intent(fragment.S(), TopicsViewActivity.class);
        intent.putExtra("position", position);
        AnalyticsHelper analyticsHelper = fragment.analyticsHelper;
        ((AnalyticsTracker) analyticsHelper).logTopicView(title, "Screen");
        fragment.X(intent);
        break;
      }

      case 5: {
        final com.google.android.material.datepicker.m_2 thisRef5 = (com.google.android.material.datepicker.m_2) this.thisRef;
        thisRef5.e0();
        // e0() is not expected to return.
        throw null;
      }

      case 6: {
        InputHolder thisRef6 = (InputHolder) this.thisRef;
        EditText editText = thisRef6.editText;
        if (editText != null) {
          Editable temp = editText.getText();
          if (temp != null) {
            temp.clear();
          }
          thisRef6.updateEndIcon();
        }
        break;
      }

      case 7:
        ((ActionHolder) this.thisRef).onEndIconClick();
        break;

      default: {
        PasswordHolder thisRef8 = (PasswordHolder) this.thisRef;
        TextView et = thisRef8.editText;
        if(et != null){
          int cursorPosition = et.getSelectionEnd();
          TextView txtView = thisRef8.editText;
          if (txtView != null && txtView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            thisRef8.editText.setTransformationMethod(null);
          } else {
            thisRef8.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
          }
          if (cursorPosition >= 0)
            thisRef8.editText.setSelection(cursorPosition);
          thisRef8.updateEndIcon();
        }
        break;
      }
    }
  }
}
