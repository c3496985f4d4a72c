/*
 * Serves as one click listener for several screens, choosing its action from an integer type fixed
 * at construction and casting the stored reference to the class that type expects. Type 0 opens
 * the equation dialog for a calculator row, 1 opens a Wikipedia article for a definition, 2 and 4
 * start the topic screen from two different topic lists, and 3 asks before clearing search
 * history. A type outside 0 to 4 does nothing, and a reference of the wrong class for its type
 * throws ClassCastException on click.
 */
package app.calculator.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alpha.physics.AppActions;
import com.alpha.physics.ui.definition.DefinitionViewActivity;
import com.alpha.physics.ui.home.HomeFragment;
import com.alpha.physics.ui.search.SearchFragment;
import com.alpha.physics.ui.topic.TopicFragment;
import com.alpha.physics.ui.topic.TopicsViewActivity;
import androidx.appcompat.app.AlertDialog;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.home.actions.HomeFragmentHolder;
import app.home.actions.TopicAdapter;
import app.home.actions.TopicViewHolder;
import app.topics.TopicFragmentHolder;
import app.topics.TopicsAdapter;

public final class ClickDispatcher implements View.OnClickListener {

  /**
   * Kept untyped so one class can serve every case; each case casts it, so it must be an instance
   * of the class its type expects.
   */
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
        // The position is read from getBindingAdapterPosition at click time, so it follows later
        // moves in the list, and it is used directly as an index into the adapter's colors array.
        final CalculatorViewHolder thisRef = (CalculatorViewHolder) this.thisRef;
        ((EquationsDialogLauncher) thisRef.adapter.source)
            .showDialog(view, thisRef.getBindingAdapterPosition(),
            thisRef.adapter.colors[thisRef.getBindingAdapterPosition()],
            thisRef.adapter.category);
        break;
      }

      case 1: {
        final DefinitionViewActivity thisRef1 = (DefinitionViewActivity) this.thisRef;
        String query = thisRef1.definitionName;
        // Each space becomes an underscore to form the article path, e.g. "Newton law" gives
        // "Newton_law"; other characters pass through unchanged.
        Pattern pattern = Pattern.compile(" ");
        Matcher matcher = pattern.matcher(query);
        String queryText = matcher.replaceAll("_");
        // The link click is logged before the browser is opened.
        thisRef1.analyticsHelper.logLinkClick("Definitions");
        AppActions.openLink(thisRef1, "https://en.wikipedia.org/wiki/" + queryText);
        break;
      }

      case 2: {
        final TopicViewHolder thisRef2 = (TopicViewHolder) this.thisRef;
        TopicAdapter adapter = thisRef2.adapter;
        HomeFragmentHolder listener = adapter.fragmentHolder;
        int position = thisRef2.getBindingAdapterPosition();
        Resources resources = adapter.context.getResources();
        // The chapter heading is resolved only for analytics; the intent carries just the
        // position.
        String title = resources.getString(
            adapter.topics.getChapter(thisRef2.getBindingAdapterPosition()).chapterHeadingId);
        HomeFragment fragment = listener.fragment;
        Intent intent = new Intent(fragment.requireContext(), TopicsViewActivity.class);
        intent.putExtra("position", position);
        // Case 2 logs this extra "Topics" event, which case 4 does not.
        app.ads.Analytics.logEvent(fragment.getAnalyticsHelper(), "Topics");
        fragment.getAnalyticsHelper().logTopicView(title, "Screen");
        fragment.startActivity(intent);
        break;
      }

      case 3: {
        // The reference must be a SearchFragment even though it is held as a plain Fragment.
        final Fragment thisRef3 = (SearchFragment) this.thisRef;
        AlertDialog.Builder builder = new AlertDialog.Builder(thisRef3.requireContext());
        builder.setMessage("Do you want to clear your search history?");
        // Type 2 of DialogClickListener receives the fragment and acts on CLEAR; the NO button
        // only gets DialogDismissListener type 2.
        DialogClickListener clearListener = new DialogClickListener(2, thisRef3);
        builder.setPositiveButton("CLEAR", clearListener);
        DialogDismissListener cancelListener = new DialogDismissListener(2);
        builder.setNegativeButton("NO", cancelListener);
        builder.create().show();
        break;
      }

      case 4: {
        // Fully qualified because this TopicViewHolder is a different class from the imported one
        // used in case 2.
        final app.topics.TopicViewHolder thisRef4 = (app.topics.TopicViewHolder) this.thisRef;
        TopicsAdapter adapter = thisRef4.adapter;
        TopicFragmentHolder listener = adapter.fragmentHolder;
        int position = thisRef4.getBindingAdapterPosition();
        Resources resources = adapter.context.getResources();
        String title = resources.getString(
            adapter.topics.getChapter(thisRef4.getBindingAdapterPosition()).chapterHeadingId);
        TopicFragment fragment = listener.fragment;
        Intent intent = new Intent(fragment.requireContext(), TopicsViewActivity.class);
        intent.putExtra("position", position);
        fragment.analyticsHelper.logTopicView(title, "Screen");
        fragment.startActivity(intent);
        break;
      }
    }
  }
}
