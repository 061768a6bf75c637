/*
 * Base Application that injects fields into the concrete application subclass once, in onCreate,
 * before calling the framework's onCreate. It reads preferences and a channel config from the app
 * component's providers. It then builds the worker factory from a one-entry map that maps the
 * refresh worker's class name to the component's worker provider.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.dornenex.breadcollage.BreadCollage;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableApplication extends Application implements ComponentHolder, GeneratedComponentManager {

   public boolean injected = false;

   public final ComponentManager componentHolder;

   public InjectableApplication() {
      componentHolder = new ComponentManager(new ClosedSymbol(this, 8));
   }

   @Override
   public final Object getComponent() {
      return componentHolder.getComponent();
   }

   /** The same component, for Hilt's own entry points (FragmentGetContextFix). */
   @Override
   public final Object generatedComponent() {
      return getComponent();
   }

   @Override
   public void onCreate() {
      // The flag makes injection run at most once per instance.
      if (!injected) {
         injected = true;
         // Holds one key followed by its factory; ArrayFactory.create receives 1 as the number of
         // pairs.
         Object[] mapKeysAndFactories = new Object[2];
         mapKeysAndFactories[0] = "com.dornenex.breadcollage.data.worker.RefreshProStateWorker";

         // The same component object is cast to both HiltComponent and AppComponent.
         HiltComponent component = (HiltComponent) componentHolder.getComponent();
         // Casting this requires the runtime class to be that subclass; any other class fails here
         // with ClassCastException.
         BreadCollage application = (BreadCollage) this;
         AppComponent appComponent = (AppComponent) component;

         application.preferences = (SharedPreferences) appComponent.preferencesProvider.get();
         application.channelConfig = (ChannelConfig) appComponent.preferenceStoreProvider.get();

         mapKeysAndFactories[1] = appComponent.workerProvider;
         EntryChecks.checkEntryNotNull("com.dornenex.breadcollage.data.worker.RefreshProStateWorker", mapKeysAndFactories[1]);
         application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ArrayFactory.create(1, mapKeysAndFactories, null));
      }
      // Called after injection, so the injected fields are already set by the time the framework's
      // onCreate runs.
      super.onCreate();
   }
}
