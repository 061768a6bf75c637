package unnamed;

import android.content.SharedPreferences;

import com.dornenex.breadcollage.data.db.AppDatabase;

/**
 * Holds shared data sources and lazily built, thread-safe services created from them.
 */
public final class AppDependencies {

   public final CoroutineDispatcher appDataStore;
   public final SharedPreferences preferences;
   public final AppDatabase database;

   public final SynchronizedLazyImpl lazyFirst;
   public final SynchronizedLazyImpl lazySecond;
   public final SynchronizedLazyImpl lazyThird;
   public final SynchronizedLazyImpl lazyFourth;

   public AppDependencies(
           final CoroutineDispatcher appDataStore, SharedPreferences preferences, AppDatabase database,
           final ApkDownloader apkDownloader
   ) {
      this.appDataStore = appDataStore;
      this.preferences = preferences;
      this.database = database;

      // Each lazy value is built on first access and then reused; the number tells the factory
      // which one to build.
      lazyFirst = new SynchronizedLazyImpl(new ProviderFactory2(this, 0));
      lazySecond = new SynchronizedLazyImpl(new ProviderFactory2(this, 1));
      lazyThird = new SynchronizedLazyImpl(new ProviderFactory2(this, 2));
      lazyFourth = new SynchronizedLazyImpl(new ServiceLocatorGetter(apkDownloader, 4));
   }
}
