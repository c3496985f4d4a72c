/*
 * Builds an EquationHolder from injected providers. The constructor stores seven providers. Each
 * get() call asks every provider for its value and adds the main-thread Handler and background
 * executor held in static ThreadUtil fields. It then passes all nine values to the EquationHolder
 * constructor.
 */
package app.ads;

import android.app.Application;
import android.os.Handler;

import appcontext.ApplicationProvider;

import com.google.android.gms.internal.ads.bs0;

import common.EquationHolder;

public final class AdsSdkProvider implements AdsSdkSupplier {
  public final ValueProvider applicationProvider;
  public final ValueProvider paramsProvider;
  public final ValueProvider schedulerProvider;
  public final ValueProvider storageProvider;
  public final ValueProvider requestProvider;
  public final ValueProvider listenerProvider;
  public final ValueProvider loggerProvider;

  /**
   * requestProvider and listenerProvider are accepted only as their concrete provider types, so
   * get() can cast them back and call their typed get().
   */
  public AdsSdkProvider(
      ApplicationProvider applicationProvider,
      ValueProvider paramsProvider,
      ValueProvider schedulerProvider,
      ValueProvider storageProvider,
      PrimarySourceProvider requestProvider,
      SecondarySourceProvider listenerProvider,
      ValueProvider loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.paramsProvider = paramsProvider;
    this.schedulerProvider = schedulerProvider;
    this.storageProvider = storageProvider;
    this.requestProvider = requestProvider;
    this.listenerProvider = listenerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final EquationHolder get() {
    // Each provider result is cast to the type EquationHolder expects, and a provider that yields
    // another type throws ClassCastException here.
    Application application = (Application) applicationProvider.get();
    ConsentParams params = (ConsentParams) paramsProvider.get();
    // The handler and executor come from static fields rather than providers, so every holder
    // built here shares the same two objects; each is passed to bs0.K before use.
    Handler mainHandler = ThreadUtil.mainHandler;
    bs0.K(mainHandler);
    WorkExecutor executor = ThreadUtil.backgroundExecutor;
    bs0.K(executor);
    ConsentScheduler scheduler = (ConsentScheduler) schedulerProvider.get();
    FormLoader formLoader = (FormLoader) storageProvider.get();
    // These casts cannot fail, because the constructor only accepts these two provider types for
    // these fields.
    ConsentSource primarySource = ((PrimarySourceProvider) requestProvider).get();
    ConsentSource secondarySource = ((SecondarySourceProvider) listenerProvider).get();
    ConsentLogger logger = (ConsentLogger) loggerProvider.get();
    return new EquationHolder(application, params, mainHandler, executor, scheduler, formLoader, primarySource, secondarySource, logger);
  }
}
