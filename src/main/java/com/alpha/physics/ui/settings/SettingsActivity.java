/*
 * Builds the settings screen. After applying the saved theme, it inflates a data-bound layout,
 * shows the current theme label and the app version, and gives each row a SettingsClickListener
 * with its own action code. It observes the view model's userState under this activity's
 * lifecycle. The privacy row is shown only when the consent information says privacy options are
 * required. Each binding access is preceded by a lateinit-style null check.
 */
package com.alpha.physics.ui.settings;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelLazy;

import app.ads.GoogleMobileAdsConsentManager;

import analytics.AnalyticsTracker;

import callbacks.ActivityCallback;

import com.alpha.physics.R;
import com.alpha.physics.AppActions;
import com.google.android.ump.ConsentInformation;

import app.binding.SettingsBinding;

import app.ui.host.ActivityHost;
import app.ui.host.LifecycleProvider;
import app.ui.host.SavedStateProvider;

import app.ui.listeners.SettingsClickListener;

import observers.ObserverAdapter;

import prefs.PreferencesUtil;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

public final class SettingsActivity extends ActivityHost {

    public SettingsBinding binding;
    /**
     * Holds the theme labels from settings_theme_items. The stored dark_theme value is used as an
     * index into this array.
     */
    public String[] darkArray;
    /**
     * The view model is created on the first getValue, and that same instance is returned on later
     * calls.
     */
    public final ViewModelLazy viewModel;
    public AnalyticsTracker analyticsHelper;
    public GoogleMobileAdsConsentManager consentManager;

    public SettingsActivity() {
        super(7);
        LifecycleProvider lifecycleProvider1 = new LifecycleProvider(this, 16);
        // ViewModelLazy takes the class, then producers for the ViewModelStore, the factory and
        // the creation extras. So the provider built with 17 supplies the store, the one built
        // with 16 supplies the factory, and SavedStateProvider supplies the extras.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new LifecycleProvider(this, 17), lifecycleProvider1, new SavedStateProvider(this, 8));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before setContentView, so any theme it sets is in place when the layout
        // inflates.
        AppActions.applySavedTheme(this);

        androidx.databinding.ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);
        Intrinsics.checkNotNullExpressionValue(binding, "setContentView(this, R.layout.activity_settings)");
        this.binding = (SettingsBinding) binding;
        String[] stringArray = this.getResources().getStringArray(R.array.settings_theme_items);
        Intrinsics.checkNotNullExpressionValue(stringArray, "resources.getStringArray\u2026ray.settings_theme_items)");
        this.darkArray = stringArray;

        SettingsBinding SettingsBinding = this.binding;
        // binding was assigned just above, so this check and the later ones pass. Each block
        // re-reads the field before the next block.
        if(SettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // When nothing is stored, the default index 2 selects the third label. A stored value
            // outside the array's range would throw ArrayIndexOutOfBoundsException here.
            String theme = stringArray[PreferencesUtil.getPreferences(this).getInt("dark_theme", 2)];
            SettingsBinding.darkThemeSum.setText(theme);
            SettingsBinding = this.binding;
        }
        SettingsClickListener listener2;
        View view;
        if(SettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The second argument picks the row's action: request feature 0, report issue 1, theme 2,
            // privacy 3, pro version 4, rate 5, share 6, about 7. Each code is used once.
            listener2 = new SettingsClickListener(this, 2);
            // After this listener, userState is observed with this activity as the lifecycle
            // owner. LiveData then delivers updates only while the activity is started and removes
            // the observer on destroy.
            SettingsBinding.darkTheme.setOnClickListener(listener2);
            ((SettingsViewModel) this.viewModel.getValue()).userState.observe(this, new ObserverAdapter(9, new ActivityCallback(9, this)));
            SettingsBinding = this.binding;
        }

        if(SettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            listener2 = new SettingsClickListener(this, 4);
            SettingsBinding.removeAds.setOnClickListener(listener2);
            SettingsBinding = this.binding;
        }

        if(SettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            listener2 = new SettingsClickListener(this, 0);
            SettingsBinding.requestFeature.setOnClickListener(listener2);
            SettingsBinding = this.binding;
        }

        if(SettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            listener2 = new SettingsClickListener(this, 1);
            SettingsBinding.reportIssue.setOnClickListener(listener2);
            SettingsBinding = this.binding;
        }

        if(SettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            listener2 = new SettingsClickListener(this, 5);
            SettingsBinding.rate.setOnClickListener(listener2);
            SettingsBinding = this.binding;
        }

        if(SettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            listener2 = new SettingsClickListener(this, 6);
            SettingsBinding.share.setOnClickListener(listener2);
            SettingsBinding = this.binding;
        }

        if(SettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            String version = "1.4.2";
            // This matches the fixed version string in the feedback email bodies, so keep the two
            // in step.
            SettingsBinding.versionSum.setText(version);
            SettingsBinding = this.binding;
        }

        if(SettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            listener2 = new SettingsClickListener(this, 7);
            SettingsBinding.about.setOnClickListener(listener2);
            SettingsBinding = this.binding;
        }

        if(SettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            view = SettingsBinding.privacySettings;
            Intrinsics.checkNotNullExpressionValue(view, "binding.privacySettings");
            // If consentManager is still unset here, this throws before the row is shown or
            // hidden.
            GoogleMobileAdsConsentManager consentManager = this.consentManager;
            if(consentManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("googleMobileAdsConsentManager");
                throw null;
            } else {
                // Privacy settings are only shown when the consent form requires them
                int visibility = consentManager.consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED ? 0 : 8;
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden row also takes up no space.
                view.setVisibility(visibility);
                SettingsBinding = this.binding;
            }
        }

        if(SettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The listener is attached even when the row is GONE, and a gone view receives no
            // taps.
            listener2 = new SettingsClickListener(this, 3);
            SettingsBinding.privacySettings.setOnClickListener(listener2);
        }
    }
}
