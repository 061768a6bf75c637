/*
 * Static helpers around two platform calls: one marks an audio focus request builder as accepting
 * delayed focus gain and returns it for chaining, the other requests a network with a 5000 ms
 * timeout, after which the callback's onUnavailable is reported if no network was found.
 */
package unnamed;

import android.media.AudioFocusRequest;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

public abstract class AudioNetworkHelper {
    public static AudioFocusRequest.Builder withDelayedFocusGain(AudioFocusRequest.Builder builder) {
        return builder.setAcceptsDelayedFocusGain(true);
    }

    public static void requestNetworkWithTimeout(ConnectivityManager connectivityManager, NetworkRequest networkRequest, ConnectivityManager.NetworkCallback networkCallback) {
        connectivityManager.requestNetwork(networkRequest, networkCallback, 5000);
    }
}
