/*
 * Reads and writes the channel as one string preference; a missing value reads as a fixed fallback
 * text.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * The app's distribution channel, kept in the app preferences under "app_channel" (the same key
 * DeviceIntegrityChecker reads).
 */
public final class ChannelConfig {
    public final SharedPreferences preferences;

    public ChannelConfig(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * A missing or null channel reads as "unknown".
     */
    public String getChannel() {
        String channel = preferences.getString("app_channel", "unknown");
        return channel == null ? "unknown" : channel;
    }

    public void setChannel(String channel) {
        // apply updates the in-memory map at once and writes to disk in the background, so a read
        // right after sees the new value but no write failure is reported.
        preferences.edit().putString("app_channel", channel).apply();
    }
}
