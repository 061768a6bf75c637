/*
 * Groups thin static wrappers around Android resource-loader, media-routing, SDK-extension and
 * memfd APIs; each one forwards its arguments straight to the platform call. noOp and emptyHook do
 * nothing.
 */
package unnamed;

import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.media.MediaRouter2;
import android.media.RouteDiscoveryPreference;
import android.os.ParcelFileDescriptor;
import android.os.ext.SdkExtensions;
import android.system.ErrnoException;
import android.system.Os;

import java.io.FileDescriptor;
import java.io.IOException;
import java.util.List;

public abstract class ResourcesHelper {
   public static void noOp() {
   }

   public static int getExtensionVersion() {
      return SdkExtensions.getExtensionVersion('\u001e');
   }

   public static ResourcesLoader createResourcesLoader() {
      return new ResourcesLoader();
   }

   public static ResourcesProvider loadResourcesProvider(ParcelFileDescriptor descriptor) throws IOException {
      // Loads a compiled resources table from the descriptor with no assets provider; an
      // IOException passes to the caller.
      return ResourcesProvider.loadFromTable(descriptor, null);
   }

   /**
    * Plain casts; an object of another type raises ClassCastException.
    */
   public static MediaRouter2.ControllerCallback asControllerCallback(Object callback) {
      return (MediaRouter2.ControllerCallback)callback;
   }

   public static MediaRouter2.RouteCallback asRouteCallback(Object callback) {
      return (MediaRouter2.RouteCallback)callback;
   }

   public static RouteDiscoveryPreference.Builder newRouteDiscoveryBuilder(List features) {
      // false turns off active scanning for the given route features.
      return new RouteDiscoveryPreference.Builder(features, false);
   }

   public static FileDescriptor createMemfd() throws ErrnoException {
      // Creates an anonymous in-memory file named temp.arsc; flags 0 leaves it open across exec.
      return Os.memfd_create("temp.arsc", 0);
   }

   public static void emptyHook() {
   }
}
