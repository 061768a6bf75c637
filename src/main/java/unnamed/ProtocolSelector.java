/*
 * Answers calls made on a dynamic proxy by matching the method name and, where checked, the return
 * type or argument count, keeping negotiation state in its fields. It reports support, records an
 * unsupported notice, hands out its protocol list, chooses a protocol from an offered list, and
 * records a protocol chosen elsewhere. A call that matches none of these is invoked reflectively
 * on this handler itself.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ProtocolSelector implements InvocationHandler {
   public boolean unsupported;
   public String selectedProtocol;
   public final ArrayList protocols;

   public ProtocolSelector(ArrayList protocols) {
      this.protocols = protocols;
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
      // A proxy passes null args for methods with no parameters; an empty array lets the length
      // checks and the final reflective call treat every call the same way.
      if (args == null) {
         args = new Object[0];
      }

      String name = method.getName();
      Class returnType = method.getReturnType();
      if (ObjectsUtil.objectEquals(name, "supports") && ObjectsUtil.objectEquals(Boolean.TYPE, returnType)) {
         return true;
      } else if (ObjectsUtil.objectEquals(name, "unsupported") && ObjectsUtil.objectEquals(Void.TYPE, returnType)) {
         this.unsupported = true;
         return null;
      } else if (ObjectsUtil.objectEquals(name, "protocols") && args.length == 0) {
         return this.protocols;
      } else {
         delegate: {
            if (ObjectsUtil.objectEquals(name, "selectProtocol") || ObjectsUtil.objectEquals(name, "select")) {
               // A select call that does not return String, does not take exactly one argument, or
               // does not receive a List falls through to the reflective call instead of choosing.
               if (String.class.equals(returnType) && args.length == 1) {
                  Object offered = args[0];
                  if (offered instanceof List) {
                     List offeredList = (List)offered;
                     int size = offeredList.size();

                     // Picks the first offered protocol that is supported, else the first supported one.
                     for (int i = 0; i < size; ++i) {
                        String candidate = (String)offeredList.get(i);
                        if (this.protocols.contains(candidate)) {
                           this.selectedProtocol = candidate;
                           return candidate;
                        }
                     }

                     // Example: with protocols [a, b], an offered list [c, b] yields b, while an
                     // offered list [c] yields a from this fallback.
                     String fallback = (String)this.protocols.get(0);
                     this.selectedProtocol = fallback;
                     return fallback;
                  }
               }
               break delegate;
            }

            if (ObjectsUtil.objectEquals(name, "protocolSelected") || ObjectsUtil.objectEquals(name, "selected")) {
               if (args.length != 1) {
                  break delegate;
               }

               this.selectedProtocol = (String)args[0];
               return null;
            }
         }

         return method.invoke(this, Arrays.copyOf(args, args.length));
      }
   }
}
