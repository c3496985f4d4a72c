package com.alpha.physics;

import static com.alpha.physics.UiSteps.layOut;
import static com.alpha.physics.UiSteps.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.ui.MainActivity;
import com.alpha.physics.ui.scientist.ImageViewActivity;
import com.alpha.physics.ui.scientist.ScientistViewActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** Scientists from the drawer: the list, a scientist's page and the portrait. */
@RunWith(RobolectricTestRunner.class)
public class ScientistsTest {

    /** Starts the app, opens Scientists from the drawer, taps the row at position and opens its page. */
    private static ScientistViewActivity open(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.navigation_scientist, 0);
        settle();
        RecyclerView list = main.findViewById(R.id.ScientistRecyclerView);
        assertEquals(59, list.getAdapter().getItemCount());
        list.scrollToPosition(position);
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ScientistViewActivity.class.getName(), intent.getComponent().getClassName());
        ScientistViewActivity page = Robolectric.buildActivity(ScientistViewActivity.class, intent).setup().get();
        settle();
        return page;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void aTapOpensTheScientistsPageAndThePortraitFullSize() throws InterruptedException {
        ScientistViewActivity page = open(0);
        String[] names = page.getResources().getStringArray(R.array.Scitentist_names);
        assertEquals(names[0], text(page.getWindow().getDecorView(), R.id.name_text));
        assertEquals("Germany \u2022 1879 - 1955", text(page.getWindow().getDecorView(), R.id.peroid_text));
        assertEquals(page.getResources().getStringArray(R.array.Scitentist_Description)[0],
                text(page.getWindow().getDecorView(), R.id.Sct_decription));
        assertEquals(page.getResources().getStringArray(R.array.Scitentist_FamousOn)[0],
                text(page.getWindow().getDecorView(), R.id.FamousText));
        ViewGroup awards = page.findViewById(R.id.awrdsListView);
        assertEquals(View.VISIBLE, page.findViewById(R.id.card_sct_awrd).getVisibility());
        assertEquals("Nobel Prize in Physics (1921)", text(awards.getChildAt(1), R.id.textAwards));
        assertEquals("Copley Medal (1925)", text(awards.getChildAt(2), R.id.textAwards));

        page.findViewById(R.id.image_scrolling_top).performClick();
        Intent portrait = shadowOf(page).getNextStartedActivity();
        assertEquals(ImageViewActivity.class.getName(), portrait.getComponent().getClassName());
        assertEquals(R.drawable.sct_0, portrait.getIntExtra("image", 0));
        ImageViewActivity full = Robolectric.buildActivity(ImageViewActivity.class, portrait).setup().get();
        layOut(full.getWindow().getDecorView());
        assertEquals(names[0], full.getTitle().toString());
        // Glide decodes the portrait on its own threads and sets it on the main thread.
        ImageView image = full.findViewById(R.id.imageView);
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertNotNull(image.getDrawable());
    }

    @Test
    public void aScientistWithoutAwardsHidesTheCardAndTheWikiLinkTakesTheArticlesSpelling() {
        ScientistViewActivity page = open(4);
        assertEquals("Andre Marie Amp\u00e8re", text(page.getWindow().getDecorView(), R.id.name_text));
        assertEquals(View.GONE, page.findViewById(R.id.card_sct_awrd).getVisibility());
        page.findViewById(R.id.card_sct_wiki).performClick();
        Intent wiki = shadowOf(page).getNextStartedActivity();
        assertEquals("https://en.wikipedia.org/wiki/Andr\u00e9-Marie_Amp\u00e8re", wiki.getDataString());
    }

    @Test
    public void theCollapsedAppBarShowsTheNameAsTitle() {
        ScientistViewActivity page = open(20);
        layOut(page.getWindow().getDecorView());
        page.appBar.setExpanded(false, false);
        layOut(page.getWindow().getDecorView());
        assertEquals("Hans Christian Oersted", String.valueOf(page.toolbarLayout.getTitle()));
        page.appBar.setExpanded(true, false);
        layOut(page.getWindow().getDecorView());
        assertEquals("", String.valueOf(page.toolbarLayout.getTitle()));
    }
}
