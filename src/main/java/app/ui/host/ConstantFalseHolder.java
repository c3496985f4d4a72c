/*
 * Wraps the shared FalseProvider instance as a Kotlin function adapter, so it can be compared the
 * way a lambda reference is: equality and hashing follow the delegate. Since every holder takes
 * the same singleton, any two holders are equal and hash alike.
 */
package app.ui.host;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

// Function adapter whose delegate always yields false.
public final class ConstantFalseHolder implements FunctionAdapter {
    public final Function0 value;

    public ConstantFalseHolder() {
        FalseProvider falseProvider = FalseProvider.instance;
        this.value = falseProvider;
    }

    @Override // kotlin.jvm.internal.FunctionAdapter
    public final Function<?> getFunctionDelegate() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isHolder = obj instanceof ConstantFalseHolder;
        if (!isHolder) {
            return false;
        }
        // Always true once the holder check has passed, because this class implements
        // FunctionAdapter; equality then rests on the delegates alone.
        if (obj instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.value, ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
