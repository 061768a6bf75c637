/*
 * Acts as a lazy supplier of one drawable: each invoke looks up the empty-image icon through
 * AppCompatResources from the held context, whatever kind holds.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.content.res.AppCompatResources;

import com.dornenex.breadcollage.R;

import kotlin.jvm.functions.Function0;

/**
 * A drawable of the app read lazily from a context; kind 0 is the icon an image slot of the
 * frame editor shows while it has no photo.
 */
public final class ContextProvider implements Function0 {
    public final Context context;
    public final int kind;

    public ContextProvider(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every call loads the drawable anew.
        return AppCompatResources.getDrawable(this.context, R.drawable.ic_frame_work_empty_image);
    }
}
