/*
 * Builds the objects of the application's dependency graph, one AppProvider instance per binding.
 * Bindings depend on each other through the component's provider fields, such as
 * preferencesProvider, databaseProvider and apkDownloaderProvider, so one get() can set off a
 * chain of further get() calls. Most kinds construct a new object on every call, so this class by
 * itself caches nothing. The WORKER_FACTORY kind hands out the provider itself, and its create()
 * builds the pro-state refresh worker by reflection.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dornenex.breadcollage.data.db.AppDatabase;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.OkHttpClient;

/**
 * One provider class for the hand-written components; kind picks what get() builds and owner is
 * the component it builds from. Kind WORKER_FACTORY also serves as the worker's assisted factory.
 */
public final class AppProvider implements Provider, WorkerAssistedFactory {
    /**
     * These are the kind constants, chosen at construction. get() switches on them, and a value
     * outside 0 to 27 reaches the default branch and throws AssertionError.
     */
    public static final int PREFERENCES = 0;
    public static final int CHANNEL_CONFIG = 1;
    public static final int WORKER_FACTORY = 2;
    public static final int CONTENT_HOST = 3;
    public static final int INTENT_FACTORY = 4;
    public static final int VIEW_MODEL_STATES = 5;
    public static final int PAGE_TITLE = 6;
    public static final int TRACKER = 7;
    public static final int SERVICE_BUILDER = 8;
    public static final int USER_REPOSITORY = 9;
    public static final int ITEM_REMOVER = 10;
    public static final int DATABASE = 11;
    public static final int FRAME_REPOSITORY = 12;
    public static final int APP_DEPENDENCIES = 13;
    public static final int RAW_IMAGE_CACHE = 14;
    public static final int WORK_STORE = 15;
    public static final int MEDIA_REPOSITORY = 16;
    public static final int TILE_REPOSITORY = 17;
    public static final int COLLAGE_REPOSITORY = 18;
    public static final int IMAGE_STORAGE = 19;
    public static final int FILE_MANAGER = 20;
    public static final int FILTER_REPOSITORY = 21;
    public static final int SETTINGS_REPOSITORY = 22;
    public static final int LOADING_STATE = 23;
    public static final int REFRESH_PRO_STATE = 24;
    public static final int FILE_RESOLVER = 25;
    public static final int GRID2_SHAPE_STORE = 26;
    public static final int SOCIAL_SIGN_IN = 27;

    /**
     * The dependencies are read from this object. It is an AppComponent for most kinds and an
     * AppViewModelModule for VIEW_MODEL_STATES. A wrong pairing fails with ClassCastException
     * inside get(), not at construction.
     */
    public final Object owner;
    /**
     * Picks the switch branch in get(). It is final, so one instance always builds the same kind
     * of object.
     */
    public final int kind;

    public AppProvider(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Dependencies are fetched from the owner's provider fields when get() runs, not at
        // construction. Those fields must already be assigned by then, or the read throws
        // NullPointerException.
        switch (this.kind) {
            case PREFERENCES:
                // Every other kind that needs preferences reads this file through
                // preferencesProvider. Changing the file name would start from an empty
                // preferences file.
                return ((AppComponent) owner).application().getSharedPreferences("bread_preferences", Context.MODE_PRIVATE);
            case CHANNEL_CONFIG:
                return new ChannelConfig((SharedPreferences) ((AppComponent) owner).preferencesProvider.get());
            case WORKER_FACTORY:
                // Returns this provider itself, which works because the class also implements
                // WorkerAssistedFactory. Callers get the worker factory through get() and then
                // call create().
                return this;
            case CONTENT_HOST:
                AppComponent component = (AppComponent) owner;
                // The ad controller gets the application context, not an activity, together with
                // the shared preferences.
                return new AdController(component.application(), (SharedPreferences) component.preferencesProvider.get());
            case INTENT_FACTORY:
                return new ViewModelFactory();
            case VIEW_MODEL_STATES:
                // This is the only kind whose owner is an AppViewModelModule. The module builds
                // the factory itself.
                return ((AppViewModelModule) owner).createViewModelFactory();
            case TRACKER: {
                AppComponent app = (AppComponent) owner;
                return new AnalyticsInitializer(app.application(), (SharedPreferences) app.preferencesProvider.get());
            }
            case SERVICE_BUILDER: {
                AppComponent app = (AppComponent) owner;
                return new ApkDownloader(app.application(), (SharedPreferences) app.preferencesProvider.get());
            }
            case USER_REPOSITORY: {
                AppComponent app = (AppComponent) owner;
                // Takes Dispatchers.IO and the SERVICE_BUILDER object read through
                // apkDownloaderProvider, so building it also builds or fetches that downloader.
                return new UserRepository(app.application(), Dispatchers.getIO(), (SharedPreferences) app.preferencesProvider.get(), (ApkDownloader) app.apkDownloaderProvider.get());
            }
            case ITEM_REMOVER:
                return new ItemRemover((ApiClient) ((AppComponent) owner).userRepositoryProvider.get());
            case DATABASE:
                return DatabaseProvider.get(((AppComponent) owner).application());
            case FRAME_REPOSITORY: {
                AppComponent app = (AppComponent) owner;
                // Depends on four other bindings, including FILE_RESOLVER through
                // fileResolverProvider.
                return new FrameRepository(app.application(), (SharedPreferences) app.preferencesProvider.get(), (AppDatabase) app.databaseProvider.get(), (ApkDownloader) app.apkDownloaderProvider.get(), (FileResolver) app.fileResolverProvider.get());
            }
            case APP_DEPENDENCIES: {
                AppComponent app = (AppComponent) owner;
                return new AppDependencies(Dispatchers.getIO(), (SharedPreferences) app.preferencesProvider.get(), (AppDatabase) app.databaseProvider.get(), (ApkDownloader) app.apkDownloaderProvider.get());
            }
            case RAW_IMAGE_CACHE:
                return new RawImageCache(((AppComponent) owner).application());
            case WORK_STORE:
                return new DatabaseProvider(((AppComponent) owner).application());
            case MEDIA_REPOSITORY:
                // Unlike the repositories around it, media work is given Dispatchers.Default.
                return new MediaRepository(((AppComponent) owner).application(), Dispatchers.getDefault());
            case TILE_REPOSITORY: {
                AppComponent app = (AppComponent) owner;
                // The application's own scope: it lives as long as the process, and one failed
                // child does not cancel the others.
                CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
                // A new scope is made on each get(), so every TileRepository built owns a separate
                // scope. Nothing in this class ever cancels it.
                return new TileRepository(app.application(), Dispatchers.getIO(), (SharedPreferences) app.preferencesProvider.get(), (AppDatabase) app.databaseProvider.get(), (ApkDownloader) app.apkDownloaderProvider.get(), scope);
            }
            case COLLAGE_REPOSITORY:
                return new CollageRepository();
            case IMAGE_STORAGE:
                return new ImageStorage();
            case FILE_MANAGER: {
                AppComponent app = (AppComponent) owner;
                return new FileManager(app.application(), (CollageRepository) app.collageRepositoryProvider.get(), (MediaRepository) app.mediaRepositoryProvider.get());
            }
            case FILTER_REPOSITORY: {
                AppComponent app = (AppComponent) owner;
                return new FilterRepository((SharedPreferences) app.preferencesProvider.get(), (AppDatabase) app.databaseProvider.get(), (ApkDownloader) app.apkDownloaderProvider.get());
            }
            case SETTINGS_REPOSITORY: {
                AppComponent app = (AppComponent) owner;
                return new SettingsRepository((SharedPreferences) app.preferencesProvider.get(), (ApkDownloader) app.apkDownloaderProvider.get());
            }
            case LOADING_STATE:
                return new LoadingState2((SettingsRepository) ((AppComponent) owner).settingsRepositoryProvider.get());
            case REFRESH_PRO_STATE: {
                AppComponent app = (AppComponent) owner;
                // Gathers the results of USER_REPOSITORY, LOADING_STATE, FRAME_REPOSITORY,
                // FILTER_REPOSITORY and TILE_REPOSITORY. A single get() here can therefore reach
                // the preferences, database, downloader and file resolver bindings.
                return new RefreshProStateUseCase(Dispatchers.getIO(), (ApiClient) app.userRepositoryProvider.get(), (LoadingState2) app.loadingStateProvider.get(), (FrameRepository) app.frameRepositoryProvider.get(), (FilterRepository) app.filterRepositoryProvider.get(), (TileRepository) app.tileRepositoryProvider.get());
            }
            case FILE_RESOLVER:
                // Content files are fetched by their full URL, without the API's headers.
                return new FileResolver(((AppComponent) owner).application(), new OkHttpClient());
            case GRID2_SHAPE_STORE: {
                AppComponent app = (AppComponent) owner;
                return new Grid2ShapeStore(app.application(), Dispatchers.getIO(), (SharedPreferences) app.preferencesProvider.get(), (AppDatabase) app.databaseProvider.get(), (ApkDownloader) app.apkDownloaderProvider.get(), (FileResolver) app.fileResolverProvider.get());
            }
            case SOCIAL_SIGN_IN:
                return new SocialSignInStandIn();
            case PAGE_TITLE: {
                // "v" and the installed version name, as the profile page shows it.
                Application application = ((AppComponent) owner).application();
                try {
                    // Flag 0 requests no extra package details. If versionName is null, string
                    // concatenation yields "vnull".
                    return "v" + application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    // get() declares no checked exceptions, so the lookup failure is rethrown
                    // unchecked with the original as its cause.
                    throw new IllegalStateException(e);
                }
            }
            default:
                // Any unlisted kind, for example 28, ends here, and the AssertionError carries
                // that kind value.
                throw new AssertionError(this.kind);
        }
    }

    /**
     * Makes the pro-state refresh worker the way WorkManager's default factory does: its class is
     * looked up by name and its (Context, WorkerParameters) constructor is called.
     */
    @Override
    public ListenableWorker create(Context context, WorkerParameters parameters) {
        // owner and kind play no part here, and context and parameters go to the constructor
        // unchanged. asSubclass throws ClassCastException, which is not caught, if the class is
        // not a ListenableWorker. A missing class or a missing (Context, WorkerParameters)
        // constructor is reflective and surfaces as IllegalStateException.
        try {
            return Class.forName("com.dornenex.breadcollage.data.worker.RefreshProStateWorker")
                    .asSubclass(ListenableWorker.class)
                    .getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, parameters);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create RefreshProStateWorker", e);
        }
    }
}
