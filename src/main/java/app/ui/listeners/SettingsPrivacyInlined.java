package app.ui.listeners;

import android.os.Handler;
import android.util.Log;

import app.ads.Analytics;
import ads.ConsentComponents;
import ads.ConsentInfoState;
import ads.FormCallbackTask;
import ads.FormLoader;
import ads.FormLoaderTask;
import ads.LoadedForm;
import ads.ThreadUtil;

import analytics.AnalyticsHelper;

import callbacks.UpdateSuccessListener;

import com.alpha.physics.ui.settings.SettingsActivity;

import common.EquationHolder;

import consentapi.RequestParameters;
import consentapi.RequirementStatus;

import handlers.UpdateFailureListener;

import java.util.concurrent.Executor;

import privacy.FormDismissedListener;

import runtime.DeferredTask;

/**
 * The consent SDK's privacy-options-form call as it was inlined into SettingsClickListener's
 * privacy row (case 3), moved here unchanged. Out of the build: the row now calls the consent
 * stand-in through GoogleMobileAdsConsentManager.showPrivacyOptionsForm.
 */
final class SettingsPrivacyInlined {
    public SettingsActivity container;

    public final void onClick() {
        switch (3) {
            case 3:
                AnalyticsHelper helper = container.analyticsHelper;
                Analytics.logEvent(helper, "Privacy settings");
                FormDismissedListener dismissedListener = new FormDismissedListener();
                FormLoader formLoader = (FormLoader) ConsentComponents.get(container).formLoaderProvider.get();
                ThreadUtil.ensureMainThread();
                ConsentInfoState info = (ConsentInfoState) ConsentComponents.get(container).consentInfoProvider.get();
                if (info == null) {
                    ThreadUtil.mainHandler.post(new FormCallbackTask(dismissedListener, 0));
                } else {
                    Object availableForm = info.formStore.availableForm.get();
                    RequirementStatus notRequired = RequirementStatus.NOT_REQUIRED;
                    if (availableForm != null || info.getRequirementStatus() == notRequired) {
                        Handler handler;
                        FormCallbackTask callbackTask;
                        if (info.getRequirementStatus() == notRequired) {
                            handler = ThreadUtil.mainHandler;
                            callbackTask = new FormCallbackTask(dismissedListener, 2);
                        } else {
                            LoadedForm loadedForm = (LoadedForm) formLoader.loadedForm.get();
                            if (loadedForm != null) {
                                loadedForm.show(container, dismissedListener);
                                FormLoaderTask loaderTask = new FormLoaderTask(0, formLoader);
                                formLoader.executor.execute(loaderTask);
                                return;
                            }
                            handler = ThreadUtil.mainHandler;
                            callbackTask = new FormCallbackTask(dismissedListener, 3);
                        }
                        handler.post(callbackTask);
                    } else {
                        ThreadUtil.mainHandler.post(new FormCallbackTask(dismissedListener, 1));
                        if (info.isInfoUpdateCalled()) {
                            boolean retryInProgress;
                            synchronized (info.lock) {
                                retryInProgress = info.retryInProgress;
                            }
                            if (!retryInProgress) {
                                info.setRetryInProgress(true);
                                RequestParameters parameters = info.requestParameters;
                                UpdateSuccessListener onSuccess = new UpdateSuccessListener(info);
                                UpdateFailureListener onFailure = new UpdateFailureListener(6, info);
                                EquationHolder updater = info.updater;
                                ((Executor) updater.executor).execute(
                                        new DeferredTask(updater, container, parameters, onSuccess, onFailure, 3, 0));
                                return;
                            }
                        }
                        Log.w("UserMessagingPlatform",
                                "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + info.isInfoUpdateCalled()
                                + ", retryRequestIsInProgress=" + info.isRetryInProgress());
                    }
                }
                break;
        }
    }
}
