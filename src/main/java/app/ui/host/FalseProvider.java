/*
 * Zero-argument Kotlin function that returns Boolean.FALSE on every call; its static instance is
 * the one ConstantFalseHolder wraps.
 */
package app.ui.host;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FalseProvider extends Lambda implements Function0 {
    public static final FalseProvider instance = new FalseProvider(0);

    public FalseProvider(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
