package com.alpha.physics;

import static com.alpha.physics.UiSteps.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import com.alpha.physics.ui.MainActivity;
import com.alpha.physics.ui.calculator.CalculatorViewActivity;
import com.alpha.physics.ui.definition.DefinitionViewActivity;
import com.alpha.physics.ui.scientist.ScientistViewActivity;
import com.alpha.physics.ui.topic.TopicsViewActivity;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;


/** Search from Home's menu: results per section, each result's page, recent searches, no match. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /** Starts the app and opens the search from Home's menu, as a user does. */
    private static MainActivity openSearch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        shadowOf(main).clickMenuItem(R.id.nav_search);
        settle();
        return main;
    }

    /** The search box's text field. */
    private static EditText box(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText field = box(((ViewGroup) view).getChildAt(i));
            if (field != null) {
                return field;
            }
        }
        return null;
    }

    private static void type(MainActivity main, String text) {
        box(main.findViewById(R.id.search_view)).setText(text);
        settle();
    }

    private static String firstWord(String text) {
        return text.trim().split("[ (]")[0];
    }

    /** Types the word, checks that the section lists the entry, taps its row and returns the intent. */
    private static Intent searchAndOpen(MainActivity main, String word, int listId, String entry) {
        type(main, word);
        ListView list = main.findViewById(listId);
        assertEquals(View.VISIBLE, list.getVisibility());
        int count = list.getAdapter().getCount();
        assertTrue(count >= 1 && count <= 7);
        int row = -1;
        for (int i = 0; i < count; i++) {
            View view = list.getAdapter().getView(i, null, list);
            if (entry.equals(((TextView) view.findViewById(R.id.topTextSearch)).getText().toString())) {
                row = i;
            }
        }
        assertTrue(entry + " is listed for " + word, row >= 0);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void aWordOfEachKindIsListedInItsSectionAndItsResultOpensItsPage() {
        MainActivity main = openSearch();
        Resources res = main.getResources();

        String chapter = res.getString(new com.alpha.physics.Model.Topics().getChapter(1).chapterHeadingId);
        Intent topic = searchAndOpen(main, firstWord(chapter), R.id.topicsList, chapter);
        assertEquals(TopicsViewActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals(1, topic.getIntExtra("position", -1));

        String definition = res.getStringArray(R.array.defintion)[3];
        Intent definitionPage = searchAndOpen(main, firstWord(definition), R.id.defintionList, definition);
        assertEquals(DefinitionViewActivity.class.getName(), definitionPage.getComponent().getClassName());
        assertEquals(definition, definitionPage.getStringExtra("defintion"));
        assertEquals(res.getStringArray(R.array.defintionDescpt)[3], definitionPage.getStringExtra("defintionDsrptn"));
        assertEquals(res.getStringArray(R.array.defintion)[4], definitionPage.getStringExtra("Rdefintion"));

        String equation = res.getStringArray(R.array.WavesEquationHeader)[2];
        Intent calculator = searchAndOpen(main, firstWord(equation), R.id.calculatorList, equation);
        assertEquals(CalculatorViewActivity.class.getName(), calculator.getComponent().getClassName());
        assertEquals(2, calculator.getIntExtra("position", -1));
        assertEquals(equation, calculator.getStringExtra("title"));
        assertEquals("WAVES_OPTICS", calculator.getStringExtra("header"));

        String scientist = res.getStringArray(R.array.Scitentist_names)[5];
        Intent scientistPage = searchAndOpen(main, firstWord(scientist), R.id.scientistList, scientist);
        assertEquals(ScientistViewActivity.class.getName(), scientistPage.getComponent().getClassName());
        assertEquals(5, scientistPage.getIntExtra("position", -1));
    }

    @Test
    public void aSubmittedSearchIsKeptAndListedAndClearingEmptiesTheList() {
        MainActivity main = openSearch();
        MaterialSearchView searchView = main.findViewById(R.id.search_view);
        type(main, "force");
        box(searchView).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Back closes the search box and leaves the search screen; the search is kept.
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertTrue(!searchView.isSearchOpen());
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(main).getInt("recent_list_size", 0));

        shadowOf(main).clickMenuItem(R.id.nav_search);
        settle();
        LinearLayout recent = main.findViewById(R.id.recentList);
        assertEquals(View.VISIBLE, ((View) recent.getParent().getParent()).getVisibility());
        assertEquals(1, recent.getChildCount());
        assertEquals("force", ((TextView) recent.getChildAt(0).findViewById(R.id.recentText)).getText().toString());

        // Tapping a recent search searches it again, without listing it twice.
        recent.getChildAt(0).performClick();
        settle();
        assertEquals("force", box(searchView).getText().toString());
        assertEquals(1, recent.getChildCount());

        main.findViewById(R.id.clear).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(0, recent.getChildCount());
        assertEquals(View.VISIBLE, main.findViewById(R.id.search_empty_text).getVisibility());
        main.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(main).getInt("recent_list_size", -1));
    }

    @Test
    public void aWordWithNoMatchShowsTheEmptyState() {
        MainActivity main = openSearch();
        TextView message = main.findViewById(R.id.search_empty_text);
        assertEquals("Search and explore the physics world", message.getText().toString());

        type(main, "zzqx");
        assertEquals(View.VISIBLE, ((View) message.getParent()).getVisibility());
        assertEquals("No results found", message.getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.search_content).getVisibility());
    }
}
