package dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.billing.ProStatus;

import kotlinx.coroutines.flow.Flow;

/**
 * Reads and writes the pro purchase state kept in table premium_version.
 */
@Dao
public interface PremiumDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ProStatus status);

    @Query("SELECT * FROM premium_version LIMIT 1")
    Flow<ProStatus> getPremium();
}
