/*
 * Combines a ProStatus with a nullable flag into one Boolean that is true only when the flag is
 * true and a non-null status is not purchased.
 */
package app.ui.host;

import app.billing.ProStatus;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ProPurchaseCheck extends Lambda implements Function2 {
    public static final ProPurchaseCheck instance = new ProPurchaseCheck(2);

    public ProPurchaseCheck(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ProStatus proStatus = (ProStatus) obj;
        Boolean bool = (Boolean) obj2;
        // Any null argument gives false: an unpurchased status with a null flag is false, while
        // the same status with true is true.
        return Boolean.valueOf(bool != null && proStatus != null && bool.booleanValue() && !proStatus.purchased);
    }
}
