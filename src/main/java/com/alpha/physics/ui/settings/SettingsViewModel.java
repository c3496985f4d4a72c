/*
 * Exposes the repository's user flow as LiveData, which SettingsActivity observes.
 */
package com.alpha.physics.ui.settings;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.ads.Analytics;

import kotlin.jvm.internal.Intrinsics;

import repository.UserRepository;

public final class SettingsViewModel extends ViewModel {
   public final LiveData userState;

   public SettingsViewModel(UserRepository userRepository) {
      super();
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      // Rejects a null repository before converting its flow through Analytics.asLiveData.
      this.userState = Analytics.asLiveData(userRepository.getUserFlow());
   }
}
