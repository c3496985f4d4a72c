package menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The create-menu function that adds nothing (the fragment inflates its own menu). */
public final class NoOpMenuCallback extends Lambda implements Function2 {
    public static final NoOpMenuCallback INSTANCE = new NoOpMenuCallback();

    private NoOpMenuCallback() {
        super(2);
    }

    @Override
    public Object invoke(Object menu, Object inflater) {
        return Unit.INSTANCE;
    }
}
