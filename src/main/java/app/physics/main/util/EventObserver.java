package app.physics.main.util;

import androidx.lifecycle.Observer;

import event.ClickEvent;

import kotlin.jvm.functions.Function1;

/** Observes one-time events and hands each one's content to the handler once. */
public final class EventObserver<T> implements Observer<ClickEvent> {
    public final Function1<T, ?> onEventUnhandledContent;

    public EventObserver(Function1<T, ?> onEventUnhandledContent) {
        this.onEventUnhandledContent = onEventUnhandledContent;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onChanged(ClickEvent event) {
        Object content = event == null ? null : event.getContentIfNotHandled();
        if (content != null) {
            onEventUnhandledContent.invoke((T) content);
        }
    }
}
