/*
 * Builds, once at class load, a fixed collection holding a single DefaultRegisteredService.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ServiceRegistry {
   public static final Collection services;

   static {
      Iterator iterator;
      try {
         iterator = Arrays.asList(new RegisteredService[]{new DefaultRegisteredService()}).iterator();
      } catch (Throwable e) {
         // A failure while building the iterator is rethrown as a ServiceConfigurationError, so
         // class initialization fails.
         throw new ServiceConfigurationError(e.getMessage(), e);
      }
      services = (Collection) SequenceHelper.toList(SequenceHelper.asSequence(iterator));
   }
}
