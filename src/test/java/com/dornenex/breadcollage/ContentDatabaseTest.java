/*
 * Checks the app's content database under Robolectric against a local replacement server. One test
 * drives the repository's category and frame loads through their flows, then checks the stored
 * rows, the recorded zip password and a bookmark that outlasts closing and reopening the database.
 * Another points the app at a stopped server and waits for a FailureBox among the load states. A
 * third writes a version-5 schema by hand and opens it through DatabaseProvider so the migration
 * runs. stop() closes and clears the AppDatabase singleton after each test, and the run and first
 * helpers turn suspend calls and flow reads into blocking calls on the test thread.
 */
package com.dornenex.breadcollage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dornenex.breadcollage.data.datas.FrameData;
import com.dornenex.breadcollage.data.db.AppDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.Predicate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import stubs.server.Backend;
import stubs.server.ContentRoutes;
import stubs.server.ReplacementServer;
import unnamed.AppComponent;
import unnamed.BookmarkFrameJob;
import unnamed.CharArrayConverter;
import unnamed.DatabaseProvider;
import unnamed.DispatchLambda;
import unnamed.FailureBox;
import unnamed.FrameCategoryEntity;
import unnamed.FrameCategoryId;
import unnamed.FrameItem2;
import unnamed.FrameListState;
import unnamed.FrameRepository;
import unnamed.SuccessResult;

/** The content database: frames fetched from the server are stored, read back and bookmarked; old files migrate. */
@RunWith(RobolectricTestRunner.class)
public class ContentDatabaseTest {
    /**
     * Set only by the first test; JUnit makes a new instance per test, so it stays null in the
     * others, and stop() checks for that.
     */
    private ReplacementServer server;
    /**
     * IO-dispatched scope that the repository's loads and the failure test's collector run in;
     * cancelling it in stop() ends them with the test.
     */
    private CoroutineScope scope;

    @Before
    public void freshHost() throws ReflectiveOperationException {
        // Delegates the per-test host reset to MainActivityTest; its ReflectiveOperationException
        // goes to JUnit as a setup failure.
        new MainActivityTest().freshHost();
    }

    @After
    public void stop() {
        if (scope != null) CoroutineScopeKt.cancel(scope, null);
        if (server != null) server.stop();
        // Closing and clearing the static instance means the next DatabaseProvider.get opens the
        // file anew instead of reusing this test's connection.
        if (AppDatabase.instance != null) AppDatabase.instance.close();
        AppDatabase.instance = null;
    }

    /**
     * As the Frame tab does: the categories and a category's frames come from the server into the
     * database, the frame's zip opens with the password recorded for it, and a bookmark survives
     * reopening the database file.
     */
    @Test
    public void frameTabContentIsStoredAndBookmarkPersists() {
        server = Backend.start();
        Context context = RuntimeEnvironment.getApplication();
        // commit() writes the base URL synchronously, before the repository is fetched and makes
        // its first request.
        context.getSharedPreferences("bread_preferences", Context.MODE_PRIVATE).edit()
                .putString("api_base_url", server.baseUrl()).commit();
        AppComponent app = (AppComponent) ((BreadCollage) context).getComponent();
        FrameRepository repository = (FrameRepository) app.frameRepositoryProvider.get();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

        // The returned FrameListState carries the list in flow and the load states in values;
        // first reports values when no matching list arrives.
        FrameListState categories = repository.loadCategories(scope, 0, new DispatchLambda(2, repository));
        // The non-empty check skips any empty list emitted before the server's categories are
        // stored.
        List<FrameCategoryEntity> shown = first(categories, categories.flow, (List<FrameCategoryEntity> list) -> !list.isEmpty());
        assertEquals("Classic", shown.get(0).name);
        assertEquals(2, shown.size());

        // Frames are loaded for the id of the first shown category, the one just checked to be
        // Classic.
        FrameListState frames = repository.loadFrames(scope, shown.get(0).id);
        // Waits for all three frames of that category instead of taking a partial list.
        List<FrameItem2> stored = first(frames, frames.flow, (List<FrameItem2> list) -> list.size() == 3);
        FrameItem2 frame = stored.get(0);
        assertEquals(1001L, frame.id);
        assertFalse(frame.bookmarked);
        // Reads the rows straight from the DAO, so the check covers what was written to the
        // database, not only what the flow emitted.
        List<FrameData> rows = run((s, c) -> repository.frameDao().frames(new FrameCategoryId(1), c));
        assertEquals("White border", rows.get(0).getName());
        // The zip password is stored under the frame's downloadImageUrl and read back through
        // CharArrayConverter.decode; it must equal what ContentRoutes gives for this frame.
        String password = CharArrayConverter.decode(run((s, c) -> repository.encryptedZipDao().loadByKey(frame.downloadImageUrl, c)));
        assertEquals(ContentRoutes.password("-f1001"), password);
        // String.valueOf(layout) puts the actual result in the failure message when it is not a
        // SuccessResult.
        Object layout = run((s, c) -> repository.loadFrame(1001L, c));
        assertTrue(String.valueOf(layout), layout instanceof SuccessResult);

        // The bookmark job runs to completion before the database is closed, so its write is
        // finished.
        run((s, c) -> new BookmarkFrameJob(repository, frame).invoke(s, c));
        AppDatabase.instance.close();
        // With the instance closed and cleared, DatabaseProvider.get must reopen the file, so the
        // bookmark can only come from disk.
        AppDatabase.instance = null;

        AppDatabase reopened = DatabaseProvider.get(context);
        assertTrue(run((s, c) -> reopened.frameDao().isBookmarked(1001L, c)));
        // No FrameListState here, so a timeout reports no load state; the predicate takes the
        // first emitted list.
        List<FrameData> bookmarks = first(null, reopened.frameDao().bookmarks(false), (List<FrameData> list) -> true);
        assertEquals(1, bookmarks.size());
        assertEquals(1001L, bookmarks.get(0).getTemplateId());
        // Frame 1002 was never bookmarked, and the DAO gives null for it rather than false.
        assertNull(run((s, c) -> reopened.frameDao().isBookmarked(1002L, c)));
    }

    /** With the server unreachable the category list stays empty and shows the failure (with its retry). */
    @Test
    public void unreachableServerPublishesTheFailure() {
        ReplacementServer down = Backend.start();
        // Stopping the just-started server leaves a base URL where nothing listens, so every
        // request fails to connect.
        down.stop();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("bread_preferences", Context.MODE_PRIVATE).edit()
                .putString("api_base_url", down.baseUrl()).commit();
        FrameRepository repository = (FrameRepository) ((AppComponent) ((BreadCollage) context).getComponent()).frameRepositoryProvider.get();
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

        FrameListState categories = repository.loadCategories(scope, 0, new DispatchLambda(2, repository));
        // Keeps categories.flow collected in the scope while the test waits on the separate values
        // flow.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> FlowKt.collect(categories.flow, c));
        Object failure = first(null, categories.values, (Object state) -> state instanceof FailureBox);
        // The failure carries an IOException, the kind a refused connection raises.
        assertTrue(((FailureBox) failure).throwable() instanceof java.io.IOException);
        // Nothing was stored for data type 0, so the list stays empty.
        assertEquals(0, (int) run((s, c) -> repository.frameDao().countCategories(0, c)));
    }

    /** A version-5 file (before filters and stickers had a data type) opens upgraded to version 6. */
    @Test
    public void versionFiveFileIsMigrated() {
        Context context = RuntimeEnvironment.getApplication();
        // Creates the file at the path DatabaseProvider opens, using plain SQLite so no migration
        // runs yet.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath(DatabaseProvider.DATABASE_NAME), null);
        old.execSQL("CREATE TABLE `HomeBanner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bannerId` INTEGER NOT NULL, `preview` TEXT NOT NULL, `jumpType` INTEGER NOT NULL, `jumpContent` TEXT NOT NULL)");
        old.execSQL("CREATE TABLE `EZ` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, PRIMARY KEY(`key`))");
        old.execSQL("CREATE TABLE `FrameCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `isNew` INTEGER NOT NULL DEFAULT 0, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `type` INTEGER NOT NULL DEFAULT 0)");
        old.execSQL("CREATE TABLE `Frame` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `templateId` INTEGER NOT NULL, `name` TEXT NOT NULL, `templateType` INTEGER NOT NULL DEFAULT 1, `picNum` INTEGER NOT NULL, `preview` TEXT NOT NULL, `previewWidth` INTEGER NOT NULL, `previewHeight` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repBqf` TEXT NOT NULL, `category` TEXT NOT NULL, `categoryId` INTEGER NOT NULL, `bookmarked` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `FilterCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL)");
        old.execSQL("CREATE TABLE `Filter` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `filterId` INTEGER NOT NULL, `filterName` TEXT NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repBqf` TEXT NOT NULL, `category` TEXT NOT NULL)");
        old.execSQL("CREATE TABLE `StickerCategory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `categoryId` INTEGER NOT NULL, `categoryName` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL)");
        old.execSQL("CREATE TABLE `Sticker` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `stickerId` INTEGER NOT NULL, `thumb` TEXT NOT NULL, `image` TEXT NOT NULL, `blendMode` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repBqf` TEXT NOT NULL, `category` TEXT NOT NULL)");
        old.execSQL("CREATE TABLE `Grid2Shape` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `shapeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `preview` TEXT NOT NULL, `url` TEXT NOT NULL, `productType` INTEGER NOT NULL, `isUnlock` INTEGER NOT NULL, `repBqf` TEXT NOT NULL)");
        // One filter category row, so the migration's handling of existing rows can be counted
        // afterwards.
        old.execSQL("INSERT INTO `FilterCategory` (`categoryId`, `categoryName`) VALUES (21, 'Warm')");
        // setVersion sets SQLite's user_version, which the later open reads as the file's schema
        // version.
        old.setVersion(5);
        // Closed before DatabaseProvider.get so the migration opens the file without this handle
        // still holding it.
        old.close();

        AppDatabase database = DatabaseProvider.get(context);
        // The filter category kept from version 5 now has data type 0, and the new table exists.
        assertEquals(1, (int) run((s, c) -> database.filterDao().countCategories(0, c)));
        // The count query would throw if the table were missing; 0 shows it was created empty.
        assertEquals(0, (int) run((s, c) -> database.scrollDao().count(c)));
    }

    /** Runs a suspend call to its end. */
    @SuppressWarnings("unchecked")
    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> call) {
        try {
            // runBlocking blocks the test thread until the call finishes; the raw Function2 cast
            // lets a plain two-argument lambda stand in as the scope-receiver block, and the
            // Object result is cast to T unchecked.
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) call);
        } catch (InterruptedException e) {
            // Wrapped so callers need not declare InterruptedException.
            throw new AssertionError(e);
        }
    }

    /** The first value of flow that done accepts, within 20 s; a failed load (state.values) fails the test. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T first(FrameListState state, Flow<?> flow, Predicate<T> done) {
        // Adapts the Predicate to the suspend predicate FlowKt.first takes; it returns its Boolean
        // directly without suspending.
        Function2 accept = (value, c) -> done.test((T) value);
        try {
            // A timeout after 20_000 ms and a flow that ends with no match both surface as
            // RuntimeExceptions, which the catch turns into an assertion failure.
            return run((s, c) -> TimeoutKt.withTimeout(20_000L, (Function2) (s2, c2) -> FlowKt.first((Flow) flow, accept, (Continuation) c2), c));
        } catch (RuntimeException e) {
            // With a state, its current first load state goes into the message; with null, the
            // message says null.
            Object loadState = state == null ? null : run((s, c) -> FlowKt.first((Flow) state.values, (Continuation) c));
            throw new AssertionError("no matching list; load state " + loadState, e);
        }
    }
}
