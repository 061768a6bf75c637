/*
 * Fragment base that lazily builds a dependency component, wraps the fragment's context in a
 * ComponentContextWrapper, and injects fields once on attach. Both onAttach overloads run
 * initContextWrapper before injectIfNeeded. Injection casts this to Grid2WorkFilterFragment and
 * fills its two fields from the singleton component. getContext hands out the wrapper, and the
 * layout inflater is cloned onto a fresh wrapper.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dornenex.breadcollage.app.work.grid2.Grid2WorkFilterFragment;

public abstract class HiltFragmentBase extends Fragment implements ComponentHolder {
   /**
    * Volatile, so the double-checked creation in getComponent publishes a fully built manager to
    * other threads.
    */
   public volatile ComponentManager componentManager;
   public ComponentContextWrapper componentManagerContext;
   public final Object componentManagerLock = new Object();
   public boolean contextReady;
   public boolean injected = false;

   @Override
   public final Object getComponent() {
      // The unlocked check skips the lock once the manager exists. The locked recheck stops two
      // racing threads from each creating a manager.
      if (this.componentManager == null) {
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = new ComponentManager(this);
            }
         }
      }

      return this.componentManager.getComponent();
   }

   public final void initContextWrapper() {
      // Built only once; later calls keep the first wrapper.
      if (this.componentManagerContext == null) {
         Context var1 = super.getContext();
         this.componentManagerContext = new ComponentContextWrapper(var1, this);
         // When this flag is true, getContext keeps returning the wrapper even after the base
         // context has become null.
         this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   public final void injectIfNeeded() {
      if (!this.injected) {
         // The flag is set before the component is resolved, so a second attach never injects
         // again.
         this.injected = true;
         FragmentComponentImpl var1 = (FragmentComponentImpl)this.getComponent();
         Grid2WorkFilterFragment var2 = (Grid2WorkFilterFragment)this;
         AppComponent var3 = ((FragmentComponentImpl) var1).singletonComponent;
         var2.imagePicker = (ViewModelFactory)var3.intentFactoryProvider.get();
         var2.dependency = (ActivityContentHost)var3.contentHostProvider.get();
      }

   }

   @Override
   public Context getContext() {
      // Returns null only when there is no base context and contextReady is false. Otherwise it
      // builds the wrapper if needed and returns it.
      if (super.getContext() == null && !this.contextReady) {
         return null;
      } else {
         this.initContextWrapper();
         return this.componentManagerContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.createForFragment(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context var1) {
      super.onAttach(var1);
      this.initContextWrapper();
      this.injectIfNeeded();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle var1) {
      LayoutInflater var2 = super.onGetLayoutInflater(var1);
      return var2.cloneInContext(new ComponentContextWrapper(var2, this));
   }

   @Override
   public final void onAttach(Activity var1) {
      super.onAttach(var1);
      ComponentContextWrapper var2 = this.componentManagerContext;
      boolean var3;
      // The check passes when no wrapper exists yet, or when the existing wrapper unwraps to this
      // same activity. Attaching to a different activity fails it.
      if (var2 == null || ComponentManager.unwrapToActivityContext(var2) == var1) {
         var3 = true;
      } else {
         var3 = false;
      }

      Preconditions4.checkState(var3, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContextWrapper();
      this.injectIfNeeded();
   }
}
