/*
 * Supplies the default ViewModelProvider.Factory of the activity it was given, as a no-argument
 * Kotlin function that ViewModelLazy calls when creating a view model.
 */
package com.alpha.physics.ui.removeads;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryProvider extends Lambda implements Function0 {
  @Override public final Object invoke() {
    // Only indices 0 and 1 are served.
    if (index != 0 && index != 1) {
      throw null;
    }
    // Returns the activity's default view model factory.
    ViewModelProvider.Factory viewModelFactory = ((ComponentActivity) activity).getDefaultViewModelProviderFactory();
    return viewModelFactory;
  }

  public final int index;
  public final Object activity;

  public ViewModelFactoryProvider(int index, Object o) {
    // Arity 0 matches Function0.
    super(0);
    this.index = index;
    activity = o;
  }
}
