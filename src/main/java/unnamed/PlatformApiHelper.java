/*
 * Thin static wrappers around framework calls that need a newer API level, each passing fixed
 * arguments to a single method. They cover audio focus ducking, receiver registration with a flags
 * argument, MediaPlayer seek modes, IMEI by slot, foreground service start, notification channels,
 * one-shot vibration and a bounded wait on a process. Callers must check the API level before
 * using them.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.telephony.TelephonyManager;

import com.bytedance.pangle.receiver.BroadcastReceiverProxy;

import java.util.concurrent.TimeUnit;

public abstract class PlatformApiHelper {

    public static AudioFocusRequest.Builder setPauseWhenDucked(AudioFocusRequest.Builder builder) {
        return builder.setWillPauseWhenDucked(true);
    }

    public static Intent registerExportedReceiver(Context context, BroadcastReceiverProxy receiver, IntentFilter filter) {
        // Uses the registerReceiver overload with an int flags argument; the handler variant below
        // passes the same flag value.
        return context.registerReceiver(receiver, filter, 2);
    }

    public static Intent registerExportedReceiverWithHandler(Context context, BroadcastReceiverProxy receiver, IntentFilter filter, String broadcastPermission, Handler scheduler) {
        return context.registerReceiver(receiver, filter,
                broadcastPermission, scheduler, 2);
    }

    public static void seekToClosest(MediaPlayer player, long timeMs) {
        // SEEK_CLOSEST lands on the frame nearest the time even if it is not a sync frame. The
        // three sync variants below snap to the previous, nearest or next sync frame instead.
        player.seekTo(timeMs, MediaPlayer.SEEK_CLOSEST);
    }

    public static void seekToPreviousSync(MediaPlayer player, long timeMs) {
        player.seekTo(timeMs, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

    public static void seekToClosestSync(MediaPlayer player, long timeMs) {
        player.seekTo(timeMs, MediaPlayer.SEEK_CLOSEST_SYNC);
    }

    public static void seekToNextSync(MediaPlayer player, long timeMs) {
        player.seekTo(timeMs, MediaPlayer.SEEK_NEXT_SYNC);
    }

    public static String getPrimaryImei(TelephonyManager tm) {
        return tm.getImei(0);
    }

    public static String getSecondaryImei(TelephonyManager tm) {
        return tm.getImei(1);
    }

    public static void startForegroundService(Context context, Intent intent) {
        // The service started this way must call startForeground shortly after it starts, or the
        // system stops it.
        context.startForegroundService(intent);
    }

    public static NotificationChannel createDownloadChannel() {
        // The channel ID is fixed, and default importance lets notifications make sound without
        // appearing as heads-up.
        return new NotificationChannel("111111", "channel_appdownloader",
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createInstallChannel(String channelId) {
        // High importance allows heads-up display, and the ID comes from the caller.
        return new NotificationChannel(channelId, "csj_install",
                NotificationManager.IMPORTANCE_HIGH);
    }

    public static void showBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void setBypassDnd(NotificationChannel channel) {
        channel.setBypassDnd(true);
    }

    public static VibrationEffect createOneShotVibration(long milliseconds) {
        return VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static void waitForProcess(
            Process process)
            throws InterruptedException {
        // Waits at most 3000 ms. The boolean saying whether the process exited is dropped, so
        // callers cannot tell a timeout from an exit.
        process.waitFor(3000L, TimeUnit.MILLISECONDS);
    }
}
