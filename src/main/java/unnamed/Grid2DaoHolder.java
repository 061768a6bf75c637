package unnamed;

import androidx.room.RoomDatabase;

import com.dornenex.breadcollage.data.db.Grid2Dao_Impl$1;

public final class Grid2DaoHolder {

    public final RoomDatabase database;

    public final Grid2Dao_Impl$1 adapter;

    public Grid2DaoHolder(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // Each holder makes its own adapter instance, and the adapter is not shared between
        // holders.
        this.adapter = new Grid2Dao_Impl$1();
    }
}
