package app.di;

import dagger.hilt.internal.GeneratedComponent;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.alpha.physics.ui.MainActivityViewModel;
import com.alpha.physics.ui.PremiumViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/** The view models' Hilt component, as Hilt would generate it: each @HiltViewModel class and how to make it. */
public final class ViewModelComponentImpl implements GeneratedComponent, ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SingletonComponentImpl singletonComponent;
    public final SavedStateHandle savedStateHandle;

    ViewModelComponentImpl(SingletonComponentImpl singletonComponent, SavedStateHandle savedStateHandle) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        return viewModels(singletonComponent);
    }

    /** One line per view model: its class name and how to make it. */
    private static Map<String, Provider<ViewModel>> viewModels(SingletonComponentImpl s) {
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        map.put(MainActivityViewModel.class.getName(), () -> new MainActivityViewModel(s.userRepositoryProvider.get()));
        map.put(PremiumViewModel.class.getName(), () -> new PremiumViewModel(s.premiumPreferencesProvider.get(),
                s.userRepositoryProvider.get()));
        map.put(com.alpha.physics.ui.settings.SettingsViewModel.class.getName(),
                () -> new com.alpha.physics.ui.settings.SettingsViewModel(s.userRepositoryProvider.get()));
        map.put(com.alpha.physics.ui.about.AboutViewModel.class.getName(),
                () -> new com.alpha.physics.ui.about.AboutViewModel(s.userRepositoryProvider.get()));
        map.put(com.alpha.physics.ui.proversion.ProVersionViewModel.class.getName(),
                () -> new com.alpha.physics.ui.proversion.ProVersionViewModel(s.billingRepositoryProvider.get(),
                        s.analyticsHelperProvider.get(), s.userRepositoryProvider.get()));
        map.put(com.alpha.physics.ui.removeads.RemoveAdsViewModel.class.getName(),
                () -> new com.alpha.physics.ui.removeads.RemoveAdsViewModel(s.userRepositoryProvider.get()));
        map.put(com.alpha.physics.billing.BillingViewModel.class.getName(),
                () -> new com.alpha.physics.billing.BillingViewModel(s.billingRepositoryProvider.get()));
        return map;
    }

    /** The names of the view models that Hilt makes. */
    public static final Set<String> KEYS = Collections.unmodifiableSet(viewModels(null).keySet());

    static final class Builder implements ViewModelComponentBuilder {
        private final SingletonComponentImpl singletonComponent;
        private SavedStateHandle savedStateHandle;

        Builder(SingletonComponentImpl singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
            savedStateHandle = handle;
            return this;
        }

        @Override
        public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            return this;
        }

        @Override
        public ViewModelComponent build() {
            return new ViewModelComponentImpl(singletonComponent, savedStateHandle);
        }
    }
}
