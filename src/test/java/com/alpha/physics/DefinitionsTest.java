package com.alpha.physics;

import static com.alpha.physics.UiSteps.layOut;
import static com.alpha.physics.UiSteps.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.ui.MainActivity;
import com.alpha.physics.ui.definition.DefinitionViewActivity;
import com.alpha.physics.ui.home.HomeFragment;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import app.definition.ui.DefinitionAdapter;

/** Definitions from the drawer and from Home: the A-Z list, a definition's page and its "next" walk. */
@RunWith(RobolectricTestRunner.class)
public class DefinitionsTest {

    private static final String[] COLORS = DefinitionAdapter.createColorPalette();

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    /** Opens Definitions from the drawer, taps the entry at position and opens the page it asks for. */
    private static DefinitionViewActivity openFromList(MainActivity main, int position) {
        NavigationView drawer = main.findViewById(R.id.navigation_view);
        drawer.getMenu().performIdentifierAction(R.id.navigation_definition, 0);
        settle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.scrollToPosition(position);
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return openPage(main);
    }

    private static DefinitionViewActivity openPage(MainActivity main) {
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DefinitionViewActivity.class.getName(), intent.getComponent().getClassName());
        DefinitionViewActivity page = Robolectric.buildActivity(DefinitionViewActivity.class, intent).setup().get();
        settle();
        return page;
    }

    private static String text(DefinitionViewActivity page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    private static void assertBadge(String color, DefinitionViewActivity page, int id) {
        assertEquals(new PorterDuffColorFilter(Color.parseColor(color), PorterDuff.Mode.SRC_ATOP),
                ((ImageView) page.findViewById(id)).getColorFilter());
    }

    /** The page shows entry main with its colour; the preview shows entry next, or is hidden (-1). */
    private static void assertPage(DefinitionViewActivity page, String[] names, String[] descriptions, int main, int next) {
        assertEquals(names[main], text(page, R.id.textDefinition));
        assertEquals(descriptions[main], text(page, R.id.textDefDescription));
        assertBadge(COLORS[main], page, R.id.imageViewDef);
        View preview = page.findViewById(R.id.RdefLogoandText);
        if (next < 0) {
            assertEquals(View.GONE, preview.getVisibility());
        } else {
            assertEquals(View.VISIBLE, preview.getVisibility());
            assertEquals(names[next], text(page, R.id.RtextDefinition));
            assertBadge(COLORS[next], page, R.id.RimageViewDef);
        }
    }

    @Test
    public void listOpensTheTappedDefinitionAndNextWalksOnToTheLastEntry() {
        MainActivity main = start();
        String[] names = main.getResources().getStringArray(R.array.defintion);
        String[] descriptions = main.getResources().getStringArray(R.array.defintionDescpt);
        DefinitionViewActivity page = openFromList(main, 49);
        RecyclerView list = main.findViewById(R.id.recycler_view);
        assertEquals(53, list.getAdapter().getItemCount());
        assertEquals("WO", text(page, R.id.InfoValView));
        assertPage(page, names, descriptions, 49, 50);
        assertEquals("XR", text(page, R.id.RInfoDefView));

        View preview = page.findViewById(R.id.RdefLogoandText);
        preview.performClick();
        assertPage(page, names, descriptions, 50, 51);
        preview.performClick();
        assertPage(page, names, descriptions, 51, 52);
        // The last entry: the preview goes away, so the walk stops there.
        preview.performClick();
        assertPage(page, names, descriptions, 52, -1);

        page.findViewById(R.id.wikiLayout).performClick();
        Intent wiki = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wiki.getAction());
        assertEquals("https://en.wikipedia.org/wiki/Zero-point_energy", wiki.getDataString());
    }

    @Test
    public void theLastEntryOfTheListOpensWithoutANextPreview() {
        MainActivity main = start();
        String[] names = main.getResources().getStringArray(R.array.defintion);
        String[] descriptions = main.getResources().getStringArray(R.array.defintionDescpt);
        DefinitionViewActivity page = openFromList(main, 52);
        assertEquals(names[51], page.getIntent().getStringExtra("Rdefintion"));
        assertPage(page, names, descriptions, 52, -1);
    }

    @Test
    public void homesDefinitionOfTheDayOpensItsPageAndWalksOn() {
        MainActivity main = start();
        String[] names = main.getResources().getStringArray(R.array.defintion);
        String[] descriptions = main.getResources().getStringArray(R.array.defintionDescpt);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment home = host.getChildFragmentManager().getPrimaryNavigationFragment();
        PreferenceManager.getDefaultSharedPreferences(main).edit().putInt("def_random", 7).apply();
        ((HomeFragment) home).binding.cardDefinition.performClick();
        DefinitionViewActivity page = openPage(main);
        assertPage(page, names, descriptions, 7, 8);
        page.findViewById(R.id.RdefLogoandText).performClick();
        assertPage(page, names, descriptions, 8, 9);
    }
}
