package com.dornenex.breadcollage;

import android.content.SharedPreferences;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import unnamed.ChannelConfig;
import unnamed.InjectableApplication;

/**
 * The application. InjectableApplication fills the three fields from the singleton component
 * before the rest of onCreate runs; WorkManager builds its workers through workerFactory.
 */
public final class BreadCollage extends InjectableApplication implements Configuration.Provider {
    public SharedPreferences preferences;
    public ChannelConfig channelConfig;
    public HiltWorkerFactory workerFactory;

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(this.workerFactory).build();
    }
}
