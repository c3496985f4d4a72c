package repository;

import app.billing.ProStatus;

import com.alpha.physics.billing.localdb.LocalBillingDatabase;

import kotlinx.coroutines.flow.Flow;

/**
 * The user's pro purchase state, as the billing repository stored it in the local database.
 */
public final class UserRepository {
    private final LocalBillingDatabase database;

    public UserRepository(LocalBillingDatabase database) {
        this.database = database;
    }

    /**
     * Emits the stored state and each change of it; null until the store has answered once.
     */
    public Flow<ProStatus> getUserFlow() {
        return database.premiumDao().getPremium();
    }
}
