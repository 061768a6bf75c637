package unnamed;

import android.content.SharedPreferences;

import com.dornenex.breadcollage.data.db.AppDatabase;

/**
 * Holds the dispatcher and preferences, plus two sources that sit in LazyValue holders instead of
 * being queried here.
 */
public final class FilterStore {
    public final AppDispatcher cache;
    public final LazyValue firstSource;
    public final SharedPreferences preferences;
    public final LazyValue secondSource;

    public FilterStore(AppDispatcher appDispatcher, SharedPreferences sharedPreferences, AppDatabase appDatabase, final ApkDownloader apkDownloader) {
        this.cache = appDispatcher;
        this.preferences = sharedPreferences;
        this.firstSource = new LazyValue(new DatabaseFilterSource(appDatabase, 6));
        this.secondSource = new LazyValue(new ServiceLocatorGetter(apkDownloader, 6));
    }
}
