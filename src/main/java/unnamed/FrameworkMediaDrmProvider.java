/*
 * Supplies ExoMediaDrm instances by passing each DRM scheme UUID to FrameworkMediaDrm's default
 * provider.
 */
package unnamed;

import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;

import java.util.UUID;

public final class FrameworkMediaDrmProvider implements ExoMediaDrm.Provider {
    @Override
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        return FrameworkMediaDrm.DEFAULT_PROVIDER.acquireExoMediaDrm(uuid);
    }
}
