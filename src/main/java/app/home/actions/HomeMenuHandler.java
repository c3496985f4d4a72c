/*
 * Implements a one-argument Kotlin function whose behaviour is chosen by an integer action code,
 * so one class gives the home fragment three menu callbacks. Code 0 handles a selected menu item
 * id, code 1 adjusts a Menu before display, and any other code responds to a Boolean by asking the
 * activity to rebuild its options menu. Every branch returns Unit except an unrecognised item id,
 * which returns null.
 */
package app.home.actions;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import com.alpha.physics.AppActions;
import com.alpha.physics.R;
import com.alpha.physics.ui.home.HomeFragment;
import com.alpha.physics.ui.proversion.ProVersionActivity;
import com.alpha.physics.ui.settings.SettingsActivity;
import com.miguelcatalan.materialsearchview.MaterialSearchView;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


public final class HomeMenuHandler extends Lambda implements Function1 {
    public final int action;
    public final HomeFragment fragment;

    public HomeMenuHandler(HomeFragment homeFragment, int action) {
        // super(1) declares an arity of one parameter, matching Function1.
        super(1);
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        HomeFragment homeFragment = this.fragment;
        switch (action) {
            case 0:
                Intent intent;
                // obj must be a Number holding the item id. Items that open a screen set intent
                // and fall through to startActivity below, while rate, search and share do their
                // own work and return early.
                switch (((Number) obj).intValue()) {
                    case R.id.nav_home_remove_ad:
                        intent = new Intent(homeFragment.requireContext(), ProVersionActivity.class);
                        homeFragment.getAnalyticsHelper().logRemoveAds("Menu");
                        break;
                    case R.id.nav_home_set:
                        intent = new Intent(homeFragment.requireContext(), SettingsActivity.class);
                        break;
                    case R.id.nav_rate:
                        homeFragment.getAnalyticsHelper().logRate("Menu");
                        Context context = homeFragment.requireContext();
                        String link = homeFragment.getString(R.string.app_playstore_link);
                        Intrinsics.checkNotNullExpressionValue(link, "getString(R.string.app_playstore_link)");
                        AppActions.openLink(context, link);
                        return unit;
                    case R.id.nav_search:
                        ((MaterialSearchView) homeFragment.requireActivity().findViewById(R.id.search_view)).showSearch(true);
                        NavHostFragment.findNavController(homeFragment).navigate(R.id.action_navigation_home_to_navigation_search, null);
                        return unit;
                    case R.id.nav_share:
                        homeFragment.getAnalyticsHelper().logShare("Menu");
                        AppActions.shareApp(homeFragment.requireContext());
                        return unit;
                    default:
                        // Unrecognised ids return null instead of Unit.
                        return null;
                }
                homeFragment.startActivity(intent);
                return unit;
            case 1:
                Menu menu = (Menu) obj;
                Intrinsics.checkNotNullParameter(menu, "menu");
                // When premiumStatus has no value yet, the remove-ad item is left as it was;
                // otherwise its visibility follows the Boolean.
                Boolean premiumState = (Boolean) homeFragment.viewModel.getValue().premiumStatus.getValue();
                if (premiumState != null) {
                    menu.findItem(R.id.nav_home_remove_ad).setVisible(premiumState);
                }
                return unit;
            default:
                // Any non-null Boolean, true or false, triggers invalidateOptionsMenu, so the menu
                // is rebuilt each time this runs with a value.
                if (((Boolean) obj) != null) {
                    homeFragment.requireActivity().invalidateOptionsMenu();
                }
                return unit;
        }
    }
}
