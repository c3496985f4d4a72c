package com.alpha.physics.billing.localdb;

import dao.PremiumDao;

import room.RoomDatabase;

public abstract class LocalBillingDatabase extends RoomDatabase {

    /**
     * Implemented by LocalBillingDatabase_Impl, which creates the DAO once and then reuses it.
     */
    public abstract PremiumDao premiumDao();
}
