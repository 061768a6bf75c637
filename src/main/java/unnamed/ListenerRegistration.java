/*
 * Abstract registration held in a ListenerOwner's registrations collection; subclasses handle
 * events and report readiness.
 */
package unnamed;

import android.os.Bundle;

public abstract class ListenerRegistration {
   public final ListenerOwner owner;
   public final ListenerOwner ownerCopy;
   public final Bundle extras;
   public Boolean cancelled = true;
   public boolean active = false;
   public final int id;

   public ListenerRegistration(ListenerOwner owner, int id, Bundle extras) {
      this.owner = owner;
      this.ownerCopy = owner;
      this.extras = extras;
      this.id = id;
   }

   public abstract void onEvent(Event event);

   public abstract boolean isReady();

   /**
    * Clears cancelled under this object's lock, then removes itself from the owner's collection
    * under that collection's lock; the two locks are taken one after the other, not nested.
    */
   public final void unregister() {
      synchronized(this) {
         this.cancelled = null;
      }

      synchronized(this.ownerCopy.registrations) {
         this.ownerCopy.registrations.remove(this);
      }
   }
}
