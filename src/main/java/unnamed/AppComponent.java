/*
 * Wires the app's application-scoped objects. Each provider is an AppProvider, given this
 * component and a kind constant, wrapped in DoubleCheck: the first get() builds the object and
 * every later get() returns the same one. Because each AppProvider holds the component, building
 * one object can read other providers, so dependencies are built on demand in whatever order get()
 * calls arrive, not in field order. Several fields are aliases that share one provider, so the
 * same object is reached under the different names that screens read.
 */
package unnamed;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.Set;

import android.app.Application;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The singleton component, built once per application by ComponentManager. Each provider gives
 * one application-scoped object, made on first get() and then kept.
 */
public final class AppComponent implements HiltComponent, GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /**
     * The only constructor input; application() reads the Application from it.
     */
    public final ApplicationComponentBuilder applicationContextModule;
    /** SharedPreferences "bread_preferences". */
    public final Provider preferencesProvider;
    /** ChannelConfig over those preferences. */
    public final Provider preferenceStoreProvider;
    /** The assisted factory of RefreshProStateWorker, for the app's worker factory. */
    public final Provider workerProvider;
    /** ActivityContentHost: the ad controller that hosts banner content in activities. */
    public final Provider contentHostProvider;
    /** ViewModelFactory: builds the app's screen intents. */
    public final Provider intentFactoryProvider;
    /** The same navigator, under the name the fragments that take it lazily read. */
    public final Provider navigatorProvider;
    /** The same navigator, under the name the grid1 fragments read. */
    public final Provider viewModelFactoryProvider;
    /** The same content host, under the name the grid1 fragments read. */
    public final Provider activityContentHostProvider;
    /** The same "bread_preferences", under the name the Pro dialog reads. */
    public final Provider sharedPreferences;
    /** AnalyticsHost: the analytics initializer (Umeng, Bugly) behind the consent dialog. */
    public final Provider trackerProvider;
    /** ApkDownloader: the service builder that the repositories fetch their APIs from. */
    public final Provider apkDownloaderProvider;
    /** UserRepository: the signed-in user, pro state and profile menu. */
    public final Provider userRepositoryProvider;
    /** ItemRemover over the user repository's menu items (the Pro notification dialogs). */
    public final Provider itemRemover;
    /** AppDatabase: the app's Room database, built once through DatabaseProvider. */
    public final Provider databaseProvider;
    /** FrameRepository: frames, categories and bookmarks, shared by Home and the editors. */
    public final Provider frameRepositoryProvider;
    /** AppDependencies: the home content sources (dispatcher, preferences, database, services). */
    public final Provider appDependenciesProvider;
    /** The version text shown at the bottom of the profile page. */
    public final Provider pageTitleProvider;
    /** RawImageCache: the picker's copies of picked images, in filesDir/bread_raw_images. */
    public final Provider rawImageCacheProvider;
    /** DatabaseProvider: the DAOs and IO dispatcher the editors save their works through. */
    public final Provider workStoreProvider;
    /** MediaRepository: draws and encodes the editors' works. */
    public final Provider mediaRepositoryProvider;
    /** TileRepository: stickers and their categories. */
    public final Provider tileRepositoryProvider;
    /** CollageRepository: loads the collage editor's photos and layouts. */
    public final Provider collageRepositoryProvider;
    /** ImageStorage: scales the collage editor's images. */
    public final Provider imageStorageProvider;
    /** FileManager: renders and saves collages. */
    public final Provider fileManagerProvider;
    /** FilterRepository: filters and their categories. */
    public final Provider filterRepositoryProvider;
    /** SettingsRepository: the backend config and the profile menu. */
    public final Provider settingsRepositoryProvider;
    /** LoadingState2: loads the backend config once before the calls that need it. */
    public final Provider loadingStateProvider;
    /** RefreshProStateUseCase: refreshes the pro state (the Pro screen and its background retry). */
    public final Provider refreshProStateUseCaseProvider;
    /** FileResolver: downloads the content files (frame, shape, filter zips) once and keeps them. */
    public final Provider fileResolverProvider;
    /** Grid2ShapeStore: the grid2 editor's shapes (DAO, zip passwords, shape endpoints). */
    public final Provider grid2ShapeStoreProvider;
    /** The social sign-in handler (AuthHandler). */
    public final Provider callbackProvider;

    /**
     * DoubleCheck.provider does not call get(), so no object is built in this constructor; each
     * one is built when its provider's get() is first called.
     */
    public AppComponent(ApplicationComponentBuilder applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // DoubleCheck builds the object at most once, even when several threads call get() at the
        // same time.
        this.preferencesProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.PREFERENCES));
        this.preferenceStoreProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.CHANNEL_CONFIG));
        this.workerProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.WORKER_FACTORY));
        this.contentHostProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.CONTENT_HOST));
        this.intentFactoryProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.INTENT_FACTORY));
        // Aliases copy the field instead of making a new DoubleCheck, so navigatorProvider,
        // viewModelFactoryProvider and intentFactoryProvider all hand out one instance. Each alias
        // line must come after the line that sets its source, or the alias would hold null.
        this.navigatorProvider = this.intentFactoryProvider;
        this.viewModelFactoryProvider = this.intentFactoryProvider;
        // The same rule holds for the content host and preferences aliases: there is one instance
        // whichever name is read.
        this.activityContentHostProvider = this.contentHostProvider;
        this.sharedPreferences = this.preferencesProvider;
        // For example, the first get() on trackerProvider builds the AnalyticsHost, and a later
        // get() from another screen returns that same object.
        this.trackerProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.TRACKER));
        this.apkDownloaderProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.SERVICE_BUILDER));
        this.userRepositoryProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.USER_REPOSITORY));
        this.itemRemover = DoubleCheck.provider(new AppProvider(this, AppProvider.ITEM_REMOVER));
        this.databaseProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.DATABASE));
        this.frameRepositoryProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.FRAME_REPOSITORY));
        this.appDependenciesProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.APP_DEPENDENCIES));
        this.pageTitleProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.PAGE_TITLE));
        this.rawImageCacheProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.RAW_IMAGE_CACHE));
        this.workStoreProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.WORK_STORE));
        this.mediaRepositoryProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.MEDIA_REPOSITORY));
        this.tileRepositoryProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.TILE_REPOSITORY));
        this.collageRepositoryProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.COLLAGE_REPOSITORY));
        this.imageStorageProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.IMAGE_STORAGE));
        this.fileManagerProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.FILE_MANAGER));
        this.filterRepositoryProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.FILTER_REPOSITORY));
        this.settingsRepositoryProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.SETTINGS_REPOSITORY));
        this.loadingStateProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.LOADING_STATE));
        this.refreshProStateUseCaseProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.REFRESH_PRO_STATE));
        this.fileResolverProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.FILE_RESOLVER));
        this.grid2ShapeStoreProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.GRID2_SHAPE_STORE));
        // Every provider is listed by hand in this constructor. A new application-scoped object
        // needs its own AppProvider kind constant and its own DoubleCheck line here; a final field
        // left unassigned is rejected by the compiler.
        this.callbackProvider = DoubleCheck.provider(new AppProvider(this, AppProvider.SOCIAL_SIGN_IN));
    }

    public final Application application() {
        // Returns the Application the builder was given, the same object for the whole life of the
        // component.
        return this.applicationContextModule.application;
    }

    /** No module contributes the flag, so Hilt's fragment getContext fix stays on. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
