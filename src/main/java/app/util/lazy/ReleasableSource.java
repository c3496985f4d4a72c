/*
 * Contract for sources whose acquire() returns a ReleaseGuard.
 */
package app.util.lazy;

public interface ReleasableSource {

    ReleaseGuard acquire();
}
