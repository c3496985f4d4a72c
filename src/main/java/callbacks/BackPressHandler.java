package callbacks;

import androidx.navigation.fragment.NavHostFragment;

import com.alpha.physics.ui.search.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Back pressed on a screen that handles it; the index picks the screen. 8: the search screen
 * closes its search box (which leaves the screen), or leaves at once when the box is closed.
 */
public final class BackPressHandler extends Lambda implements Function1 {
    public final int index;
    public final Object owner;

    public BackPressHandler(int index, Object owner) {
        super(1);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object callback) {
        SearchFragment fragment = (SearchFragment) owner;
        if (fragment.searchView.isSearchOpen()) {
            fragment.searchView.closeSearch();
        } else {
            NavHostFragment.findNavController(fragment).navigateUp();
        }
        return Unit.INSTANCE;
    }
}
