/*
 * Creates one object, chosen by the index fixed at construction, on each call to invoke. Index 1
 * builds a CrashLogHandler, 2 a DiskCache2 in the system temp directory sized from the volume's
 * total capacity, 4 an anti-aliased, bitmap-filtering, dithering Paint, 5 a Matrix, and 6 or any
 * other index a Camera. Indexes 0 and 3 return whatever TriggerBasedInvalidationTracker.d() and
 * ViewModelLazy.a() give. Nothing is cached here, so each call repeats the work.
 */
package unnamed;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.StatFs;

import androidx.lifecycle.ViewModelLazy;
import androidx.room.TriggerBasedInvalidationTracker;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import okio.FileSystem;
import okio.Path;

public final class ServiceFactory implements Function0 {
    public final int index;

    public ServiceFactory(int i2) {
        this.index = i2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return TriggerBasedInvalidationTracker.d();
            case 1:
                return new CrashLogHandler();
            case 2:
                FileSystem system = FileSystem.SYSTEM;
                Path path = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                if (path == null) {
                    throw new IllegalStateException("directory == null");
                }
                // 2% of the volume, kept between 10 MiB and 250 MiB; 10 MiB if the volume can't be queried
                long maxSizeBytes = 10485760;
                // Any failure here, such as StatFs rejecting the path, leaves maxSizeBytes at 10
                // MiB and the cache is still created.
                try {
                    File file = path.toFile();
                    file.mkdir();
                    StatFs statFs = new StatFs(file.getAbsolutePath());
                    long blockCountLong = statFs.getBlockCountLong();
                    // Example: an 8 GiB volume has 8589934592 bytes, and 2% truncates to
                    // 171798691, within range; a 16 GiB volume gives 343597383, which is clamped
                    // to 262144000.
                    long byteCount = (long) (0.02d * (blockCountLong * statFs.getBlockSizeLong()));
                    maxSizeBytes = RangesKt.coerceIn(byteCount, (long) 10485760, (long) 262144000);
                } catch (Exception unused) {
                }
                return new DiskCache2(maxSizeBytes, system, path);
            case 3:
                return ViewModelLazy.a();
            case 4:
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setFilterBitmap(true);
                paint.setDither(true);
                return paint;
            case 5:
                return new Matrix();
            default:
                // Index 6 and every index outside 0 to 5 land here, each call getting a new
                // Camera.
                return new Camera();
        }
    }
}
