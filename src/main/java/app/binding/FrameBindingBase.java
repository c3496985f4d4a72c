/*
 * Base binding holding a header view, a footer view and a FrameLayout for ads, all fixed at
 * construction.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding
{
    public final FrameLayout adViewContainer;
    public final View footerView;
    public final View headerView;
    
    /**
     * The argument order is header, ad container, footer.
     */
    public FrameBindingBase(final Object o, final View view, final View headerView, final FrameLayout adContainer, final View footerView) {
        super(o, view, 0);
        this.headerView = headerView;
        this.adViewContainer = adContainer;
        this.footerView = footerView;
    }
}
