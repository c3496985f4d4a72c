package app.home.actions;

import com.alpha.physics.ui.home.HomeFragment;

public final class FragmentRef {
    public final HomeFragment fragment;

    public FragmentRef(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }
}
