/*
 * Implements the app's Room database over ten tables and hands out seven DAOs. Room gets an open
 * delegate from createOpenDelegate and uses it to create the tables in a new database, start the
 * invalidation tracker when a connection opens, and check that each live table has the expected
 * columns. The same ten table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, and all five must agree. Auto-migrations step the
 * schema up to version 6. Each DAO is built from this instance the first time its getter is
 * called.
 */
package com.dornenex.breadcollage.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.RoomOpenDelegateMarker;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import unnamed.EncryptedZipDao;
import unnamed.FilterDao;
import unnamed.FrameDao;
import unnamed.Grid2Dao;
import unnamed.Grid2DaoHolder;
import unnamed.HomeDao;
import unnamed.HomeDaoHolder;
import unnamed.ScrollDao;
import unnamed.StickerDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Each DAO is created on first use through its lazy wrapper rather than at construction, so
    // each field must build the DAO its getter reads back (scroll, home, frame, filter, grid,
    // sticker, encrypted zip).
    public final Lazy<ScrollDao> scrollDaoLazy = LazyKt.lazy(() -> new ScrollDao_Impl(this));

    // Each lambda passes this database to the DAO constructor. Kotlin's lazy uses synchronized
    // initialisation by default, so if two threads ask for the same DAO at the same moment they
    // still get one shared instance.
    public final Lazy<HomeDao> homeDaoLazy = LazyKt.lazy(() -> new HomeDaoHolder(this));

    public final Lazy<FrameDao> frameDaoLazy = LazyKt.lazy(() -> new FrameDao_Impl(this));

    public final Lazy<FilterDao> filterDaoLazy = LazyKt.lazy(() -> new FilterDao_Impl(this));

    // The field is named gridDaoLazy but is typed Grid2Dao. Like homeDaoLazy, it builds a Holder
    // class instead of an _Impl class. To change which implementation gridDao() returns, change
    // only this lambda.
    public final Lazy<Grid2Dao> gridDaoLazy = LazyKt.lazy(() -> new Grid2DaoHolder(this));

    public final Lazy<StickerDao> stickerDaoLazy = LazyKt.lazy(() -> new StickerDao_Impl(this));

    public final Lazy<EncryptedZipDao> encryptedZipDaoLazy = LazyKt.lazy(() -> new EncryptedZipDao_Impl(this));

    // Room uses the delegate returned here to create, open, migrate and validate the database
    // file. Each callback below gets the raw SQLiteConnection it should run on.
    @Override // androidx.room.RoomDatabase
    public final RoomOpenDelegateMarker createOpenDelegate() {
        // The version 6 is the version reached by the last auto-migration (5 to 6) listed in
        // createAutoMigrations. The first hash string is the same literal that createAllTables
        // writes into room_master_table, so any edit to the tables must change both places
        // together.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(6, "df900bf113a959d8f93d077b70c3e77f", "91c27fcba492145d4b55533bc76b84f8") {
            // Every statement uses IF NOT EXISTS, so running it over existing tables skips them
            // instead of failing. Every column is NOT NULL. Every table except EZ has an
            // autoincrementing integer id as its primary key.
            public void createAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HomeBanner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bannerId` INTEGER NOT NULL, `preview` TEXT NOT NULL, `jumpType` INTEGER NOT NULL, `jumpContent` TEXT NOT NULL)");
                // EZ uses its text key column as its primary key. A second row with an existing
                // key therefore collides with that key unless the inserting statement uses a
                // replace or ignore strategy.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `EZ` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
                // isNew and type default to 0, so inserts that omit them still satisfy NOT NULL.
                // onValidateSchema expects these same defaults, written as the string "0".
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FrameCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `isNew` INTEGER NOT NULL DEFAULT 0, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `type` INTEGER NOT NULL DEFAULT 0)");
                // templateType is the only column in the schema whose default is 1 instead of 0.
                // Frame stores both categoryId and category text itself and declares no foreign
                // key to FrameCategory, so nothing in the database stops a Frame row from naming a
                // category that has no row.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Frame` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `templateId` INTEGER NOT NULL, `name` TEXT NOT NULL, `templateType` INTEGER NOT NULL DEFAULT 1, `picNum` INTEGER NOT NULL, `preview` TEXT NOT NULL, `previewWidth` INTEGER NOT NULL, `previewHeight` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repBqf` TEXT NOT NULL, `category` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FilterCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `dataType` INTEGER NOT NULL DEFAULT 0)");
                // Filter, Sticker and Grid2Shape repeat the productType, isUnlock and repBqf
                // columns found in Frame. Filter and Sticker also add a dataType column with
                // default 0, which their category tables carry too.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filterId` INTEGER NOT NULL, `filterName` TEXT NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repBqf` TEXT NOT NULL, `dataType` INTEGER NOT NULL DEFAULT 0, `category` TEXT NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `StickerCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `dataType` INTEGER NOT NULL DEFAULT 0)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Sticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stickerId` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `image` TEXT NOT NULL, `blendMode` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repBqf` TEXT NOT NULL, `dataType` INTEGER NOT NULL DEFAULT 0, `category` TEXT NOT NULL)");
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `Grid2Shape` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shapeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repBqf` TEXT NOT NULL)");
                // ScrollBackgroundColor stores color as TEXT next to an integer colorId, so the
                // colour value is kept as a string, not a number.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ScrollBackgroundColor` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `colorId` INTEGER NOT NULL, `color` TEXT NOT NULL)");
                // room_master_table holds the schema identity hash. dropAllTables does not drop
                // it, so the hash row survives when the entity tables are dropped.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The row id 42 never changes, so INSERT OR REPLACE overwrites the single hash row
                // instead of adding a new row each time this runs.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'df900bf113a959d8f93d077b70c3e77f')");
            }

            // Drops the same ten tables that createAllTables creates, in the same order. IF EXISTS
            // lets this run even when some tables are already gone. A new entity table must be
            // added here too, or it would outlive a drop of the others.
            public void dropAllTables(SQLiteConnection connection) {
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HomeBanner`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `EZ`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FrameCategory`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Frame`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `FilterCategory`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Filter`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `StickerCategory`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Sticker`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `Grid2Shape`");
                SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ScrollBackgroundColor`");
            }

            // Nothing extra runs once the tables exist, so a new database starts with all ten
            // tables empty.
            public void onCreate(SQLiteConnection connection) {
            }

            public void onOpen(SQLiteConnection connection) {
                // Attaches the tracker from createInvalidationTracker to this connection.
                // Observers of these tables depend on this step to learn about writes, so it must
                // not be removed from onOpen.
                AppDatabase_Impl.this.internalInitInvalidationTracker(connection);
            }

            public void onPreMigrate(SQLiteConnection connection) {
                // Removes any full-text-search sync triggers from the connection before migrations
                // change the schema. No table in this schema is declared as an FTS table.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            // Nothing runs after migration here. Whether a migrated schema is acceptable is
            // decided by onValidateSchema.
            public void onPostMigrate(SQLiteConnection connection) {
            }

            // For each table, builds the expected TableInfo, reads the actual one with
            // TableInfo.Companion.read, and compares them with equals. The checks follow the order
            // of createAllTables and stop at the first mismatch, which returns false with a
            // message naming the table, its entity class, and the expected and found descriptions.
            // True with a null message is returned only after all ten tables match.
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                Map _columnsHomeBanner = new LinkedHashMap();
                // The Column arguments used here are the name, the SQL type, the not-null flag,
                // the primary-key position and the default value. id sits at key position 1 and
                // every other column at 0, which matches the single-column key in the CREATE
                // statement.
                _columnsHomeBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsHomeBanner.put("bannerId", new TableInfo.Column("bannerId", "INTEGER", true, 0, null, 1));
                _columnsHomeBanner.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1));
                _columnsHomeBanner.put("jumpType", new TableInfo.Column("jumpType", "INTEGER", true, 0, null, 1));
                _columnsHomeBanner.put("jumpContent", new TableInfo.Column("jumpContent", "TEXT", true, 0, null, 1));
                // The empty foreign key and index sets are what the live table's sets are compared
                // against. An index or foreign key added to a table in createAllTables must also
                // be added to that table's sets here.
                Set _foreignKeysHomeBanner = new LinkedHashSet();
                Set _indicesHomeBanner = new LinkedHashSet();
                TableInfo _infoHomeBanner = new TableInfo("HomeBanner", _columnsHomeBanner, _foreignKeysHomeBanner, _indicesHomeBanner);
                TableInfo _existingHomeBanner = TableInfo.Companion.read(connection, "HomeBanner");
                // A column that is missing or extra, or that differs in type, nullability or key
                // position, makes equals false and ends validation at this table. The tables after
                // it are not checked.
                if (!_infoHomeBanner.equals(_existingHomeBanner)) {
                    // The message joins the table name with its entity class name, then prints the
                    // expected TableInfo and the TableInfo read from the file. This is the text a
                    // maintainer sees when the stored schema and this code disagree.
                    return new RoomOpenDelegate.ValidationResult(false, "HomeBanner(com.dornenex.breadcollage.data.datas.HomeBannerData).\n Expected:\n" + _infoHomeBanner + "\n Found:\n" + _existingHomeBanner);
                } else {
                    Map _columnsEZ = new LinkedHashMap();
                    // EZ is the only table whose position-1 key column has TEXT type. In every
                    // other table the key is the INTEGER id column.
                    _columnsEZ.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, 1));
                    _columnsEZ.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, 1));
                    Set _foreignKeysEZ = new LinkedHashSet();
                    Set _indicesEZ = new LinkedHashSet();
                    TableInfo _infoEZ = new TableInfo("EZ", _columnsEZ, _foreignKeysEZ, _indicesEZ);
                    TableInfo _existingEZ = TableInfo.Companion.read(connection, "EZ");
                    if (!_infoEZ.equals(_existingEZ)) {
                        return new RoomOpenDelegate.ValidationResult(false, "EZ(com.dornenex.breadcollage.data.datas.EncryptedZipData).\n Expected:\n" + _infoEZ + "\n Found:\n" + _existingEZ);
                    } else {
                        Map _columnsFrameCategory = new LinkedHashMap();
                        _columnsFrameCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                        _columnsFrameCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
                        _columnsFrameCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
                        // The default "0" must match DEFAULT 0 in the FrameCategory CREATE
                        // statement. A migration that adds isNew with another default would fail
                        // here.
                        _columnsFrameCategory.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, "0", 1));
                        _columnsFrameCategory.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, 1));
                        _columnsFrameCategory.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, 1));
                        _columnsFrameCategory.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", 1));
                        Set _foreignKeysFrameCategory = new LinkedHashSet();
                        Set _indicesFrameCategory = new LinkedHashSet();
                        TableInfo _infoFrameCategory = new TableInfo("FrameCategory", _columnsFrameCategory, _foreignKeysFrameCategory, _indicesFrameCategory);
                        TableInfo _existingFrameCategory = TableInfo.Companion.read(connection, "FrameCategory");
                        if (!_infoFrameCategory.equals(_existingFrameCategory)) {
                            return new RoomOpenDelegate.ValidationResult(false, "FrameCategory(com.dornenex.breadcollage.data.datas.FrameCategoryData).\n Expected:\n" + _infoFrameCategory + "\n Found:\n" + _existingFrameCategory);
                        } else {
                            Map _columnsFrame = new LinkedHashMap();
                            _columnsFrame.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                            _columnsFrame.put("templateId", new TableInfo.Column("templateId", "INTEGER", true, 0, null, 1));
                            _columnsFrame.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                            // Expects default "1", matching DEFAULT 1 in the Frame CREATE
                            // statement. This column is the one place where the default is not
                            // "0".
                            _columnsFrame.put("templateType", new TableInfo.Column("templateType", "INTEGER", true, 0, "1", 1));
                            _columnsFrame.put("picNum", new TableInfo.Column("picNum", "INTEGER", true, 0, null, 1));
                            _columnsFrame.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1));
                            _columnsFrame.put("previewWidth", new TableInfo.Column("previewWidth", "INTEGER", true, 0, null, 1));
                            _columnsFrame.put("previewHeight", new TableInfo.Column("previewHeight", "INTEGER", true, 0, null, 1));
                            _columnsFrame.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                            _columnsFrame.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                            _columnsFrame.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, 1));
                            _columnsFrame.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, 1));
                            _columnsFrame.put("repBqf", new TableInfo.Column("repBqf", "TEXT", true, 0, null, 1));
                            _columnsFrame.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                            _columnsFrame.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
                            _columnsFrame.put("bookmarked", new TableInfo.Column("bookmarked", "INTEGER", true, 0, null, 1));
                            Set _foreignKeysFrame = new LinkedHashSet();
                            Set _indicesFrame = new LinkedHashSet();
                            TableInfo _infoFrame = new TableInfo("Frame", _columnsFrame, _foreignKeysFrame, _indicesFrame);
                            // Frame has sixteen expected columns, the most of any table. A
                            // migration that adds or renames a Frame column must leave exactly
                            // these sixteen names with these types.
                            TableInfo _existingFrame = TableInfo.Companion.read(connection, "Frame");
                            if (!_infoFrame.equals(_existingFrame)) {
                                return new RoomOpenDelegate.ValidationResult(false, "Frame(com.dornenex.breadcollage.data.datas.FrameData).\n Expected:\n" + _infoFrame + "\n Found:\n" + _existingFrame);
                            } else {
                                Map _columnsFilterCategory = new LinkedHashMap();
                                _columnsFilterCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                _columnsFilterCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
                                _columnsFilterCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
                                // dataType defaults to "0" here and in Filter, Sticker and
                                // StickerCategory. All four CREATE statements declare DEFAULT 0 to
                                // match.
                                _columnsFilterCategory.put("dataType", new TableInfo.Column("dataType", "INTEGER", true, 0, "0", 1));
                                Set _foreignKeysFilterCategory = new LinkedHashSet();
                                Set _indicesFilterCategory = new LinkedHashSet();
                                TableInfo _infoFilterCategory = new TableInfo("FilterCategory", _columnsFilterCategory, _foreignKeysFilterCategory, _indicesFilterCategory);
                                TableInfo _existingFilterCategory = TableInfo.Companion.read(connection, "FilterCategory");
                                if (!_infoFilterCategory.equals(_existingFilterCategory)) {
                                    return new RoomOpenDelegate.ValidationResult(false, "FilterCategory(com.dornenex.breadcollage.data.datas.FilterCategoryData).\n Expected:\n" + _infoFilterCategory + "\n Found:\n" + _existingFilterCategory);
                                } else {
                                    Map _columnsFilter = new LinkedHashMap();
                                    _columnsFilter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                    _columnsFilter.put("filterId", new TableInfo.Column("filterId", "INTEGER", true, 0, null, 1));
                                    _columnsFilter.put("filterName", new TableInfo.Column("filterName", "TEXT", true, 0, null, 1));
                                    _columnsFilter.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1));
                                    _columnsFilter.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                                    _columnsFilter.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, 1));
                                    _columnsFilter.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, 1));
                                    _columnsFilter.put("repBqf", new TableInfo.Column("repBqf", "TEXT", true, 0, null, 1));
                                    _columnsFilter.put("dataType", new TableInfo.Column("dataType", "INTEGER", true, 0, "0", 1));
                                    _columnsFilter.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                                    Set _foreignKeysFilter = new LinkedHashSet();
                                    Set _indicesFilter = new LinkedHashSet();
                                    TableInfo _infoFilter = new TableInfo("Filter", _columnsFilter, _foreignKeysFilter, _indicesFilter);
                                    // Filter's live columns are read from the same connection that
                                    // every earlier check used. A table missing from the file
                                    // reads back with no columns and so fails equals.
                                    TableInfo _existingFilter = TableInfo.Companion.read(connection, "Filter");
                                    if (!_infoFilter.equals(_existingFilter)) {
                                        return new RoomOpenDelegate.ValidationResult(false, "Filter(com.dornenex.breadcollage.data.datas.FilterData).\n Expected:\n" + _infoFilter + "\n Found:\n" + _existingFilter);
                                    } else {
                                        Map _columnsStickerCategory = new LinkedHashMap();
                                        _columnsStickerCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                        _columnsStickerCategory.put("categoryId", new TableInfo.Column("categoryId", "INTEGER", true, 0, null, 1));
                                        _columnsStickerCategory.put("categoryName", new TableInfo.Column("categoryName", "TEXT", true, 0, null, 1));
                                        _columnsStickerCategory.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, 1));
                                        _columnsStickerCategory.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, 1));
                                        _columnsStickerCategory.put("dataType", new TableInfo.Column("dataType", "INTEGER", true, 0, "0", 1));
                                        Set _foreignKeysStickerCategory = new LinkedHashSet();
                                        Set _indicesStickerCategory = new LinkedHashSet();
                                        TableInfo _infoStickerCategory = new TableInfo("StickerCategory", _columnsStickerCategory, _foreignKeysStickerCategory, _indicesStickerCategory);
                                        TableInfo _existingStickerCategory = TableInfo.Companion.read(connection, "StickerCategory");
                                        if (!_infoStickerCategory.equals(_existingStickerCategory)) {
                                            return new RoomOpenDelegate.ValidationResult(false, "StickerCategory(com.dornenex.breadcollage.data.datas.StickerCategoryData).\n Expected:\n" + _infoStickerCategory + "\n Found:\n" + _existingStickerCategory);
                                        } else {
                                            Map _columnsSticker = new LinkedHashMap();
                                            _columnsSticker.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                            _columnsSticker.put("stickerId", new TableInfo.Column("stickerId", "INTEGER", true, 0, null, 1));
                                            _columnsSticker.put("thumb", new TableInfo.Column("thumb", "TEXT", true, 0, null, 1));
                                            _columnsSticker.put("image", new TableInfo.Column("image", "TEXT", true, 0, null, 1));
                                            // blendMode is TEXT and has no default, so every
                                            // Sticker row must supply it when inserted.
                                            _columnsSticker.put("blendMode", new TableInfo.Column("blendMode", "TEXT", true, 0, null, 1));
                                            _columnsSticker.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, 1));
                                            _columnsSticker.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, 1));
                                            _columnsSticker.put("repBqf", new TableInfo.Column("repBqf", "TEXT", true, 0, null, 1));
                                            _columnsSticker.put("dataType", new TableInfo.Column("dataType", "INTEGER", true, 0, "0", 1));
                                            _columnsSticker.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, 1));
                                            Set _foreignKeysSticker = new LinkedHashSet();
                                            Set _indicesSticker = new LinkedHashSet();
                                            TableInfo _infoSticker = new TableInfo("Sticker", _columnsSticker, _foreignKeysSticker, _indicesSticker);
                                            TableInfo _existingSticker = TableInfo.Companion.read(connection, "Sticker");
                                            if (!_infoSticker.equals(_existingSticker)) {
                                                return new RoomOpenDelegate.ValidationResult(false, "Sticker(com.dornenex.breadcollage.data.datas.StickerData).\n Expected:\n" + _infoSticker + "\n Found:\n" + _existingSticker);
                                            } else {
                                                Map _columnsGrid2Shape = new LinkedHashMap();
                                                _columnsGrid2Shape.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                _columnsGrid2Shape.put("shapeId", new TableInfo.Column("shapeId", "INTEGER", true, 0, null, 1));
                                                _columnsGrid2Shape.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                                                _columnsGrid2Shape.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, null, 1));
                                                _columnsGrid2Shape.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
                                                _columnsGrid2Shape.put("productType", new TableInfo.Column("productType", "INTEGER", true, 0, null, 1));
                                                _columnsGrid2Shape.put("isUnlock", new TableInfo.Column("isUnlock", "INTEGER", true, 0, null, 1));
                                                // Grid2Shape ends with the same productType,
                                                // isUnlock and repBqf trio as Frame, Filter and
                                                // Sticker, each with the same type and nullability.
                                                _columnsGrid2Shape.put("repBqf", new TableInfo.Column("repBqf", "TEXT", true, 0, null, 1));
                                                Set _foreignKeysGrid2Shape = new LinkedHashSet();
                                                Set _indicesGrid2Shape = new LinkedHashSet();
                                                TableInfo _infoGrid2Shape = new TableInfo("Grid2Shape", _columnsGrid2Shape, _foreignKeysGrid2Shape, _indicesGrid2Shape);
                                                TableInfo _existingGrid2Shape = TableInfo.Companion.read(connection, "Grid2Shape");
                                                if (!_infoGrid2Shape.equals(_existingGrid2Shape)) {
                                                    return new RoomOpenDelegate.ValidationResult(false, "Grid2Shape(com.dornenex.breadcollage.data.datas.Grid2ShapeData).\n Expected:\n" + _infoGrid2Shape + "\n Found:\n" + _existingGrid2Shape);
                                                } else {
                                                    Map _columnsScrollBackgroundColor = new LinkedHashMap();
                                                    _columnsScrollBackgroundColor.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                                                    _columnsScrollBackgroundColor.put("colorId", new TableInfo.Column("colorId", "INTEGER", true, 0, null, 1));
                                                    _columnsScrollBackgroundColor.put("color", new TableInfo.Column("color", "TEXT", true, 0, null, 1));
                                                    Set _foreignKeysScrollBackgroundColor = new LinkedHashSet();
                                                    Set _indicesScrollBackgroundColor = new LinkedHashSet();
                                                    // ScrollBackgroundColor is the last of the ten
                                                    // tables checked, so reaching this comparison means
                                                    // the other nine already matched.
                                                    TableInfo _infoScrollBackgroundColor = new TableInfo("ScrollBackgroundColor", _columnsScrollBackgroundColor, _foreignKeysScrollBackgroundColor, _indicesScrollBackgroundColor);
                                                    TableInfo _existingScrollBackgroundColor = TableInfo.Companion.read(connection, "ScrollBackgroundColor");
                                                    if (!_infoScrollBackgroundColor.equals(_existingScrollBackgroundColor)) {
                                                        return new RoomOpenDelegate.ValidationResult(false, "ScrollBackgroundColor(com.dornenex.breadcollage.data.datas.ScrollBackgroundColorData).\n Expected:\n" + _infoScrollBackgroundColor + "\n Found:\n" + _existingScrollBackgroundColor);
                                                    } else {
                                                        // Reached only when all ten comparisons matched. The
                                                        // null message means there is no error text to
                                                        // report.
                                                        return new RoomOpenDelegate.ValidationResult(true, (String) null);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        };
        // Returns the anonymous delegate through the marker type that createOpenDelegate is
        // declared to return.
        return (RoomOpenDelegateMarker) _openDelegate;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no table maps to an FTS shadow table and no database views
        // are defined, so only the ten named tables are tracked.
        Map shadowTablesMap = new LinkedHashMap();
        Map viewTables = new LinkedHashMap();
        // The tracker watches exactly these names. A table left out of this list would change
        // without notifying any observer, so this list must match the tables in createAllTables.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "HomeBanner", "EZ", "FrameCategory", "Frame", "FilterCategory", "Filter", "StickerCategory", "Sticker", "Grid2Shape", "ScrollBackgroundColor");
    }

    @Override
    public final void clearAllTables() {
        // Deletes the rows of every listed table but keeps the tables themselves. false is the
        // foreign-key flag, which fits every table validating against an empty foreign-key set.
        super.performClear(false, "HomeBanner", "EZ", "FrameCategory", "Frame", "FilterCategory", "Filter", "StickerCategory", "Sticker", "Grid2Shape", "ScrollBackgroundColor");
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        // Maps each DAO class to the type converters it needs; every entry gets the same empty
        // list, since CategoryParser's converters are static.
        Map _typeConvertersMap = new LinkedHashMap();
        // Each key is the Kotlin class object made from a Java DAO interface by
        // Reflection.getOrCreateKotlinClass. There is one entry for each of the seven DAO getters
        // below, so a new DAO needs an entry here as well.
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(ScrollDao.class), CollectionsKt.emptyList());
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(HomeDao.class), CollectionsKt.emptyList());
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FrameDao.class), CollectionsKt.emptyList());
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(FilterDao.class), CollectionsKt.emptyList());
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(Grid2Dao.class), CollectionsKt.emptyList());
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(StickerDao.class), CollectionsKt.emptyList());
        _typeConvertersMap.put(Reflection.getOrCreateKotlinClass(EncryptedZipDao.class), CollectionsKt.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        // The empty set means no auto-migration needs a spec class, so there are no spec instances
        // for Room to provide.
        Set _autoMigrationSpecsSet = new LinkedHashSet();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final List createAutoMigrations(Map autoMigrationSpecs) {
        List _autoMigrations = new ArrayList();
        _autoMigrations.add(new AppDatabase_AutoMigration_1_2_Impl());
        _autoMigrations.add(new AppDatabase_AutoMigration_2_3_Impl());
        _autoMigrations.add(new AppDatabase_AutoMigration_3_4_Impl());
        _autoMigrations.add(new AppDatabase_AutoMigration_4_5_Impl());
        _autoMigrations.add(new AppDatabase_AutoMigration_5_6_Impl());
        return _autoMigrations;
    }

    @Override
    public final ScrollDao scrollDao() {
        // The DAO getters read whatever the lazy wrapper yields, built once on first use.
        return this.scrollDaoLazy.getValue();
    }

    @Override
    public final HomeDao homeDao() {
        // Each getter returns the same DAO instance on every call after the first, because the
        // lazy wrapper caches what its lambda built.
        return this.homeDaoLazy.getValue();
    }

    @Override
    public final FilterDao filterDao() {
        return this.filterDaoLazy.getValue();
    }

    @Override
    public final FrameDao frameDao() {
        return this.frameDaoLazy.getValue();
    }

    @Override
    public final Grid2Dao gridDao() {
        // Callers get the Grid2Dao interface, whatever concrete class gridDaoLazy built for it.
        return this.gridDaoLazy.getValue();
    }

    @Override
    public final StickerDao stickerDao() {
        return this.stickerDaoLazy.getValue();
    }

    @Override
    public final EncryptedZipDao encryptedZipDao() {
        // encryptedZipDao works the same way as the other six getters. Keep the getters, the lazy
        // fields and the entries in getRequiredTypeConverterClasses in step with one another.
        return this.encryptedZipDaoLazy.getValue();
    }
}
