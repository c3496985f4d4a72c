package event;

import kotlin.Unit;

/** A one-time event posted through LiveData: its content is handed out once. */
public class ClickEvent {
    private final Object content;
    private boolean hasBeenHandled;

    public ClickEvent() {
        this(Unit.INSTANCE);
    }

    public ClickEvent(Object content) {
        this.content = content;
    }

    /** The content, or null once it has been handled. */
    public final Object getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    public final Object peekContent() {
        return content;
    }
}
