/*
 * Builds the fetcher for one input type and source, chosen by the kind fixed at construction, and
 * returns null when a URI input does not match that kind's rule. Kinds 1, 2, 3 and 6 take a
 * Bitmap, byte array, ByteBuffer or Drawable and always yield an ImageSourceDecoder. The other
 * kinds take a JarUri and test its scheme. The input must have the kind's type, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

public final class FetcherFactoryByKind implements CollageStickerState {
    public final int kind;

    public FetcherFactoryByKind(int n) {
        this.kind = n;
    }

    @Override
    public final Fetcher createFetcher(Object object, FileSystem2 fileSystem, PageLoader pageLoader) {
        Fetcher fetcher = null;
        switch (this.kind) {
            // Any kind not listed, such as 9, handles android.resource URIs.
            default: {
                JarUri uri = (JarUri) object;
                if (!BoxedIntEquals.equal(uri.scheme, "android.resource")) break;
                fetcher = new UriFetcher(uri, fileSystem, 3);
                break;
            }
            case 8: {
                JarUri uri = (JarUri) object;
                if (!BoxedIntEquals.equal(uri.scheme, "jar:file")) break;
                fetcher = new JarUriFetcher(uri, fileSystem);
                break;
            }
            case 7: {
                JarUri uri = (JarUri) object;
                String scheme = uri.scheme;
                if ((scheme == null || scheme.equals("file")) && uri.path != null) {
                    Bitmap.Config[] configs = ImageConfigs.configs;
                    if (!BoxedIntEquals.equal(uri.scheme, "file")
                            || !BoxedIntEquals.equal(ListUtils.firstOf(UrlPaths.pathSegments(uri)), "android_asset")) {
                        fetcher = new FileImageSource(uri, fileSystem);
                    }
                }
                break;
            }
            case 6: {
                Drawable drawable = (Drawable) object;
                fetcher = new ImageSourceDecoder(drawable, fileSystem, 3);
                break;
            }
            case 5: {
                JarUri uri = (JarUri) object;
                if (!BoxedIntEquals.equal(uri.scheme, "data")) break;
                fetcher = new UriFetcher(uri, fileSystem, 2);
                break;
            }
            case 4: {
                JarUri uri = (JarUri) object;
                if (!BoxedIntEquals.equal(uri.scheme, "content")) break;
                fetcher = new UriFetcher(uri, fileSystem, 1);
                break;
            }
            case 3: {
                ByteBuffer buffer = (ByteBuffer) object;
                fetcher = new ImageSourceDecoder(buffer, fileSystem, 2);
                break;
            }
            case 2: {
                byte[] bytes = (byte[]) object;
                fetcher = new ImageSourceDecoder(bytes, fileSystem, 1);
                break;
            }
            case 1: {
                Bitmap bitmap = (Bitmap) object;
                fetcher = new ImageSourceDecoder(bitmap, fileSystem, 0);
                break;
            }
            case 0: {
                JarUri uri = (JarUri) object;
                Bitmap.Config[] configs = ImageConfigs.configs;
                // Accepts only file URIs whose first path segment is android_asset, which is
                // exactly the case that kind 7 turns away.
                if (!(BoxedIntEquals.equal(uri.scheme, "file") && BoxedIntEquals.equal(ListUtils.firstOf(UrlPaths.pathSegments(uri)), "android_asset"))) break;
                fetcher = new UriFetcher(uri, fileSystem, 0);
            }
        }
        return fetcher;
    }
}
