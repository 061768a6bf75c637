package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;

/* Helpers used to work with android compat classes */
public abstract class CompatHelpers {

    /**
     * Each mapX helper registers one attribute name with the inspector's property mapper and
     * returns the id it assigns, which the caller later passes when reading that property.
     */
    public static int mapCheckMarkTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("checkMarkTintMode", i);
    }

    public static int mapTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("tint", i);
    }

    public static int mapTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("tintMode", i);
    }

    public static int mapButtonTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("buttonTintMode", i);
    }

    /**
     * Asks the provider for any image MIME type; the null cancellation signal means the open
     * cannot be cancelled.
     */
    public static AssetFileDescriptor openImageAsset(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static void doNothing() {
    }

    /**
     * Passes the policy straight through; the builder decides which capture policy values it
     * accepts.
     */
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }

    /**
     * Saves styleable attribute data with defStyleAttr fixed at 0, so only the style resource is
     * recorded.
     */
    public static void saveAttributeDataForStyleable(CoordinatorLayout coordinatorLayout,
                                              Context context,
                                              int[] styleable,
                                              AttributeSet attributeSet,
                                              TypedArray typedArray,
                                              int defStyleRes) {
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, defStyleRes);
    }

    public static int mapCheckMarkTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("checkMarkTint", i);
    }

    /**
     * Mirror of the method above: keeps defStyleAttr and fixes defStyleRes at 0.
     */
    public static void saveAttributeDataForStyleableReversed(CoordinatorLayout coordinatorLayout,
                                                      Context context,
                                                      int[] styleable,
                                                      AttributeSet attributeSet,
                                                      TypedArray typedArray,
                                                      int defStyleAttr) {
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, 0);
    }
}
