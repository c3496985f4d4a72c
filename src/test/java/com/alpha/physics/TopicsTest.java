package com.alpha.physics;

import static com.alpha.physics.UiSteps.layOut;
import static com.alpha.physics.UiSteps.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.ui.MainActivity;
import com.alpha.physics.ui.topic.TopicsViewActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;


import app.binding.TopicCardBinding;

/** Topics from the drawer: the chapter list, a chapter's page, its index, menu and dialog. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    /** Draws the window once more after the clock moved, as the next frames would, so that drawers settle. */
    private static void render(android.app.Activity activity) {
        settle();
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        settle();
    }

    /** Starts the app, opens Topics from the drawer and returns the laid-out chapter list. */
    private static RecyclerView openTopics(MainActivity main) {
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.navigation_topics, 0);
        settle();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        layOut(list);
        return list;
    }

    private static TopicsViewActivity openChapter(MainActivity main, RecyclerView list, int position) {
        list.scrollToPosition(position);
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicsViewActivity.class.getName(), intent.getComponent().getClassName());
        TopicsViewActivity page = Robolectric.buildActivity(TopicsViewActivity.class, intent).setup().get();
        settle();
        return page;
    }

    @Test
    public void drawerListsTheChaptersAndATapOpensTheChapterPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openTopics(main);
        assertEquals(25, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Vectors", ((TextView) row.findViewById(R.id.heading)).getText().toString());
        assertEquals("Scalars and vectors, Adding vectors, Components",
                ((TextView) row.findViewById(R.id.descrpition)).getText().toString());

        TopicsViewActivity page = openChapter(main, list, 1);
        TopicCardBinding content = page.binding.topicsContent;
        assertEquals("Kinematics", content.titleText.getText().toString());
        assertEquals(3, content.bodyLayout.getChildCount());
        // The section text is the chapter's markup expanded to HTML: "@ltb>" became bold text.
        String text = ((TextView) content.bodyLayout.getChildAt(1).findViewById(R.id.ContentTopic)).getText().toString();
        assertEquals("Speed is distance over time. Velocity is displacement over time: v = Δx / Δt.", text);
        ListView index = page.binding.topSideList;
        assertEquals(3, index.getAdapter().getCount());
        assertEquals("Acceleration", index.getAdapter().getItem(2));
    }

    @Test
    public void indexAndGoToTopScrollThePageAndTheTitleFollows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TopicsViewActivity page = openChapter(main, openTopics(main), 0);
        TopicCardBinding content = page.binding.topicsContent;

        shadowOf(page).clickMenuItem(R.id.list);
        render(page);
        render(page);
        assertTrue(page.binding.drawerLayout.isDrawerOpen(android.view.Gravity.END));
        ListView index = page.binding.topSideList;
        index.performItemClick(index.getChildAt(2), 2, 2);
        render(page);
        render(page);
        assertFalse(page.binding.drawerLayout.isDrawerOpen(android.view.Gravity.END));
        int sectionY = Math.round(content.bodyLayout.getChildAt(2).getY());
        int maxScroll = content.scrollBody.getChildAt(0).getHeight() - content.scrollBody.getHeight();
        assertTrue("section " + sectionY + ", max " + maxScroll, sectionY > 0 && maxScroll > 0);
        assertEquals(Math.min(sectionY, maxScroll), content.scrollBody.getScrollY());
        // A drawn frame reports the scroll to the window's scroll listeners.
        ReflectionHelpers.callInstanceMethod(content.scrollBody.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertEquals("Vectors", String.valueOf(page.binding.collapsingToolbar.getTitle()));

        page.binding.fab.performClick();
        settle();
        assertEquals(0, content.scrollBody.getScrollY());
        ReflectionHelpers.callInstanceMethod(content.scrollBody.getViewTreeObserver(), "dispatchOnScrollChanged");
        assertEquals("", String.valueOf(page.binding.collapsingToolbar.getTitle()));

        // Back closes an open index first, and only then leaves the page.
        shadowOf(page).clickMenuItem(R.id.list);
        render(page);
        page.onBackPressed();
        render(page);
        assertFalse(page.binding.drawerLayout.isDrawerOpen(android.view.Gravity.END));
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void menuShowsTheConstantsAndTheWikiCardOpensTheArticle() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TopicsViewActivity page = openChapter(main, openTopics(main), 3);

        shadowOf(page).clickMenuItem(R.id.data);
        settle();
        DialogFragment sheet = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("DataBottomSheetFragment");
        assertNotNull(sheet);
        LinearLayout rows = sheet.getDialog().findViewById(R.id.dataList);
        assertEquals(15, rows.getChildCount());
        assertEquals("299792458 ms-1", ((TextView) rows.getChildAt(0).findViewById(R.id.dataValue)).getText().toString());

        page.binding.topicsContent.wikiCard.performClick();
        Intent link = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://en.wikipedia.org/wiki/Acceleration", link.getDataString());
    }

    @Test
    public void longPressShowsTheChapterDialogWhoseButtonOpensTheChapter() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = openTopics(main);
        list.findViewHolderForAdapterPosition(2).itemView.performLongClick();
        settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Motion in a Straight Line",
                ((TextView) dialog.findViewById(R.id.DailogTopTextView)).getText().toString());
        dialog.findViewById(R.id.open_button).performClick();
        settle();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicsViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("position", -1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void theMathsChapterHasNoWikiCard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TopicsViewActivity page = openChapter(main, openTopics(main), 24);
        assertEquals("Mathematics", page.binding.topicsContent.titleText.getText().toString());
        assertEquals(View.GONE, page.binding.topicsContent.wikiCard.getVisibility());
    }
}
