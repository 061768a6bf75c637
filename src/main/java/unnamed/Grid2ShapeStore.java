package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornenex.breadcollage.data.db.AppDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds the data dependencies. The DAOs and the history object are not created until first use.
 */
public final class Grid2ShapeStore {
    public final Context context;
    public final CoroutineDispatcher dispatcher;
    public final SharedPreferences preferences;
    public final Lazy homeDaoLazy;
    public final Lazy collageDaoLazy;
    public final Lazy historyLazy;
    public final FileResolver repository;

    public Grid2ShapeStore(Context context, CoroutineDispatcher coroutineDispatcher, SharedPreferences sharedPreferences, AppDatabase appDatabase, ApkDownloader apkDownloader, FileResolver fileResolver) {
        this.context = context;
        this.dispatcher = coroutineDispatcher;
        this.preferences = sharedPreferences;
        this.repository = fileResolver;
        // A synchronized lazy runs each provider at most once, even under concurrent first
        // access: the shape DAO, the zip password DAO and the backend's shape endpoints.
        this.homeDaoLazy = LazyKt.lazy(appDatabase::gridDao);
        this.collageDaoLazy = LazyKt.lazy(appDatabase::encryptedZipDao);
        this.historyLazy = LazyKt.lazy(new ServiceLocatorGetter(apkDownloader, 3));
    }

    /**
     * The first call creates the DAO. Later calls return the same instance.
     */
    public final Grid2Dao getHomeDao() {
        return (Grid2Dao) this.homeDaoLazy.getValue();
    }
}
