package unnamed;

import android.content.SharedPreferences;

import com.dornenex.breadcollage.data.db.AppDatabase;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.LazyKt;

/**
 * Holds the dispatcher and preferences, plus two sources that sit in lazy holders instead of
 * being queried here.
 */
public final class FilterStore {
    public final CoroutineDispatcher dispatcher;
    public final Lazy firstSource;
    public final SharedPreferences preferences;
    public final Lazy secondSource;

    public FilterStore(CoroutineDispatcher appDispatcher, SharedPreferences sharedPreferences, AppDatabase appDatabase, final ApkDownloader apkDownloader) {
        this.dispatcher = appDispatcher;
        this.preferences = sharedPreferences;
        this.firstSource = LazyKt.lazy(appDatabase::scrollDao);
        this.secondSource = LazyKt.lazy(new ServiceLocatorGetter(apkDownloader, 6));
    }
}
