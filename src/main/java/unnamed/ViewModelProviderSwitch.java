/*
 * A provider whose get() builds a fresh view model for the kind fixed at construction. It pulls
 * application-wide dependencies from singletonComponent's providers, and the per-view-model
 * SavedStateHandle from the component. ViewModelComponentImpl creates one instance per map entry,
 * so each kind here must match the number it pairs with a class name there. Nothing is cached:
 * every get() calls the constructor again. Some cases also build fresh helpers, such as
 * FilterStore, BillingManager and the profile detail use cases, for each view model.
 */
package unnamed;

import com.dornenex.breadcollage.MainViewModel;
import com.dornenex.breadcollage.app.home.HomeViewModel;
import com.dornenex.breadcollage.app.home.frame.HomeFrameViewModel;
import com.dornenex.breadcollage.app.pick.PickImageViewModel;

import android.content.SharedPreferences;

import com.dornenex.breadcollage.data.db.AppDatabase;

import com.dornenex.breadcollage.app.auth.AuthViewModel;
import com.dornenex.breadcollage.app.home.grid1.HomeGrid1ViewModel;
import com.dornenex.breadcollage.app.pro.ProViewModel;
import com.dornenex.breadcollage.app.profile.FeedbackViewModel;
import com.dornenex.breadcollage.app.profile.ProfileDetailViewModel;
import com.dornenex.breadcollage.app.profile.ProfileViewModel;
import com.dornenex.breadcollage.app.save.SaveViewModel;
import com.dornenex.breadcollage.app.work.FrameWorkViewModel;
import com.dornenex.breadcollage.app.work.collage.CollageWorkViewModel;
import com.dornenex.breadcollage.app.work.filter.FrameWorkFilterViewModel;
import com.dornenex.breadcollage.app.work.frame.FrameWorkFrameViewModel;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkShapeViewModel;
import com.dornenex.breadcollage.app.work.grid2.Grid2WorkViewModel;
import com.dornenex.breadcollage.app.work.scroll.ScrollWorkViewModel;
import com.dornenex.breadcollage.app.work.sticker.FrameWorkStickerViewModel;
import com.dornenex.breadcollage.app.work.stitch.StitchWorkViewModel;

import javax.inject.Provider;

import kotlin.LazyKt;

import kotlinx.coroutines.Dispatchers;

/**
 * Makes one view model per get(); kind picks which, from the view model component's bindings.
 */
public final class ViewModelProviderSwitch implements Provider {
    /**
     * Supplies the handle and the singleton bindings. Its fields are read during get, not at
     * construction, so the builder calls on it must already have run.
     */
    public final ViewModelComponentImpl component;
    /**
     * Must match a case below; any other value makes get throw AssertionError.
     */
    public final int kind;

    public ViewModelProviderSwitch(ViewModelComponentImpl component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public Object get() {
        // Cases are grouped by screen, not ordered by number; kind 16 (LaunchViewModel) comes
        // right after 2.
        switch (this.kind) {
            case 0:
                // MainViewModel takes no dependencies.
                return new MainViewModel();
            case 1: {
                AppComponent app = this.component.singletonComponent;
                // The user repository provider's object is cast here to FrameFlow. Other cases
                // cast it to UserSessionRepository, ApiClient and UserRepository, so it must
                // implement all of them, or the cast fails when get runs.
                return new HomeViewModel(this.component.savedStateHandle, (FrameFlow) app.userRepositoryProvider.get(), (AppDependencies) app.appDependenciesProvider.get(), (FrameRepository) app.frameRepositoryProvider.get());
            }
            case 2: {
                AppComponent app = this.component.singletonComponent;
                return new HomeFrameViewModel((FrameFlow) app.userRepositoryProvider.get(), (FrameRepository) app.frameRepositoryProvider.get());
            }
            case 16: {
                AppComponent app = this.component.singletonComponent;
                // No SavedStateHandle: LaunchViewModel gets the application, preferences, app
                // dependencies and settings only.
                return new com.dornenex.breadcollage.app.launch.LaunchViewModel(app.application(), (android.content.SharedPreferences) app.preferencesProvider.get(), (AppDependencies) app.appDependenciesProvider.get(), (SettingsRepository) app.settingsRepositoryProvider.get());
            }
            case 3: {
                AppComponent app = this.component.singletonComponent;
                // Argument order is positional: here the handle comes before the application.
                return new PickImageViewModel(this.component.savedStateHandle, app.application(), (FrameFlow) app.userRepositoryProvider.get(), (RawImageCache) app.rawImageCacheProvider.get());
            }
            case 4: {
                AppComponent app = this.component.singletonComponent;
                // Both arguments come from the same provider, cast to two different interfaces.
                return new AuthViewModel((UserSessionRepository) app.userRepositoryProvider.get(), (ApiClient) app.userRepositoryProvider.get());
            }
            case 5: {
                AppComponent app = this.component.singletonComponent;
                // The application comes first and the handle second, the reverse of the order in
                // case 3.
                return new CollageWorkViewModel(app.application(), this.component.savedStateHandle, (SharedPreferences) app.preferencesProvider.get(), (CollageRepository) app.collageRepositoryProvider.get(), (ImageStorage) app.imageStorageProvider.get(), (FileManager) app.fileManagerProvider.get());
            }
            case 6:
                // The ApiClient is again the user repository provider's object, as in case 4.
                return new FeedbackViewModel((ApiClient) this.component.singletonComponent.userRepositoryProvider.get());
            case 7:
                return new FrameWorkFilterViewModel((FilterRepository) this.component.singletonComponent.filterRepositoryProvider.get());
            case 8:
                return new FrameWorkFrameViewModel((FrameRepository) this.component.singletonComponent.frameRepositoryProvider.get());
            case 9:
                // The tile repository is also read by the frame, scroll and stitch editors in
                // cases 10, 15 and 17.
                return new FrameWorkStickerViewModel((TileRepository) this.component.singletonComponent.tileRepositoryProvider.get());
            case 10: {
                AppComponent app = this.component.singletonComponent;
                // Besides the frame repository, this editor gets the work store as
                // DatabaseProvider and the media repository, the same pair the scroll, stitch and
                // grid2 editors receive.
                return new FrameWorkViewModel(app.application(), this.component.savedStateHandle, (SharedPreferences) app.preferencesProvider.get(), (FrameRepository) app.frameRepositoryProvider.get(), (DatabaseProvider) app.workStoreProvider.get(), (TileRepository) app.tileRepositoryProvider.get(), (MediaRepository) app.mediaRepositoryProvider.get());
            }
            case 11:
                return new HomeGrid1ViewModel(this.component.savedStateHandle, (FrameRepository) this.component.singletonComponent.frameRepositoryProvider.get());
            case 12: {
                AppComponent app = this.component.singletonComponent;
                // Resolved once and handed to ProViewModel as it is.
                RefreshProStateUseCase refreshProState = (RefreshProStateUseCase) app.refreshProStateUseCaseProvider.get();
                // The order service is fetched from the service builder on first use.
                BillingManager billing = new BillingManager(LazyKt.lazy(new ServiceLocatorGetter((ApkDownloader) app.apkDownloaderProvider.get(), 5)));
                // The user repository provider is read twice, as session and as FrameFlow; each
                // ProViewModel gets its own new BillingManager.
                return new ProViewModel(this.component.savedStateHandle, (SharedPreferences) app.preferencesProvider.get(), (UserSessionRepository) app.userRepositoryProvider.get(), (FrameFlow) app.userRepositoryProvider.get(), refreshProState, billing);
            }
            case 13: {
                AppComponent app = this.component.singletonComponent;
                // Same provider pattern as ProViewModel: the session and FrameFlow come from one
                // provider, plus the settings repository.
                return new ProfileViewModel((UserSessionRepository) app.userRepositoryProvider.get(), (FrameFlow) app.userRepositoryProvider.get(), (SettingsRepository) app.settingsRepositoryProvider.get());
            }
            case 14: {
                AppComponent app = this.component.singletonComponent;
                // Receives Dispatchers.IO as its first argument, ahead of the handle.
                return new SaveViewModel(Dispatchers.getIO(), this.component.savedStateHandle, (SharedPreferences) app.preferencesProvider.get(), (FrameFlow) app.userRepositoryProvider.get());
            }
            case 15: {
                AppComponent app = this.component.singletonComponent;
                // Unlike the stitch editor in case 17, this editor gets no SavedStateHandle.
                return new ScrollWorkViewModel(app.application(), (SharedPreferences) app.preferencesProvider.get(), (DatabaseProvider) app.workStoreProvider.get(), (TileRepository) app.tileRepositoryProvider.get(), (MediaRepository) app.mediaRepositoryProvider.get());
            }
            case 24: {
                AppComponent app = this.component.singletonComponent;
                // Dispatchers.IO fills both dispatcher parameters, so both run on the same pool.
                return new com.dornenex.breadcollage.app.work.dynamic.DynamicFrameWorkViewModel(Dispatchers.getIO(), Dispatchers.getIO(), app.application(), this.component.savedStateHandle, (FrameRepository) app.frameRepositoryProvider.get(), (MediaRepository) app.mediaRepositoryProvider.get());
            }
            case 23: {
                AppComponent app = this.component.singletonComponent;
                // A new FilterStore is built for each view model from IO, preferences, the
                // database and the ApkDownloader; case 20 builds its own separate one the same
                // way.
                return new com.dornenex.breadcollage.app.work.scroll.ScrollWorkBackgroundsViewModel(new FilterStore(Dispatchers.getIO(), (SharedPreferences) app.preferencesProvider.get(), (AppDatabase) app.databaseProvider.get(), (ApkDownloader) app.apkDownloaderProvider.get()));
            }
            case 17: {
                AppComponent app = this.component.singletonComponent;
                return new StitchWorkViewModel(app.application(), this.component.savedStateHandle, (SharedPreferences) app.preferencesProvider.get(), (DatabaseProvider) app.workStoreProvider.get(), (TileRepository) app.tileRepositoryProvider.get(), (MediaRepository) app.mediaRepositoryProvider.get());
            }
            case 18: {
                AppComponent app = this.component.singletonComponent;
                // Reads the same grid2ShapeStoreProvider as Grid2WorkShapeViewModel in case 19.
                return new Grid2WorkViewModel(app.application(), this.component.savedStateHandle, (SharedPreferences) app.preferencesProvider.get(), (Grid2ShapeStore) app.grid2ShapeStoreProvider.get(), (DatabaseProvider) app.workStoreProvider.get(), (MediaRepository) app.mediaRepositoryProvider.get());
            }
            case 19:
                return new Grid2WorkShapeViewModel((Grid2ShapeStore) this.component.singletonComponent.grid2ShapeStoreProvider.get());
            case 20: {
                AppComponent app = this.component.singletonComponent;
                // Dependencies are held in locals because the helpers below share them: user,
                // preferences, loadingState and frames each go into more than one constructor.
                UserRepository user = (UserRepository) app.userRepositoryProvider.get();
                SharedPreferences preferences = (SharedPreferences) app.preferencesProvider.get();
                LoadingState2 loadingState = (LoadingState2) app.loadingStateProvider.get();
                FrameRepository frames = (FrameRepository) app.frameRepositoryProvider.get();
                // The start-up steps that signing out or deleting the account runs again.
                InitializationSequence initialization = new InitializationSequence(Dispatchers.getIO(), (SettingsRepository) app.settingsRepositoryProvider.get(), (AppDependencies) app.appDependenciesProvider.get(), frames, (FilterRepository) app.filterRepositoryProvider.get(), (TileRepository) app.tileRepositoryProvider.get(), (Grid2ShapeStore) app.grid2ShapeStoreProvider.get(), new FilterStore(Dispatchers.getIO(), preferences, (AppDatabase) app.databaseProvider.get(), (ApkDownloader) app.apkDownloaderProvider.get()));
                // AuthRequest gets the same user and preferences as the saver that wraps it.
                AppTokenSaver tokenSaver = new AppTokenSaver(Dispatchers.getIO(), user, preferences, new AuthRequest(Dispatchers.getIO(), user, preferences), initialization, loadingState);
                // The one tokenSaver goes both to the view model and to ResetDeviceSession, so
                // both act on the same instance; UriUserLoader and RegisterUserUseCase each wrap
                // the same user on IO.
                return new ProfileDetailViewModel(user, new UriUserLoader(Dispatchers.getIO(), user), new RegisterUserUseCase(Dispatchers.getIO(), user), tokenSaver, new ResetDeviceSession(Dispatchers.getIO(), user, preferences, tokenSaver, initialization, loadingState, frames));
            }
            case 21:
                // Cases 21 and 22 take only the handle and the frame repository.
                return new com.dornenex.breadcollage.app.home.frame.detail.FrameDetailViewModel(this.component.savedStateHandle, (FrameRepository) this.component.singletonComponent.frameRepositoryProvider.get());
            case 22:
                return new com.dornenex.breadcollage.app.home.grid1.Grid1DetailViewModel(this.component.savedStateHandle, (FrameRepository) this.component.singletonComponent.frameRepositoryProvider.get());
            case 25:
                // Grid1WorkFrameViewModel needs only the frame repository, with no handle.
                return new com.dornenex.breadcollage.app.work.grid1.Grid1WorkFrameViewModel((FrameRepository) this.component.singletonComponent.frameRepositoryProvider.get());
            default:
                // Reached only by a kind with no case, such as 26; the error message is the kind
                // number.
                throw new AssertionError(this.kind);
        }
    }
}
