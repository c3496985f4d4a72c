/*
 * Shows the about screen. It binds `AboutViewModel` into the data-binding layout, writes the
 * version label and connects each LiveData of the view model to its own `AboutEventHandler`,
 * chosen by index 0 to 6. Choosing the privacy-policy menu item posts a `ClickEvent` to
 * `privacyPolicyEvent`, so it reaches the same observer as any other source of that event.
 * `binding` is assigned in `onCreate`, and the code after that reads it back through null-checked
 * accesses.
 */
package com.alpha.physics.ui.about;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import analytics.AnalyticsTracker;

import app.binding.AboutBindingBase;
import app.binding.AboutScreenBinding;

import com.alpha.physics.R;

import event.ClickEvent;

import handlers.AboutEventHandler;

import app.ui.host.ActivityHost;
import app.ui.host.LifecycleProvider;
import app.ui.host.SavedStateProvider;

import java.util.Arrays;

import app.physics.main.util.EventObserver;

import observers.ObserverAdapter;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

public final class AboutActivity extends ActivityHost {
    /**
     * Nothing in this class assigns this field; `getAnalyticsHelper` throws if it is still null
     * when called.
     */
    public AnalyticsTracker analyticsHelper;
    public AboutBindingBase binding;
    public final ViewModelLazy viewModel;

    public AboutActivity() {
        super(1);
        LifecycleProvider factoryProducer = new LifecycleProvider(this, 4);
        // No view model exists until `getValue()` is first called; after that, the same instance
        // is returned for as long as the activity's ViewModelStore keeps it.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AboutViewModel.class), new LifecycleProvider(this, 5), factoryProducer, new SavedStateProvider(this, 2));
    }

    public final AnalyticsTracker getAnalyticsHelper() {
        AnalyticsTracker analyticsTracker = this.analyticsHelper;
        if (analyticsTracker == null) {
            // This call always throws, so the `throw null` after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
            throw null;
        }
        return analyticsTracker;
    }

    public final AboutViewModel getViewModel() {
        return (AboutViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_about)");
        AboutBindingBase binding = (AboutBindingBase) contentBinding;
        this.binding = binding;
        AboutViewModel model = this.getViewModel();
        // The cast assumes the inflated binding is the concrete `AboutScreenBinding` class,
        // because its `viewModel` field and `mDirtyFlags` are written directly.
        AboutScreenBinding screenBinding = (AboutScreenBinding) binding;
        // Stores the view model, marks it dirty and schedules a rebind
        screenBinding.viewModel = model;
        synchronized (screenBinding) {
            screenBinding.mDirtyFlags |= 1L;
        }
        screenBinding.notifyChange();
        // Applies the binding at once, so the views reflect the model before the first frame
        // instead of on the next scheduled pass.
        screenBinding.executePendingBindings();
        AboutBindingBase current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewDataBinding) current).setLifecycleOwner(this);
        current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // With the fixed arguments, the label reads "V1.4.2 (211402)".
        current.versionText.setText(String.format("V%s (%d)", Arrays.copyOf(new Object[]{"1.4.2", 211402}, 2)));
        // `titleState` is the only source here observed through `ObserverAdapter`; each of the six
        // event sources that follow is wrapped in `EventObserver`.
        this.getViewModel().titleState.observe(this, new ObserverAdapter(2, new AboutEventHandler(this, 0)));
        AboutEventHandler handler = new AboutEventHandler(this, 1);
        this.getViewModel().versionEvent.observe(this, new EventObserver(handler));
        handler = new AboutEventHandler(this, 2);
        this.getViewModel().loadingEvent.observe(this, new EventObserver(handler));
        handler = new AboutEventHandler(this, 3);
        this.getViewModel().errorEvent.observe(this, new EventObserver(handler));
        handler = new AboutEventHandler(this, 4);
        this.getViewModel().linkEvent.observe(this, new EventObserver(handler));
        handler = new AboutEventHandler(this, 5);
        this.getViewModel().shareEvent.observe(this, new EventObserver(handler));
        handler = new AboutEventHandler(this, 6);
        this.getViewModel().privacyPolicyEvent.observe(this, new EventObserver(handler));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.getMenuInflater().inflate(R.menu.menu_about, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean var3;
        int itemId = item.getItemId();
        if (itemId == R.id.menu_privacy_policy) {
            // `setValue` is legal here because menu callbacks run on the main thread; the observer
            // registered on `privacyPolicyEvent` in `onCreate` handles the click.
            this.getViewModel().privacyPolicyEvent.setValue(new ClickEvent());
            var3 = true;
        } else if (itemId == android.R.id.home) {
            // The home (Up) button behaves exactly like Back.
            this.onBackPressed();
            var3 = true;
        } else {
            // Any other item falls through to the superclass, which decides whether it was
            // handled.
            var3 = super.onOptionsItemSelected(item);
        }

        return var3;
    }
}
