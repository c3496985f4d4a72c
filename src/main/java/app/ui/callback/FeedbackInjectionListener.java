package app.ui.callback;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.di.ActivityComponentImpl;

import com.alpha.physics.ui.settings.ReportIssueActivity;
import com.alpha.physics.ui.settings.RequestFeatureActivity;

/**
 * Injects a feedback screen's fields once its context is available (the Hilt base's listener):
 * 8 the issue report, 9 the feature request.
 */
public final class FeedbackInjectionListener implements OnContextAvailableListener {
    public final Object activity;
    public final int variant;

    public FeedbackInjectionListener(Object activity, int variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final void onContextAvailable(Context context) {
        if (variant == 8) {
            ReportIssueActivity report = (ReportIssueActivity) activity;
            if (!report.componentInjected) {
                report.componentInjected = true;
                report.analyticsHelper = ((ActivityComponentImpl) report.generatedComponent())
                        .singletonComponent.analyticsHelperProvider.get();
            }
        } else {
            RequestFeatureActivity request = (RequestFeatureActivity) activity;
            if (!request.componentInjected) {
                request.componentInjected = true;
                request.analyticsHelper = ((ActivityComponentImpl) request.generatedComponent())
                        .singletonComponent.analyticsHelperProvider.get();
            }
        }
    }
}
