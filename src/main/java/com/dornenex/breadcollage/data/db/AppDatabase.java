/*
 * Declares the Room database that holds ten entity tables, exposes seven DAO accessors and
 * upgrades older files one version at a time through five auto-migrations. Room supplies the
 * concrete subclass, so each abstract accessor returns a DAO whose insert adapters bind entity
 * fields to positional SQL parameters, as the adapter classes below do.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.AutoMigration;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.dornenex.breadcollage.data.datas.FilterCategoryData;
import com.dornenex.breadcollage.data.datas.FilterData;
import com.dornenex.breadcollage.data.datas.FrameCategoryData;
import com.dornenex.breadcollage.data.datas.FrameData;
import com.dornenex.breadcollage.data.datas.Grid2ShapeData;
import com.dornenex.breadcollage.data.datas.HomeBannerData;
import com.dornenex.breadcollage.data.datas.ScrollBackgroundColorData;
import com.dornenex.breadcollage.data.datas.StickerCategoryData;
import com.dornenex.breadcollage.data.datas.StickerData;

import unnamed.CategoryParser;
import unnamed.DatabaseLock;
import unnamed.EncryptedZipDao;
import unnamed.EncryptedZipData;
import unnamed.FilterDao;
import unnamed.FrameDao;
import unnamed.Grid2Dao;
import unnamed.HomeDao;
import unnamed.ScrollDao;
import unnamed.StickerDao;

/**
 * The version must equal the target of the last auto-migration, and Room chains the steps, so a
 * file at version 3 runs 3→4, 4→5 and 5→6 in that order. Auto-migrations depend on the exported
 * schemas, so exportSchema must stay true. CategoryParser is registered for the whole database,
 * which makes its conversions available to every DAO, as when a frame's category key is bound as
 * text.
 */
@Database(
        entities = {
                HomeBannerData.class,
                EncryptedZipData.class,
                FrameCategoryData.class,
                FrameData.class,
                FilterCategoryData.class,
                FilterData.class,
                StickerCategoryData.class,
                StickerData.class,
                Grid2ShapeData.class,
                ScrollBackgroundColorData.class,
        },
        version = 6,
        exportSchema = true,
        autoMigrations = {
                @AutoMigration(from = 1, to = 2),
                @AutoMigration(from = 2, to = 3),
                @AutoMigration(from = 3, to = 4),
                @AutoMigration(from = 4, to = 5),
                @AutoMigration(from = 5, to = 6),
        }
)
@TypeConverters(CategoryParser.class)
public abstract class AppDatabase extends RoomDatabase {

    public static final DatabaseLock lock = new DatabaseLock();
    // Being volatile, a value written here by one thread is visible to reads on other threads.
    public static volatile AppDatabase instance;

    public abstract ScrollDao scrollDao();

    public abstract Grid2Dao gridDao();

    public abstract FrameDao frameDao();

    public abstract EncryptedZipDao encryptedZipDao();

    public abstract FilterDao filterDao();

    public abstract StickerDao stickerDao();

    public abstract HomeDao homeDao();
}
