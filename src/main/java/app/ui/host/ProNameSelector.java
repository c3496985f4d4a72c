/*
 * Maps a ProStatus to a string resource id for the app name.
 */
package app.ui.host;

import com.alpha.physics.R;

import app.billing.ProStatus;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProNameSelector extends Lambda implements Function1 {
    public static final ProNameSelector instance = new ProNameSelector(1);

    public ProNameSelector(int arity) {
        super(arity);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ProStatus proStatus = (ProStatus) obj;
        // A null status counts as not purchased and yields physics_pro; only a status with
        // purchased set yields pro_app_name.
        return (proStatus == null || !proStatus.purchased) ? R.string.physics_pro : R.string.pro_app_name;
    }
}
