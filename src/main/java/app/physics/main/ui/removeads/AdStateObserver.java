package app.physics.main.ui.removeads;

import androidx.lifecycle.Observer;

import app.billing.ProStatus;

import com.alpha.physics.ui.removeads.RemoveAdsActivity;

/** Offers the purchase only while the ads are not removed (no purchase stored). */
public final class AdStateObserver implements Observer<ProStatus> {
    public final RemoveAdsActivity activity;

    public AdStateObserver(RemoveAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(ProStatus state) {
        activity.binding.removeAdsButton.setEnabled(state == null || !state.purchased);
    }
}
