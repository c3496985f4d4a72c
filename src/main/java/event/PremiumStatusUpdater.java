package event;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Recomputes a status from two sources when one of them changes (source 0 is the first, 1 the
 * second): status = combine(first, second).
 */
public final class PremiumStatusUpdater extends Lambda implements Function1 {
    public final MediatorLiveData status;
    public final Function2 combine;
    public final LiveData first;
    public final LiveData second;
    public final int source;

    public PremiumStatusUpdater(MediatorLiveData status, Function2 combine, LiveData first, LiveData second, int source) {
        super(1);
        this.status = status;
        this.combine = combine;
        this.first = first;
        this.second = second;
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        Object firstValue = source == 0 ? value : first.getValue();
        Object secondValue = source == 1 ? value : second.getValue();
        status.setValue(combine.invoke(firstValue, secondValue));
        return Unit.INSTANCE;
    }
}
