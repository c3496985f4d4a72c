package com.alpha.physics.billing.localdb;

import android.content.Context;

import dao.PremiumDao;

import delegate.DatabaseOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomOpenHelper;

import runtime.Intrinsics;

import sqlite.OpenHelperConfiguration;
import sqlite.SupportSQLiteOpenHelper;

public final class LocalBillingDatabase_Impl extends LocalBillingDatabase {
    /**
     * Volatile so that the unlocked read in premiumDao() sees a fully built instance.
     */
    public volatile PremiumDao _premiumDao;

    @Override
    public final PremiumDao premiumDao() {
        PremiumDao _v;
        if (this._premiumDao != null) {
            return this._premiumDao;
        } else {
            // The second null check inside the lock stops two racing threads from each creating a
            // DAO.
            synchronized (this) {
                if (this._premiumDao == null) {
                    this._premiumDao = new PremiumDao(this);
                }
                _v = this._premiumDao;
            }
            return _v;
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        // Only the premium_version table is tracked, with no shadow tables and no views.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "premium_version");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The hash strings are passed through unchanged. Keep them in step with the schema
        // definition.
        RoomOpenHelper open2 = new RoomOpenHelper(config, new DatabaseOpenDelegate(this, 2, 1), "1e22a3551050e92023b949769600fd00", "cf6a6e60d03e6371de58a0fc4df70494");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        OpenHelperConfiguration configuration = new OpenHelperConfiguration(context, config.name, open2, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap linkedHashMap) {
        // No auto-migrations or specs are declared, so each call returns a new empty collection.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap converters = new HashMap();
        // PremiumDao needs no type converters, so it maps to an empty list.
        converters.put(PremiumDao.class, Collections.emptyList());
        return converters;
    }
}
