/*
 * Supplies the ViewModelStore of the activity it was given, as a no-argument Kotlin function for
 * ViewModelLazy, so view models live in that store.
 */
package com.alpha.physics.ui.removeads;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
  @Override public final Object invoke() {
    // Only indices 0 and 1 are served.
    if (index != 0 && index != 1) {
      throw null;
    }
    // Returns the activity's view model store.
    ViewModelStore viewModelStore = ((ComponentActivity) activity).getViewModelStore();
    return viewModelStore;
  }

  public final int index;
  public final Object activity;

  public ViewModelStoreProvider(int index, Object o) {
    super(0);
    this.index = index;
    activity = o;
  }
}
