package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** An Observer that hands each value to a function; the index names the screen that made it. */
public final class ObserverAdapter implements Observer {
    public final int index;
    public final Function1 function;

    public ObserverAdapter(int index, Function1 function) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
