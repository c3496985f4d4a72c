/*
 * Zero-argument supplier that returns the owner activity's default view-model creation extras. It
 * reads them from the activity on every invoke instead of capturing them at construction, and the
 * variant passed in does not change the result.
 */
package app.ui.host;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SavedStateProvider extends Lambda implements Function0 {
    public final int variant;
    public final ComponentActivity owner;

    public SavedStateProvider(ComponentActivity owner, int variant) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    public final CreationExtras creationExtras() {
        return this.owner.getDefaultViewModelCreationExtras();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return creationExtras();
    }
}
