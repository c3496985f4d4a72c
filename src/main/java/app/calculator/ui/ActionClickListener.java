/*
 * Routes a click to one of four handlers, picked by the action code fixed at construction, and
 * each handler casts the two stored objects to the types it expects. Code 0 starts the equations
 * screen for a category, code 1 replays a recent search, code 2 opens a topic screen and dismisses
 * its dialog, and every other code opens an article for the current chapter. Each handler reads
 * state owned by the fragment or activity it receives, so that object must be set up before the
 * click.
 */
package app.calculator.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alpha.physics.AppActions;
import com.alpha.physics.ui.calculator.EquationsActivity;
import com.alpha.physics.ui.search.SearchFragment;
import com.alpha.physics.ui.topic.TopicsViewActivity;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import analytics.AnalyticsTracker;
import app.binding.SearchBaseBinding;
import equations.EquationCategory;
import kotlin.jvm.internal.Intrinsics;
import app.topics.TopicDescriptionDialog;

import java.util.ArrayList;

/**
 * Click listener shared by several screens; {@code action} selects the behaviour.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * The values 0, 1 and 2 have their own branches, and any other value takes the article branch.
     */
    public final int action;
    /**
     * Handler inputs whose types depend on action. For action 0, EquationsFragment passes itself
     * here and its category as second. A wrong type fails with ClassCastException only at click
     * time.
     */
    public final Object first;
    public final Object second;

    public ActionClickListener(Object first, int action, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object second = this.second;
        Object first = this.first;
        switch (action) {
            case 0: {
                // Opens the equations screen of the category.
                EquationsFragment fragment = (EquationsFragment) first;
                EquationCategory category = (EquationCategory) second;
                // Kotlin runtime checks that throw NullPointerException naming the parameter when
                // an input is null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(category, "$category");
                Intent intent = new Intent(fragment.requireContext(), EquationsActivity.class);
                // The receiving screen gets the enum constant name under header and the display
                // title under title.
                intent.putExtra("header", category.name());
                intent.putExtra("title", category.title);
                fragment.startActivity(intent);
                return;
            }
            case 1: {
                // Submits a recent search and removes its chip.
                SearchFragment fragment = (SearchFragment) first;
                TextView textView = (TextView) second;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MaterialSearchView searchView = fragment.searchView;
                // Throws UninitializedPropertyAccessException when the fragment's search view is
                // still unset.
                if (searchView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("searchView");
                    throw null;
                }
                // Passing true also submits the query, not just fills the field.
                searchView.setQuery(textView.getText(), true);
                ArrayList list = fragment.recentSearches;
                // Drops the last recorded search; an empty list throws IndexOutOfBoundsException
                // here.
                list.remove(list.size() - 1);
                SearchBaseBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.recentSearch.recentListLayout.removeViewAt(0);
                return;
            }
            case 2: {
                // Opens the selected topic and closes the dialog.
                TopicDescriptionDialog fragment = (TopicDescriptionDialog) first;
                String title = (String) second;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(title, "$title");
                Intent intent = new Intent(fragment.requireContext(), TopicsViewActivity.class);
                // Only the dialog's position is passed on; title is used just for the analytics
                // screen log.
                intent.putExtra("position", fragment.position);
                AnalyticsTracker analyticsHelper = fragment.analyticsHelper;
                if (analyticsHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                    throw null;
                }
                analyticsHelper.logScreen(title, "Screen");
                fragment.startActivity(intent);
                fragment.dismiss();
                return;
            }
            default: {
                // Opens the Wikipedia article of the current topic.
                String[] wikiLinks = (String[]) first;
                TopicsViewActivity activity = (TopicsViewActivity) second;
                Intrinsics.checkNotNullParameter(wikiLinks, "$WikiLinks");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // chapterPosition indexes the array directly, so with three links position 3
                // throws ArrayIndexOutOfBoundsException.
                String link = wikiLinks[activity.chapterPosition];
                AnalyticsTracker analyticsHelper = activity.analyticsHelper;
                if (analyticsHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                    throw null;
                }
                analyticsHelper.logPage("Topics");
                // The entry is appended to the base address unchanged, with no encoding.
                AppActions.openLink(activity, "https://en.wikipedia.org/wiki/" + link);
                return;
            }
        }
    }
}
