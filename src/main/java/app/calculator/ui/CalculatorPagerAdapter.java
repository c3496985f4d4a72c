package app.calculator.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alpha.physics.ui.calculator.CalculatorFragment;

/**
 * Pager adapter inside {@link CalculatorFragment} with one page per
 * physics category.
 */
public final class CalculatorPagerAdapter extends FragmentStateAdapter {

    /**
     * Creates a pager adapter.
     *
     * @param fragment parent fragment
     */
    public CalculatorPagerAdapter(CalculatorFragment fragment) {
        super(fragment);
    }

    /**
     * Returns the number of pages in the pager.
     *
     * @return category count
     */
    @Override
    public final int getItemCount() {
        return CalculatorFragment.CATEGORIES.length;
    }

    /**
     * Creates the page of the category at this position.
     */
    @Override
    public final Fragment createFragment(int position) {
        EquationsFragment fragment = new EquationsFragment();
        Bundle args = new Bundle();
        args.putString("category", CalculatorFragment.CATEGORIES[position].name());
        fragment.setArguments(args);
        return fragment;
    }
}
