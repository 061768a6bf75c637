/*
 * Provides the dependency-injection plumbing for the grid-1 work activity. One
 * ActivityComponentManager per activity is created lazily on first request. It supplies the
 * component returned by getComponent and the CreationExtrasHolder used in onCreate. The default
 * ViewModel factory is wrapped through HiltViewModelFactories around the superclass factory.
 * Between onCreate and onDestroy the holder carries the activity's default view-model creation
 * extras, and onDestroy empties it again.
 */
package com.dornenex.breadcollage.app.work.grid1;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.base.utils.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.CreationExtrasHolder;
import unnamed.ComponentHolder;
import unnamed.ContextListener;
import unnamed.HiltViewModelFactories;

public abstract class Hilt_Grid1WorkActivity extends BaseActivity implements ComponentHolder {
   public CreationExtrasHolder lifecycleHolder;
   /**
    * Volatile so that the double-checked read in getComponentManager sees a fully constructed
    * manager when another thread created it.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public Hilt_Grid1WorkActivity() {
      // Registered in the constructor so the listener runs as soon as a context is attached, which
      // comes before onCreate.
      this.addOnContextAvailableListener(new ContextListener(this, 5));
   }

   @Override
   public final Object getComponent() {
      return this.getComponentManager().getComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.createForActivity(this, super.getDefaultViewModelProviderFactory());
   }

   public final ActivityComponentManager getComponentManager() {
      if (this.componentManager == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager;
   }

   @Override
   public void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      if (this.getApplication() instanceof ComponentHolder) {
         this.lifecycleHolder = this.getComponentManager().getCreationExtrasHolder();
         if (this.lifecycleHolder.needsExtras()) {
            this.lifecycleHolder.extras = this.getDefaultViewModelCreationExtras();
         }
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      CreationExtrasHolder holder = this.lifecycleHolder;
      if (holder != null) {
         holder.extras = null;
      }
   }
}
