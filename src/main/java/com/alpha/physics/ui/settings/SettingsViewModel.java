package com.alpha.physics.ui.settings;

import androidx.lifecycle.k_2;
import androidx.lifecycle.l1_2;

import app.ads.Analytics;

import ra.a_2;

import repository.UserRepository;

/**
 * Exposes the repository's user flow as observable state for the settings screen.
 */
public final class SettingsViewModel extends l1_2 {
   public final k_2 userState;

   public SettingsViewModel(UserRepository userRepository) {
      super();
      // A null repository fails here, at construction.
      a_2.o(userRepository, "userRepository");
      this.userState = Analytics.asLiveData(userRepository.getUserFlow());
   }
}
