package com.alpha.physics.ui.removeads;

import androidx.activity.ComponentActivity;

import e.r.l0;

import j.m.a.a;
import j.m.b.j_2;

public final class ViewModelStoreProvider extends j_2 implements a {
  @Override public final Object a() {
    // Only indices 0 and 1 are served.
    if (index != 0 && index != 1) {
      throw null;
    }
    // Returns the activity's view model store.
    l0 viewModelStore = ((ComponentActivity) activity).j();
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
