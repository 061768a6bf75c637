/*
 * Holds the coroutine dispatcher, preferences and database passed in, and builds four lazily
 * created values. Three come from ProviderFactory2 with indices 0 to 2, each bound to this object.
 * The fourth comes from ServiceLocatorGetter with the downloader and index 4.
 */
package unnamed;

import android.content.SharedPreferences;

import kotlinx.coroutines.CoroutineDispatcher;

import com.dornenex.breadcollage.data.db.AppDatabase;

public final class AppDependencies {

   public final CoroutineDispatcher dispatcher;
   public final SharedPreferences preferences;
   public final AppDatabase database;

   public final SynchronizedLazyImpl bannerDao;
   public final SynchronizedLazyImpl frameDao;
   public final SynchronizedLazyImpl encryptedZipDao;
   public final SynchronizedLazyImpl lazyFourth;

   public AppDependencies(
           final CoroutineDispatcher dispatcher, SharedPreferences preferences, AppDatabase database,
           final ApkDownloader apkDownloader
   ) {
      this.dispatcher = dispatcher;
      this.preferences = preferences;
      this.database = database;

      // The three fields above are assigned first, because these factories receive this object
      // while it is still being constructed.
      bannerDao = new SynchronizedLazyImpl(new ProviderFactory2(this, 0));
      frameDao = new SynchronizedLazyImpl(new ProviderFactory2(this, 1));
      encryptedZipDao = new SynchronizedLazyImpl(new ProviderFactory2(this, 2));
      lazyFourth = new SynchronizedLazyImpl(new ServiceLocatorGetter(apkDownloader, 4));
   }
}
