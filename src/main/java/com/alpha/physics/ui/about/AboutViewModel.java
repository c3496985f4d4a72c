/*
 * Holds the about screen's state: six `MutableLiveData` event channels for the activity to observe
 * and fire, plus `titleState`, which is derived from the user flow through
 * `ProNameSelector.instance`. Within this class, none of the six channels is ever given a value.
 */
package com.alpha.physics.ui.about;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import app.ui.host.ProNameSelector;

import app.ads.Analytics;

import repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;

public final class AboutViewModel extends ViewModel {
    public final MutableLiveData versionEvent;
    public final MutableLiveData loadingEvent;
    public final MutableLiveData errorEvent;
    public final LiveData titleState;
    public final MutableLiveData linkEvent;
    public final MutableLiveData privacyPolicyEvent;
    public final MutableLiveData shareEvent;

    public AboutViewModel(UserRepository userRepository) {
        super();
        this.versionEvent = new MutableLiveData();
        this.loadingEvent = new MutableLiveData();
        this.errorEvent = new MutableLiveData();
        this.linkEvent = new MutableLiveData();
        this.privacyPolicyEvent = new MutableLiveData();
        this.shareEvent = new MutableLiveData();
        // The null check runs after the event fields are created; a null repository throws here,
        // before `titleState` is assigned.
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        final LiveData userUiStateFlow = Analytics.asLiveData(userRepository.getUserFlow());
        // This uses the same mapping as `MainActivityViewModel.uiState`, so both screens derive
        // their title text in the same way.
        this.titleState = Transformations.map(userUiStateFlow, ProNameSelector.instance);
    }
}
