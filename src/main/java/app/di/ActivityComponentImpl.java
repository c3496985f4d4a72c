package app.di;

import dagger.hilt.internal.GeneratedComponent;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.about.ui.AboutActivityInjector;
import app.calculator.ui.CalculatorViewActivityInjector;
import app.calculator.ui.EquationsActivityInjector;
import app.definition.ui.DefinitionViewActivityInjector;
import app.proversion.billing.ProVersionActivityInjector;
import app.scientist.ui.ScientistViewActivityInjector;
import app.settings.ui.SettingsActivityInjector;
import app.topic.ui.TopicsViewActivityInjector;
import app.ui.host.MainActivityInjector;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import di.FragmentComponentImpl;

/** The activities' Hilt component, as Hilt would generate it; ActivityHost injects through it. */
public final class ActivityComponentImpl implements GeneratedComponent, ActivityComponent, MainActivityInjector, AboutActivityInjector,
        CalculatorViewActivityInjector, EquationsActivityInjector, DefinitionViewActivityInjector, ProVersionActivityInjector,
        ScientistViewActivityInjector, SettingsActivityInjector, TopicsViewActivityInjector,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityRetainedComponentImpl activityRetainedComponent;
    public final Activity activity;

    ActivityComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent,
            Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ViewModelComponentImpl.KEYS,
                new ViewModelComponentImpl.Builder(singletonComponent));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponentImpl build() {
                return new FragmentComponentImpl(singletonComponent, ActivityComponentImpl.this, fragment);
            }
        };
    }
}
