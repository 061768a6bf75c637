/*
 * Static wrappers that each forward to one Android or AndroidX call, with arguments passed through
 * or fixed. None checks the API level, so a caller must only invoke each wrapper on a platform
 * version that has the wrapped API. The NotificationChannel helpers build and adjust a channel
 * object, the audio helpers build and release a focus request, and the receiver helpers register
 * broadcast receivers with explicit export flags.
 */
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
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.hardware.HardwareBuffer;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.view.Window;
import android.webkit.WebSettings;
import java.io.FileDescriptor;

/* Helpers used to work with android compat classes */
public abstract class CompatHelpers {

    /**
     * Each map* helper registers one named property with the view inspector for the given
     * attribute id. It returns the id the caller later uses when reading that property's value.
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

    public static AssetFileDescriptor openImageAsset(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // Asks the provider for data of any image MIME type, with no cancellation signal, so the
        // open cannot be cancelled. It throws FileNotFoundException when the provider has no
        // matching data.
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static void doNothing() {
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int capturePolicy) {
        builder.setAllowedCapturePolicy(capturePolicy);
    }

    /**
     * Passes 0 as defStyleAttr and the argument as defStyleRes.
     * saveAttributeDataForStyleableReversed does the opposite.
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

    public static void saveAttributeDataForStyleableReversed(CoordinatorLayout coordinatorLayout,
                                                      Context context,
                                                      int[] styleable,
                                                      AttributeSet attributeSet,
                                                      TypedArray typedArray,
                                                      int defStyleAttr) {
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, 0);
    }


    /**
     * Null removes any variation settings from the paint.
     */
    public static void clearFontVariation(final Paint paint) {
        paint.setFontVariationSettings(null);
    }

    public static void setFontVariation(final Paint paint, final String settings) {
        paint.setFontVariationSettings(settings);
    }

    public static NotificationChannel createDownloadChannel(){
        // Builds a channel with a fixed id and name at default importance. It has no effect until
        // it is passed to NotificationManager.createNotificationChannel.
        return new NotificationChannel("download_channel","ksad", NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Like the other channel setters below, this changes only the channel object, so it must be
     * applied before the channel is registered with the notification manager.
     */
    public static void disableLights(final NotificationChannel notificationChannel) {
        notificationChannel.enableLights(false);
    }

    public static void disableVibration(final NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static void hideBadge(final NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void clearSound(final NotificationChannel notificationChannel) {
        // A null sound with null attributes makes the channel's notifications silent.
        notificationChannel.setSound(null, null);
    }

    public static NotificationChannel createChannel(final String id, final CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Intent registerNotExportedReceiver(final Context context, final BroadcastReceiver receiver, final IntentFilter filter) {
        // A not-exported receiver only gets broadcasts sent from this app or the system. The
        // returned Intent is the current sticky broadcast matching the filter, or null.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void noOp() {}

    public static void registerExportedReceiver(final Context context, final BroadcastReceiver receiver, final IntentFilter filter) {
        // The sticky Intent the platform returns is discarded here.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static Intent registerStickyReceiver(final Context context, final IntentFilter filter) {
        // With a null receiver nothing is registered; the call only returns the latest sticky
        // broadcast matching the filter, or null.
        return context.registerReceiver(null, filter, Context.RECEIVER_EXPORTED);
    }

    public static void disableSafeBrowsing(final WebSettings settings) {
        settings.setSafeBrowsingEnabled(false);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
        // Transient gain asks for focus for a short time; the builder still needs its remaining
        // settings and build() before use.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static void abandonAudioFocus(final AudioManager audioManager, final AudioFocusRequest audioFocusRequest) {
        // Must be given the same request object that was used to obtain focus, or the focus is not
        // released.
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static AudioFocusRequest.Builder disableDelayedFocusGain(final AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(false);
    }

    public static Typeface.Builder newTypefaceBuilderFromAsset(final AssetManager assetManager, final String fileName) {
        return new Typeface.Builder(assetManager, fileName);
    }

    public static void setHdrColorMode(final Window window) {
        // Requests HDR colour mode for the window, which changes output only on displays that
        // support HDR.
        window.setColorMode(ActivityInfo.COLOR_MODE_HDR);
    }

    public static Typeface.Builder newTypefaceBuilderFromFd(final FileDescriptor fd) {
        return new Typeface.Builder(fd);
    }

    /**
     * Allocates one layer of RGBA_8888 at the given size. HardwareBuffer.create throws
     * IllegalArgumentException for dimensions it cannot allocate.
     */
    public static HardwareBuffer createHardwareBuffer(final int width, final int height) {
        // Usage 819: CPU read/write often, GPU sampled image and GPU colour output
        return HardwareBuffer.create(
                width,
                height,
                HardwareBuffer.RGBA_8888,
                1,
                819L
        );
    }
}
