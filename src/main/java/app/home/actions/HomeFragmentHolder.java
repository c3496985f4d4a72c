/*
 * Holds one HomeFragment reference that cannot be reassigned after construction.
 */
package app.home.actions;

import com.alpha.physics.ui.home.HomeFragment;

public final class HomeFragmentHolder {
    public final HomeFragment fragment;

    /**
     * Stores the argument without a null check.
     */
    public HomeFragmentHolder(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
