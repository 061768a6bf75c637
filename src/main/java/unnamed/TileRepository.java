package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dornenex.breadcollage.data.db.AppDatabase;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stickers and sticker categories (the editors' sticker panels): stored in the Sticker and
 * StickerCategory tables and fetched from the server's sticker endpoints.
 */
public final class TileRepository {
    public final CoroutineDispatcher dispatcher;
    public final SharedPreferences preferences;
    public final CoroutineScope scope;
    public final Lazy<StickerDao> lazyDatabaseDao;
    public final Lazy<EncryptedZipDao> lazyOtherDao;
    public final Lazy<TileDataSource> lazyLoader;

    public TileRepository(Context context, CoroutineDispatcher dispatcher, SharedPreferences preferences, AppDatabase database, ApkDownloader apkDownloader, CoroutineScope scope) {
        this.dispatcher = dispatcher;
        this.preferences = preferences;
        this.scope = scope;
        // The DAO lambdas are only wrapped here; the database is not queried when the repository
        // is built.
        this.lazyDatabaseDao = LazyKt.lazy(database::stickerDao);
        this.lazyOtherDao = LazyKt.lazy(database::encryptedZipDao);
        this.lazyLoader = LazyKt.lazy(() -> apkDownloader.get(TileDataSource.class));
    }

    /**
     * The sticker DAO, built on first use.
     */
    public final StickerDao getPrimaryDao() {
        return this.lazyDatabaseDao.getValue();
    }

    public final StickerDao stickerDao() {
        return this.lazyDatabaseDao.getValue();
    }

    public final EncryptedZipDao encryptedZipDao() {
        return this.lazyOtherDao.getValue();
    }

    /** The server's sticker endpoints. */
    public final TileDataSource getDataSource() {
        return this.lazyLoader.getValue();
    }
}
