package com.alpha.physics.billing.localdb;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.PremiumDao;

public abstract class LocalBillingDatabase extends RoomDatabase {
    /**
     * Builds the database of the app's purchase cache; the Hilt graph keeps the one instance.
     */
    public static LocalBillingDatabase getInstance(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), LocalBillingDatabase.class, "purchase_db").build();
    }

    /**
     * Implemented by LocalBillingDatabase_Impl, which creates the DAO once and then reuses it.
     */
    public abstract PremiumDao premiumDao();
}
