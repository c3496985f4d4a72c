/*
 * Zero-argument supplier that reads from the owner activity on every invoke instead of capturing a
 * value. Depending on the variant, it returns either the activity's default view-model factory or
 * its view-model store.
 */
package app.ui.host;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LifecycleProvider extends Lambda implements Function0 {
    // Even variants up to 18 yield the view-model factory, all others the view-model store.
    public final int variant;
    public final ComponentActivity owner;

    public LifecycleProvider(ComponentActivity owner, int variant) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    public final ViewModelProvider.Factory viewModelFactory() {
        return this.owner.getDefaultViewModelProviderFactory();
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return switch (variant) {
            // Example: variant 4 returns the factory, while 5, 19 or 20 return the store, since
            // only the listed values match.
            case 0, 2, 4, 6, 8, 10, 12, 14, 16, 18 -> viewModelFactory();
            default -> viewModelStore();
        };
    }

    public final ViewModelStore viewModelStore() {
        return this.owner.getViewModelStore();
    }
}
