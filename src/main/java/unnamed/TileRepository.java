package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornenex.breadcollage.data.db.AppDatabase;

public final class TileRepository {
    public final AppDispatcher settingsStore;
    public final SharedPreferences preferences;
    public final FileResolver scope;
    public final LazyValue lazyDatabaseDao;
    public final LazyValue lazyOtherDao;
    public final LazyValue lazyLoader;

    public TileRepository(Context context, AppDispatcher settingsStore, SharedPreferences preferences, AppDatabase database, ApkDownloader apkDownloader, FileResolver scope) {
        this.settingsStore = settingsStore;
        this.preferences = preferences;
        this.scope = scope;
        // The DAO lambdas are only wrapped here; the database is not queried when the repository
        // is built.
        this.lazyDatabaseDao = new LazyValue(new DatabaseLambda(database, 7));
        this.lazyOtherDao = new LazyValue(new DatabaseLambda(database, 8));
        this.lazyLoader = new LazyValue(new ServiceLocatorGetter(apkDownloader, 7));
    }

    /**
     * Casts the first lazy value, so it must produce a GridDao.
     */
    public final GridDao getPrimaryDao() {
        return (GridDao)this.lazyDatabaseDao.getValue();
    }
}
