package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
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

public abstract class CompatHelpers {

    public static void clearFontVariation(final Paint paint) {
        paint.setFontVariationSettings(null);
    }

    public static void setFontVariation(final Paint paint, final String settings) {
        paint.setFontVariationSettings(settings);
    }

    public static NotificationChannel createDownloadChannel(){
        return new NotificationChannel("download_channel","ksad", NotificationManager.IMPORTANCE_DEFAULT);
    }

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
        notificationChannel.setSound(null, null);
    }

    public static NotificationChannel createChannel(final String id, final CharSequence name) {
        return new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static Intent registerNotExportedReceiver(final Context context, final BroadcastReceiver receiver, final IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void noOp() {}

    public static void registerExportedReceiver(final Context context, final BroadcastReceiver receiver, final IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static Intent registerStickyReceiver(final Context context, final IntentFilter filter) {
        return context.registerReceiver(null, filter, Context.RECEIVER_EXPORTED);
    }

    public static void disableSafeBrowsing(final WebSettings settings) {
        settings.setSafeBrowsingEnabled(false);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static void abandonAudioFocus(final AudioManager audioManager, final AudioFocusRequest audioFocusRequest) {
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static AudioFocusRequest.Builder disableDelayedFocusGain(final AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(false);
    }

    public static Typeface.Builder newTypefaceBuilderFromAsset(final AssetManager assetManager, final String fileName) {
        return new Typeface.Builder(assetManager, fileName);
    }

    public static void setHdrColorMode(final Window window) {
        window.setColorMode(ActivityInfo.COLOR_MODE_HDR);
    }

    public static Typeface.Builder newTypefaceBuilderFromFd(final FileDescriptor fd) {
        return new Typeface.Builder(fd);
    }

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
