package app.ads;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import analytics.AnalyticsTracker;

import kotlinx.coroutines.flow.Flow;

/** Top-level helpers of the app (a Kotlin file class): the one-argument analytics event and Flow to LiveData. */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(AnalyticsTracker helper, String item) {
        helper.logEvent(item);
    }

    public static <T> LiveData<T> asLiveData(Flow<? extends T> flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }
}
