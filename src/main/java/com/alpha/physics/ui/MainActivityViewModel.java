package com.alpha.physics.ui;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k_2;

import com.bumptech.glide.c_2;

import app.ui.host.ProNameSelector;

import app.ads.Analytics;

import repository.UserRepository;

import runtime.Intrinsics;

public final class MainActivityViewModel extends ViewModel {
    public final MediatorLiveData uiState;

    public MainActivityViewModel(UserRepository userRepository) {
        super();
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        // uiState is derived from the repository's user stream through ProNameSelector. It follows
        // every new user value.
        k_2 userUiStateFlow = Analytics.asLiveData(userRepository.getUserFlow());
        uiState = c_2.v(userUiStateFlow, ProNameSelector.INSTANCE);
    }
}
