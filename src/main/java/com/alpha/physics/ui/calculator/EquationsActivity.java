/*
 * Lists the equations of one category in a RecyclerView. The category comes from the intent's
 * "header" extra, which must be an `EquationCategory` constant name, and the title comes from the
 * "title" extra. It observes `PremiumViewModel.premiumStatus` and hands each distinct value to an
 * `ActivityCallback`. Both the Back button and the Up button show the lazily created exit ad and
 * then finish the activity.
 */
package com.alpha.physics.ui.calculator;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import banner.AdLoader;

import app.binding.EquationsBaseBinding;

import app.calculator.ui.CategoryAdapter;
import app.calculator.ui.EquationsAdViewFactory;

import callbacks.ActivityCallback;

import com.alpha.physics.R;
import com.alpha.physics.ui.PremiumViewModel;

import app.ui.host.ActivityHost;
import app.ui.host.LifecycleProvider;
import app.ui.host.SavedStateProvider;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import equations.EquationCategory;

import observers.ObserverAdapter;

public final class EquationsActivity extends ActivityHost {
    /**
     * Not created until the first Back or Up press, through `EquationsAdViewFactory` index 1.
     */
    public final Lazy exitAd;
    public EquationsBaseBinding binding;
    /**
     * Created through `EquationsAdViewFactory` index 0, but not until something first reads it.
     */
    public final Lazy bannerAd;
    public final ViewModelLazy viewModel;

    public EquationsActivity() {
        super(3);
        LifecycleProvider factoryProducer = new LifecycleProvider(this, 8);
        // Scoped to this activity, so this `PremiumViewModel` instance is separate from any that
        // other activities hold.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PremiumViewModel.class), new LifecycleProvider(this, 9), factoryProducer, new SavedStateProvider(this, 4));
        // Both are lazy. exitAd's value is cast to AdLoader and its exit ad shown before the
        // activity finishes.
        this.exitAd = LazyKt.lazy(new EquationsAdViewFactory(this, 1));

        this.bannerAd = LazyKt.lazy(new EquationsAdViewFactory(this, 0));
    }

    @Override
    public final void onBackPressed() {
        ((AdLoader) this.exitAd.getValue()).show();
        this.finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_equations);
        Intrinsics.checkNotNullExpressionValue(contentBinding, "setContentView(this, R.layout.activity_equations)");
        this.binding = (EquationsBaseBinding) contentBinding;

        Intent intent = this.getIntent();
        String header = intent.getStringExtra("header");
        // The extra is mandatory; if it is missing this throws, and `valueOf` throws
        // `IllegalArgumentException` for any string that is not a constant name, such as
        // "mechanics" instead of "MECHANICS".
        Intrinsics.checkNotNull(header);
        EquationCategory category = EquationCategory.valueOf(header);

        // Example: a title extra of "Mechanics" gives "Mechanics Equations"; if the extra is
        // missing, `%s` prints "null Equations".
        String title = String.format("%s Equations", Arrays.copyOf(new Object[]{intent.getStringExtra("title")}, 1));
        Intrinsics.checkNotNullExpressionValue(title, "format(...)");

        this.setTitle(title);
        RecyclerView rv = (RecyclerView) this.findViewById(R.id.equations_recycler_view);
        CategoryAdapter adapter = new CategoryAdapter(this, category);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);

        // `distinctUntilChanged` skips repeated equal values, so the callback runs only when the
        // status actually changes, even though either source can recompute it.
        LiveData premiumStatus = Transformations.distinctUntilChanged(((PremiumViewModel) this.viewModel.getValue()).premiumStatus);
        ActivityCallback callback = new ActivityCallback(5, this);
        premiumStatus.observe(this, new ObserverAdapter(4, callback));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            ((AdLoader) this.exitAd.getValue()).show();
            this.finish();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }
}
