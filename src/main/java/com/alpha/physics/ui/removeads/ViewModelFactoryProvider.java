package com.alpha.physics.ui.removeads;

import androidx.activity.ComponentActivity;

import e.r.k0;

import j.m.a.a;
import j.m.b.j_2;

public final class ViewModelFactoryProvider extends j_2 implements a {
  @Override public final Object a() {
    // Only indices 0 and 1 are served.
    if (index != 0 && index != 1) {
      throw null;
    }
    // Returns the activity's default view model factory.
    k0.b_2 viewModelFactory = ((ComponentActivity) activity).h();
    return viewModelFactory;
  }

  public final int index;
  public final Object activity;

  public ViewModelFactoryProvider(int index, Object o) {
    super(0);
    this.index = index;
    activity = o;
  }
}
