package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornenex.breadcollage.data.db.AppDatabase;

/**
 * Holds the data dependencies. The DAOs and the history object are not created until first use.
 */
public final class Grid2ShapeStore {
    public final Context context;
    public final CoroutineDispatcher settings;
    public final SharedPreferences preferences;
    public final SynchronizedLazyImpl homeDaoLazy;
    public final SynchronizedLazyImpl collageDaoLazy;
    public final SynchronizedLazyImpl historyLazy;
    public final FileResolver repository;

    public Grid2ShapeStore(Context context, CoroutineDispatcher coroutineDispatcher, SharedPreferences sharedPreferences, AppDatabase appDatabase, ApkDownloader apkDownloader, FileResolver fileResolver) {
        this.context = context;
        this.settings = coroutineDispatcher;
        this.preferences = sharedPreferences;
        this.repository = fileResolver;
        // SynchronizedLazyImpl runs each provider at most once, even under concurrent first
        // access.
        this.homeDaoLazy = new SynchronizedLazyImpl(new DaoProvider(appDatabase, 4));
        this.collageDaoLazy = new SynchronizedLazyImpl(new DaoProvider(appDatabase, 5));
        this.historyLazy = new SynchronizedLazyImpl(new ServiceLocatorGetter(apkDownloader, 3));
    }

    /**
     * The first call creates the DAO. Later calls return the same instance.
     */
    public final Grid2DaoHolder getHomeDao() {
        return (Grid2DaoHolder) this.homeDaoLazy.getValue();
    }
}
