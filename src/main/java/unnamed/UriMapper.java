/*
 * Fixes each mapper to one input type through its kind and casts the argument to that type, so an
 * argument of the wrong type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

import okio.Path;

// Turns the input picked by kind (Uri, File, Path, resource id or String) into a UrlPaths value.
// A resource id that does not resolve maps to null.
public final class UriMapper implements Mapper2 {

    public final int kind;

    public UriMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object map(Object x, DispatcherContext dispatcherContext) {

        // Kind 0 parses the Uri's string form, and kinds 1 and 2 build a file URL from the path
        // text. Kind 3 validates a resource id, and any other kind parses the input as a String.
        switch (this.kind) {
            case 0:
                Uri uri = (Uri) x;
                return UrlPaths.parse(uri.toString());
            case 1:
                File file = (File) x;
                return UrlPaths.toFileUrl(file.getPath());
            case 2:
                Path path = (Path) x;
                return UrlPaths.toFileUrl(path.toString());
            case 3:
                int intValue = ((Number) x).intValue();
                Context context = dispatcherContext.getContext();
                try {
                    if (context.getResources().getResourceEntryName(intValue) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException unused) {
                    return null;
                }
                return UrlPaths.parse("android.resource://" + dispatcherContext.getContext().getPackageName() + "/" + intValue);
            default:
                String str = (String) x;
                return UrlPaths.parse(str);
        }
    }
}
