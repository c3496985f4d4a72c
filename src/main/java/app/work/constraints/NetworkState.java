/*
 * Value type for four network flags: connected, validated, metered and not roaming. Equality,
 * hashing and the string form are all based on exactly those four fields.
 */
package app.work.constraints;

public final class NetworkState {
    public boolean connected;
    public boolean validated;
    public boolean metered;
    public boolean notRoaming;

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        final NetworkState networkState = (NetworkState) obj;
        // Any differing flag makes two states unequal. The fields are mutable, so equality and
        // hash change if a stored state is modified.
        if (this.connected != networkState.connected || this.validated != networkState.validated || this.metered != networkState.metered || this.notRoaming != networkState.notRoaming) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final boolean validated = this.validated;
        final boolean connected = this.connected;
        // Each flag adds its own hex digit (1, 16, 256, 4096), so all 16 combinations hash
        // differently. For example, connected and metered gives 1 + 256 = 257.
        int n3 = connected ? 1 : 0;
        if (validated) {
            n3 += 16;
        }
        if (this.metered) {
            n3 += 256;
        }
        if (this.notRoaming) {
            n3 += 4096;
        }
        return n3;
    }

    @Override
    public final String toString() {
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", this.connected, this.validated, this.metered, this.notRoaming);
    }
}
