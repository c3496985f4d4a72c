/*
 * Release flag that is volatile so every thread sees it; assertNotReleased throws once it is set.
 */
package app.util.lazy;

public final class ReleaseGuard {
    public volatile boolean released;

    public final void assertNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
