/*
 * Implements the abstract billing database over a single `premium_version` table. `premiumDao()`
 * creates the DAO once, under a lock. `createOpenHelper` builds a `RoomOpenHelper` whose delegate
 * creates, drops and checks that table and forwards lifecycle events to the registered callbacks.
 * The invalidation tracker watches only `premium_version`, so changes made through this database
 * notify observers of that table. `clearAllTables` empties the table inside a transaction and then
 * compacts the file.
 */
package com.alpha.physics.billing.localdb;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import dao.PremiumDao;
import dao.PremiumDao_Impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class LocalBillingDatabase_Impl extends LocalBillingDatabase {
    /**
     * Volatile so that a DAO published by one thread is fully visible to another thread that reads
     * the field outside the lock.
     */
    public volatile PremiumDao _premiumDao;

    @Override
    public final PremiumDao premiumDao() {
        PremiumDao _v;
        // Fast path: once the DAO exists, no lock is taken.
        if (this._premiumDao != null) {
            return this._premiumDao;
        } else {
            synchronized (this) {
                // Checked again under the lock, so two threads that both saw null still create
                // only one `PremiumDao_Impl`.
                if (this._premiumDao == null) {
                    this._premiumDao = new PremiumDao_Impl(this);
                }
                _v = this._premiumDao;
            }
            return _v;
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so `premium_version` is the only table whose changes the
        // tracker reports.
        HashMap shadowTablesMap = new HashMap(0);
        HashMap viewTables = new HashMap(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "premium_version");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 2 passed to the delegate is the schema version that `RoomOpenHelper` compares with
        // the stored database version when it decides whether to migrate.
        RoomOpenHelper open2 = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // `id` is the primary key and `purchased` is a plain integer column, and both are
                // NOT NULL; `onValidateSchema` expects exactly these two columns.
                db.execSQL("CREATE TABLE IF NOT EXISTS `premium_version` (`id` INTEGER NOT NULL, `purchased` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Row 42 of `room_master_table` holds the identity hash, which the open helper
                // reads back on later opens to detect a changed schema.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e22a3551050e92023b949769600fd00')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // The table is dropped first, then every registered callback is told that a
                // destructive migration happened.
                db.execSQL("DROP TABLE IF EXISTS `premium_version`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // `mDatabase` is set before the tracker is initialised and before the callbacks
                // run, so both already see the open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
                // Room's utility removes any FTS sync triggers before migrations run; this schema
                // declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
            }

            @Override
            @NonNull
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
                final HashMap<String, TableInfo.Column> _columnsPremiumVersion = new HashMap<String, TableInfo.Column>(2);
                // Primary-key position 1 marks `id` as the single key column; `purchased` gets 0
                // because it is not part of the key.
                _columnsPremiumVersion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPremiumVersion.put("purchased", new TableInfo.Column("purchased", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPremiumVersion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPremiumVersion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPremiumVersion = new TableInfo("premium_version", _columnsPremiumVersion, _foreignKeysPremiumVersion, _indicesPremiumVersion);
                final TableInfo _existingPremiumVersion = TableInfo.read(db, "premium_version");
                // Compares the expected table with the one read from the file; on a mismatch both
                // descriptions go into the failure message, and the helper then refuses to open
                // the database.
                if (!_infoPremiumVersion.equals(_existingPremiumVersion)) {
                    return new RoomOpenHelper.ValidationResult(false, "premium_version(app.billing.ProStatus).\n"
                            + " Expected:\n" + _infoPremiumVersion + "\n"
                            + " Found:\n" + _existingPremiumVersion);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1e22a3551050e92023b949769600fd00", "cf6a6e60d03e6371de58a0fc4df70494");
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags mean the file is not placed in the no-backup directory and data loss
        // is not allowed on recovery.
        SupportSQLiteOpenHelper.Configuration configuration = new SupportSQLiteOpenHelper.Configuration(context, config.name, open2, false, false);
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final List getAutoMigrations(Map linkedHashMap) {
        // No auto-migrations are declared, so version changes rely on migrations supplied to the
        // builder or on destructive fallback.
        return new ArrayList();
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside a transaction and `endTransaction` sits in `finally`, so a
            // failing delete is rolled back rather than half-applied.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `premium_version`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint pushes the deletions into the main file; VACUUM runs only when no
            // outer transaction is open, because SQLite rejects VACUUM inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // `PremiumDao` is mapped to an empty list because it needs no type converters.
        HashMap converters = new HashMap();
        converters.put(PremiumDao.class, Collections.emptyList());
        return converters;
    }
}
