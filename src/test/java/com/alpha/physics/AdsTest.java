package com.alpha.physics;

import static com.alpha.physics.ProVersionTest.settle;
import static com.alpha.physics.ProVersionTest.storePremium;
import static com.alpha.physics.ProVersionTest.stored;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alpha.physics.ui.MainActivity;
import com.alpha.physics.ui.calculator.CalculatorViewActivity;
import com.alpha.physics.ui.calculator.EquationsActivity;
import com.alpha.physics.ui.definition.DefinitionViewActivity;
import com.alpha.physics.ui.scientist.ScientistViewActivity;
import com.alpha.physics.ui.topic.TopicsViewActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.Function;

import banner.AdLoader;
import kotlin.Lazy;

/** Ads on the detail screens: a banner in the container and the exit ad on leaving, none once premium. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** Lays out the screen's list, taps the view that target picks in it and starts the page that it asks for. */
    private static <T extends Activity> T open(Activity from, int listId, Function<View, View> target, Class<T> page) {
        settle(() -> from.findViewById(listId) != null);
        View list = from.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        settle(() -> false, 1);
        target.apply(list).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Opens a list from the drawer, taps its first row and starts the detail page that it asks for. */
    private static <T extends Activity> T openFirst(MainActivity main, int drawerItem, int listId, Class<T> page) {
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(drawerItem, 0);
        return open(main, listId, list -> ((RecyclerView) list).findViewHolderForAdapterPosition(0).itemView, page);
    }

    /** Starts the app and lets the store's (unpaid) answer be stored. */
    private static MainActivity start(boolean premium) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(() -> stored() != null);
        if (premium) {
            storePremium(true);
        }
        return main;
    }

    /** Checks the page's banner (where it has a container) and exit ad, then leaves it by back. */
    private static <T extends Activity> void checkAds(T page, boolean shown, Function<T, FrameLayout> container,
                                                      Function<T, AdLoader> exitAd) {
        AdLoader loader = exitAd.apply(page);
        settle(() -> shown == ((container == null || container.apply(page).getChildCount() > 0)
                && loader.interstitialAd != null), shown ? 250 : 50);
        if (container != null && shown) {
            assertTrue(container.apply(page).getChildAt(0) instanceof AdView);
        } else if (container != null) {
            assertEquals(0, container.apply(page).getChildCount());
        }
        assertEquals(shown, loader.interstitialAd != null);
        page.onBackPressed();
        settle(() -> loader.interstitialAd == null);
        assertNull(loader.interstitialAd);
        assertTrue(page.isFinishing());
    }

    @Test
    public void eachDetailScreenShowsABannerAndLeavingItShowsTheExitAd() {
        MainActivity main = start(false);
        checkAds(openFirst(main, R.id.navigation_topics, R.id.recyclerView, TopicsViewActivity.class), true,
                page -> page.binding.adViewContainer, page -> (AdLoader) page.exitAd.getValue());
        checkAds(openFirst(main, R.id.navigation_definition, R.id.recycler_view, DefinitionViewActivity.class), true,
                page -> page.binding.adViewContainer, page -> (AdLoader) page.exitAd.getValue());
        checkAds(openFirst(main, R.id.navigation_scientist, R.id.ScientistRecyclerView, ScientistViewActivity.class), true,
                page -> page.binding.adViewContainer, page -> (AdLoader) page.exitAd.getValue());

        // Calculator: a category's card header opens its equations screen, a row there the calculator screen,
        // which has no banner and leaves through the exit ad that its premium observer loaded.
        ((NavigationView) main.findViewById(R.id.navigation_view)).getMenu().performIdentifierAction(R.id.navigation_calculator, 0);
        EquationsActivity equations = open(main, R.id.viewPager, pager -> main.findViewById(R.id.calc_header), EquationsActivity.class);
        CalculatorViewActivity calculator = open(equations, R.id.equations_recycler_view, list -> ((RecyclerView) list)
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.header_eq_item), CalculatorViewActivity.class);
        checkAds(calculator, true, null,
                page -> (AdLoader) ((Lazy<?>) ReflectionHelpers.getField(page, "adLoader$delegate")).getValue());
        checkAds(equations, true, page -> page.binding.adViewContainer, page -> (AdLoader) page.exitAd.getValue());
    }

    @Test
    public void aPremiumUserSeesNoBannerAndNoExitAd() {
        MainActivity main = start(true);
        checkAds(openFirst(main, R.id.navigation_topics, R.id.recyclerView, TopicsViewActivity.class), false,
                page -> page.binding.adViewContainer, page -> (AdLoader) page.exitAd.getValue());
    }
}
