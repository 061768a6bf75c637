/*
 * Picks an ImageDecoder.Source for a converted image body. It tries, in order, a plain file path,
 * an asset, a file descriptor, a resource of the app's own package and a byte buffer, and returns
 * the first that fits, or null. The file path is used only when the body lives on the system file
 * system, because other okio file systems have no real file to open.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.system.ErrnoException;
import android.system.OsConstants;

import okio.FileSystem;
import okio.Path;

public abstract class DecoderSourceHelper {
    public static final ImageDecoder.Source createImageSource(ConvertedBody convertedBody, DispatcherContext dispatcherContext, boolean requireDirectBuffer) {
        if (convertedBody.getFileSystem() == FileSystem.SYSTEM) {
            Path path = convertedBody.getPath();
            if (path != null) {
                return ImageDecoder.createSource(path.toFile());
            }
        }

        ImageSourceData cache = convertedBody.getCache();
        if (cache instanceof AssetImageSource) {
            return ImageDecoder.createSource(dispatcherContext.getContext().getAssets(), ((AssetImageSource) cache).path);
        }

        // Descriptor sources need API 29. If the seek fails with an errno, the method returns null
        // instead of trying the later branches.
        if (cache instanceof FileDescriptorSource && Build.VERSION.SDK_INT >= 29) {
            try {
                AssetFileDescriptor descriptor = ((FileDescriptorSource) cache).descriptor;
                // Rewind the descriptor to the start of the asset before handing it to the decoder.
                android.system.Os.lseek(descriptor.getFileDescriptor(), descriptor.getStartOffset(), OsConstants.SEEK_SET);
                return ImageDecoder.createSource(new CallableAdapter(descriptor, 2));
            } catch (ErrnoException e) {
                return null;
            }
        }

        if (cache instanceof NamedCount) {
            NamedCount namedCount = (NamedCount) cache;
            // The app's own Resources resolves only ids from its own package, so resources from
            // other packages fall through.
            if (namedCount.packageName.equals(dispatcherContext.getContext().getPackageName())) {
                return ImageDecoder.createSource(dispatcherContext.getContext().getResources(), namedCount.resId);
            }
        }

        // Below API 30 a buffer is taken only when a direct buffer isn't required or this one is
        // direct. For example, a heap buffer with requireDirectBuffer true on API 29 ends in null.
        if (cache instanceof ByteBufferSource2
                && (Build.VERSION.SDK_INT >= 30 || !requireDirectBuffer || ((ByteBufferSource2) cache).buffer.isDirect())) {
            return ImageDecoder.createSource(((ByteBufferSource2) cache).buffer);
        }

        return null;
    }
}
