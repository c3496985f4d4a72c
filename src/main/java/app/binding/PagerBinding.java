/*
 * Abstract binding that exposes a single ViewPager2, assigned once by the constructor, with no
 * observable fields declared to the base class.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBinding extends ViewDataBinding {
    public static final int unsetId = 0;
    public final ViewPager2 pager;

    public PagerBinding(Object obj, View view, ViewPager2 viewPager2) {
        super(obj, view, 0);
        this.pager = viewPager2;
    }
}
