/*
 * Implements every mh callback as a no-op. The eight void methods ignore their arguments, and C
 * returns null for any name, so callers must handle a null WrappedObject from it.
 */
package ads.client;

import com.google.android.gms.internal.ads.hh;
import com.google.android.gms.internal.ads.mh;

import wrapper.ObjectWrapper;
import wrapper.WrappedObject;

public final class NoOpAdCallbacks extends mh {

    @Override
    public final synchronized void B1(WrappedObject view) {
        // Empty implementation
    }

    @Override
    public final WrappedObject C(String name) {
        return null;
    }

    @Override
    public final void K0(WrappedObject view) {
        // Empty implementation
    }

    @Override
    public final void P2(WrappedObject view, String event) {
        // Empty implementation
    }

    @Override
    public final void S2(hh listener) {
        // Empty implementation
    }

    @Override
    public final void d() {
        // Empty implementation
    }

    @Override
    public final void g3(ObjectWrapper stateContext, int state) {
        // Empty implementation
    }

    @Override
    public final void m3(WrappedObject view) {
        // Empty implementation
    }

    @Override
    public final void u0(WrappedObject view) {
        // Empty implementation
    }
}
