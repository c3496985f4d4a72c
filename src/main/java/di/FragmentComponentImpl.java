package di;

import dagger.hilt.internal.GeneratedComponent;

import androidx.fragment.app.Fragment;

import app.calculator.ui.CalculatorFragmentInjector;
import app.calculator.ui.EquationsFragmentInjector;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;
import app.topics.TopicDescriptionDialogInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import definitions.DefinitionFragmentInjector;
import home.HomeFragmentInjector;
import search.SearchFragmentInjector;
import topics.TopicFragmentInjector;

/** The fragments' Hilt component, as Hilt would generate it; each fragment injects its fields from singletonComponent. */
public final class FragmentComponentImpl implements GeneratedComponent, dagger.hilt.android.components.FragmentComponent, HomeFragmentInjector,
        SearchFragmentInjector, DefinitionFragmentInjector, TopicFragmentInjector, scientists.ScientistFragmentInjector,
        TopicDescriptionDialogInjector, EquationsFragmentInjector, CalculatorFragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint {
    public final SingletonComponentImpl singletonComponent;
    public final ActivityComponentImpl activityComponent;
    public final Fragment fragment;

    public FragmentComponentImpl(SingletonComponentImpl singletonComponent, ActivityComponentImpl activityComponent,
            Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }
}
