/*
 * Holds one shared set of three ad components, created together when the class loads and reached
 * through INSTANCE.
 */
package ads.client;

import app.work.model.Scheduler;

import com.google.android.gms.internal.ads.cf;
import com.google.android.gms.internal.ads.nw;

public final class AdComponents {
    public static final AdComponents INSTANCE = new AdComponents();
    public final nw store;
    public final Scheduler scheduler;
    public final cf tracker;

    public AdComponents() {
        // The cast selects the nw constructor that takes an Object when passing null.
        this.store = new nw((Object) null);
        this.scheduler = new Scheduler(23);
        this.tracker = new cf();
    }
}
