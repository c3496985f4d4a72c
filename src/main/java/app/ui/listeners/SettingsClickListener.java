package app.ui.listeners;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import app.ads.Analytics;
import ads.ConsentComponents;
import ads.ConsentInfoState;
import ads.FormCallbackTask;
import ads.FormLoader;
import ads.FormLoaderTask;
import ads.LoadedForm;
import ads.ThreadUtil;

import analytics.AnalyticsHelper;
import analytics.AnalyticsTracker;

import callbacks.UpdateSuccessListener;

import com.alpha.physics.R;
import com.alpha.physics.ui.about.AboutActivity;
import com.alpha.physics.ui.proversion.ProVersionActivity;
import com.alpha.physics.ui.settings.ReportIssueActivity;
import com.alpha.physics.ui.settings.RequestFeatureActivity;
import com.alpha.physics.ui.settings.SettingsActivity;
import com.bumptech.glide.d_2;
import com.google.android.gms.internal.ads.jo0;

import common.EquationHolder;

import compat.ItemClickHandler;

import consentapi.RequestParameters;
import consentapi.RequirementStatus;

import handlers.UpdateFailureListener;

import java.util.concurrent.Executor;

import prefs.PreferencesUtil;

import privacy.FormDismissedListener;

import runtime.DeferredTask;

import app.calculator.ui.DialogClickListener;
import app.calculator.ui.DialogDismissListener;

public final class SettingsClickListener implements View.OnClickListener {
    public final int position;

    public final SettingsActivity container;

    public SettingsClickListener(SettingsActivity activity, int position) {
        this.position = position;
        container = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (position) {
            case 0:
                container.startActivity(new Intent(container, RequestFeatureActivity.class));
                break;
            case 1:
                container.startActivity(new Intent(container, ReportIssueActivity.class));
                break;
            case 2:
                jo0 builder = new jo0(container);
                ItemClickHandler dialogParams = (ItemClickHandler) builder.w;
                dialogParams.title = dialogParams.context.getText(R.string.title_theme);
                CharSequence[] themes = container.darkArray;
                int theme = PreferencesUtil.getPreferences(container).getInt("dark_theme", 2);
                DialogClickListener onThemeClick = new DialogClickListener(3, container);
                dialogParams.items = themes;
                dialogParams.itemClickListener = onThemeClick;
                dialogParams.checkedItem = theme;
                dialogParams.singleChoice = true;
                String cancel = container.getString(android.R.string.cancel);
                DialogDismissListener onCancel = new DialogDismissListener(3);
                dialogParams.negativeButtonText = cancel;
                dialogParams.negativeButtonListener = onCancel;
                builder.m().show();
                break;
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
            case 4:
                Intent intent = new Intent(container, ProVersionActivity.class);
                ((AnalyticsTracker) container.analyticsHelper).logProVersionClick("Settings");
                container.startActivity(intent);
                break;
            case 5:
                ((AnalyticsTracker) container.analyticsHelper).logStoreLinkClick("Settings");
                String link = container.getString(R.string.app_playstore_link);
                d_2.N(container, link);
                break;
            case 6:
                ((AnalyticsTracker) container.analyticsHelper).logShareClick("Settings");
                d_2.M(container);
                break;
            default:
                container.startActivity(new Intent(container, AboutActivity.class));

        }
    }
}
