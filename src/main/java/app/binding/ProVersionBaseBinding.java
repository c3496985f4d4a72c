/*
 * Base binding for the upgrade screen that keeps its headline, price and two buttons as final
 * fields and exposes a mutable view model reference.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alpha.physics.ui.proversion.ProVersionViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class ProVersionBaseBinding extends ViewDataBinding {
    /**
     * The constructor does not set it, so it stays null until it is assigned.
     */
    public ProVersionViewModel mViewModel;

    public final TextView headlineView;

    public final TextView priceView;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public ProVersionBaseBinding(Object _bindingComponent, View _root, TextView headline,
        TextView price, MaterialButton purchaseButton, MaterialButton closeButton) {
        super(_bindingComponent, _root, 0);
        this.headlineView = headline;
        this.priceView = price;
        // The purchase button becomes the primary button and the close button the secondary one.
        this.primaryButton = purchaseButton;
        this.secondaryButton = closeButton;
    }
}
