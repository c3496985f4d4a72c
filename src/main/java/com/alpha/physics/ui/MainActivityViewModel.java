/*
 * Turns the repository's user flow into LiveData and maps each user value through
 * `ProNameSelector.instance` to produce `uiState`.
 */
package com.alpha.physics.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Transformations;

import app.ui.host.ProNameSelector;

import app.ads.Analytics;

import repository.UserRepository;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityViewModel extends ViewModel {
    public final LiveData uiState;

    public MainActivityViewModel(UserRepository userRepository) {
        super();
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        LiveData userUiStateFlow = Analytics.asLiveData(userRepository.getUserFlow());
        // The map runs only while `uiState` has active observers, and again on each new user
        // value.
        uiState = Transformations.map(userUiStateFlow, ProNameSelector.instance);
    }
}
