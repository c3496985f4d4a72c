package app.di;

import dagger.hilt.internal.GeneratedComponent;

import android.content.Context;

import com.alpha.physics.billing.BillingRepository;
import com.alpha.physics.billing.localdb.LocalBillingDatabase;

import analytics.AnalyticsTracker;
import app.ads.GoogleMobileAdsConsentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.internal.DoubleCheck;
import java.util.Collections;
import java.util.Set;

import javax.inject.Provider;
import prefs.PremiumPreferences;
import repository.UserRepository;

/** The application's Hilt component, written as Hilt would generate it: the app-wide singletons. */
public final class SingletonComponentImpl implements GeneratedComponent, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final Context applicationContext;
    public final SingletonComponentImpl singletonComponent = this;
    public Provider<AnalyticsTracker> analyticsHelperProvider;
    public Provider<LocalBillingDatabase> localBillingDatabaseProvider;
    public Provider<BillingRepository> billingRepositoryProvider;
    public Provider<GoogleMobileAdsConsentManager> consentManagerProvider;
    public Provider<UserRepository> userRepositoryProvider;
    public Provider<PremiumPreferences> premiumPreferencesProvider;

    public SingletonComponentImpl(Context applicationContext) {
        this.applicationContext = applicationContext;
        initialize();
    }

    private void initialize() {
        analyticsHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, 0));
        localBillingDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, 1));
        billingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, 2));
        consentManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, 3));
        userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, 4));
        premiumPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonComponent, 5));
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return () -> new ActivityRetainedComponentImpl(singletonComponent);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
        private final SingletonComponentImpl singletonComponent;
        private final int id;

        SwitchingProvider(SingletonComponentImpl singletonComponent, int id) {
            this.singletonComponent = singletonComponent;
            this.id = id;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
            Context context = singletonComponent.applicationContext;
            switch (id) {
                case 0: return (T) new AnalyticsTracker(context);
                case 1: return (T) LocalBillingDatabase.getInstance(context);
                case 2: return (T) new BillingRepository(context, singletonComponent.localBillingDatabaseProvider.get());
                case 3: return (T) new GoogleMobileAdsConsentManager(context);
                case 4: return (T) new UserRepository(singletonComponent.localBillingDatabaseProvider.get());
                case 5: return (T) new PremiumPreferences(context);
                default: throw new AssertionError(id);
            }
        }
    }
}
