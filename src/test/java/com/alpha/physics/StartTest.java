package com.alpha.physics;

import static com.alpha.physics.UiSteps.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.ui.MainActivity;
import com.alpha.physics.ui.home.HomeFragment;
import com.alpha.physics.ui.scientist.ScientistViewActivity;
import com.alpha.physics.ui.settings.SettingsActivity;
import com.alpha.physics.ui.topic.TopicsViewActivity;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** The start: the Application, MainActivity with its drawer, and Home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static HomeFragment home(MainActivity main) {
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment fragment = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return (HomeFragment) fragment;
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    @Test
    public void startShowsTheDrawerAndHomeWithTheScientistAndDefinitionOfTheDay() {
        MainActivity main = start();
        assertTrue(RuntimeEnvironment.getApplication() instanceof PhysicsApp);

        NavigationView drawer = main.findViewById(R.id.navigation_view);
        Menu menu = drawer.getMenu();
        String[] titles = { "Home", "Topics", "Definitions", "Calculator", "Scientists", "Search" };
        int[] ids = { R.id.navigation_home, R.id.navigation_topics, R.id.navigation_definition,
                R.id.navigation_calculator, R.id.navigation_scientist, R.id.navigation_search };
        for (int i = 0; i < ids.length; i++) {
            assertEquals(titles[i], menu.findItem(ids[i]).getTitle().toString());
            assertTrue(MainActivity.topLevelDestinationIds.contains(ids[i]));
        }
        assertEquals("Physics", ((TextView) main.navHeaderBinding.getRoot().findViewById(R.id.nav_title)).getText().toString());
        assertEquals(R.id.navigation_home, main.navController.getCurrentDestination().getId());

        HomeFragment home = home(main);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        String[] names = main.getResources().getStringArray(R.array.Scitentist_names);
        String[] definitions = main.getResources().getStringArray(R.array.defintion);
        assertEquals(names[prefs.getInt("sct_random", -1)], home.binding.personTitleText.getText().toString());
        assertEquals(definitions[prefs.getInt("def_random", -1)], home.binding.defTitleText.getText().toString());

        RecyclerView topics = home.binding.topicRecyclerView;
        assertEquals(10, topics.getAdapter().getItemCount());
        topics.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        topics.layout(0, 0, 1080, 400);
        TextView first = topics.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.MTopicText);
        assertEquals("Vectors", first.getText().toString());

        // the rate card waits for the seventh visit
        assertEquals(View.GONE, home.binding.cardRate.getVisibility());
    }

    @Test
    public void homeCardsOpenTheirPagesAndTheMenuOpensSettingsRateAndShare() {
        MainActivity main = start();
        HomeFragment home = home(main);

        home.binding.cardPerson.performClick();
        Intent scientist = shadowOf(main).getNextStartedActivity();
        assertEquals(ScientistViewActivity.class.getName(), scientist.getComponent().getClassName());
        int position = PreferenceManager.getDefaultSharedPreferences(main).getInt("sct_random", -1);
        assertEquals(position, scientist.getIntExtra("position", -2));

        home.binding.cardMath.performClick();
        Intent maths = shadowOf(main).getNextStartedActivity();
        assertEquals(TopicsViewActivity.class.getName(), maths.getComponent().getClassName());
        assertEquals(24, maths.getIntExtra("position", -1));

        assertTrue(shadowOf(main).clickMenuItem(R.id.nav_home_set));
        assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        assertTrue(shadowOf(main).clickMenuItem(R.id.nav_rate));
        assertEquals(main.getString(R.string.app_playstore_link), shadowOf(main).getNextStartedActivity().getDataString());
        assertTrue(shadowOf(main).clickMenuItem(R.id.nav_share));
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(main.getString(R.string.app_playstore_link)));
    }

    @Test
    public void backClosesTheOpenDrawerAndRateOpensTheStorePage() {
        MainActivity main = start();
        main.binding.drawer.openDrawer(GravityCompat.START, false);
        settle();
        assertTrue(main.binding.drawer.isDrawerOpen(GravityCompat.START));
        main.getOnBackPressedDispatcher().onBackPressed();
        for (int frame = 0; frame < 60; frame++) { // the drawer slides shut as frames are drawn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.binding.drawer.computeScroll();
        }
        assertFalse(main.binding.drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());

        main.binding.navigationView.getMenu().performIdentifierAction(R.id.navigation_rate, 0);
        settle();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(main.getString(R.string.app_playstore_link), store.getDataString());
    }

    @Test
    public void closedCardsStayClosedOnTheNextStart() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        settle();
        HomeFragment home = home(controller.get());
        assertEquals(View.VISIBLE, home.binding.cardCalc.getVisibility());
        home.binding.calcCloseImage.performClick();
        home.binding.ptCloseImage.performClick();
        home.binding.mathsProCloseImage.performClick();
        assertEquals(View.GONE, home.binding.cardCalc.getVisibility());
        controller.pause().stop().destroy();

        MainActivity next = start();
        HomeFragment again = home(next);
        assertEquals(View.GONE, again.binding.cardCalc.getVisibility());
        assertEquals(View.GONE, again.binding.cardPt.getVisibility());
        assertEquals(View.GONE, again.binding.cardMathsPro.getVisibility());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(next).getBoolean("calc_close", true));
    }
}
