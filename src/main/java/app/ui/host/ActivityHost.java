/*
 * Shared base for several screens that wires them into Dagger Hilt: the constant variant passed by
 * the subclass constructor decides which concrete activity this instance is and which of its
 * fields get filled. A listener registered in the constructor calls injectActivity once the
 * context is available. That method asks generatedComponent for the activity component, which
 * comes from an ActivityComponentManager built lazily and kept in cachedManager. It then copies
 * objects from that component's singleton providers into fields of the concrete activity. The
 * view-model factory is also built from this activity.
 */
package app.ui.host;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alpha.physics.ui.MainActivity;
import com.alpha.physics.ui.about.AboutActivity;
import com.alpha.physics.ui.calculator.CalculatorViewActivity;
import com.alpha.physics.ui.calculator.EquationsActivity;
import com.alpha.physics.ui.definition.DefinitionViewActivity;
import com.alpha.physics.ui.proversion.ProVersionActivity;
import com.alpha.physics.ui.scientist.ScientistViewActivity;
import com.alpha.physics.ui.settings.SettingsActivity;
import com.alpha.physics.ui.topic.TopicsViewActivity;

import app.about.ui.AboutActivityInjector;
import app.calculator.ui.CalculatorViewActivityInjector;
import app.calculator.ui.EquationsActivityInjector;
import analytics.AnalyticsTracker;
import app.definition.ui.DefinitionViewActivityInjector;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.proversion.billing.ProVersionActivityInjector;
import app.scientist.ui.ScientistViewActivityInjector;
import app.settings.ui.SettingsActivityInjector;
import app.topic.ui.TopicsViewActivityInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class ActivityHost extends AppCompatActivity implements GeneratedComponentManager<Object> {
	/**
	 * Lazily created manager shared by every getter below. It is volatile so that a value written
	 * under the lock by one thread is fully visible to threads that read it without locking in the
	 * double-checked getters.
	 */
	public volatile ActivityComponentManager cachedManager;
	// Selects which activity this shared base class serves.
	public final int variant;
	/**
	 * Private monitor for the double-checked creation of cachedManager, so at most one manager is
	 * stored per instance even if two threads race on first access.
	 */
	public final Object lock;
	/**
	 * Set at the start of each injection branch, so a second call to injectActivity leaves the
	 * activity's fields as they are.
	 */
	public boolean injected;

	/**
	 * Every branch registers the same listener, so injection runs for each variant as soon as the
	 * context becomes available. AndroidX dispatches that from ComponentActivity.onCreate, so a
	 * subclass can use the injected fields right after calling super.onCreate.
	 */
	public ActivityHost(int variant) {
		super();
		this.variant = variant;
		lock = new Object();
		injected = false;
		switch (variant) {
			case 1 -> addOnContextAvailableListener(context -> injectActivity());
			case 2 -> addOnContextAvailableListener(context -> injectActivity());
			case 3 -> addOnContextAvailableListener(context -> injectActivity());
			case 4 -> addOnContextAvailableListener(context -> injectActivity());
			case 5 -> addOnContextAvailableListener(context -> injectActivity());
			case 6 -> addOnContextAvailableListener(context -> injectActivity());
			case 7 -> addOnContextAvailableListener(context -> injectActivity());
			case 8 -> addOnContextAvailableListener(context -> injectActivity());
			default -> addOnContextAvailableListener(context -> injectActivity());
		}
	}

	/**
	 * Double-checked lazy creation: the unlocked null test keeps the common path lock-free, and
	 * the second test under the lock stops a thread that waited on it from replacing a manager
	 * another thread just built. Every managerVariant method and the default branch of
	 * getComponentManager repeat this on the same field, so whichever runs first decides the
	 * single manager.
	 */
	private final ActivityComponentManager managerVariant5() {
		if (cachedManager == null) {
			synchronized (lock) {
				if (cachedManager == null) {
					cachedManager = createManager();
				}
			}
		}
		
		return cachedManager;
	}

	private final ActivityComponentManager managerVariant6() {
		if (cachedManager == null) {
			synchronized (lock) {
				if (cachedManager == null) {
					cachedManager = createManager();
				}
			}
		}
		
		return cachedManager;
	}

	private final ActivityComponentManager managerVariant7() {
		if (cachedManager == null) {
			synchronized (lock) {
				if (cachedManager == null) {
					cachedManager = createManager();
				}
			}
		}
		
		return cachedManager;
	}

	private final ActivityComponentManager managerVariant0() {
		if (cachedManager == null) {
			synchronized (lock) {
				if (cachedManager == null) {
					cachedManager = createManager();
				}
			}
		}
		
		return cachedManager;
	}

	private final ActivityComponentManager managerVariant1() {
		if (cachedManager == null) {
			synchronized (lock) {
				if (cachedManager == null) {
					cachedManager = createManager();
				}
			}
		}
		
		return cachedManager;
	}

	private final ActivityComponentManager managerVariant2() {
		if (cachedManager == null) {
			synchronized (lock) {
				if (cachedManager == null) {
					cachedManager = createManager();
				}
			}
		}
		
		return cachedManager;
	}

	private final ActivityComponentManager managerVariant3() {
		if (cachedManager == null) {
			synchronized (lock) {
				if (cachedManager == null) {
					cachedManager = createManager();
				}
			}
		}
		
		return cachedManager;
	}

	private final ActivityComponentManager managerVariant4() {
		if (cachedManager == null) {
			synchronized (lock) {
				if (cachedManager == null) {
					cachedManager = createManager();
				}
			}
		}
		
		return cachedManager;
	}

	/**
	 * Every variant builds the same kind of manager bound to this activity. Callers should go
	 * through getComponentManager, because a direct call returns a new manager that is not stored
	 * in cachedManager.
	 */
	public final ActivityComponentManager createManager() {
		return switch (variant) {
			case 0 -> new ActivityComponentManager(this);
			case 1 -> new ActivityComponentManager(this);
			case 2 -> new ActivityComponentManager(this);
			case 3 -> new ActivityComponentManager(this);
			case 4 -> new ActivityComponentManager(this);
			case 5 -> new ActivityComponentManager(this);
			case 6 -> new ActivityComponentManager(this);
			case 7 -> new ActivityComponentManager(this);
			default -> new ActivityComponentManager(this);
		};
	}

	/**
	 * The variant picks the class to cast to: 0 main, 1 about, 2 calculator view, 3 equations, 4
	 * definition view, 5 pro version, 6 scientist view, 7 settings, 9 none, and any other value
	 * topics view. A variant that does not match the real subclass fails with ClassCastException
	 * at the casts.
	 */
	public final void injectActivity() {
		switch (variant) {
			case 9 -> injected = true; // the older RemoveAdsActivity: nothing to inject
			case 0 -> {
				if (!injected) {
					injected = true;
				
					// The component for this activity is cast both to the screen's injector
					// interface and to ActivityComponentImpl, whose singletonComponent field holds
					// the providers; each get() supplies the value stored in an activity field.
					MainActivityInjector mainComponent = (MainActivityInjector) generatedComponent();

					MainActivity activity = (MainActivity) this;
					// The main and settings branches take more than one provider from the same
					// singleton component, so it is read once into a local.
					SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) mainComponent).singletonComponent;
                	activity.analyticsHelper = singletonComponent.analyticsHelperProvider.get();
                	activity.billingRepository = singletonComponent.billingRepositoryProvider.get();
                	activity.googleMobileAdsConsentManager = singletonComponent.consentManagerProvider.get();
				}
			}
			case 1 -> {
				if (!injected) {
					injected = true;
				
					AboutActivityInjector aboutComponent = (AboutActivityInjector) generatedComponent();

					AboutActivity activity = (AboutActivity) this;
                	activity.analyticsHelper = ((ActivityComponentImpl) aboutComponent).singletonComponent.analyticsHelperProvider.get();
				}
			}
			case 2 -> {
				if (!injected) {
					injected = true;
				
					CalculatorViewActivityInjector calculatorComponent = (CalculatorViewActivityInjector) generatedComponent();

					CalculatorViewActivity activity = (CalculatorViewActivity) this;
                	activity.analyticsHelper = ((ActivityComponentImpl) calculatorComponent).singletonComponent.analyticsHelperProvider.get();
				}
			}
			case 3 -> {
				if (!injected) {
					injected = true;
				
					EquationsActivityInjector equationsComponent = (EquationsActivityInjector) generatedComponent();

					EquationsActivity activity = (EquationsActivity) this;
                	AnalyticsTracker analyticsHelper = ((ActivityComponentImpl) equationsComponent).singletonComponent.analyticsHelperProvider.get();
				}
			}
			case 4 -> {
				if (!injected) {
					injected = true;
				
					DefinitionViewActivityInjector definitionComponent = (DefinitionViewActivityInjector) generatedComponent();

					DefinitionViewActivity activity = (DefinitionViewActivity) this;
                	activity.analyticsHelper = ((ActivityComponentImpl) definitionComponent).singletonComponent.analyticsHelperProvider.get();
				}
			}
			case 5 -> {
				if (!injected) {
					injected = true;
				
					ProVersionActivityInjector proComponent = (ProVersionActivityInjector) generatedComponent();

					ProVersionActivity activity = (ProVersionActivity) this;
                	proComponent.getClass();
				}
			}
			case 6 -> {
				if (!injected) {
					injected = true;
				
					ScientistViewActivityInjector scientistComponent = (ScientistViewActivityInjector) generatedComponent();

					ScientistViewActivity activity = (ScientistViewActivity) this;
                	activity.analyticsHelper = ((ActivityComponentImpl) scientistComponent).singletonComponent.analyticsHelperProvider.get();
				}
			}
			case 7 -> {
				if (!injected) {
					injected = true;
				
					SettingsActivityInjector settingsComponent = (SettingsActivityInjector) generatedComponent();

					SettingsActivity activity = (SettingsActivity) this;
					SingletonComponentImpl singletonComponent = ((ActivityComponentImpl) settingsComponent).singletonComponent;
                	activity.analyticsHelper = singletonComponent.analyticsHelperProvider.get();
                	activity.consentManager = singletonComponent.consentManagerProvider.get();
				}
			}
			default -> {
				if (!injected) {
					injected = true;
				
					TopicsViewActivityInjector topicsComponent = (TopicsViewActivityInjector) generatedComponent();

					TopicsViewActivity activity = (TopicsViewActivity) this;
                	activity.analyticsHelper = ((ActivityComponentImpl) topicsComponent).singletonComponent.analyticsHelperProvider.get();
				}
			}
		};
	}

	/**
	 * Every variant delegates to the one cached manager, so repeated calls during injection and
	 * later lookups all go through the same manager.
	 */
	@Override
	public final Object generatedComponent() {
		return switch (variant) {
			case 0 -> getComponentManager().generatedComponent();
			case 1 -> getComponentManager().generatedComponent();
			case 2 -> getComponentManager().generatedComponent();
			case 3 -> getComponentManager().generatedComponent();
			case 4 -> getComponentManager().generatedComponent();
			case 5 -> getComponentManager().generatedComponent();
			case 6 -> getComponentManager().generatedComponent();
			case 7 -> getComponentManager().generatedComponent();
			default -> getComponentManager().generatedComponent();
		};
	}

	/**
	 * Wraps the default AndroidX factory in Hilt's activity factory, which uses it as the delegate
	 * for view models Hilt does not create itself. The result is built the same way for every
	 * variant.
	 */
	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return switch (variant) {
			case 0 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
			case 1 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
			case 2 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
			case 3 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
			case 4 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
			case 5 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
			case 6 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
			case 7 -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
			default -> DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
		};
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Variants 0 to 7 go to their own managerVariant method, and all others use the inline copy.
	 * Every path reads and fills the same cachedManager, so the result does not depend on which
	 * branch runs.
	 */
	public final ActivityComponentManager getComponentManager() {
		return switch (variant) {
			case 0 -> managerVariant0();
			case 1 -> managerVariant1();
			case 2 -> managerVariant2();
			case 3 -> managerVariant3();
			case 4 -> managerVariant4();
			case 5 -> managerVariant5();
			case 6 -> managerVariant6();
			case 7 -> managerVariant7();
			default -> {
				if (cachedManager == null) {
					synchronized (lock) {
						if (cachedManager == null) {
							cachedManager = createManager();
						}
					}
				}
				yield cachedManager;
			}
		};
	}
}
