package app.billing;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The stored state of the pro purchase: the one row of table premium_version.
 */
@Entity(tableName = "premium_version")
public final class ProStatus {
    @PrimaryKey
    public int id = 1;
    public final boolean purchased;

    public ProStatus(boolean purchased) {
        this.purchased = purchased;
    }
}
