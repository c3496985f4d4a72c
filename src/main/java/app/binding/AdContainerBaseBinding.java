/*
 * Holds the ad container FrameLayout of a bound layout as a final field, set once through the
 * constructor, and registers no observed local fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AdContainerBaseBinding extends ViewDataBinding {
    public final FrameLayout adViewContainer;

    public AdContainerBaseBinding(Object _bindingComponent, View _root, FrameLayout adContainer) {
        super(_bindingComponent, _root, 0);
        this.adViewContainer = adContainer;
    }

}
