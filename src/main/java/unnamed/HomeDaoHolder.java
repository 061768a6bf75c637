package unnamed;

import androidx.room.RoomDatabase;

import com.dornenex.breadcollage.data.db.HomeDao_Impl$1;

/**
 * Holds the database together with the adapter used to insert rows.
 */
public final class HomeDaoHolder {
    public final RoomDatabase database;
    public final HomeDao_Impl$1 insertAdapter;

    public HomeDaoHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new HomeDao_Impl$1();
    }
}
