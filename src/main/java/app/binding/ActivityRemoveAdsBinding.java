package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.alpha.physics.R;
import com.alpha.physics.ui.removeads.RemoveAdsViewModel;

import event.ClickEvent;

/** Binding of the older remove-ads screen (activity_remove_ads): the button posts the product as a one-time event. */
public final class ActivityRemoveAdsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.price, 1);
        sViewsWithIds.put(R.id.remove_ads_button, 2);
    }
    public RemoveAdsViewModel mViewModel;
    public final TextView priceView;
    public final Button removeAdsButton;

    public ActivityRemoveAdsBinding(Object _bindingComponent, View _root) {
        this(_bindingComponent, _root, mapBindings(null, _root, 3, null, sViewsWithIds));
    }

    private ActivityRemoveAdsBinding(Object _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0);
        priceView = (TextView) bindings[1];
        removeAdsButton = (Button) bindings[2];
        removeAdsButton.setOnClickListener(v -> {
            if (mViewModel != null) {
                mViewModel.productDetails.setValue(new ClickEvent(mViewModel.product.getValue()));
            }
        });
        _root.setTag(R.id.dataBinding, this);
    }

    public final void setViewModel(RemoveAdsViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    protected final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
