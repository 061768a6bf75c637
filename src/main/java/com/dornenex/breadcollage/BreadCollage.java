/*
 * Supplies two process-wide configurations on request: WorkManager's, built around the injected
 * worker factory, and Coil's singleton image loader. Each method reads its state only when the
 * library calls it.
 */
package com.dornenex.breadcollage;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import coil3.ComponentRegistry;
import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import kotlin.jvm.JvmClassMappingKt;

import unnamed.ChannelConfig;
import unnamed.InjectableApplication;
import unnamed.ZipFileItem;
import unnamed.ZipFileItemFetcher;

/**
 * The application. InjectableApplication fills the three fields from the singleton component
 * before the rest of onCreate runs; WorkManager builds its workers through workerFactory.
 */
public final class BreadCollage extends InjectableApplication implements Configuration.Provider, SingletonImageLoader.Factory {
    public SharedPreferences preferences;
    public ChannelConfig channelConfig;
    public HiltWorkerFactory workerFactory;

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(this.workerFactory).build();
    }

    /** The shared image loader: Coil's own components plus the images inside content zips (ZipFileItem). */
    @Override
    public ImageLoader newImageLoader(Context context) {
        // Coil picks a fetcher by the data's Kotlin class, so a ZipFileItem request goes to
        // ZipFileItemFetcher while other data keeps Coil's built-in fetchers.
        return new ImageLoader.Builder(context).components(new ComponentRegistry.Builder()
                .add(new ZipFileItemFetcher.Factory(), JvmClassMappingKt.getKotlinClass(ZipFileItem.class)).build()).build();
    }
}
