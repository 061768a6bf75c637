package unnamed;

import android.content.SharedPreferences;

import com.dornenex.breadcollage.data.db.AppDatabase;

import kotlin.Lazy;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.LazyKt;

/**
 * The scroll editor's background colours (the first commit's BackgroundsRepository): the
 * dispatcher and preferences, the ScrollBackgroundColor DAO and the service that serves the colour
 * list (ServiceLocatorGetter kind 6), both in lazy holders; ScrollBackgroundColors.kt pages the
 * colours in.
 */
public final class FilterStore {
    public final CoroutineDispatcher dispatcher;
    public final Lazy<ScrollDao> dao;
    public final SharedPreferences preferences;
    public final Lazy<UserApi> secondSource;

    public FilterStore(CoroutineDispatcher appDispatcher, SharedPreferences sharedPreferences, AppDatabase appDatabase, final ApkDownloader apkDownloader) {
        this.dispatcher = appDispatcher;
        this.preferences = sharedPreferences;
        this.dao = LazyKt.lazy(appDatabase::scrollDao);
        this.secondSource = LazyKt.lazy(new ServiceLocatorGetter(apkDownloader, 6));
    }
}
