package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** The app's analytics helper (one singleton of the Hilt graph): each call logs one Firebase event. */
public final class AnalyticsTracker {
    public final FirebaseAnalytics eventLogger;

    public AnalyticsTracker(Context context) {
        eventLogger = FirebaseAnalytics.getInstance(context);
    }

    private void log(String event, String... keysAndValues) {
        Bundle params = new Bundle();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        eventLogger.logEvent(event, params);
    }

    public void logEvent(String item) {
        log(FirebaseAnalytics.Event.SELECT_ITEM, FirebaseAnalytics.Param.ITEM_NAME, item);
    }

    public void logEvent(String item, String type) {
        log(FirebaseAnalytics.Event.SELECT_ITEM, FirebaseAnalytics.Param.ITEM_NAME, item,
                FirebaseAnalytics.Param.CONTENT_TYPE, type);
    }

    public void logEvent(String item, String category, String type) {
        log(FirebaseAnalytics.Event.SELECT_ITEM, FirebaseAnalytics.Param.ITEM_NAME, item,
                FirebaseAnalytics.Param.ITEM_CATEGORY, category, FirebaseAnalytics.Param.CONTENT_TYPE, type);
    }

    public void trackEvent(String item) {
        logEvent(item);
    }

    public void logScreenView(String screenName, String screenClass) {
        log(FirebaseAnalytics.Event.SCREEN_VIEW, FirebaseAnalytics.Param.SCREEN_NAME, screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
    }

    public void logScreen(String screenName, String screenClass) {
        logScreenView(screenName, screenClass);
    }

    public void trackScreen(String screenName, String screenClass) {
        logScreenView(screenName, screenClass);
    }

    public void logTopicView(String screenName, String screenClass) {
        logScreenView(screenName, screenClass);
    }

    public void logPage(String screenName) {
        log(FirebaseAnalytics.Event.SCREEN_VIEW, FirebaseAnalytics.Param.SCREEN_NAME, screenName);
    }

    public void trackCategoryScreen(String screenName, String category, String screenClass) {
        log(FirebaseAnalytics.Event.SCREEN_VIEW, FirebaseAnalytics.Param.SCREEN_NAME, screenName,
                FirebaseAnalytics.Param.ITEM_CATEGORY, category, FirebaseAnalytics.Param.SCREEN_CLASS, screenClass);
    }

    public void logLinkClick(String source) {
        log(FirebaseAnalytics.Event.SELECT_CONTENT, FirebaseAnalytics.Param.CONTENT_TYPE, "link",
                FirebaseAnalytics.Param.ITEM_ID, source);
    }

    public void logAppReferral(String packageName) {
        log("app_referral", FirebaseAnalytics.Param.ITEM_ID, packageName);
    }

    public void logRate(String source) {
        log("rate_app", FirebaseAnalytics.Param.METHOD, source);
    }

    public void logProVersionClick(String source) {
        log("pro_version_click", FirebaseAnalytics.Param.METHOD, source);
    }

    public void logRemoveAds(String source) {
        logProVersionClick(source);
    }

    public void logShareClick(String source) {
        log(FirebaseAnalytics.Event.SHARE, FirebaseAnalytics.Param.METHOD, source);
    }

    public void logShare(String source) {
        logShareClick(source);
    }

    public void logStoreLinkClick(String source) {
        log("store_link_click", FirebaseAnalytics.Param.METHOD, source);
    }
}
