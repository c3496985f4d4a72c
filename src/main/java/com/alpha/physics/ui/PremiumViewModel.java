/*
 * Merges two sources, the repository's user flow and `perfManager.premiumState`, into one
 * `MediatorLiveData` called `premiumStatus`. Both sources are turned into LiveData first. Each
 * source gets its own `PremiumStatusUpdater`, and both updaters hold the same status object, the
 * same check and both LiveData instances.
 */
package com.alpha.physics.ui;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;

import event.PremiumStatusUpdater;

import app.ui.host.ProPurchaseCheck;

import app.ads.Analytics;

import observers.ObserverAdapter;

import prefs.PremiumPreferences;

import repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumViewModel extends ViewModel {
    public final PremiumPreferences perfManager;
    public final LiveData user;
    public final MediatorLiveData premiumStatus;

    public PremiumViewModel(PremiumPreferences perfManager, UserRepository userRepository) {
        super();
        Intrinsics.checkNotNullParameter(perfManager, "perfManager");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.perfManager = perfManager;
        LiveData stateFlow = Analytics.asLiveData(perfManager.premiumState);
        this.user = Analytics.asLiveData(userRepository.getUserFlow());
        ProPurchaseCheck check = ProPurchaseCheck.instance;
        // Recomputes the premium status whenever the user or the stored state changes
        MediatorLiveData status = new MediatorLiveData();
        // The last argument (0 here, 1 for the state updater) is the only difference between the
        // two updaters.
        PremiumStatusUpdater userUpdater = new PremiumStatusUpdater(status, check, this.user, stateFlow, 0);
        // The mediator listens to `user` and `stateFlow` only while `premiumStatus` has active
        // observers; `user` is also exposed directly as the same LiveData instance.
        status.addSource(this.user, new ObserverAdapter(11, userUpdater));
        PremiumStatusUpdater stateUpdater = new PremiumStatusUpdater(status, check, this.user, stateFlow, 1);
        status.addSource(stateFlow, new ObserverAdapter(11, stateUpdater));
        premiumStatus = status;
    }
}
